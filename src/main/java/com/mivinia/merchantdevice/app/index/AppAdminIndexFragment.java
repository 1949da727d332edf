/*
 * Shows the administrator home screen. The fragment inflates a data-bound layout and registers
 * itself as the binding's presenter, so taps on the layout's entries call onClick with an index.
 * It also sets the toolbar title. onClick maps indices 0 to 10 to separate screens, and index 6
 * first asks for camera permission. newInstance builds the fragment with an empty argument Bundle.
 */
package com.mivinia.merchantdevice.app.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.setting.AppSettingActivity;
import com.mivinia.merchantdevice.app.statistics.SellDetailStatisticsActivity;
import com.mivinia.merchantdevice.app.survey.MarketSurveyActivity;
import com.mivinia.merchantdevice.databinding.FragmentAppAdminIndexBinding;
import com.mivinia.merchantdevice.feature.admin.shipper.AdmCreateShipperActivity;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListActivity;
import com.mivinia.merchantdevice.feature.checkinfo.CheckInfoActivity;
import com.mivinia.merchantdevice.feature.market_stock.MarketStockActivity;
import com.mivinia.merchantdevice.feature.sell.statistics.SellStatisticsActivity;
import com.mivinia.merchantdevice.feature.stock.statistics.StockStatisticsActivity;
import com.mivinia.merchantdevice.feature.trace.AdmTraceActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppAdminIndexFragment extends Fragment implements IndexClickPresenter, ToastExtension {

    private FragmentAppAdminIndexBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_app_admin_index, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is bound only once the view exists, so entries cannot call onClick before
        // this point.
        mBinding.setPresenter(this);
        initView();
    }

    private void initView(){
        // The cast assumes the host is an AppCompatActivity; if no activity is attached, the
        // toolbar setup is skipped.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(mBinding.toolbar);

            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("系统管理员");
            }
        }
    }

    public static AppAdminIndexFragment newInstance() {
        Bundle args = new Bundle();
        AppAdminIndexFragment fragment = new AppAdminIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any index outside 0 to 10 falls through the switch and does nothing.
     */
    @Override
    public void onClick(int position) {
        switch (position){
            case 0:
                startActivity(new Intent(getActivity(), AdmCreateShipperActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), AdmShipperListActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(), StockStatisticsActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), SellStatisticsActivity.class));
                break;
            case 4:
                Intent settingIntent = new Intent(getActivity(), AppSettingActivity.class);
                // The setting screen receives isStore false here, while the customer home passes
                // true.
                settingIntent.putExtra("isStore",false);
                startActivity(settingIntent);
                break;
            case 5:
                startActivity(new Intent(getActivity(), CheckInfoActivity.class));
                break;
            case 6:
                // The permission request runs on the io scheduler, but its result is observed on
                // the main thread. This lets startActivity and the toasts touch the UI. A denial
                // and an error both show the same no-camera-permission toast.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(granted -> {
                            if(granted != null && granted){
                                startActivity(new Intent(getActivity(), MarketStockActivity.class));
                            }else{
                                showToast("无相机拍摄权限");
                            }
                        }, throwable -> showToast("无相机拍摄权限"));
                break;
            case 7:
                startActivity(new Intent(getActivity(), AdmTraceActivity.class));
                break;
            case 8:
                startActivity(new Intent(getActivity(), SellDetailStatisticsActivity.class));
                break;
            case 9:
                startActivity(new Intent(getActivity(), MarketSurveyActivity.class));
                break;
            case 10:
                // Fully qualified because its simple name clashes with the MarketSurveyActivity
                // imported for index 9.
                startActivity(new Intent(getActivity(),
                        com.mivinia.merchantdevice.app.survey.create.MarketSurveyActivity.class));
                break;
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContexts() {
        return getActivity();
    }
}
