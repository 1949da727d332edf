/*
 * Drives the shipper's info screen end to end: a shipper logs in, opens the screen from the
 * index's tv_fund tile and checks the origin it shows. It then edits the origin and uploads a
 * proof photo. The photo path reaches the Settings store info before the second menu click saves.
 * After that, the server's stores row with fid 201 is compared against both the origin and the
 * path. Reopening the screen checks that the saved origin is read back.
 */
package com.mivinia.merchantdevice.app.shipper_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mivinia.merchantdevice.JobTest;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.common.Settings;

import org.junit.Test;

/** The shipper's origin and origin-proof photo, shown, edited, stored. */
public class AppShipperInfoActivityTest extends JobTest {

    @Test
    public void shipperEditsOriginAndProofPhoto() {
        AppIndexActivity index = login(SHIPPER, "13900000001", "123456");
        click(index, R.id.tv_fund);
        AppShipperInfoActivity info = next(index, AppShipperInfoActivity.class);
        TextView origins = info.findViewById(R.id.et_origins);
        assertEquals("福建省福州市连江县", origins.getText().toString());

        // no proof yet: outside edit mode the photo asks for 编辑 first
        click(info, R.id.iv_origins_pat);
        // This toast is the only reaction expected here; entering edit mode through the
        // action_edit menu item comes next.
        waitForToast("请点击编辑进行图片上传!");

        // The same action_edit item is clicked twice: this first click enters edit mode and the
        // later one saves, so the order of the two clicks matters.
        shadowOf(info).clickMenuItem(R.id.action_edit);
        click(info, R.id.btn_select_location);
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        click(withText(picker.getContentView(), "确定"));
        assertEquals("福建省福州市马尾区", origins.getText().toString());

        allowCamera();
        click(info, R.id.iv_origins_pat);
        takePhoto(info);
        // The upload finishes asynchronously, so the test polls until the stored path carries the
        // photo prefix before reading it back.
        waitFor(() -> Settings.getInstance().getStoreInfo().getOriginsPath().startsWith("|mcsc/userfiles/photo/"));
        String photo = Settings.getInstance().getStoreInfo().getOriginsPath();

        shadowOf(info).clickMenuItem(R.id.action_edit);
        waitForToast("产地信息更新完成!");
        JSONObject shipper = server.table("stores").stream().filter(s -> "201".equals(s.getString("fid"))).findFirst().get();
        assertEquals("福建省福州市马尾区", shipper.getString("origins"));
        assertEquals(photo, shipper.getString("originsPath"));

        // shown again when the screen is opened anew
        info.finish();
        click(index, R.id.tv_fund);
        AppShipperInfoActivity again = next(index, AppShipperInfoActivity.class);
        assertEquals("福建省福州市马尾区", ((TextView) again.findViewById(R.id.et_origins)).getText().toString());
    }
}
