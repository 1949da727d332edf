package com.mivinia.merchantdevice.feature.admin.shipper;

import android.content.Intent;

import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.admin.shipper.list.AdmShipperListActivity;
import com.mivinia.merchantdevice.feature.admin.stock.AdmCreateStockActivity;
import com.mivinia.merchantdevice.feature.createshipper.CreateShipperActivity;

/**
 * 管理员新增货主. The form is the store's one; ShipperInfoFragment's admin branch hands the new
 * shipper, with the selected goods, on to the admin stock-in.
 */
public class AdmCreateShipperActivity extends CreateShipperActivity {

    @Override
    public void onShipperCreated(Shipper shipper) {
        //进货登记
        finish();
        Intent intent = new Intent(this, AdmCreateStockActivity.class);
        intent.putExtra("shipper", shipper);
        startActivity(intent);
    }

    @Override
    public void onShipperExist(String mobilePhone) {
        // An existing shipper is picked in the admin shipper list, pre-filled with the phone.
        finish();
        Intent intent = new Intent(this, AdmShipperListActivity.class);
        intent.putExtra("mobilePhone", mobilePhone);
        startActivity(intent);
    }
}
