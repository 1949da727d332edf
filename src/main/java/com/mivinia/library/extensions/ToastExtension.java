package com.mivinia.library.extensions;

import android.support.annotation.StringRes;

/**
 * Toast Extension - for general use
 */

public interface ToastExtension extends ContextExtension {

    void showToast(String string);

    /**
     * Takes a string resource id instead of text.
     */
    void showToast(@StringRes int stringId);
}
