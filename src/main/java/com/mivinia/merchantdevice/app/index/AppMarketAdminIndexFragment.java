/*
 * Shows the market-administrator home screen. It inflates a data-bound layout, installs its
 * toolbar as the host activity's action bar with a fixed title, and registers itself as the
 * binding's presenter so that taps arrive in onClick by position. Positions 0 and 1 open two
 * different survey activities, and 2 opens settings with isStore false.
 */
package com.mivinia.merchantdevice.app.index;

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
import com.mivinia.merchantdevice.app.survey.create.MarketSurveyActivity;
import com.mivinia.merchantdevice.databinding.FragmentMarketAppAdminIndexBinding;

/**
 * 市场管理员APP首页
 */
public class AppMarketAdminIndexFragment extends Fragment implements IndexClickPresenter, ToastExtension{


    private FragmentMarketAppAdminIndexBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_app_admin_index, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mBinding is assigned in onCreateView, which runs before this callback, so the presenter
        // and toolbar can be wired here.
        mBinding.setPresenter(this);

        initView();
    }

    private void initView() {

        // getActivity can be null while the fragment is detached, hence the checks; the cast
        // expects an AppCompatActivity host.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if(activity != null){
            activity.setSupportActionBar(mBinding.toolbar);

            ActionBar supportActionBar = activity.getSupportActionBar();
            if(supportActionBar != null){
                supportActionBar.setTitle("市场管理员");
            }
        }
    }

    public static AppMarketAdminIndexFragment newInstance() {
        
        // The arguments bundle stays empty; nothing in this class reads it back.
        Bundle args = new Bundle();
        
        AppMarketAdminIndexFragment fragment = new AppMarketAdminIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(int position) {
        Intent intent;
        switch (position){
            // Case 0 opens the MarketSurveyActivity in the survey.create package, and case 1 opens
            // the class of the same name in the survey package; any other position does nothing.
            case 0:
                startActivity(new Intent(getActivity(), MarketSurveyActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), com.mivinia.merchantdevice.app.survey.MarketSurveyActivity.class));
                break;
            case 2:
                intent = new Intent(getActivity(), AppSettingActivity.class);
                // isStore false tells the settings screen it was not opened from the store home.
                intent.putExtra("isStore", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    public Context getContexts() {
        // Returns null when the fragment is not attached to an activity.
        return getActivity();
    }
}
