// Stand-in for FileProvider7 (com.zhy.base.fileprovider.FileProvider7): file Uris through the support FileProvider.
package com.zhy.base.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * From Android 7 on, a content Uri of the manifest's provider "<package>.android7.fileprovider"
 * (its paths in res/xml/file_paths.xml); before that, a file Uri.
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
