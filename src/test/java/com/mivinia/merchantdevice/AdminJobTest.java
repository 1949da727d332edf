package com.mivinia.merchantdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.common.Constants;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Job tests of the admin and market admin: the index tiles, lists and forms, the options menu, and
 * the camera as Android answers it (a picture for a capture, a QR code before the scanner).
 */
public abstract class AdminJobTest extends JobTest {

    /** A camera app answers ACTION_IMAGE_CAPTURE, and the app's permissions are granted. */
    @Before
    public void cameraAndPermissions() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in as the admin. */
    protected AppIndexActivity adminLogin() {
        return adminLogin("admin");
    }

    /** Logs in as this admin and waits for the goods sync that the index starts (J06). */
    protected AppIndexActivity adminLogin(String user) {
        AppIndexActivity index = login(ADMIN, user, "123456");
        runStartedService();
        waitForToast("商品信息下载完成!!!");
        return index;
    }

    /** Taps the index tile with this label. */
    protected void tile(Activity index, String label) {
        click((View) withText(index, label).getParent());
    }

    /** Waits until the window shows this text, and returns its view. */
    protected View waitForText(Activity activity, String text) {
        waitFor(() -> withText(activity, text) != null);
        return withText(activity, text);
    }

    /** Waits until the window shows a text that contains this part, and returns its view. */
    protected View waitForTextPart(Activity activity, String part) {
        waitFor(() -> withTextPart(activity.getWindow().getDecorView(), part) != null);
        return withTextPart(activity.getWindow().getDecorView(), part);
    }

    protected static TextView withTextPart(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withTextPart(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Ticks goods in the goods picker: opens their trade area's group, again if a late load of
     * the list has closed it.
     */
    protected void pickGoods(Activity activity, String area, String... goods) {
        for (String name : goods) {
            waitFor(() -> {
                if (withText(activity, name) != null) return true;
                if (withText(activity, area) != null) click(withText(activity, area));
                return false;
            });
            click(row(withText(activity, name)));
        }
    }

    /** The list row that holds this view. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The first view under {@code root} whose hint is this text. */
    protected TextView withHint(View root, String hint) {
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected void typeHint(Activity activity, String hint, String text) {
        TextView view = withHint(activity.getWindow().getDecorView(), hint);
        assertNotNull(hint, view);
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of the action bar. */
    protected void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera takes a picture into the Uri the app handed it and returns RESULT_OK. */
    protected void takePicture(Activity activity) {
        // the list holds every start so far: the camera's comes after them
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
            while (next != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
                shadowOf(activity).getNextStartedActivityForResult();
                next = shadowOf(activity).peekNextStartedActivityForResult();
            }
            return next != null;
        });
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(request.intent, shadowOf(activity).getNextStartedActivity());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        // the Uri names a file of the app's photo folder, through its FileProvider
        File file = new File(Constants.FILE_DIR, output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a photo through the last tile of the screen's photo list, the empty one. */
    protected void addPhoto(Activity activity) {
        ViewGroup photos = activity.findViewById(R.id.rv_photo);
        int count = photos.getChildCount();
        click(photos.getChildAt(count - 1).findViewById(R.id.iv_photo));
        takePicture(activity);
        waitFor(() -> photos.getChildCount() == count + 1);
    }

    /** Holds the QR code of this text in front of the camera (the scanner's frame picture). */
    protected void showQRCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
            try (OutputStream out = new FileOutputStream(QRCodeView.getFrameFile(app))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (WriterException | IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The address a receipt's QR code holds for a sale. */
    protected static String tradeUrl(String tradeNo) {
        return "http://127.0.0.1/mcsc/mobileTrace/listPhoneRoots?tradeNo=" + tradeNo;
    }
}
