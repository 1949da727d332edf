package com.mivinia.merchantdevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.retrofit.HttpController;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;

import server.StandInServer;

/**
 * The program in its host (README "Start"; not a test, the suite leaves it out): the stand-in back
 * end on the app's default ports (free ones, with the server settings pointed at them, when those
 * are taken), then the app as Android starts it from its manifest, the application class and then
 * the launcher activity. The first screen is drawn to target/start.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static StandInServer server;

    @BeforeClass
    public static void startBackEnd() throws IOException {
        try {
            server = StandInServer.start(StandInServer.ELECT_PORT, StandInServer.TRACE_PORT);
        } catch (BindException e) {
            server = StandInServer.start(0, 0);
        }
        System.out.println("Stand-in back end: Elect API on port " + server.getElectPort() + ", trace API on port "
                + server.getTracePort());
    }

    @AfterClass
    public static void stopBackEnd() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (server.getElectPort() != StandInServer.ELECT_PORT || server.getTracePort() != StandInServer.TRACE_PORT) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("server_port", String.valueOf(server.getElectPort()))
                    .putString("trace_server_port", String.valueOf(server.getTracePort()))
                    .commit();
            HttpController.getInstance().init(app);
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target", "start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(app.getClass().getName() + " started " + type.getName() + ", picture in " + file);
        printTexts(screen);
    }

    /** each text on the screen, a hint in brackets where a field is empty */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (!TextUtils.isEmpty(text.getText())) System.out.println("  " + text.getText());
            else if (!TextUtils.isEmpty(text.getHint())) System.out.println("  [" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
