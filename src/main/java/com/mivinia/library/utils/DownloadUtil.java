/*
 * Queues a download of the given URL with the system DownloadManager, visible in the downloads UI
 * with a progress notification, saved as merchant.apk in the app's external Downloads directory.
 */
package com.mivinia.library.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.socks.library.KLog;

//下载更新工具类
public class DownloadUtil {

    //下载更新
    public static void doDownload(Context context, String downloadUrl) {
        KLog.e(downloadUrl);
        final DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request;
        request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // 在下载管理界面显示
        request.setVisibleInDownloadsUi(true);
        // 下载中显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        // 下载后放置地点
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "merchant.apk");

        // If the download service is unavailable the request is dropped; enqueue returns an id
        // that is not kept.
        if (downloads != null)
            downloads.enqueue(request);
    }

}
