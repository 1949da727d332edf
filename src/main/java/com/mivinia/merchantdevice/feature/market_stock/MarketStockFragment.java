/*
 * Screen for stocking goods from a scanned sale record. It loads the trade named by the
 * "trade_number" argument through MarketStockViewModel, checks that the trade's buyer account
 * matches the stored account, and lists the sale's detail lines as goods next to the shipper and
 * trade time. The user attaches evidence photos through the inherited photo adapter, and the save
 * button commits the trade number, the joined photo paths and the account. Results arrive only
 * through the LiveData observers set up in initObserver, which close the shared dialog and show
 * toasts or follow-up dialogs. Rescanning is handed to the host through MarketStockHolder.
 */
package com.mivinia.merchantdevice.feature.market_stock;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.StockCommitGoodsAdapter;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.bean.TradeDetail;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentMarketStockBinding;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketStockFragment extends CommitFragment implements  ProgressDialogExtension, AlertDialogExtension {

    /**
     * Null when the host does not implement MarketStockHolder, which is why every initScan call
     * below is guarded.
     */
    private MarketStockHolder mMarketStockHolder;
    private MarketStockViewModel mViewModel;
    /**
     * Holds whichever dialog was shown last, progress or alert, and getProgressDialog hands this
     * same instance to ProgressDialogExtension.
     */
    private MaterialDialog mMaterialDialog;
    private StockCommitGoodsAdapter mStockCommitGoodsAdapter;
    private FragmentMarketStockBinding mBinding;

    /**
     * The trade number is stored under "trade_number", the key that initData and the save button
     * read back from the arguments.
     */
    public static MarketStockFragment newInstance(String trackNo) {
        Bundle args = new Bundle();
        args.putString("trade_number", trackNo);
        MarketStockFragment fragment = new MarketStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MarketStockHolder) {
            mMarketStockHolder = (MarketStockHolder) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the scan action.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_stock, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the goods adapter that the trade observer fills, and
        // initObserver assigns mViewModel before initData calls it.
        initView();
        initObserver();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setHasOptionsMenu(false);
    }

    private void initData() {
        Bundle arguments = getArguments();
        String tradeNo = arguments.getString("trade_number");
        // With an empty trade number nothing is requested and the goods list stays empty.
        if (!TextUtils.isEmpty(tradeNo)) {
            mMaterialDialog = showProgressDialog("查询", "正在获取销售数据", true);
            mMaterialDialog.show();
            mViewModel.loadTradeDetail(tradeNo);
        }
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(MarketStockViewModel.class);
        // Any non-null status closes the progress dialog, even a status that no case below handles
        // and so shows no message.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if(requestStatus!=null){
                hideProgress();
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(R.string.network_error);
                        break;
                    case ServerError:
                        showToast(R.string.server_error);
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });

        mViewModel.getPhotoUploadResult().observe(this,result -> {
            // The result's url field carries the uploaded file's location on success and the error
            // text on failure.
            if(result!=null){
                String url = result.getUrl();
                if(result.isSuccess()){
                    photoUploaded(url);
                }else {
                    showToast(url);
                }
            }
        });

        mViewModel.getTradeDetail().observe(this, merchantTrade -> {
            if (merchantTrade != null) {
                hideProgress();
                String buyerAccountID = merchantTrade.getBuyerAccountID();
                StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
                if (storeInfo != null) {
                    String accountID = storeInfo.getAccountID();
                    // TextUtils.equals also treats two nulls as equal. If no store info is saved,
                    // this check is skipped and the trade is shown anyway.
                    if (!TextUtils.equals(accountID, buyerAccountID)) {
                        MaterialDialog.Builder builder = showAlertDialog("异常", "销售凭证非本账户所有,无法进行进货");
                        builder.positiveText("重新扫描");
                        builder.onPositive((dialog, which) -> {
                            if (mMarketStockHolder != null) {
                                mMarketStockHolder.initScan();
                            }
                        });
                        builder.negativeText("退出");
                        builder.onNegative((dialog, which) -> getActivity().onBackPressed());
                        mMaterialDialog = builder.show();
                        // Returning here keeps another account's goods, shipper and date off the
                        // screen.
                        return;
                    }
                }
                String detailList = merchantTrade.getDetailList();
                initDetail(detailList);

                String tranTime = merchantTrade.getTranTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);

                mBinding.setShipper(merchantTrade.getBooksName());
                try {
                    // A "yyyyMMddHHmmss" value is rewritten with dashes and colons, and a value
                    // that does not parse falls back to the current time.
                    String date = dateFormat.format(format.parse(tranTime));
                    mBinding.setDate(date);
                } catch (ParseException e) {
                    mBinding.setDate(dateFormat.format(new Date()));
                }
            }
        });

        mViewModel.getCommitResult().observe(this, success -> {
            if (success != null) {
                // Only a true value is acted on. A failed commit goes through the request status
                // observer instead, which closes the progress dialog.
                if (success) {
                    hideProgress();
                    MaterialDialog.Builder builder = showAlertDialog("提示", "进货信息提交成功!");
                    builder.negativeText(R.string.exit);
                    builder.onNegative((dialog, which) -> {
                        getActivity().finish();
                    });
                    builder.positiveText(R.string.stock_agin);
                    builder.onPositive((dialog, which) -> {
                        if (mMarketStockHolder != null) {
                            mMarketStockHolder.initScan();
                        }
                    });
                    mMaterialDialog = buildDialog(builder);
                }
            }
        });
    }

    /**
     * Converts the sale's detail JSON into editable goods rows. Each item gives its weight as the
     * amount text, and its goods number and name as a Goods FID and name.
     */
    private void initDetail(String detailList) {
        List<StockEditObserver> data = new ArrayList<>();
        if(!TextUtils.isEmpty(detailList)){
            try {
                JSONObject jsonObject = new JSONObject(detailList);
                // "Detail" may hold either an array of items or a single item
                JSONArray detailArray = jsonObject.optJSONArray("Detail");
                if(detailArray!=null){
                    String detailStr = detailArray.toString();
                    if(!TextUtils.isEmpty(detailStr)){
                        // Plain text replacement: every occurrence of "ShipperName" in the
                        // serialized JSON becomes "Shipper" before fastjson maps it onto
                        // TradeDetail.
                        detailStr = detailStr.replace("ShipperName", "Shipper");
                    }

                    List<TradeDetail> tradeDetails = JSON.parseArray(detailStr, TradeDetail.class);

                    for (TradeDetail tradeDetail:tradeDetails){
                        StockEditObserver observer = new StockEditObserver();
                        observer.setMount(String.valueOf(tradeDetail.getWeight()));
                        String goodsName = tradeDetail.getGoodsName();
                        String goodsNO = tradeDetail.getGoodsNO();
                        Goods goods = new Goods();
                        goods.setFID(goodsNO);
                        goods.setName(goodsName);
                        observer.setGoods(goods);
                        data.add(observer);
                    }
                }else {
                    // Reached when "Detail" is not an array, so it is read as one object and
                    // yields exactly one row.
                    JSONObject detailObj = jsonObject.optJSONObject("Detail");
                    String detailStr = detailObj.toString();
                    if(!TextUtils.isEmpty(detailStr)){
                        detailStr = detailStr.replace("ShipperName", "Shipper");
                    }

                    TradeDetail tradeDetail = JSON.parseObject(detailStr, TradeDetail.class);
                    StockEditObserver observer = new StockEditObserver();
                    observer.setMount(String.valueOf(tradeDetail.getWeight()));
                    String goodsName = tradeDetail.getGoodsName();
                    String goodsNO = tradeDetail.getGoodsNO();
                    Goods goods = new Goods();
                    goods.setFID(goodsNO);
                    goods.setName(goodsName);
                    observer.setGoods(goods);
                    data.add(observer);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("销售明细数据异常,无法获取货品信息");
            }
        }
        // Runs on every path, so empty input or a parse failure replaces any earlier rows with an
        // empty list.
        mStockCommitGoodsAdapter.setNewData(data);
    }

    @Override
    protected void onDatePicked(String date) {

    }

    @Override
    protected void uploadFile(Uri uri) {
        mViewModel.uploadFile(uri, getActivity());
    }

    @Override
    protected RecyclerView providePhotoRecyclerView() {
        return mBinding.rvPhoto;
    }

    private void initView() {
        mStockCommitGoodsAdapter = new StockCommitGoodsAdapter();
        mStockCommitGoodsAdapter.bindToRecyclerView(mBinding.rvGoods);
        initPhotoAdapter();
        mBinding.btnSave.setOnClickListener(v -> {
            // The photo entries are concatenated with no separator. An empty result means no photo
            // was attached, and the commit is blocked.
            String localEvidence = TextUtils.join("", mPhotoAdapter.getData());
            if (TextUtils.isEmpty(localEvidence)) {
                showToast("请上传相关凭证");
            } else {
                StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
                // Falls back to an empty account ID when no store info is saved, rather than
                // passing null.
                String accountID = "";
                if (storeInfo != null) {
                    accountID = storeInfo.getAccountID();
                }
                String tradeNo = getArguments().getString("trade_number");
                // With no trade number the click does nothing and shows no message.
                if(!TextUtils.isEmpty(tradeNo)){
                    mMaterialDialog = showProgressDialog("提交", "进货信息提交中,请稍后..");
                    mMaterialDialog.show();
                    mViewModel.commit(tradeNo, localEvidence, accountID);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_market_stock, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handleOptionsSelected;
        // The scan action counts as handled even when no holder is attached and nothing happens.
        if (item.getItemId() == R.id.action_scan) {
            if (mMarketStockHolder != null) {
                mMarketStockHolder.initScan();
            }
            handleOptionsSelected =  true;
        }else {
            handleOptionsSelected = super.onOptionsItemSelected(item);
        }
        return handleOptionsSelected;
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
