/*
 * Implements UserDataSource over two HttpController back ends. The trace API takes plain arguments
 * for platform and admin login and the admin password change. The elect API takes an envelope
 * holding a <paras> parameter block, which serves customer login and the store password change.
 * Passwords are always 3DES-encrypted with ThreeDesUtil, and the admin calls also Base64-wrap the
 * result. Elect replies pass through XMLResultMap and are turned into JSON, which fastjson parses
 * into a typed object.
 */
package com.mivinia.merchantdevice.feature.login;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.repository.UserDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.request.RequestBody;
import com.mivinia.merchantdevice.retrofit.request.RequestEnvelope;
import com.mivinia.merchantdevice.retrofit.response.ParamMap;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.retrofit.response.XMLResultMap;
import com.mivinia.merchantdevice.util.ThreeDesUtil;
import com.mivinia.merchantdevice.vo.CustomerLoginResponse;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserRepository implements UserDataSource {

    @Override
    public Flowable<RestBean> platformLogin(String cardNum, String password) {
        // The store login sends the raw 3DES output with no Base64 step, unlike adminLogin.
        String encrypt = ThreeDesUtil.encryptMode(password.trim());
        return HttpController.getInstance().getTraceApi()
                .storeLogin(cardNum, encrypt);
    }

    @Override
    public Flowable<RestBean> adminLogin(String userName, String password) {
        String encryptPassword = encryptPassword(password.trim());
        return HttpController.getInstance().getTraceApi()
                .login(userName, encryptPassword);
    }

    @Override
    public Flowable<RestBean> adminModifyPassword(String oldPassword, String newPassword) {
        String encryptedOld = encryptPassword(oldPassword.trim());
        String encryptedNew = encryptPassword(newPassword.trim());
        return HttpController.getInstance().getTraceApi()
                .modifyPassword(encryptedOld.trim(), encryptedNew.trim());
    }

    @NonNull
    private String encryptPassword(String oldPassword) {
        // Base64.DEFAULT wraps lines and ends the text with a newline, and the trailing trim
        // removes that newline. getBytes uses the platform default charset.
        return Base64.encodeToString(ThreeDesUtil.encryptMode(oldPassword).getBytes(), Base64.DEFAULT).trim();
    }

    @Override
    public Flowable<Return> storeModifyPassword(String oldPassword, String newPassword, String accountId, String card) {
        Map<String, String> param = new HashMap<>();
        param.put("InterFaceNO", "15");
        param.put("CustomerID", "10074801");
        param.put("AccountID", accountId);
        param.put("ICCard", card);
        param.put("OldPassword", ThreeDesUtil.encryptMode(oldPassword).trim());
        param.put("NewPassword", ThreeDesUtil.encryptMode(newPassword).trim());
        String para = generateParam(param);
        RequestBody body = new RequestBody(para);
        RequestEnvelope envelope = new RequestEnvelope(body);
        return HttpController.getInstance().getElectApi().post(envelope)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new XMLResultMap())
                .map(xml -> JSON.parseObject(xmlToJson(xml), Return.class));
    }

    @Override
    public Flowable<CustomerLoginResponse> customerLogin(String userName, String password) {
        Map<String, String> param = new HashMap<>();
        param.put("InterFaceNO", "23");
        param.put("CustomerID", "10074801");
        param.put("ICCard", userName);
        param.put("Password", ThreeDesUtil.encryptMode(password).trim());
        String para = generateParam(param);
        RequestBody body = new RequestBody(para);
        RequestEnvelope envelope = new RequestEnvelope(body);
        return HttpController.getInstance().getElectApi().post(envelope)
                .delay(500, TimeUnit.MILLISECONDS)
                .map(new XMLResultMap())
                .map(xml -> JSON.parseObject(xmlToJson(xml), CustomerLoginResponse.class));
    }

    /**
     * The output always has the form "<paras>" + ParamMap output + "</paras>"; an empty map gives
     * just the two tags around ParamMap's result.
     */
    private String generateParam(Map<String, String> param) {
        StringBuilder builder = new StringBuilder();
        builder.append("<paras>");
        // ParamMap escapes the values, such as the typed card number.
        builder.append(new ParamMap().apply(param));
        builder.append("</paras>");
        return builder.toString();
    }
}
