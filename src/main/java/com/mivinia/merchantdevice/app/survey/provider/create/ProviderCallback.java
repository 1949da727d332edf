/*
 * Lets a host activity receive the Provider that CreateProviderFragment creates.
 */
package com.mivinia.merchantdevice.app.survey.provider.create;

import com.mivinia.merchantdevice.bean.Provider;

public interface ProviderCallback {

    void onProviderSelected(Provider provider);
}
