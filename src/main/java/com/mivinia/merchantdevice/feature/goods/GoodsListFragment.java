/*
 * Shows the goods loaded by GoodsViewModel grouped by market area name, letting the user tick
 * items and narrow the list with a search key. The observer groups each list into one expandable
 * TradeAreaGoodsItem per area and marks a child checked when its FID is in the host activity's
 * selected set. Ticking a box writes straight into that same set, so checks survive every refresh.
 * A change to the bound GoodsNameObservable triggers a new fetch, and a successful sync event
 * received over RxBus reloads the full list. The host activity must implement GoodsSelectHandler,
 * since it is cast to that type.
 */
package com.mivinia.merchantdevice.feature.goods;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.goods.TradeAreaGoodsAdapter;
import com.mivinia.merchantdevice.adapter.goods.TradeGoodsObserver;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.event.GoodsSyncEvent;
import com.mivinia.merchantdevice.bean.goods.TradeAreaGoodsItem;
import com.mivinia.merchantdevice.databinding.FragmentGoodsBinding;
import com.mivinia.merchantdevice.feature.createshipper.GoodsSelectHandler;
import com.mivinia.merchantdevice.service.GoodsSyncService;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Goods List Fragment
 */
public class GoodsListFragment extends Fragment implements ToastExtension, TradeAreaGoodsAdapter.OnGoodsSelectedListener {

    private FragmentGoodsBinding mBinding;
    private GoodsViewModel mGoodsViewModel;
    private TradeAreaGoodsAdapter mAreaGoodsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initObserver must run before fetchGoods because it is where mGoodsViewModel is obtained;
        // initView is empty.
        initView();
        initObserver();
        mGoodsViewModel.fetchGoods();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The options menu and the RxBus subscription exist only while the fragment is resumed, so
        // sync events posted while it is paused are not received here.
        setHasOptionsMenu(true);
        RxBus.get().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        setHasOptionsMenu(false);
        RxBus.get().unregister(this);
    }

    public static GoodsListFragment newInstance() {

        Bundle args = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.goods_select, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_select:
                GoodsSelectHandler handler = (GoodsSelectHandler) getActivity();
                if (handler != null) {
                    // The keyboard is hidden before the host is told that selection is finished.
                    KeyboardUtils.hideSoftInput(getActivity());
                    handler.onGoodsSelectComplete();
                }
                break;
            case R.id.action_sync_goods:
                GoodsSyncService.startSync(getActivity());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initObserver() {
        mGoodsViewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        mGoodsViewModel.getGoodsList().observe(this, goods -> {
            if (goods != null) {
                // An empty result builds a fresh adapter with no rows instead of updating the
                // existing one.
                if (goods.isEmpty()) {
                    initData(new ArrayList<>());
                } else {
                    GoodsSelectHandler handler = (GoodsSelectHandler) getActivity();
                    if (handler != null) {
                        Set<String> selectedGoods = handler.getSelectedGoods();
                        // A null selected set means no rows are built, and whatever the adapter
                        // showed before stays on screen.
                        if (selectedGoods != null) {
                            // Only the keys are used: they collect each distinct area name,
                            // including a null name if one occurs.
                            Map<String, List<Goods>> titleMap = new HashMap<>();
                            for (Goods good : goods) {
                                String markAreaName = good.getMarkAreaName();
                                if (!titleMap.containsKey(markAreaName)) {
                                    titleMap.put(markAreaName, new ArrayList<>());
                                }
                            }

                            // Groups appear in HashMap iteration order, not in the order the goods
                            // arrived.
                            Set<String> titles = titleMap.keySet();
                            Iterator<String> iterator = titles.iterator();

                            List<MultiItemEntity> result = new ArrayList<>();
                            List<Goods> tempList = new ArrayList<>();
                            while (iterator.hasNext()) {
                                String title = iterator.next();
                                TradeAreaGoodsItem item = new TradeAreaGoodsItem(title);
                                List<TradeGoodsObserver> list = new ArrayList<>();
                                // Each pass drains the list from the front, keeping this title's
                                // goods and putting the rest back, so every item lands in exactly
                                // one group and the list is empty after the last title. For goods
                                // [A1, B1, A2] with titles A then B, pass A takes A1 and A2 and
                                // puts B1 back; pass B takes B1 and leaves the list empty.
                                while (!goods.isEmpty()) {
                                    Goods goodItem = goods.remove(0);
                                    if (TextUtils.equals(goodItem.getMarkAreaName(), title)) {
                                        String fid = goodItem.getFID();
                                        String name = goodItem.getName();
                                        String content = String.format("编号:%s\n品类:%s", fid, name);
                                        // The child starts checked when its FID is already in the
                                        // host's selected set.
                                        TradeGoodsObserver childItem = new TradeGoodsObserver(goodItem, fid, content, selectedGoods.contains(fid));
                                        list.add(childItem);
                                    } else {
                                        tempList.add(goodItem);
                                    }
                                }
                                goods.addAll(tempList);
                                tempList.clear();
                                item.setSubItems(list);
                                result.add(item);
                            }

                            // The first non-empty result creates the adapter; later results
                            // replace its data, and while a search key is present every group is
                            // expanded so matches show without tapping.
                            if (mAreaGoodsAdapter == null) {
                                initData(result);
                            } else {
                                mAreaGoodsAdapter.setNewData(result);
                                String key = mBinding.etCondition.getText().toString();
                                if (!TextUtils.isEmpty(key)) {
                                    mAreaGoodsAdapter.expandAll();
                                }
                            }
                        }
                    }

                }
            }
        });

        // Binds a fresh observable, then treats any property change on it as a new search: an
        // empty or null key reloads all goods, otherwise the key goes to the pinyin search.
        mBinding.setKey(new GoodsNameObservable());
        mBinding.getKey().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String key = mBinding.getKey().getKey();
                if (TextUtils.isEmpty(key)) {
                    mGoodsViewModel.fetchGoods();
                } else {
                    mGoodsViewModel.fetchGoods(key);
                }
            }
        });
    }

    private void initView() {

    }

    /**
     * Creates a new adapter on each call, registers this fragment for check toggles and adds a
     * vertical divider to the list.
     */
    private void initData(List<MultiItemEntity> data) {
        mAreaGoodsAdapter = new TradeAreaGoodsAdapter(data);
        mAreaGoodsAdapter.setOnGoodsSelectedListener(this);
        mBinding.rvGoods.setAdapter(mAreaGoodsAdapter);
        mBinding.rvGoods.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }



    /**
     * Delivered on the main thread; success reloads the full list whatever search key is in the
     * box, while failure only shows a toast.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onGoodsInfoGet(GoodsSyncEvent syncEvent) {
        if (syncEvent.isSuccess()) {
            showToast("进货信息下载完成!!!");
            mGoodsViewModel.fetchGoods();
        } else {
            showToast("进货信息下载失败!!!");
        }
    }


    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public void onSelectStatusToggle(String fid, boolean checked) {
        GoodsSelectHandler handler = (GoodsSelectHandler) getActivity();
        if (handler != null) {
            Set<String> selectedGoods = handler.getSelectedGoods();
            if (selectedGoods != null) {
                if (checked) {
                    selectedGoods.add(fid);
                } else {
                    selectedGoods.remove(fid);
                }
            }
        }
    }
}
