package com.mivinia.merchantdevice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivinia.merchantdevice.app.index.AppIndexActivity;

import org.junit.Before;
import org.robolectric.annotation.GraphicsMode;

/**
 * Base of the store (经营户) job tests: the camera as Android answers it, the store's login, and a
 * value by its label. Native graphics: pictures are real PNGs, as the uploads and the QR scanner need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StoreJobTest extends JobTest {

    @Before
    public void installCamera() {
        allowCamera();
    }

    /** Logs in as a store and runs the goods sync that the index starts, until it is done. */
    protected AppIndexActivity storeWithGoods(String card) {
        return loginWithGoods(STORE, card, "123456");
    }

    /** The text of the view that follows the label showing this text (its value). */
    protected String after(Activity activity, String label) {
        View view = withText(activity, label);
        ViewGroup parent = (ViewGroup) view.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(view) + 1)).getText().toString();
    }
}
