/*
 * Application subclass that, at process start, hands itself to Utils.init after the framework's
 * own setup.
 */
package com.mivinia.library.common;

import android.app.Application;

import com.mivinia.library.utils.Utils;

/**
 * 全局application类
 *
 */

public class CtopApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Utils.init(this);
    }
}
