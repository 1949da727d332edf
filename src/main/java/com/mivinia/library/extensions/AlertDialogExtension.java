/*
 * Builds title-and-message MaterialDialog builders from the implementer's context, then builds and
 * shows them with resized action-button text. The two showAlertDialog overloads only prepare a
 * builder and display nothing; callers add buttons and pass the builder to buildDialog, which is
 * the step that actually shows the dialog and returns it.
 */
package com.mivinia.library.extensions;

import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.mivinia.library.utils.DisplayUtil;

/**
 * Extend of AlertDialog with Android support
 */

public interface AlertDialogExtension extends ContextExtension {

    default MaterialDialog.Builder showAlertDialog(
            String title,
            String message) {
        return new MaterialDialog.Builder(getContexts())
                .title(title)
                .content(message);
    }

    default MaterialDialog.Builder showAlertDialog(
            @StringRes int title,
            @StringRes int message) {
        return new MaterialDialog.Builder(getContexts())
                .title(title)
                .content(message);
    }

    default MaterialDialog buildDialog(
            MaterialDialog.Builder builder) {
        MaterialDialog m = builder.build();
        // Positive and negative buttons each get the same size, the value DisplayUtil.px2sp
        // derives from 36 for this context, and a null button is simply skipped.
        MDButton mdButton = m.getActionButton(DialogAction.POSITIVE);
        if(mdButton != null){
            mdButton.setTextSize(DisplayUtil.px2sp(getContexts(), 36f));
        }

        mdButton = m.getActionButton(DialogAction.NEGATIVE);
        if(mdButton != null){
            mdButton.setTextSize(DisplayUtil.px2sp(getContexts(), 36f));
        }

        m.show();
        return m;
    }
}
