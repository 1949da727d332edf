/*
 * Runs the final stock-entry step. It shows the goods and total weight taken from the registered
 * StockEditHandler, collects plate, date, trade area, driver and evidence photos, and submits them
 * through CommitStockViewModel. Each network action shows a progress dialog and then calls the
 * ViewModel. The LiveData observers set up in initObserver hide that dialog and react to request
 * errors, photo uploads, evidence lookups and the create result. Evidence photos are kept in the
 * inherited photo adapter, which is fed by uploads and by the evidence dialog, and they are joined
 * into one string on submit. The host must implement CreateStockHandler, which the fragment also
 * uses to restart the flow after a successful submit.
 */
package com.mivinia.merchantdevice.feature.stock.commit;

import android.arch.lifecycle.LiveData;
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
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ListDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.StockCommitGoodsAdapter;
import com.mivinia.merchantdevice.app.statistics.area.TranAreaListDialog;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentCommitStockBinding;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;
import com.mivinia.merchantdevice.feature.createshipper.PhotoUploadResult;
import com.mivinia.merchantdevice.feature.stock.CreateStockHandler;
import com.mivinia.merchantdevice.feature.stock.commit.evidence.EvidenceDialog;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;
import com.mivinia.merchantdevice.widget.bottom_select.BottomSelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommitStockFragment extends CommitFragment implements ListDialogExtension,
        ProgressDialogExtension, ToastExtension, AlertDialogExtension, TranAreaListDialog.OnTranAreaSelectListener {

    @Nullable
    private CreateStockHandler mStockHandler;

    private FragmentCommitStockBinding mBinding;

    private CommitStockViewModel mCommitStockViewModel;

    private StockCommitGoodsAdapter mStockCommitGoodsAdapter;

    /**
     * Holds whichever dialog was built last, either a progress dialog or the success dialog, and
     * getProgressDialog returns it.
     */
    private MaterialDialog mMaterialDialog;

    /**
     * True only while the evidence observer still has to swallow the replay of a value the
     * ViewModel kept from before the view was recreated.
     */
    private boolean mSkipRetainedEvidence;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // CreateStockHandler, so this fragment only works inside that flow.
        mStockHandler = (CreateStockHandler) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_commit_stock, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing so it does not outlive the fragment.
        hideProgress();
    }

    private void initObserver() {
        // Scoped to this fragment, so the ViewModel and its LiveData values survive configuration
        // changes and are replayed to the new observers.
        mCommitStockViewModel = ViewModelProviders.of(this).get(CommitStockViewModel.class);
        mCommitStockViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                hideProgress();
                // Every non-null status hides the progress dialog, but only the three error kinds
                // show a toast. Any other status passes silently.
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(getString(R.string.network_error));
                        break;
                    case ServerError:
                        showToast(getString(R.string.server_error));
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                    default:
                        break;
                }
            }
        });
        LiveData<PhotoUploadResult> photoUploadResult = mCommitStockViewModel.getPhotoUploadResult();
        photoUploadResult.observe(this, result -> {
            if (result != null) {
                hideProgress();
                final String data = result.getUrl();
                // A failed result reuses the url field for the message text that is shown.
                if (result.isSuccess()) {
                    photoUploaded(data);
                } else {
                    showToast(data);
                }
            }
        });
        // A value already held when the view is created is shown again only in place of a
        // restored evidence dialog, which has lost its callback. Every new result first hides the
        // progress dialog. An empty result shows a toast instead of the dialog.
        EvidenceDialog restored = (EvidenceDialog) getChildFragmentManager().findFragmentByTag("evidence");
        if (restored != null) {
            restored.dismiss();
        }
        // LiveData delivers its current value as soon as the observer becomes active. If no dialog
        // was restored but a value is already held, the flag is set to true and only that first
        // delivery is skipped. If a dialog was restored, it was dismissed above, the flag stays
        // false, and the replay reopens the dialog with a new consumer attached.
        mSkipRetainedEvidence = restored == null && mCommitStockViewModel.getEvidenceResult().getValue() != null;
        mCommitStockViewModel.getEvidenceResult().observe(this, evidence -> {
            if (mSkipRetainedEvidence) {
                mSkipRetainedEvidence = false;
                return;
            }
            hideProgress();
            if (!TextUtils.isEmpty(evidence)) {
                showEvidence(evidence);
            } else {
                showToast("暂无相关凭证信息");
            }
        });
        mCommitStockViewModel.getCreateStockResult().observe(this, success -> {
            if (success != null) {
                hideProgress();
                // Only TRUE opens the success dialog. FALSE just hides the progress dialog.
                if (Boolean.TRUE.equals(success)) {
                    MaterialDialog.Builder builder = showAlertDialog("提示", "进货信息提交成功!");
                    builder.negativeText(R.string.exit);
                    // Exit finishes the whole activity, while the other button pops the flow back
                    // to the shipper list so another stock entry can be made.
                    builder.onNegative((dialog, which) -> getActivity().finish());
                    builder.positiveText(R.string.stock_agin);
                    builder.onPositive((dialog, which) -> {
                        if (mStockHandler != null) {
                            mStockHandler.stockAgain();
                        }
                    });
                    mMaterialDialog = buildDialog(builder);
                }
            }
        });
    }

    private void initView() {
        // These defaults for trade area, plate area and plate letter apply until the user picks
        // other values in the selection dialogs.
        mBinding.setTranArea("贝类交易厅");
        final Shipper shipper = getArguments().getParcelable("shipper");
        if (shipper != null) {
            mBinding.setShipper(shipper.getSimpleName());
        }
        // The default date is the current time in the same pattern that is later sent with the
        // commit.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String date = dateFormat.format(new Date());
        mBinding.setDate(date);
        mBinding.etDate.setOnClickListener(v -> pickDate());
        mBinding.setPlateArea("闽");
        mBinding.tvPlateArea.setOnClickListener(v -> {
            final BottomSelectDialog dialog = BottomSelectDialog.newInstance(R.array.plateArea);
            dialog.setItemClickListener((adapter, view, position) -> {
                mBinding.setPlateArea((String) adapter.getItem(position));
            })
                    .show(getChildFragmentManager(), "plateArea");
        });
        mBinding.setPlateLetter("A");
        mBinding.tvPlateLetter.setOnClickListener(v -> {
            final BottomSelectDialog dialog = BottomSelectDialog.newInstance(R.array.plateLetter);
            dialog.setItemClickListener((adapter, view, position) -> {
                mBinding.setPlateLetter((String) adapter.getItem(position));
            })
                    .show(getChildFragmentManager(), "plateLetter");
        });
        mBinding.btnSelectSevenDayPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An evidence result already held by the ViewModel is reused without a new
                // request.
                final String evidence = mCommitStockViewModel.getEvidenceResult().getValue();
                if (!TextUtils.isEmpty(evidence)) {
                    showEvidence(evidence);
                } else {
                    final Bundle arguments = CommitStockFragment.this.getArguments();
                    if (arguments != null) {
                        Shipper shipper = arguments.getParcelable("shipper");
                        if (shipper != null) {
                            final String suid = shipper.getFid();
                            final List<StockEditObserver> data = mStockCommitGoodsAdapter.getData();
                            final List<String> origins = new ArrayList<>();
                            final List<String> gids = new ArrayList<>();
                            // Both lists follow adapter order, so the i-th origin pairs with the
                            // i-th goods id. For goods g1 from A and g2 from B, the result is gids
                            // "g1,g2" and origins "A,B".
                            for (StockEditObserver observer : data) {
                                final Goods goods = observer.getGoods();
                                gids.add(goods.getFID());
                                origins.add(observer.getLocation());
                            }
                            final String originsStr = TextUtils.join(",", origins);
                            final String gidsStr = TextUtils.join(",", gids);
                            mMaterialDialog = showProgressDialog("提示", "获取凭证信息中,请稍后");
                            mMaterialDialog.show();
                            mCommitStockViewModel.loadSevenDayEvidence(suid, originsStr, gidsStr);
                        }
                    }
                }
            }
        });
        mBinding.etTranArea.setOnClickListener(v -> {
            TranAreaListDialog tranAreaListDialog = TranAreaListDialog.newInstance();
            tranAreaListDialog.setOnTranAreaSelectListener(this);
            tranAreaListDialog.show(getChildFragmentManager(), "tranArea");
        });
        mBinding.btnSave.setOnClickListener(v -> checkToUpload());
        initGoods();
        initPhotoAdapter();
    }

    private void checkToUpload() {
        String plateNumber = mBinding.getPlateNumber();
        if (!TextUtils.isEmpty(plateNumber)) {
            // The prefix is added only when a number was typed. For area X, letter A and number
            // 12345 this gives "XA12345", while an empty number is passed on unchanged.
            plateNumber = String.format("%s%s%s", mBinding.getPlateArea(), mBinding.getPlateLetter(), plateNumber);
        }
        // Entries are joined with no separator. Entries added through the evidence dialog already
        // start with '|', so "|p1" and "|p2" become "|p1|p2".
        final String evidence = TextUtils.join("", mPhotoAdapter.getData());
        // Without at least one evidence entry nothing is submitted and no progress dialog is
        // shown.
        if (TextUtils.isEmpty(evidence)) {
            showToast("请上传相关凭证");
        } else {
            Shipper shipper = getArguments().getParcelable("shipper");
            final List<StockEditObserver> data = mStockCommitGoodsAdapter.getData();
            final String date = mBinding.getDate();
            final String driverTel = mBinding.getDriverTel();
            final String driverName = mBinding.getDriverName();
            mMaterialDialog = showProgressDialog("提示", "进货信息提交中,请稍后...");
            mMaterialDialog.show();
            String tranArea = mBinding.getTranArea();
            mCommitStockViewModel.commitStock(shipper, plateNumber, evidence, data, date, tranArea, driverTel, driverName);
        }
    }

    private void showEvidence(String evidence) {
        // The current photos are passed to the dialog as one joined string, and "" is used when
        // there are none.
        String current = TextUtils.join("", mPhotoAdapter.getData());
        if (TextUtils.isEmpty(current)) {
            current = "";
        }
        final EvidenceDialog dialog = EvidenceDialog.newInstance(current, evidence);
        dialog.setEvidenceConsumer(path -> {
            if (!TextUtils.isEmpty(path)) {
                // selected paths are '|'-separated; each photo entry keeps a leading '|'
                final String[] split = path.split("\\|");
                final List<String> photoList = mPhotoAdapter.getData();
                // For the path "|a|b", split gives "", "a" and "b". The empty piece is skipped,
                // "|a" is inserted at index 0 and then "|b", so b ends up first. Entries already
                // in the list are not added twice.
                for (String temp : split) {
                    String s = "|" + temp;
                    if (!TextUtils.isEmpty(temp) && !photoList.contains(s)) {
                        photoList.add(0, s);
                    }
                }
                mPhotoAdapter.setNewData(photoList);
                // Scrolls only when the list is non-empty and the adapter counts exactly the list
                // items, with no extra rows.
                if (mPhotoAdapter.getItemCount() != 0 && mPhotoAdapter.getItemCount() == photoList.size()) {
                    mBinding.rvPhoto.scrollToPosition(photoList.size() - 1);
                }
            }
        });
        dialog.show(getChildFragmentManager(), "evidence");
    }

    private void initGoods() {
        mStockCommitGoodsAdapter = new StockCommitGoodsAdapter();
        // If no edit step has registered a handler yet, this is null, and the goods list and total
        // stay empty.
        CreateStockHandler.StockEditHandler stockEditHandler = mStockHandler.getStockEditHandler();
        // bindToRecyclerView attaches the adapter to rvGoods, and setAdapter then sets the same
        // adapter on it.
        mStockCommitGoodsAdapter.bindToRecyclerView(mBinding.rvGoods);
        mBinding.rvGoods.setAdapter(mStockCommitGoodsAdapter);
        if (stockEditHandler != null) {
            List<StockEditObserver> data = stockEditHandler.provideEditObserver();
            if (data != null) {
                mStockCommitGoodsAdapter.setNewData(data);
            }
            String weight = stockEditHandler.provideTotalWeight();
            if (!TextUtils.isEmpty(weight)) {
                int weightMode = Settings.getInstance().getWeightMode();
                // WEIGHT_KG shows "kg". Any other weight mode shows the other unit label.
                String unit = weightMode == Constants.WEIGHT_KG ? "kg" : "斤";
                mBinding.setTotalMoney(weight + "  " + unit);
            }
        }
    }

    /**
     * Stores the shipper under "shipper", the key that initView, checkToUpload and the evidence
     * button read back.
     */
    public static CommitStockFragment newInstance(Shipper shipper) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shipper", shipper);
        CommitStockFragment fragment = new CommitStockFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView providePhotoRecyclerView() {
        return mBinding.rvPhoto;
    }

    @Override
    protected void onDatePicked(String date) {
        mBinding.setDate(date);
    }

    @Override
    protected void uploadFile(Uri uri) {
        // The result comes back through the photoUploadResult observer, which hides the progress
        // dialog and adds the photo or shows the error.
        mCommitStockViewModel.uploadFile(uri, getActivity());
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }

    @Override
    public void onTranAreaCheck(String name, String id) {
        mBinding.setTranArea(name);
    }
}
