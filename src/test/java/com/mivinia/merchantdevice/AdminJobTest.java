package com.mivinia.merchantdevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Before;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job tests of the admin and market admin: the camera as Android answers it, the admin's login,
 * texts by a part, the goods picker and the options menu. Native graphics: pictures are real PNGs,
 * as the uploads and the QR scanner need, and the lists are laid out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AdminJobTest extends JobTest {

    /** A camera app answers ACTION_IMAGE_CAPTURE, and the app's permissions are granted. */
    @Before
    public void cameraAndPermissions() {
        allowCamera();
    }

    /** Logs in as the admin. */
    protected AppIndexActivity adminLogin() {
        return adminLogin("admin");
    }

    /** Logs in as this admin and waits for the goods sync that the index starts. */
    protected AppIndexActivity adminLogin(String user) {
        return loginWithGoods(ADMIN, user, "123456");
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

    /** Picks one store in the store picker, searched by what is typed into the field with this hint. */
    protected void pickStore(Activity activity, String hint, String search, String name) {
        click(activity, R.id.et_store);
        typeHint(activity, hint, search);
        click(row(waitForTextPart(activity, "姓名：" + name)));
        menu(activity, R.id.action_confirm);
        waitFor(() -> name.equals(((TextView) activity.findViewById(R.id.et_store)).getText().toString()));
    }

    /** Taps an item of the action bar. */
    protected void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address a receipt's QR code holds for a sale. */
    protected static String tradeUrl(String tradeNo) {
        return "http://127.0.0.1/mcsc/mobileTrace/listPhoneRoots?tradeNo=" + tradeNo;
    }
}
