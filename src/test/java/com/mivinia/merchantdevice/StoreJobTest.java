package com.mivinia.merchantdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.TextView;

import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.common.Constants;

import org.junit.Before;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of the store (经营户) job tests: the index tiles, the camera as Android answers it, and
 * what a user finds on a screen (list rows, dialogs, fields by their hint, values by their label).
 * Native graphics: pictures are real PNGs, as the uploads and the QR scanner need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StoreJobTest extends JobTest {

    @Before
    public void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in as a store and runs the goods sync (J06) that the index starts, until it is done. */
    protected AppIndexActivity storeWithGoods(String card) {
        AppIndexActivity index = login(STORE, card, "123456");
        runStartedService();
        waitForToast("商品信息下载完成!!!");
        return index;
    }

    /** Taps the index tile that shows this text and returns the screen it opens. */
    protected <T extends Activity> T tile(Activity index, String text, Class<T> type) {
        View tile = withText(index, text);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        click(tile);
        return next(index, type);
    }

    /** Waits until the activity shows this text and returns the view that shows it. */
    protected View waitForText(Activity activity, String text) {
        waitFor(() -> withText(activity, text) != null);
        return withText(activity, text);
    }

    /** Waits for a dialog (of any kind) that shows this text and returns the view that shows it. */
    protected View inDialog(String text) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null;
        });
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The text of the view that follows the label showing this text (its value). */
    protected String after(Activity activity, String label) {
        View view = withText(activity, label);
        ViewGroup parent = (ViewGroup) view.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(view) + 1)).getText().toString();
    }

    /** The first view of this type under {@code root}. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    protected View row(View inside) {
        View view = inside;
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The first field under {@code root} that shows this hint. */
    protected EditText withHint(View root, String hint) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the field of the activity that shows this hint. */
    protected void typeHint(Activity activity, String hint, String text) {
        EditText field = withHint(activity.getWindow().getDecorView(), hint);
        assertNotNull(hint, field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera app: writes a picture where the capture intent asks and answers RESULT_OK. */
    protected void takePhoto(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x33, 0x99, 0xcc));
        // the provider's file: the app takes its photos into Constants.FILE_DIR, under the "external" root
        // (res/xml/file_paths.xml); both are fixed once a JVM first loads them
        File file = new File(Constants.FILE_DIR, output.getLastPathSegment());
        assertEquals("/external/" + file.getParentFile().getName() + "/" + file.getName(), output.getPath());
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
