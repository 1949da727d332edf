/*
 * Turns each funds request into a flat string map, posts it through getElectApi, and passes the
 * reply through XMLResultMap and xmlToJson to get JSON text that is parsed into a response object.
 * param seeds the map with the interface number, the customer id and AccountID, each public method
 * adds its own keys, and post runs the shared chain. The HTTP call is made inside flatMap, so
 * nothing is sent until a caller subscribes, though doQueryBalance, doLoad and doUnload build
 * their maps, encrypted password included, when called.
 */
package com.mivinia.merchantdevice.app.funds;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.FundsDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.FundsDetailResponse;
import com.mivinia.merchantdevice.retrofit.response.FundsResponse;
import com.mivinia.merchantdevice.retrofit.response.ParamMap;
import com.mivinia.merchantdevice.retrofit.response.XMLResultMap;
import com.mivinia.merchantdevice.util.FormatUtils;
import com.mivinia.merchantdevice.util.ThreeDesUtil;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 资金接口 (Elect): 余额查询 14, 圈存 16, 圈提 17, 出纳明细 18. Each call builds a parameter map the
 * way SaleRepository does; the card password goes through ThreeDesUtil as in UserRepository.
 */
public class FundsRepository implements FundsDataSource {

    @Override
    public Flowable<FundsResponse> doQueryBalance(String accountId) {
        Map<String, String> param = param(Constants.WebService.QUERY_BALANCE, accountId);
        return post(Flowable.just(param))
                .map(json -> JSON.parseObject(json, FundsResponse.class));
    }

    /**
     * account is the month in the pattern of simpleDateFormat; the server gets its first and last
     * second as StartTime/EndTime (yyyyMMddHHmmss).
     */
    @Override
    public Flowable<FundsDetailResponse> loadDetailData(String accountId, String account, SimpleDateFormat simpleDateFormat) {
        // The month is parsed inside map, so a string that does not match simpleDateFormat arrives
        // as an error on the returned Flowable instead of being thrown from this method.
        return post(Flowable.just(account).map(month -> {
            SimpleDateFormat format = FormatUtils.simpleDateFormat();
            Calendar calendar = Calendar.getInstance();
            // A pattern holding only year and month parses to midnight on the first day; adding
            // one month and then taking off one second gives the last second of that month's final
            // day, whatever its length.
            calendar.setTime(simpleDateFormat.parse(month));
            Map<String, String> param = param(Constants.WebService.TRANLIST_DETAIL, accountId);
            param.put("StartTime", format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.SECOND, -1);
            param.put("EndTime", format.format(calendar.getTime()));
            return param;
        })).map(json -> JSON.parseObject(json, FundsDetailResponse.class));
    }

    @Override
    public Flowable<Return> doUnload(String accountId, String accountType, String account, String note, String password) {
        Map<String, String> param = param(Constants.WebService.TRAN_UN_LOAD, accountId);
        param.put("AccountType", accountType);
        param.put("Account", account);
        param.put("Note", note);
        // Only the password is encrypted here; note and the other values are sent exactly as the
        // caller gives them, and trim drops whitespace around the encrypted text.
        param.put("Password", ThreeDesUtil.encryptMode(password).trim());
        return post(Flowable.just(param))
                .map(json -> JSON.parseObject(json, Return.class));
    }

    @Override
    public Flowable<Return> doLoad(String accountId, String accountType, String account, String note, String password, String tradeNo) {
        Map<String, String> param = param(Constants.WebService.TRAN_LOAD, accountId);
        param.put("AccountType", accountType);
        param.put("Account", account);
        param.put("Note", note);
        param.put("Password", ThreeDesUtil.encryptMode(password).trim());
        // The only key doLoad sends beyond those of doUnload.
        param.put("TradeNO", tradeNo);
        return post(Flowable.just(param))
                .map(json -> JSON.parseObject(json, Return.class));
    }

    /**
     * A new HashMap per call, so requests never share parameters; a caller putting one of these
     * three keys again would overwrite it.
     */
    private Map<String, String> param(String interfaceNo, String accountId) {
        Map<String, String> param = new HashMap<>();
        param.put(Constants.WebService.KEY_INTERFACE_NO, interfaceNo);
        param.put(Constants.WebService.KEY_CUSTOMER_ID, Constants.WebService.CUSTOMER_ID);
        param.put("AccountID", accountId);
        return param;
    }

    /**
     * Posts the parameters and answers the JSON text of the reply.
     */
    private Flowable<String> post(Flowable<Map<String, String>> param) {
        return param.map(new ParamMap())
                .flatMap(paras -> HttpController.getInstance().getElectApi().post(generateRequest(paras)))
                .map(new XMLResultMap())
                .map(this::xmlToJson);
    }
}
