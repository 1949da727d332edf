/*
 * Application entry point that, at process start, turns on KLog logging, sets up the LitePal
 * database, then loads the saved settings and the HTTP controller.
 */
package com.mivinia.merchantdevice.common;

import com.mivinia.library.common.CtopApplication;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.socks.library.KLog;

import org.litepal.LitePal;

public class App extends CtopApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(true);
        LitePal.initialize(this);
        Settings.getInstance().init(this);
        HttpController.getInstance().init(this);
    }
}
