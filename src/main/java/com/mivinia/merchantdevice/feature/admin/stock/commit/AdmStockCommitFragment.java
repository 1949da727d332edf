/*
 * Last step of stock creation. It shows the summary passed in through its arguments (total,
 * stores, shipper) and collects the date, plate, driver, trading area and photos. It then submits
 * them through AdmCommitStockViewModel. It talks to the host only through AdmCreateStockHandler,
 * taken in onAttach, to set titles, fetch the edited stocks at submit time and restart the flow.
 * ViewModel LiveData drives the rest: each result hides the progress dialog, then shows a toast,
 * records an uploaded photo or opens the success dialog. mMaterialDialog holds whichever dialog is
 * current and is what getProgressDialog returns.
 */
package com.mivinia.merchantdevice.feature.admin.stock.commit;

import android.app.Activity;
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
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.statistics.area.TranAreaListDialog;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentAdmStockCommitBinding;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockHandler;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;
import com.mivinia.merchantdevice.widget.bottom_select.BottomSelectDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdmStockCommitFragment extends CommitFragment
    implements ProgressDialogExtension, AlertDialogExtension,
    TranAreaListDialog.OnTranAreaSelectListener {
  private AdmCreateStockHandler mCreateStockHandler;
  private FragmentAdmStockCommitBinding mBinding;
  private AdmCommitStockViewModel mViewModel;
  private MaterialDialog mMaterialDialog;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Only a host implementing AdmCreateStockHandler is used; otherwise the handler stays null,
    // and titles, restocking and submission are skipped.
    if (context instanceof AdmCreateStockHandler) {
      mCreateStockHandler = (AdmCreateStockHandler) context;
      mCreateStockHandler.setTitle("进货汇总");
    }
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_adm_stock_commit, container, false);
    return mBinding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    initObserver();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Replaces the summary title set in onAttach once this view is destroyed.
    if (mCreateStockHandler != null) {
      mCreateStockHandler.setTitle("编辑发货信息");
    }
  }

  private void initObserver() {
    mViewModel = ViewModelProviders.of(this).get(AdmCommitStockViewModel.class);

    // Every status first hides the progress dialog; only the three error statuses add a toast, and
    // others are ignored.
    mViewModel.getRequestStatus().observe(this, status -> {
      if (status != null) {
        hideProgress();
        switch (status.status) {
          case NetworkError:
            showToast(getString(R.string.network_error));
            break;
          case ServerError:
            showToast(getString(R.string.server_error));
            break;
          case OtherError:
            showToast(status.error);
            break;
          default:
            break;
        }
      }
    });

    // On success the returned URL goes to photoUploaded; on failure the same getUrl field holds
    // the message shown.
    mViewModel.getPhotoUploadResult().observe(this, result -> {
      if (result != null) {
        hideProgress();
        String data = result.getUrl();
        if (result.isSuccess()) {
          photoUploaded(data);
        } else {
          showToast(data);
        }
      }
    });

    mViewModel.getCreateStockResult().observe(this, createResult -> {
      if (createResult != null) {
        hideProgress();
        // Only a true result opens the dialog; it cannot be dismissed by touching outside.
        if (Boolean.TRUE.equals(createResult)) {
          MaterialDialog.Builder builder = showAlertDialog("提示", "进货信息提交成功!");
          builder.canceledOnTouchOutside(false);
          builder.negativeText(R.string.exit);
          // Exit reports RESULT_OK to the caller and finishes; restock asks the host to clear the
          // back stack and show a fresh list.
          builder.onNegative((dialog, which) -> {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
          });
          builder.positiveText(R.string.stock_agin);
          builder.onPositive((dialog, which) -> {
            if (mCreateStockHandler != null) {
              mCreateStockHandler.doReStock();
            }
          });
          // The success dialog replaces the progress dialog in mMaterialDialog, so
          // getProgressDialog now returns it.
          mMaterialDialog = buildDialog(builder);
        }
      }
    });
  }

  private void initView() {
    // Default trading area until onTranAreaCheck replaces it.
    mBinding.setTranArea("贝类交易厅");

    Bundle bundle = getArguments();
    if (bundle != null) {
      double totalMoney = bundle.getDouble(KEY_TOTAL_MONEY, 0);
      // String.valueOf prints the double Java's way, e.g. 100 gives "100.0" and 12.5 gives "12.5";
      // a missing total shows "0.0".
      mBinding.setTotalMoney(String.valueOf(totalMoney));
      mBinding.setStores(bundle.getString(KEY_STORES, ""));
      Shipper shipper = bundle.getParcelable(KEY_SHIPPER);
      if (shipper != null) {
        mBinding.setShipper(shipper.getSimpleName());
      }
    }
    mBinding.setWeightMode(Settings.getInstance().getWeightModeStr());

    initPhotoAdapter();

    // Same pattern the view model parses with, so the prefilled current time is accepted as the
    // ship date.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    String date = format.format(new Date());
    mBinding.setDate(date);

    mBinding.etDate.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        pickDate();
        // Clearing focus at once lets the next tap focus the field again and reopen the picker;
        // the picked value comes back through onDatePicked.
        mBinding.etDate.clearFocus();
      }
    });

    // Plate prefix defaults; each picker replaces its part, and the parts are joined with the
    // typed number only on submit.
    mBinding.setPlateArea("闽");
    mBinding.tvPlateArea.setOnClickListener(v -> {
      BottomSelectDialog.newInstance(R.array.plateArea)
          .setItemClickListener((adapter, view, position) -> {
            String str = (String) adapter.getItem(position);
            mBinding.setPlateArea(str);
          }).show(getChildFragmentManager(), "plateArea");
    });
    mBinding.setPlateLetter("A");
    mBinding.tvPlateLetter.setOnClickListener(v -> {
      BottomSelectDialog.newInstance(R.array.plateLetter)
          .setItemClickListener((adapter, view, position) -> {
            String str = (String) adapter.getItem(position);
            mBinding.setPlateLetter(str);
          }).show(getChildFragmentManager(), "plateLetter");
    });

    mBinding.btnSave.setOnClickListener(this::checkToCommit);

    mBinding.etTranArea.setOnClickListener(v -> {
      TranAreaListDialog dialog = TranAreaListDialog.newInstance();
      dialog.setOnTranAreaSelectListener(this);
      dialog.show(getChildFragmentManager(), "tranArea");
    });
  }

  private void checkToCommit(View v) {
    String plateNo = mBinding.getPlateNumber();
    // Only a typed number gets the prefix: with the default letter "A" and number "12345", the
    // plate becomes the chosen area followed by "A12345"; an empty number is passed on as is.
    if (!TextUtils.isEmpty(plateNo)) {
      plateNo = String.format("%s%s%s", mBinding.getPlateArea(), mBinding.getPlateLetter(), plateNo);
    }
    // Photo entries are joined with no separator; the view model may append the shipper's origins
    // path to this string.
    String path = TextUtils.join("", mPhotoAdapter.getData());
    // At least one photo is required; without one, nothing is sent.
    if (TextUtils.isEmpty(path)) {
      showToast("请上传相关凭证");
    } else {
      String shipdate = mBinding.getDate();
      String driverTel = mBinding.getDriverTel();
      String driverName = mBinding.getDriverName();
      String tranArea = mBinding.getTranArea();
      // Without a host handler there are no stocks to send, so nothing is submitted and no
      // progress dialog appears.
      if (mCreateStockHandler != null) {
        List<AdmStoreGoodsEditObserver> Stocks = mCreateStockHandler.provideStocks();
        // The shipper comes from the arguments newInstance wrote, so it matches the name shown in
        // the summary.
        Shipper shipper =
            ((Shipper) getArguments().getParcelable(KEY_SHIPPER));
        mViewModel.admCommitStock(plateNo, path, shipdate, driverTel, driverName, Stocks,
            shipper, tranArea);
        // Progress is shown after the request starts; any of the three LiveData results hides it.
        mMaterialDialog = showProgressDialog("提示", "进货信息提交中,请稍后...");
        mMaterialDialog.show();
      }
    }
  }

  /**
   * Argument keys shared by newInstance and the readers in initView and checkToCommit.
   */
  public static final String KEY_TOTAL_MONEY = "totalMoney";
  public static final String KEY_STORES = "stores";
  public static final String KEY_SHIPPER = "shipper";

  public static AdmStockCommitFragment newInstance(double totalMoney, String stores, Shipper shipper) {
    Bundle args = new Bundle();
    args.putDouble(KEY_TOTAL_MONEY, totalMoney);
    args.putString(KEY_STORES, stores);
    args.putParcelable(KEY_SHIPPER, shipper);
    AdmStockCommitFragment fragment = new AdmStockCommitFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_capture) {
      // The capture item starts taking a photo, yet the event still falls through to super.
      pictureFromCapture();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_stock_commit, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public Context getContexts() {
    return getActivity();
  }

  @Override protected RecyclerView providePhotoRecyclerView() {
    return mBinding.rvPhoto;
  }

  @Override protected void onDatePicked(String date) {
    mBinding.setDate(date);
  }

  /**
   * Each picked or captured image is uploaded through the view model, and the result arrives
   * through getPhotoUploadResult.
   */
  @Override protected void uploadFile(Uri uri) {
    mViewModel.uploadFile(uri, getActivity());
  }

  @Override public MaterialDialog getProgressDialog() {
    return mMaterialDialog;
  }

  @Override public void onTranAreaCheck(String name, String id) {
    // Only the name is kept; the id is not used.
    mBinding.setTranArea(name);
  }
}
