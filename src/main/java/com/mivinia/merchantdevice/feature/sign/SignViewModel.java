/*
 * Fetches the list of records awaiting signing and submits sign confirmations for
 * SignListFragment. Both requests run as main-thread Flowables tracked by addDisposable. The list
 * goes to mLists, while a sign outcome, success or failure, goes to mSignResult as a
 * BooleanAndInfoResult.
 */
package com.mivinia.merchantdevice.feature.sign;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.library.bean.BooleanAndInfoResult;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Page;
import com.mivinia.merchantdevice.bean.SignBean;
import com.mivinia.merchantdevice.repository.SignDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SignViewModel extends NetworkViewModel {

    private MutableLiveData<List<SignBean>> mLists = new MutableLiveData<>();
    /**
     * Carries ok=true with the signed item as data, or ok=false with a message in info.
     */
    private MutableLiveData<BooleanAndInfoResult<SignBean>> mSignResult = new MutableLiveData<>();
    private SignDataSource mDataSource;

    public SignViewModel() {
        super();
        mDataSource = new SignRepository();
    }

    /**
     * data is parsed as a Page whose list field holds SignBean array text. An empty list field
     * posts an empty list, never null.
     */
    public void queryList() {
        addDisposable(mDataSource.recGoodsList()
                .compose(RxTransformer.<RestBean>flowableOnMainThread())
                .subscribe(restBean -> {
                    if (checkStatus(restBean.getCode())) {
                        String data = restBean.getData();
                        // Writes the raw response data to the log.
                        KLog.e(data);
                        Page page = JSON.parseObject(data, Page.class);
                        String list = page.getList();
                        if (!TextUtils.isEmpty(list)) {
                            List<SignBean> signBeans = JSON.parseArray(list, SignBean.class);
                            mLists.setValue(signBeans);

                        } else {
                            mLists.setValue(new ArrayList<>());
                        }
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, throwable -> networkError(throwable))
        );
    }

    /**
     * On success the published data is the item passed in, not anything parsed from the response.
     * The fragment relies on its pno to find the row to remove.
     */
    public void doSign(SignBean item) {
        addDisposable(mDataSource.conRecList(item)
                .compose(RxTransformer.<RestBean>flowableOnMainThread())
                .subscribe(new Consumer<RestBean>() {
                    @Override
                    public void accept(RestBean restBean) throws Exception {
                        BooleanAndInfoResult<SignBean> result = new BooleanAndInfoResult<SignBean>();
                        if (checkStatus(restBean.getCode())) {
                            result.setOk(true);
                            result.setData(item);
                        } else {
                            result.setInfo(restBean.getMsg());
                            result.setOk(false);
                        }
                        mSignResult.setValue(result);
                    }
                }, throwable -> {
                    BooleanAndInfoResult<SignBean> result = new BooleanAndInfoResult<>();
                    result.setInfo("网络异常,签收失败!");
                    result.setOk(false);
                    mSignResult.setValue(result);
                }));
    }

    /**
     * Exposes the mutable instance that the fragment observes.
     */
    public MutableLiveData<List<SignBean>> getLists() {
        return mLists;
    }

    public MutableLiveData<BooleanAndInfoResult<SignBean>> getSignResult() {
        return mSignResult;
    }
}
