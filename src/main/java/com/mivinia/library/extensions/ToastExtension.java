/*
 * Shows short-duration toasts through the context from getContexts, taking either literal text or
 * a string resource id to resolve.
 */
package com.mivinia.library.extensions;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast Extension - for general use
 */

public interface ToastExtension extends ContextExtension {
    default void showToast(String content) {
        Toast.makeText(getContexts(), content, Toast.LENGTH_SHORT).show();
    }

    default void showToast(@StringRes int contentId) {
        Toast.makeText(getContexts(), contentId, Toast.LENGTH_SHORT).show();
    }
}
