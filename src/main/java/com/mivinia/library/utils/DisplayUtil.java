/*
 * Converts a pixel size to sp by dividing by the font-scaled density and rounding, e.g. 44px at
 * scaledDensity 3 gives 15.
 */
package com.mivinia.library.utils;

import android.content.Context;

/**
 * 尺寸单位换算
 */
public class DisplayUtil {

    /**
     * px转sp
     */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
