package com.mivinia.merchantdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivinia.merchantdevice.app.index.AppIndexActivity;
import com.mivinia.merchantdevice.app.login.AppLoginActivity;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.retrofit.HttpController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import server.StandInServer;

/**
 * Base of the job tests: the stand-in back end runs in this JVM on free ports, the app's server
 * settings point at it, and the helpers below do what a user does, starting at the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    public static final int STORE = 0, SHIPPER = 1, BUYER = 2, ADMIN = 3;

    protected StandInServer server;
    protected Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackEnd() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Robolectric moves the external storage each test; the app takes it once (Constants.FILE_DIR),
        // and on a device it stays put while the app lives.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.FILE_DIR).getParentFile().toPath());
        server = StandInServer.start(0, 0);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("server_ip", "127.0.0.1")
                .putString("server_port", String.valueOf(server.getElectPort()))
                .putString("trace_server_ip", "127.0.0.1")
                .putString("trace_server_port", String.valueOf(server.getTracePort()))
                .commit();
        // What App.onCreate did with the defaults, done again with this machine's ports.
        HttpController.getInstance().init(app);
    }

    @After
    public void stopBackEnd() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds: the back end answers on other threads. */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("nothing happened in 15 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the activity that {@code from} asked for, checking that it is of the given type. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Runs the service the app started last, as Android would. */
    protected void runStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service was started", intent);
        try {
            Class<? extends android.app.IntentService> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(android.app.IntentService.class);
            Robolectric.buildIntentService(type, intent).create().handleIntent();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher: chooses the login type, types the name and password, taps 登录. */
    protected AppLoginActivity typeLogin(int type, String user, String password) {
        AppLoginActivity login = start(AppLoginActivity.class, null);
        ((Spinner) login.findViewById(R.id.spinner_login_type)).setSelection(type);
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Logs in from the launcher and returns the index screen it opens. */
    protected AppIndexActivity login(int type, String user, String password) {
        return next(typeLogin(type, user, password), AppIndexActivity.class);
    }

    /** Logs in and waits for the goods sync that the index starts. */
    protected AppIndexActivity loginWithGoods(int type, String user, String password) {
        AppIndexActivity index = login(type, user, password);
        runStartedService();
        waitForToast("商品信息下载完成!!!");
        return index;
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under {@code root} that shows exactly this text. */
    protected View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Taps this text as a finger would: the view that shows it or the tile around it takes the click. */
    protected void tap(Activity activity, String text) {
        View view = withText(activity, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** Taps the index tile that shows this text and returns the screen it opens. */
    protected <T extends Activity> T tile(Activity index, String text, Class<T> type) {
        tap(index, text);
        return next(index, type);
    }

    /** Waits until the activity shows this text and returns the view that shows it. */
    protected View waitForText(Activity activity, String text) {
        waitFor(() -> withText(activity, text) != null);
        return withText(activity, text);
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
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

    /**
     * The shown EditText with this hint (the app's bound fields often have no id); where steps are
     * stacked in one container, the one on top (added last) comes first.
     */
    protected EditText withHint(Activity activity, String hint) {
        EditText found = withHint(activity.getWindow().getDecorView(), hint);
        assertNotNull(hint, found);
        return found;
    }

    private static EditText withHint(View root, String hint) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof EditText && hint.contentEquals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                EditText found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the field of the activity that shows this hint. */
    protected void typeHint(Activity activity, String hint, String text) {
        withHint(activity, hint).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text. */
    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a dialog whose content or title shows this text, and returns it. */
    protected MaterialDialog waitForDialog(String text) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof MaterialDialog && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
        });
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    protected void press(MaterialDialog dialog, DialogAction action) {
        click(dialog.getActionButton(action));
    }

    /** Waits for a dialog (of any kind) that shows this text and returns the view that shows it. */
    protected View inDialog(String text) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null;
        });
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** A camera app is there, and camera and storage may be used. */
    protected void allowCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Answers the camera intent that {@code from} started as a camera does: a picture in the Uri it was given, RESULT_OK. */
    protected void takePhoto(Activity from) {
        // every start goes through startActivityForResult too, the latest first: skip to the camera's intent
        ShadowActivity.IntentForResult[] capture = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (capture[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(capture[0].intent.getAction()));
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()); ) ;
        Uri uri = capture[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x33, 0x99, 0xcc));
        // the provider's file: the app takes its photos into Constants.FILE_DIR, under the "external" root
        // (res/xml/file_paths.xml); both are fixed once a JVM first loads them, so the same in every test here
        File file = new File(Constants.FILE_DIR, uri.getLastPathSegment());
        assertEquals("/external/" + file.getParentFile().getName() + "/" + file.getName(), uri.getPath());
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(from).receiveResult(capture[0].intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes a photo through this tile and waits until its upload's dialog has closed. */
    protected void takePhoto(Activity activity, int tile) {
        click(activity, tile);
        takePhoto(activity);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Adds a photo through the last tile of the screen's photo list, the empty one. */
    protected void addPhoto(Activity activity) {
        RecyclerView photos = activity.findViewById(R.id.rv_photo);
        int count = photos.getAdapter().getItemCount();
        click(photos.getChildAt(count - 1).findViewById(R.id.iv_photo));
        takePhoto(activity);
        waitFor(() -> photos.getAdapter().getItemCount() == count + 1);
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

    /**
     * Loads a list's second page, recreates its activity as a rotation does, and waits until the
     * recreated list starts with the same row as the first page did; returns the new activity.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreateAfterSecondPage(T activity, int listId, Function<Object, String> key) {
        waitFor(() -> rows(activity, listId).size() == Constants.PAGE_SIZE);
        String first = key.apply(rows(activity, listId).get(0));
        ((RecyclerView) activity.findViewById(listId)).scrollToPosition(Constants.PAGE_SIZE);
        waitFor(() -> rows(activity, listId).size() > Constants.PAGE_SIZE);
        ActivityController<?> controller = started.stream().filter(c -> c.get() == activity).findFirst().get();
        controller.recreate();
        T recreated = (T) controller.get();
        waitFor(() -> !rows(recreated, listId).isEmpty() && first.equals(key.apply(rows(recreated, listId).get(0))));
        return recreated;
    }

    private static List<?> rows(Activity activity, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    /** The fragment shown last in the activity's container. */
    protected Fragment shown(AppCompatActivity activity, int containerId) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }
}
