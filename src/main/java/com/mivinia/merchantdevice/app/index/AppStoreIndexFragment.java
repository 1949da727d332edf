/*
 * Shows the warehouse home screen. The toolbar becomes the activity's action bar, titled with the
 * stored book type and name, and taps from the bound layout arrive in onClick as positions 0 to 9,
 * each opening a feature screen. A SignViewModel list, queried again on every resume, drives a red
 * count badge on the sign entry. The badge is created on the first non-empty result, updated
 * afterwards, and hidden when the sign list is opened. Position 8 asks for camera permission
 * before opening the market stock screen.
 */
package com.mivinia.merchantdevice.app.index;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.funds.FundsManagementActivity;
import com.mivinia.merchantdevice.app.setting.AppSettingActivity;
import com.mivinia.merchantdevice.app.statistics.SellDetailStatisticsActivity;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentAppStoreIndexBinding;
import com.mivinia.merchantdevice.feature.checkinfo.CheckInfoActivity;
import com.mivinia.merchantdevice.feature.createshipper.CreateShipperActivity;
import com.mivinia.merchantdevice.feature.market_stock.MarketStockActivity;
import com.mivinia.merchantdevice.feature.sell.statistics.SellStatisticsActivity;
import com.mivinia.merchantdevice.feature.sign.SignListActivity;
import com.mivinia.merchantdevice.feature.sign.SignViewModel;
import com.mivinia.merchantdevice.feature.stock.CreateStockActivity;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsActivity;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 仓库Fragment
 */
public class AppStoreIndexFragment extends Fragment implements IndexClickPresenter, ToastExtension {

    private FragmentAppStoreIndexBinding mBinding;

    /**
     * Created in initObserver and scoped to this fragment through ViewModelProviders, so it and
     * its list survive configuration changes.
     */
    private SignViewModel mViewModel;
    /**
     * Badge bound to tvSignCount; it stays null until the first non-empty sign list arrives.
     */
    private BadgeView mBadgeView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_store_index, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(mBinding.toolbar);
            StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
            if (storeInfo != null) {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar != null) {
                    final String bookType = storeInfo.getBookType();
                    final String bookName = storeInfo.getBookName();
                    // Example: book type "T" and name "N" give the title "T : N"; without store
                    // info or an action bar, the title is left unchanged.
                    supportActionBar.setTitle(String.format("%s : %s", bookType, bookName));
                }
            }
        }
        mBinding.setPresenter(this);

        // 初始化数据相关配置
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after onViewCreated, so the list is queried on first display and again
        // each time the user comes back, for example from the sign list.
        if (mViewModel != null) {
            mViewModel.queryList();
        }
    }

    private void initObserver() {

        mViewModel = ViewModelProviders.of(this).get(SignViewModel.class);

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mViewModel.getLists().observe(this, signBeans -> {
            // An empty or null list returns early and leaves any existing badge as it is, either
            // still hidden or still showing its old count.
            if (signBeans == null || signBeans.isEmpty()) {
                return;
            }

            int count = signBeans.size();

            // The first non-empty list builds the badge. For example, 3 entries show "3" in a
            // 20x20 red badge at the top right of tvSignCount. Later lists only make it visible
            // again and update the count.
            if (mBadgeView == null) {
                mBadgeView = BadgeFactory.create(getActivity())
                        .setTextColor(Color.WHITE)
                        .setWidthAndHeight(20, 20)
                        .setTextSize(12)
                        .setBadgeBackground(Color.RED)
                        .setBadgeGravity(Gravity.RIGHT | Gravity.TOP)
                        .setBadgeCount(count)
                        .setShape(1)
                        .bind(mBinding.tvSignCount);
            } else {
                mBadgeView.setVisibility(View.VISIBLE);
                mBadgeView.setBadgeCount(count);
            }
        });
    }

    public static AppStoreIndexFragment newInstance() {

        Bundle args = new Bundle();

        AppStoreIndexFragment fragment = new AppStoreIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(int position) {

        // Logs each tapped position at error level.
        KLog.e(position);

        Intent intent;
        switch (position) {
            // 创建货主
            case 0:
                startActivity(new Intent(getActivity(), CreateShipperActivity.class));
                break;
            // 创建货品
            case 1:
                startActivity(new Intent(getActivity(), CreateStockActivity.class));
                break;
            // 库存统计
            case 2:
                startActivity(new Intent(getActivity(), StockStatisticsActivity.class));
                break;
            //销售统计
            case 3:
                startActivity(new Intent(getActivity(), SellStatisticsActivity.class));
                break;
            //资金管理
            case 4:
                startActivity(new Intent(getActivity(), FundsManagementActivity.class));
                break;
            // 设置
            case 5:
                intent = new Intent(getActivity(), AppSettingActivity.class);
                // isStore true tells the settings screen it was opened from the store home.
                intent.putExtra("isStore", true);
                startActivity(intent);
                break;
            //消息提醒
            case 6:
                // Hides the badge before opening the list; the next resume queries again and shows
                // the badge if the list is still non-empty.
                if (mBadgeView != null) {
                    mBadgeView.setVisibility(View.GONE);
                }
                startActivity(new Intent(getActivity(), SignListActivity.class));
                break;

            case 7:
                startActivity(new Intent(getActivity(), CheckInfoActivity.class));
                break;

            case 8:

                // The request is subscribed on the io scheduler and delivers on the main thread,
                // so startActivity and the toast run there; a denial and an error both end in the
                // same toast.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(granted -> {
                            // granted is a boxed Boolean, so it is checked for null before
                            // unboxing.
                            if (granted != null && granted) {
                                startActivity(new Intent(getActivity(), MarketStockActivity.class));
                            } else {
                                showToast("无相机拍摄权限");
                            }
                        }, throwable -> showToast("无相机拍摄权限"));

                break;

            case 9:
                intent = new Intent(getActivity(), SellDetailStatisticsActivity.class);
                // The sell detail statistics screen is also opened with isStore true.
                intent.putExtra("isStore", true);
                startActivity(intent);
                break;
        }

    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
