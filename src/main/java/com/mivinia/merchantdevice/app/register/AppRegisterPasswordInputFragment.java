/*
 * Last step of registration: checks the password and its confirmation from the binding. When both
 * are valid, it writes them into the Shipper from its arguments and passes that shipper to the
 * host's commitToRegister.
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
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.databinding.FragmentAppRegisterPasswordBinding;

public class AppRegisterPasswordInputFragment extends Fragment implements ToastExtension {

    private FragmentAppRegisterPasswordBinding mBinding;

    /**
     * The shipper goes into the arguments as a Parcelable under "shipper", the key the click
     * handler reads back, so it is kept if the fragment is recreated.
     */
    public static AppRegisterPasswordInputFragment newInstance(Shipper shipper) {
        Bundle args = new Bundle();
        args.putParcelable("shipper", shipper);
        AppRegisterPasswordInputFragment fragment = new AppRegisterPasswordInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_register_password, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnRegister.setOnClickListener(v -> {
            String password = mBinding.getPassword();
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
            } else {
                String confirmPassword = mBinding.getConfirmPassword();
                // An empty confirmation and a mismatch get the same message, so the user cannot
                // tell which check failed.
                if (TextUtils.isEmpty(confirmPassword) || !TextUtils.equals(password, confirmPassword)) {
                    showToast("两次输入密码不一致");
                } else {
                    // The host is looked up at click time instead of being cached; instanceof is
                    // false for null, so a detached fragment does nothing.
                    if (getActivity() instanceof AppRegisterHolder) {
                        AppRegisterHolder holder = (AppRegisterHolder) getActivity();
                        if (holder != null) {
                            Shipper shipper = getArguments().getParcelable("shipper");
                            if (shipper != null) {
                                // Both password fields are set on the argument shipper before it
                                // goes to the host, which fills in a help code and submits it.
                                shipper.setPassword(password);
                                shipper.setRePassword(confirmPassword);
                                holder.commitToRegister(shipper);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

}
