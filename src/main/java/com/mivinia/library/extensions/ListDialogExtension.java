/*
 * Prepares MaterialDialog builders that list string items with an OK positive button, optionally
 * titled; the caller still builds and shows the dialog.
 */
package com.mivinia.library.extensions;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * List Dialog extension - for general use
 */

public interface ListDialogExtension extends ContextExtension {

    default MaterialDialog.Builder showListDialog(
            String title,
            List<String> items) {
        return new MaterialDialog.Builder(getContexts())
                .title(title)
                .items(items)
                .positiveText(android.R.string.ok);
    }

    /**
     * Same as the titled overload but leaves the dialog without a title.
     */
    default MaterialDialog.Builder showListDialog(
            List<String> items) {
        return new MaterialDialog.Builder(getContexts())
                .items(items)
                .positiveText(android.R.string.ok);
    }
}
