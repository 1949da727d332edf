/*
 * Shows the stores picked for a stock-in, each with one editable entry per goods item linked to
 * the chosen shipper, and passes the total amount and store names on to the next step. On attach,
 * a host that implements AdmCreateStockHandler receives this fragment as its stock list handler
 * and has its title set. After the user picks stores, the host calls onStoreGet, which builds the
 * entries and appends them to the adapter. The host can read the edited entries back through
 * provideStocks, and the back and next buttons hand control to the host's step methods.
 */
package com.mivinia.merchantdevice.feature.admin.stock.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.AdmStockListAdapter;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.dao.GoodsDao;
import com.mivinia.merchantdevice.databinding.FragmentAdmStockListBinding;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockHandler;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import java.util.ArrayList;
import java.util.List;

public class AdmStockListFragment extends Fragment implements AdmCreateStockHandler.StockListHandler, ToastExtension {

    private FragmentAdmStockListBinding mBinding;

    /**
     * Stays null when the host does not implement AdmCreateStockHandler, so every use below is
     * guarded and those actions then do nothing.
     */
    private AdmCreateStockHandler mCreateStockHandler;

    private AdmStockListAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdmCreateStockHandler) {
            mCreateStockHandler = (AdmCreateStockHandler) context;
            // Registering here, before the view exists, lets the host call onStoreGet and
            // provideStocks on this fragment later.
            mCreateStockHandler.setUpStockListHandler(this);
            mCreateStockHandler.setTitle("进货列表");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_adm_stock_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Opens store selection at once, so the list starts with the stores the user picks.
        showStoreList();
    }

    public static AdmStockListFragment newInstance() {
        Bundle args = new Bundle();
        AdmStockListFragment fragment = new AdmStockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mAdapter = new AdmStockListAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvAdmStockList);
        boolean admin = Settings.getInstance().isAdmin();
        if (admin) {
            mAdapter.setEmptyView(R.layout.empty_adm_stock);
        } else {
            mAdapter.setEmptyView(R.layout.empty_deliver);
        }

        // The empty view and the footer both reopen store selection, so more stores can be added
        // whether or not the list already has entries.
        mAdapter.getEmptyView().setOnClickListener(v -> showStoreList());

        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_adm_stock_list, null);
        mAdapter.addFooterView(footerView);
        footerView.setOnClickListener((v) -> showStoreList());

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                // Removes the whole store entry with all its goods amounts, so that store no
                // longer counts toward the total or the joined names.
                mAdapter.remove(position);
            }
        });

        mBinding.tvLastStep.setOnClickListener((v) -> {
            if (mCreateStockHandler != null) {
                mCreateStockHandler.doLastStep();
            }
        });

        mBinding.tvNextStep.setOnClickListener((v) -> {
            if (mCreateStockHandler != null) {
                // The adapter's own data is read directly, so amounts typed into the rows are
                // whatever the entries hold at the moment of the click.
                List<AdmStoreGoodsEditObserver> list = mAdapter.getData();
                double totalWeight = 0.0;
                List<String> stores = new ArrayList<>();
                for (AdmStoreGoodsEditObserver admStoreGoodsEditObserver : list) {
                    List<StockEditObserver> childList = admStoreGoodsEditObserver.getList();
                    // Each store's name is added even when all its amounts are skipped, so a store
                    // with no amounts still appears in the joined list.
                    stores.add(admStoreGoodsEditObserver.getStore().getBookName());
                    for (StockEditObserver childObserver : childList) {
                        if (childObserver != null) {
                            String mount = childObserver.getMount();
                            // Blank, "0" and "." amounts are skipped. Any other text must parse
                            // as a number, because parseDouble throws on anything else. For
                            // example, amounts "2.5", "", "0" and "3" give a total of 5.5.
                            if (!TextUtils.isEmpty(mount) && !TextUtils.equals("0", mount) && !TextUtils.equals(".", mount)) {
                                totalWeight += Double.parseDouble(mount);
                            }
                        }
                    }
                }

                // An exact zero total means no valid amount was entered, and the host's next step
                // is not called.
                if (0.0 == totalWeight) {
                    showToast("请先编辑数量");
                } else {
                    KeyboardUtils.hideSoftInput(getActivity());
                    // The store names are joined with commas in adapter order; for example, stores
                    // "A" and "B" give "A,B".
                    mCreateStockHandler.doNextStep(totalWeight, TextUtils.join(",", stores));
                }
            }
        });
    }

    private void showStoreList() {
        if (mCreateStockHandler != null) {
            mCreateStockHandler.showStoreList();
        }
    }


    @Override
    public void onStoreGet(List<Store> stores, Shipper shipper) {
        // The shipper's related goods value is passed unchanged to GoodsDao.findByIds, and the
        // resulting goods define the rows created for every store.
        String relevanceGoods = shipper.getRelevanceGoods();
        List<Goods> goods = GoodsDao.findByIds(relevanceGoods);

        List<AdmStoreGoodsEditObserver> list = new ArrayList<>();

        // Every selected store gets its own editable entry for each of the shipper's goods
        for (Store store : stores) {
            List<StockEditObserver> items = new ArrayList<>();
            for (Goods good : goods) {
                StockEditObserver stockObserver = new StockEditObserver();
                stockObserver.setGoods(good);
                stockObserver.setChecked(false);
                // Every entry starts unchecked and takes the shipper's origins as its location.
                stockObserver.setLocation(shipper.getOrigins());

                items.add(stockObserver);
            }
            AdmStoreGoodsEditObserver observer = new AdmStoreGoodsEditObserver(store, items);
            list.add(observer);
        }

        // The new entries are appended to the existing ones, so picking the same store twice gives
        // it two separate entries.
        mAdapter.addData(list);
    }

    @Override
    public List<AdmStoreGoodsEditObserver> provideStocks() {
        // Returns the adapter's live list, so a caller sees the same entries the user is editing.
        return mAdapter.getData();
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
