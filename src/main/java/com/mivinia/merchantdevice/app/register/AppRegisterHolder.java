package com.mivinia.merchantdevice.app.register;

import com.mivinia.merchantdevice.bean.Shipper;

/**
 * Callbacks that the registration fragments call on their host activity to move the flow forward.
 */
public interface AppRegisterHolder {

    void checkMobile(String phone);

    void shipperInfoComplete(Shipper shipper);

    void commitToRegister(Shipper shipper);
}
