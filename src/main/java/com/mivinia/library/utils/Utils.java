package com.mivinia.library.utils;

import android.content.Context;

/**
 * Keeps the application context for code that has no context of its own (e.g. Settings).
 */
public class Utils {

    private static Context sContext;

    /**
     * 在Application.onCreate中调用
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
