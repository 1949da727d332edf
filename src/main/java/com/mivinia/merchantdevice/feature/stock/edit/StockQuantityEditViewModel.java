/*
 * Loads Goods for a string of linked ids through GoodsDao and publishes the list as LiveData,
 * which StockQuantityEditFragment observes to build its rows.
 */
package com.mivinia.merchantdevice.feature.stock.edit;

import android.arch.lifecycle.MutableLiveData;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.dao.GoodsDao;

import io.reactivex.Flowable;

import java.util.List;

public class StockQuantityEditViewModel extends NetworkViewModel {

	private MutableLiveData<List<Goods>> relevanceGoods = new MutableLiveData<>();

	public void findRelevanceGoods(String relevanceGoodIds) {
		// The lookup result is handed to setValue on the main thread. Any error reports a
		// not-found message through otherError and leaves the LiveData unchanged.
		addDisposable(Flowable.just(relevanceGoodIds)
				.map(GoodsDao::findByIds)
				.compose(RxTransformer.flowableOnMainThread())
				.subscribe(goods -> relevanceGoods.setValue(goods), throwable -> {
					otherError("未找到商品");
				}));
	}

	public MutableLiveData<List<Goods>> getRelevanceGoods() {
		return relevanceGoods;
	}
}
