/*
 * Base fragment for forms that take photos with the camera, upload them and list them, and that
 * also offer a date picker. initPhotoAdapter seeds the list with one empty string that acts as an
 * add-photo slot. Tapping that slot requests permissions, then takePhotoNoCompress launches the
 * camera to write to a timestamped file whose path is kept in mCurrentPhotoPath. onActivityResult
 * hands that file to the subclass's uploadFile, and photoUploaded inserts a returned URL before
 * the slot. Subclasses supply uploadFile, onDatePicked and providePhotoRecyclerView.
 */
package com.mivinia.merchantdevice.feature.common.upload.commit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivinia.library.common.RxTransformer;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.StockPhotoAdapter;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.feature.picker.DateTimePickerDialog;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class CommitFragment extends Fragment implements ToastExtension {
    /**
     * Pairs the camera launch in takePhotoNoCompress with the branch in onActivityResult.
     */
    protected static final int REQUEST_CODE_CAPTURE = 17;
    protected BaseQuickAdapter<String, BaseViewHolder> mPhotoAdapter;
    private static final String KEY_CURRENT_PHOTO_PATH = "current_photo_path";
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so the path survives if the host is
     * recreated while the camera app is open.
     */
    private String mCurrentPhotoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_CURRENT_PHOTO_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CURRENT_PHOTO_PATH, mCurrentPhotoPath);
    }

    protected void pickDate() {
        // getActivity() is dereferenced here, so this must run while the fragment is attached. The
        // chosen date goes to the subclass's onDatePicked.
        if (!getActivity().isDestroyed()) {
            DateTimePickerDialog dialog = new DateTimePickerDialog(getActivity());
            dialog.setOnDatePickerListener(CommitFragment.this::onDatePicked);
            dialog.show();
        }
    }

    protected void initPhotoAdapter() {
        List<String> list = new ArrayList<>();
        // The empty string is the add-photo slot: tapping an empty item opens the camera, and
        // tapping a non-empty one opens the preview.
        list.add("");
        mPhotoAdapter = new StockPhotoAdapter(list);

        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KLog.e();
            switch (view.getId()) {
                case R.id.iv_photo:
                    if (TextUtils.isEmpty(mPhotoAdapter.getItem(position))) {
                        pictureFromCapture();
                    } else {
                        //查看大图
                        String join = TextUtils.join("", adapter.getData());
                        Intent intent = new Intent(getActivity(), PreviewActivity.class);
                        intent.putExtra("path", join);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                    break;
                case R.id.btn_remove_photo:
                    adapter.remove(position);
                    break;
            }
        });

        // When the subclass returns null, the adapter is created but not attached; photoUploaded
        // still updates its data.
        RecyclerView recyclerView = providePhotoRecyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(mPhotoAdapter);
        }
    }

    protected void pictureFromCapture() {
        // Requesting several permissions at once yields one combined result, which is true only if
        // both storage and camera are granted.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .compose(RxTransformer.observerOnMainThread())
                .subscribe(granted -> {
                    if (Boolean.TRUE.equals(granted)) {
                        takePhotoNoCompress();
                    } else {
                        showToast("无摄像头权限");
                    }
                }, throwable -> showToast("无摄像头权限"));
    }

    public void takePhotoNoCompress() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no activity can handle the capture intent, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
            String filename = formatter.format(new Date()) + ".png";

            File takePhotoFile = new File(Constants.FILE_DIR, filename);
            // The directory must exist before the camera app tries to write the image into it.
            if (!takePhotoFile.getParentFile().exists()) {
                takePhotoFile.getParentFile().mkdirs();
            }

            // Stored before launching because onActivityResult reads the image from this path
            // rather than from the returned Intent.
            mCurrentPhotoPath = takePhotoFile.getAbsolutePath();
            Uri photoURI = FileProvider7.getUriForFile(getActivity(), takePhotoFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture is ignored, and no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAPTURE:
                    // Uses the path set in takePhotoNoCompress, or the one restored in onCreate if
                    // the fragment was recreated meanwhile.
                    File file = new File(mCurrentPhotoPath);
                    Uri fileUri = Uri.fromFile(file);
                    showToast("图片上传中");
                    uploadFile(fileUri);
                    break;
            }
        }
    }

    protected abstract void uploadFile(Uri fileUri);

    protected abstract void onDatePicked(String date);

    protected abstract RecyclerView providePhotoRecyclerView();

    /**
     * Keeps the add-photo slot last. With [""] the count is 1, so the URL goes to index 0, giving
     * [url, ""]. With [a, ""] the count is 2, so the URL goes to index 1, giving [a, url, ""].
     */
    protected void photoUploaded(String url) {
        if (mPhotoAdapter != null) {
            int itemCount = mPhotoAdapter.getData().size();
            if (itemCount > 1) {
                //添加到默认图片之前
                mPhotoAdapter.addData(itemCount - 1, url);
            } else {
                mPhotoAdapter.addData(0, url);
            }
            int count = mPhotoAdapter.getItemCount();
            // Scrolls to the last item, the add-photo slot, so the newest photo just before it
            // comes into view.
            if (count > 1) {
                RecyclerView recyclerView = providePhotoRecyclerView();
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(count - 1);
                }
            }
        }
    }

    @Override
    public void showToast(int resId) {
        ToastExtension.super.showToast(resId);
    }

    @Override
    public void showToast(String message) {
        ToastExtension.super.showToast(message);
    }
}
