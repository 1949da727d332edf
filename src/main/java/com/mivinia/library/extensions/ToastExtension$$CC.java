package com.mivinia.library.extensions;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast Extension - for general use
 */

public abstract class ToastExtension$$CC {
    /**
     * Both overloads show a short toast on the implementer's context.
     */
    public static void showToast(ToastExtension _this, String content) {
        Toast.makeText(_this.getContexts(), content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(ToastExtension _this, @StringRes int contentId) {
        Toast.makeText(_this.getContexts(), contentId, Toast.LENGTH_SHORT).show();
    }
}
