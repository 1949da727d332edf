/*
 * Loads goods from GoodsDao into one LiveData, either the full list or a pinyin-based search, with
 * each pipeline delivered on the main thread through RxTransformer and registered via
 * addDisposable. Both fetch methods write the same LiveData, so the observer sees whichever result
 * is emitted last.
 */
package com.mivinia.merchantdevice.feature.goods;

import android.arch.lifecycle.MutableLiveData;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.util.xml.PinYinUtil;
import com.socks.library.KLog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class GoodsViewModel extends NetworkViewModel {

    private MutableLiveData<List<Goods>> mGoodsList = new MutableLiveData<>();

    /**
     * Emits the result of GoodsDao.findAll as a single list and then completes.
     */
    public void fetchGoods() {
        addDisposable(
                Flowable.create((FlowableOnSubscribe<List<Goods>>) e -> {
                    List<Goods> list = GoodsDao.findAll();
                    e.onNext(list);
                    e.onComplete();
                }, BackpressureStrategy.BUFFER)
                        .compose(RxTransformer.flowableOnMainThread())
                        .subscribe(goods -> {
                            mGoodsList.setValue(goods);
                        })
        );
    }


    public MutableLiveData<List<Goods>> getGoodsList() {
        return mGoodsList;
    }

    /**
     * Converts the key with PinYinUtil.convertAndGetFirst and searches goods by that value; an
     * error in either step is logged instead of reaching the LiveData, so the previous list stays
     * shown.
     */
    public void fetchGoods(String key) {
        addDisposable(
                Flowable.just(key).map(new Function<String, String>() {
                    @Override
                    public String apply(String key) throws Exception {
                        return PinYinUtil.convertAndGetFirst(key);
                    }
                })
                        .map(new Function<String, List<Goods>>() {
                            @Override
                            public List<Goods> apply(String pinYin) throws Exception {
                                KLog.e(pinYin);
                                return GoodsDao.searchByPinyin(pinYin);
                            }
                        })
                        .compose(RxTransformer.flowableOnMainThread())
                        .subscribe(new Consumer<List<Goods>>() {
                            @Override
                            public void accept(List<Goods> goods) throws Exception {
                                mGoodsList.setValue(goods);
                            }
                        }, throwable -> KLog.e(throwable))
        );
    }
}
