package com.mivinia.library.extensions;

import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Extend of AlertDialog with Android support
 */

public interface AlertDialogExtension extends ContextExtension {

    /**
     * Returns a builder only; nothing is shown until buildDialog is called.
     */
    MaterialDialog.Builder showAlertDialog(String title, String message);

    MaterialDialog.Builder showAlertDialog(@StringRes int title, @StringRes int message);

    MaterialDialog buildDialog(MaterialDialog.Builder builder);
}
