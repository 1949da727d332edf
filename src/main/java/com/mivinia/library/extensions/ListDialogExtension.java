package com.mivinia.library.extensions;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

/**
 * List Dialog extension - for general use
 */

public interface ListDialogExtension extends ContextExtension {

    MaterialDialog.Builder showListDialog(String title, List<String> items);

    /**
     * Same list dialog, without a title.
     */
    MaterialDialog.Builder showListDialog(List<String> items);
}
