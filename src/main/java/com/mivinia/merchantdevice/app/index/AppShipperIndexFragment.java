/*
 * Shows the shipper's home screen. After inflating its data-bound layout, it makes the toolbar the
 * activity's action bar and titles it with the saved store info's book name. Taps from the layout
 * reach onClick by position, and positions 0 to 3 open the goods delivery, delivery list, settings
 * and shipper info screens.
 */
package com.mivinia.merchantdevice.app.index;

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

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.deliver.goods.AppDeliverGoodsActivity;
import com.mivinia.merchantdevice.app.deliver.list.AppDeliverListActivity;
import com.mivinia.merchantdevice.app.setting.AppSettingActivity;
import com.mivinia.merchantdevice.app.shipper_info.AppShipperInfoActivity;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentAppShipperIndexBinding;

/**
 * 货主进入应用的首页面
 */
public class AppShipperIndexFragment extends Fragment implements IndexClickPresenter {

    private FragmentAppShipperIndexBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so onViewCreated can reach the toolbar and set the presenter.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_shipper_index, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing this lets the layout call onClick with the position of the tapped item.
        mBinding.setPresenter(this);
        initView();

    }

    private void initView() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if(activity != null){

            activity.setSupportActionBar(mBinding.toolbar);

            // The title needs saved store info; when none is stored, the toolbar keeps its default
            // title. Example: a book name of "A" gives "货主 : A".
            StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
            if(storeInfo != null){
                ActionBar supportActionBar = activity.getSupportActionBar();
                if(supportActionBar != null){

                    final String bookType = storeInfo.getBookType();
                    final String bookName = storeInfo.getBookName();

                    supportActionBar.setTitle(String.format("%s : %s", "货主", bookName));
                }
            }
        }
    }

    public static AppShipperIndexFragment newInstance() {

        Bundle args = new Bundle();

        AppShipperIndexFragment fragment = new AppShipperIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(int position) {
        Intent intent;
        switch (position) {
            // 调货发货
            case 0:
                startActivity(new Intent(getActivity(), AppDeliverGoodsActivity.class));
                break;
            // 收货查询
            case 1:
                startActivity(new Intent(getActivity(), AppDeliverListActivity.class));
                break;
            // 设置
            case 2:
                intent = new Intent(getActivity(), AppSettingActivity.class);
                // isStore false marks the settings screen as opened from a home screen other than
                // the store.
                intent.putExtra("isStore", false);
                startActivity(intent);
                break;
            // Position 3 opens the shipper information screen; positions outside 0 to 3 are
            // ignored.
            case 3:
                startActivity(new Intent(getActivity(), AppShipperInfoActivity.class));
                break;
        }
    }
}
