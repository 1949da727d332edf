/*
 * Turns a Uri into a file-system path: file Uris and Uris without a scheme give their path part,
 * content Uris are looked up in the provider's DATA column, and any other scheme gives null.
 */
package com.mivinia.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri转文件路径
 */
public class FileUriUtil {

    /**
     * 根据Uri获取文件在SD卡中的绝对路径; 无法解析时返回null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A missing scheme is treated like a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                // path stays null when the query gives no cursor, no rows or no DATA column;
                // try-with-resources closes the cursor in every case.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // A provider without a file column (e.g. a FileProvider) cannot be resolved.
                e.printStackTrace();
            }
        }
        return path;
    }
}
