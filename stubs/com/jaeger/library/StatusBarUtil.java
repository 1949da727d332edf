// Stand-in for StatusBarUtil (com.jaeger.library.StatusBarUtil): status-bar colour.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar, darkened by the default alpha of 112 so light icons stay readable.
 */
public class StatusBarUtil {

    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        float keep = 1 - DEFAULT_STATUS_BAR_ALPHA / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5)));
    }
}
