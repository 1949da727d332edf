/*
 * Compresses a photo referenced by a Uri and uploads it as a multipart request on a background
 * thread, reporting the outcome through LiveData. uploadFile queues a CompressAndUploadRunnable on
 * a single-thread executor, so uploads run one at a time in the order they were requested. Each
 * run resolves the Uri to a file path, compresses the file with Luban, deletes the original, sends
 * a blocking upload call and posts a PhotoUploadResult. Observers read the results through
 * getPhotoUploadResult. onCleared shuts the executor down.
 */
package com.mivinia.merchantdevice.feature.common.upload;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.mivinia.library.request.NetworkViewModel;
import com.mivinia.library.utils.FileUriUtil;
import com.mivinia.merchantdevice.feature.createshipper.PhotoUploadResult;
import com.mivinia.merchantdevice.repository.PhotoUploadDataSource;
import com.mivinia.merchantdevice.repository.PhotoUploadRespository;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;

public class PhotoUploadViewModel extends NetworkViewModel {

    /**
     * A single thread keeps queued uploads in submission order and lets the runnable use blocking
     * calls without touching the main thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written only from the worker thread through postValue, so several results posted close
     * together may reach observers as only the latest one.
     */
    private MutableLiveData<PhotoUploadResult> photoUploadResult = new MutableLiveData<>();
    private PhotoUploadDataSource mUploadDataSource = new PhotoUploadRespository();


    /**
     * Returns at once; the outcome arrives later through photoUploadResult. The Context is held by
     * the queued runnable until it runs.
     */
    public void uploadFile(Uri fileUri, Context context) {
        executor.execute(new CompressAndUploadRunnable(fileUri, context));
    }

    public MutableLiveData<PhotoUploadResult> getPhotoUploadResult() {
        return photoUploadResult;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets an upload that is already queued finish, but an uploadFile call after this
        // is rejected by the executor.
        executor.shutdown();
    }

    private class CompressAndUploadRunnable implements Runnable {
        private Context mContext;
        private Uri mFileUri;

        public CompressAndUploadRunnable(Uri fileUri, Context context) {
            mContext = context;
            mFileUri = fileUri;
        }

        @Override
        public void run() {
            //根据Uri获取文件在SD卡中的路径
            String realFilePath = FileUriUtil.getRealFilePath(mContext, mFileUri);
            // An empty path means the Uri could not be resolved to a file, so it is reported as a
            // failed result instead of being opened.
            if (TextUtils.isEmpty(realFilePath)) {
                updatePhotoResult(new PhotoUploadResult("文件不存在", false));
                return;
            }

            File file = new File(realFilePath);
            try {
                if (!file.exists()) {
                    updatePhotoResult(new PhotoUploadResult("文件不存在", false));
                    return;
                }

                // get() compresses synchronously on this worker thread and may throw IOException,
                // which the catch below reports. Only one file was loaded, so only the first
                // output is used.
                List<File> files = Luban.with(mContext).load(file).get();
                File fileZip = files.get(0);
                // The original is removed as soon as the compressed copy exists, before the upload
                // starts, so only the compressed file is sent.
                boolean delete = file.delete();
                KLog.e("删除原文件", delete);

                // The file goes under the form field "file" with the compressed file's name, while
                // the original path is passed to the data source alongside it.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), fileZip);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileZip.getName(), requestFile);
                //同步请求
                Call<RestBean> restBeanCall = mUploadDataSource.upload(body, realFilePath);
                // execute blocks this thread until the server answers; a network failure surfaces
                // as IOException.
                Response<RestBean> execute = restBeanCall.execute();
                // Retrofit gives a null body for a non-success HTTP status, which leads to the
                // network-error branch below.
                RestBean restBean = execute.body();

                // Code 0 means success and data carries the uploaded URL. Any other code posts
                // the server message as a failed result.
                if (restBean == null) {
                    updatePhotoResult(new PhotoUploadResult("网络异常", false));
                } else if (restBean.getCode() == 0) {
                    String url = restBean.getData();
                    updatePhotoResult(new PhotoUploadResult(url, true));
                } else {
                    updatePhotoResult(new PhotoUploadResult(restBean.getMsg(), false));
                }
                // The compressed copy is removed after any parsed response, whether the server
                // accepted the upload or not.
                KLog.e("删除压缩后的文件",fileZip.delete());
            } catch (IOException e) {
                // Also catches compression failures from Luban, which are reported with the same
                // message as network errors.
                updatePhotoResult(new PhotoUploadResult("网络异常", false));
            }

        }

        /**
         * postValue is required because this runs off the main thread; observers receive the value
         * on the main thread.
         */
        private void updatePhotoResult(PhotoUploadResult result) {
            photoUploadResult.postValue(result);
        }
    }
}
