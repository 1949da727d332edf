package com.mivinia.library.extensions;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Progress Dialog extension - for general use
 */

public interface ProgressDialogExtension extends ContextExtension {

    /**
     * Returns the stored progress dialog; null means none exists yet.
     */
    MaterialDialog getProgressDialog();

    MaterialDialog showProgressDialog(String title, String message);

    MaterialDialog showProgressDialog(String title, String message, boolean reShow);

    void hideProgress();
}
