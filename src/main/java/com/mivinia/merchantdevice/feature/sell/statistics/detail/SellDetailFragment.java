/*
 * Displays the trade detail rows of one sale, parsed from a JSON string passed in through
 * newInstance. onCreateView inflates the data-binding layout, then onViewCreated runs initView
 * before initData. That order matters because initData pushes its list into the adapter that
 * initView creates. The Detail field may hold an array or a single object; either way the text is
 * renamed from ShipperName to Shipper and turned into TradeDetail beans with fastjson.
 */
package com.mivinia.merchantdevice.feature.sell.statistics.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.SellDetailAdapter;
import com.mivinia.merchantdevice.bean.TradeDetail;
import com.mivinia.merchantdevice.databinding.FragmentSellDetailBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellDetailFragment extends Fragment {

    private FragmentSellDetailBinding mBinding;
    private SellDetailAdapter mDetailAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Stores the raw JSON text under the "detail" key, which initData reads back. The fragment
     * must be built here so that getArguments is non-null.
     */
    public static SellDetailFragment newInstance(String detail) {
        Bundle args = new Bundle();
        args.putString("detail", detail);
        SellDetailFragment fragment = new SellDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mDetailAdapter = new SellDetailAdapter();
        mDetailAdapter.bindToRecyclerView(mBinding.rvSellDetail);
        mBinding.rvSellDetail.setAdapter(mDetailAdapter);
    }

    /**
     * The list starts empty, so the adapter ends up with zero rows when the argument is blank, has
     * no Detail key, or raises a JSONException.
     */
    private void initData() {
        List<TradeDetail> tradeDetails = new ArrayList<>();
        String detailList = getArguments().getString("detail");
        if (!TextUtils.isEmpty(detailList)) {
            try {
                JSONObject jsonObject = new JSONObject(detailList);
                // "Detail" may be either an array or a single object
                JSONArray detailArray = jsonObject.optJSONArray("Detail");
                if (detailArray != null) {
                    String detailStr = detailArray.toString();
                    if (!TextUtils.isEmpty(detailStr)) {
                        // Replaces the text in the whole serialized JSON, keys and values alike,
                        // so {"ShipperName":"A"} becomes {"Shipper":"A"} before fastjson maps it
                        // onto TradeDetail.
                        detailStr = detailStr.replace("ShipperName", "Shipper");
                    }
                    tradeDetails.addAll(JSON.parseArray(detailStr, TradeDetail.class));
                } else {
                    // Reached only when Detail is not an array; a single object becomes a
                    // one-element list.
                    JSONObject detailObj = jsonObject.optJSONObject("Detail");
                    if (detailObj != null) {
                        String detailStr = detailObj.toString();
                        if (!TextUtils.isEmpty(detailStr)) {
                            detailStr = detailStr.replace("ShipperName", "Shipper");
                        }
                        TradeDetail tradeDetail = JSON.parseObject(detailStr, TradeDetail.class);
                        tradeDetails.add(tradeDetail);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mDetailAdapter.setNewData(tradeDetails);
    }
}
