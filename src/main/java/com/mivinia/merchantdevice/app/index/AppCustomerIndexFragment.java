/*
 * Shows the buyer home screen using the same presenter pattern as the admin home. Taps on the
 * bound layout call onClick with index 0 to 3, and each index opens one screen. The toolbar title
 * combines a buyer label with the book name from the stored store info.
 */
package com.mivinia.merchantdevice.app.index;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.funds.FundsManagementActivity;
import com.mivinia.merchantdevice.app.setting.AppSettingActivity;
import com.mivinia.merchantdevice.app.statistics.SellDetailStatisticsActivity;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentAppCustomerIndexBinding;
import com.mivinia.merchantdevice.feature.sell.statistics.SellStatisticsActivity;

public class AppCustomerIndexFragment extends Fragment implements IndexClickPresenter {

    private FragmentAppCustomerIndexBinding mBinding;

    public static AppCustomerIndexFragment newInstance() {
        Bundle args = new Bundle();
        AppCustomerIndexFragment fragment = new AppCustomerIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_customer_index, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setPresenter(this);

        initView();
    }

    private void initView(){
        // The toolbar becomes the action bar only when a host activity is attached.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            activity.setSupportActionBar(mBinding.toolbar);

            StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
            // With no stored store info, the title is left at the toolbar's default.
            if(storeInfo != null) {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    String strBookName = storeInfo.getBookName();
                    // For a book name "Shop A", the title reads as the buyer label followed by " :
                    // Shop A".
                    actionBar.setTitle(String.format("%s : %s", "买家", strBookName));
                }
            }
        }
    }

    @Override
    public void onClick(int position) {
        switch (position){
            case 0:
                startActivity(new Intent(getActivity(),FundsManagementActivity.class));
                break;

            case 1:
                Intent settingIntent = new Intent(getActivity(), AppSettingActivity.class);
                // Marks the setting screen as opened from the buyer side.
                settingIntent.putExtra("isStore",true);
                startActivity(settingIntent);
                break;

            case 2:
                startActivity(new Intent(getActivity(), SellStatisticsActivity.class));
                break;

            case 3:
                Intent intent = new Intent(getActivity(), SellDetailStatisticsActivity.class);
                // Reads the saved card number from the default SharedPreferences, with "" as the
                // default. The buyer_no extra is therefore added only when a non-empty card number
                // was saved, while isCustomer is always set to true.
                String strCard = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("card_no","");

                if(!TextUtils.isEmpty(strCard)){
                    intent.putExtra("buyer_no",strCard);
                }

                intent.putExtra("isCustomer",true);
                startActivity(intent);
                break;
        }
    }
}
