/*
 * Runs the funds requests through FundsDataSource and publishes their outcomes as LiveData for the
 * screens to observe. Every request is registered with addDisposable and subscribed after the
 * flowableOnMainThread transformer. A reply whose return code passes checkStatus updates one
 * LiveData, a reply that fails goes to otherError with the server message, and a stream error goes
 * to networkError. mBalance keeps the last balance posted, and FundsManagementActivity reads it
 * directly when launching load or unload.
 */
package com.mivinia.merchantdevice.app.funds;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Balance;
import com.mivinia.merchantdevice.bean.FundsDetail;
import com.mivinia.merchantdevice.repository.FundsDataSource;
import com.mivinia.merchantdevice.util.ThreeDesUtil;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金: 余额, 圈存, 圈提, 出纳明细
 */
public class FundsViewModel extends NetworkViewModel {
    /**
     * Each view model creates its own FundsRepository.
     */
    private FundsDataSource mDataSource = new FundsRepository();
    private MutableLiveData<Balance> mBalance = new MutableLiveData<>();
    private MutableLiveData<List<FundsDetail>> mDetails = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLoadResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> mUnloadResult = new MutableLiveData<>();

    public void queryBalance(String accountId) {
        addDisposable(mDataSource.doQueryBalance(accountId).compose(RxTransformer.flowableOnMainThread())
                .subscribe(response -> {
                    if (checkStatus(response.getReturnCode())) {
                        // The account info arrives as JSON text inside the reply and is parsed a
                        // second time into Balance.
                        mBalance.setValue(JSON.parseObject(response.getAccountInfo(), Balance.class));
                    } else otherError(response.getReturnMsg());
                }, this::networkError));
    }

    /**
     * month is formatted by dateFormat ("yyyy年MM月"); a month without rows posts an empty list.
     */
    public void loadData(String month, String accountId, SimpleDateFormat dateFormat) {
        addDisposable(mDataSource.loadDetailData(accountId, month, dateFormat).compose(RxTransformer.flowableOnMainThread())
                .subscribe(response -> {
                    if (checkStatus(response.getReturnCode())) {
                        String list = response.getTranList();
                        // Each call replaces the whole list, so switching months never mixes rows
                        // of two months.
                        mDetails.setValue(TextUtils.isEmpty(list) ? new ArrayList<>() : parseList(list));
                    } else otherError(response.getReturnMsg());
                }, this::networkError));
    }

    /**
     * 圈存: the bank number goes as the account type, the sign password (bank "02") encrypted as
     * the note, and the store's FID as the trade number.
     */
    public void doLoad(String accountID, String fid, String money, String password, String signPass, String bankNo) {
        // Only signPass is encrypted here; password goes raw and FundsRepository encrypts it, so
        // each secret passes through ThreeDesUtil once.
        submit(mDataSource.doLoad(accountID, bankNo, money, encrypt(signPass), password, fid), mLoadResult);
    }

    /**
     * 圈提: mapped as doLoad, without a trade number.
     */
    public void doUnload(String accountID, String money, String password, String signPass, String bankNo) {
        submit(mDataSource.doUnload(accountID, bankNo, money, encrypt(signPass), password), mUnloadResult);
    }

    private String encrypt(String signPass) {
        // Null or empty input gives an empty string instead of encrypted text, so a missing sign
        // password sends an empty note.
        return TextUtils.isEmpty(signPass) ? "" : ThreeDesUtil.encryptMode(signPass).trim();
    }

    /**
     * Only true is ever posted; a failure goes to the request status.
     */
    private void submit(Flowable<Return> request, MutableLiveData<Boolean> result) {
        addDisposable(request.compose(RxTransformer.flowableOnMainThread())
                .subscribe(response -> {
                    if (checkStatus(response.getReturnCode())) {
                        result.setValue(true);
                    } else otherError(response.getReturnMsg());
                }, this::networkError));
    }

    /**
     * An array under TranInfo yields every element, an object yields a one-item list, and a
     * missing or empty value yields an empty list. A data string that is not a JSON object makes
     * the constructor throw JSONException out of the subscribe lambda.
     */
    private List<FundsDetail> parseList(String data) throws JSONException {
        //jsonArray or jsonObject or jsonEmpty
        JSONObject listJson = new JSONObject(data);
        JSONArray infoJsonArray = listJson.optJSONArray("TranInfo");
        List<FundsDetail> list = new ArrayList<>();
        if (infoJsonArray != null) {
            list.addAll(JSON.parseArray(infoJsonArray.toString(), FundsDetail.class));
        } else {
            // optString turns an object into its JSON text and gives an empty string when the key
            // is missing.
            String jsonString = listJson.optString("TranInfo");
            if (!TextUtils.isEmpty(jsonString)) {
                list.add(JSON.parseObject(jsonString, FundsDetail.class));
            }
        }
        return list;
    }

    public LiveData<Balance> getBalance() {
        return mBalance;
    }

    public LiveData<List<FundsDetail>> getDetails() {
        return mDetails;
    }

    public LiveData<Boolean> getLoadResult() {
        return mLoadResult;
    }

    public LiveData<Boolean> getUnloadResult() {
        return mUnloadResult;
    }
}
