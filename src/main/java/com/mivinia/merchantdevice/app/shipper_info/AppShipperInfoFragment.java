/*
 * Shows and edits the shipper's place of origin and its photo, starting from the StoreInfo kept in
 * Settings. The edit menu item toggles an edit mode held in mEditMenuItem. While editing, the city
 * picker writes a new origin and tapping the photo requests the camera; outside edit mode, a tap
 * opens the photo in PreviewActivity. Uploads and the final update go through
 * AppShipperInfoViewModel. This fragment observes its LiveData results to refresh StoreInfo and
 * the binding, hide the progress dialog and leave edit mode once the update succeeds.
 */
package com.mivinia.merchantdevice.app.shipper_info;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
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
import com.bumptech.glide.Glide;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.library.utils.KeyboardUtils;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentShipperOriginInfoBinding;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AppShipperInfoFragment extends CommitFragment implements
        ToastExtension,ProgressDialogExtension {

    private FragmentShipperOriginInfoBinding mBinding;
    private AppShipperInfoViewModel mViewModel;
    /**
     * Non-null exactly while in edit mode: it is the menu item whose title was switched, kept so
     * the edit-result observer can switch it back.
     */
    private MenuItem mEditMenuItem;
    /**
     * Holds the progress dialog built on submit; it is null until the first update.
     */
    private MaterialDialog mMaterialDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the edit item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipper_origin_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    private void initView() {
        // With no StoreInfo stored, the view is left unbound and no click listeners are attached.
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            String origins = storeInfo.getOrigins();
            mBinding.setOrigins(origins);

            String originsPath = storeInfo.getOriginsPath();
            // An empty path leaves originsPath unset in the binding, and the photo tap relies on
            // that to tell whether there is anything to preview.
            if (TextUtils.isEmpty(originsPath)) {
                mBinding.ivOriginsPat.setImageResource(R.drawable.ic_add_photo);
            } else {
                mBinding.setOriginsPath(originsPath);
                displayOriginsPath(originsPath);
            }

            mBinding.btnSelectLocation.setOnClickListener(v -> showCityPicker());

            mBinding.ivOriginsPat.setOnClickListener(v -> {
                // A null mEditMenuItem means view mode.
                if (mEditMenuItem == null) {
                    if (TextUtils.isEmpty(mBinding.getOriginsPath())) {
                        showToast("请点击编辑进行图片上传!");
                    } else {
                        Intent intent = new Intent(getActivity(), PreviewActivity.class);
                        intent.putExtra("path", mBinding.getOriginsPath());
                        startActivity(intent);
                    }
                } else {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    // The permission result is observed on the main thread, so the photo call and
                    // toasts run there; a null result does nothing.
                    rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(granted -> {
                                if (granted != null) {
                                    if (granted) {
                                        takePhotoNoCompress();
                                    } else {
                                        showToast("无相机权限");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // An error in the permission request is shown like a denial.
                                    showToast("无相机权限");
                                }
                            });
                }
            });

        }
    }

    private void displayOriginsPath(String originsPath) {
        // Loads the photo from HttpController's photo base URL followed by the path with every '|'
        // removed; for the path a|b.jpg, the URL is the base followed by ab.jpg.
        Glide.with(getActivity())
                .load(String.format("%s%s",
                        HttpController.getInstance().getPhotoUrl(),
                        originsPath.replace("|", "")))
                .placeholder(R.color.colorPrimary)
                .into(mBinding.ivOriginsPat);
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(AppShipperInfoViewModel.class);

        // Any status first closes the progress dialog; NetworkError and ServerError show string
        // resources, and OtherError shows the error text carried by the status.
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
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
                    default:
                        break;
                }
            }
        });
        mViewModel.getPhotoUploadResult().observe(this, photoUploadResult -> {
            if (photoUploadResult != null) {
                hideProgress();
                String url = photoUploadResult.getUrl();
                // On success, the returned url is both stored in Settings and bound, so later
                // updates send it; on failure, the url field itself is shown as the toast text.
                if (photoUploadResult.isSuccess()) {
                    StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
                    // If no StoreInfo is stored, the uploaded url is dropped without updating the
                    // view.
                    if (storeInfo != null) {
                        storeInfo.setOriginsPath(url);
                        Settings.getInstance().setStoreInfo(storeInfo);

                        mBinding.setOriginsPath(url);
                        displayOriginsPath(url);
                    }
                } else {
                    showToast(url);
                }
            }
        });
        mViewModel.getEditResult().observe(this, success -> {
            // Only a true result ends edit mode; false or null leaves the fragment editing, so
            // pressing the done item again resubmits.
            if (success != null && success) {
                hideProgress();
                showToast("产地信息更新完成!");
                mBinding.btnSelectLocation.setVisibility(View.GONE);
                mEditMenuItem.setTitle("编辑");
                mEditMenuItem = null;
            }
        });
    }

    @Override
    protected void uploadFile(Uri uri) {
        // Hands the image to the ViewModel; its outcome arrives through getPhotoUploadResult.
        mViewModel.uploadFile(uri, getActivity());
    }

    @Override
    protected void onDatePicked(String date) {
    }

    @Override
    protected RecyclerView providePhotoRecyclerView() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shipper_info, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // The first press enters edit mode: it shows the location button, retitles the item
            // and makes the origin field editable.
            if (mEditMenuItem == null) {
                mBinding.btnSelectLocation.setVisibility(View.VISIBLE);
                item.setTitle("完成");
                mEditMenuItem = item;
                mBinding.etOrigins.setFocusable(true);
                mBinding.etOrigins.setFocusableInTouchMode(true);
            } else {
                // The second press submits and locks the text field at once, but stays in edit
                // mode; that mode ends in the edit-result observer after a successful update.
                updateShipperInfo();
                mBinding.etOrigins.setFocusable(false);
                mBinding.etOrigins.setFocusableInTouchMode(false);
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returns true so the edit item is treated as handled and not passed on.
        return true;
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        // Returns the dialog created in updateShipperInfo, or null before any submit.
        return mMaterialDialog;
    }

    public static AppShipperInfoFragment newInstance() {
        Bundle args = new Bundle();
        AppShipperInfoFragment fragment = new AppShipperInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showCityPicker() {
        // Hiding the keyboard first keeps it from covering the picker.
        KeyboardUtils.hideSoftInput(getActivity());
        // The picker opens preselected on 福建省, 福州市 and 马尾区, with a cycling province wheel and
        // seven visible rows.
        CityPickerView cityPicker = new CityPickerView.Builder(getActivity())
                .textSize(20)
                .title("产地选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#3699ff")
                .titleTextColor("#FFFFFF")//标题栏文字颜色
                .backgroundPop(0xa0000000)
                .confirTextColor("#FFFFFF")
                .cancelTextColor("#FFFFFF")
                .province("福建省")
                .city("福州市")
                .district("马尾区")
                .textColor(Color.parseColor("#000000"))//省市区联动默认文字字体颜色
                .provinceCyclic(true)//省份滚轮是否循环滚动
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A selection missing any of the three levels changes nothing.
                if (province == null || city == null || district == null) return;
                String provice = province.getName();
                String city1 = city.getName();
                String district1 = district.getName();
                // The names are joined without a separator, so 福建省, 福州市 and 马尾区 give 福建省福州市马尾区.
                String origins = provice + city1 + district1;
                mBinding.setOrigins(origins);

                // The new origin is written to Settings right away, before the update is submitted
                // with the done item.
                StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
                if (storeInfo != null) {
                    storeInfo.setOrigins(origins);
                    Settings.getInstance().setStoreInfo(storeInfo);
                }
            }

            @Override
            public void onCancel() {
                //点击取消时的回调
            }

        });
    }

    /**
     * Sends the values bound to the view, not those in Settings. Nothing is sent when no
     * StoreInfo is stored, since its FID is needed.
     */
    private void updateShipperInfo() {
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo == null) return;
        String origins = mBinding.getOrigins();
        String originsPath = mBinding.getOriginsPath();

        // The dialog is kept in mMaterialDialog, which getProgressDialog returns.
        mMaterialDialog = showProgressDialog("提交", "货主产地信息更新中...");
        mMaterialDialog.show();

        // The request uses the stored StoreInfo's FID; the outcome comes back through
        // getEditResult or getRequestStatus.
        mViewModel.updateShipperInfo(storeInfo.getFID(), origins, originsPath);
    }
}
