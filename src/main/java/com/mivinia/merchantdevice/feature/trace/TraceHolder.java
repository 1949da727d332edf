/*
 * Lets the host hand a back press to its current fragment.
 */
package com.mivinia.merchantdevice.feature.trace;

public interface TraceHolder {

    boolean canGoBack();
}
