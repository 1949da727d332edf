package com.mivinia.library.extensions;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * List Dialog extension - for general use
 */

public abstract class ListDialogExtension$$CC {
    /**
     * Returns a builder with the items and an OK button; the caller builds and shows it.
     */
    public static MaterialDialog.Builder showListDialog(
            ListDialogExtension _this,
            String title,
            List items) {
        return new MaterialDialog.Builder(_this.getContexts())
                .title(title)
                .items(items)
                .positiveText(android.R.string.ok);
    }
    /**
     * Same as above, with no title set.
     */
    public static MaterialDialog.Builder showListDialog(
            ListDialogExtension _this,
            List items) {
        return new MaterialDialog.Builder(_this.getContexts())
                .items(items)
                .positiveText(android.R.string.ok);
    }
}
