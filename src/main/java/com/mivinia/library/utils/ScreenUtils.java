/*
 * Rescales the activity's display metrics in place, so that the screen width equals the design
 * width in dp.
 */
package com.mivinia.library.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕适配
 */
public class ScreenUtils {

    /**
     * 竖屏适配: 调整当前Activity的density, 使屏幕宽度等于设计稿宽度(dp), 需在setContentView之前调用
     */
    public static void adaptScreen4VerticalSlide(Activity activity, int designWidthDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The font scale the user chose is kept.
        float fontScale = metrics.scaledDensity / metrics.density;
        // E.g. 1080px wide with a 360dp design gives density 3.0, densityDpi 480, and
        // scaledDensity 3.0 times the kept font scale.
        metrics.density = (float) metrics.widthPixels / designWidthDp;
        metrics.scaledDensity = metrics.density * fontScale;
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * metrics.density);
    }
}
