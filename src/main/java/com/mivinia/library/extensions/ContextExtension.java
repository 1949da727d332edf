package com.mivinia.library.extensions;

import android.content.Context;

/**
 * The interface for get context;
 */

public interface ContextExtension {
    /**
     * Every extension builds its dialogs and toasts from this context.
     */
    Context getContexts();
}
