/*
 * First step of registration: checks the entered phone number and passes it to the host through
 * the AppRegisterHolder captured in onAttach.
 */
package com.mivinia.merchantdevice.app.register;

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
import com.mivinia.library.utils.RegexUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.FragmentAppRegisterPhoneBinding;

public class AppRegisterPhoneFragment extends Fragment implements ToastExtension {

    private FragmentAppRegisterPhoneBinding mBinding;
    /**
     * Stays null if the host does not implement AppRegisterHolder; the button then does nothing
     * after validation.
     */
    private AppRegisterHolder mHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppRegisterHolder) {
            mHolder = (AppRegisterHolder) context;
        }
    }

    public static AppRegisterPhoneFragment newInstance() {
        // The arguments bundle is empty and is never read back.
        Bundle args = new Bundle();
        AppRegisterPhoneFragment fragment = new AppRegisterPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_register_phone, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnNetxStep.setOnClickListener(v -> {
            String mobilePhone = mBinding.getMobilePhone();
            // The empty check runs first, so RegexUtils.checkMobile only sees non-empty text; both
            // failures show the same prompt.
            if (TextUtils.isEmpty(mobilePhone) || !RegexUtils.checkMobile(mobilePhone)) {
                showToast("请输入联系方式");
            } else {
                if (mHolder != null) {
                    mHolder.checkMobile(mobilePhone);
                }
            }
        });
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
