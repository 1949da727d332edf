/*
 * Shows an indeterminate, non-cancellable progress dialog and hides it, relying on the implementer
 * to hold the dialog that getProgressDialog returns. showProgressDialog either reuses that held
 * dialog, updating its title and content and showing it, or builds a new one; the reShow overload
 * first hides the held dialog and always builds a new one. hideProgress dismisses only the held
 * dialog, and only while it is showing.
 */
package com.mivinia.library.extensions;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Progress Dialog extension - for general use
 */

public interface ProgressDialogExtension extends ContextExtension {

    MaterialDialog getProgressDialog();

    default MaterialDialog showProgressDialog(String title,
                                              String message) {
        MaterialDialog md_progress_dialog = getProgressDialog();
        // A newly built dialog is returned unshown and is not stored here, so the caller must show
        // it and keep it for getProgressDialog, or later calls will build again and hideProgress
        // will not find it.
        if (md_progress_dialog == null) {
            md_progress_dialog = new MaterialDialog.Builder(getContexts())
                    .title(title)
                    .progress(true, 0)
                    .content(message)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        } else {
            md_progress_dialog.setTitle(title);
            md_progress_dialog.setContent(message);
            md_progress_dialog.show();
        }

        return md_progress_dialog;
    }

    default MaterialDialog showProgressDialog(String title,
                                              String message,
                                              boolean reShow) {
        MaterialDialog md_progress_dialog;
        if (reShow) {
            hideProgress();
            md_progress_dialog = new MaterialDialog.Builder(getContexts())
                    .title(title)
                    .progress(true, 0)
                    .content(message)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();
        } else {
            md_progress_dialog = showProgressDialog(title, message);
        }
        return md_progress_dialog;
    }

    default void hideProgress() {
        MaterialDialog md_progress_dialog = getProgressDialog();
        if (md_progress_dialog != null && md_progress_dialog.isShowing()) {
            md_progress_dialog.dismiss();
        }
    }
}
