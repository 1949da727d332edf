package com.mivinia.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Settings keeps the logged-in StoreInfo in ACache, so it must come back from disk through any
 * other ACache of the app; logging out clears the cache. Only a Context is needed, so a plain
 * Application stands in for the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {

    @Test
    public void storedValuesComeBackUntilRemovedOrCleared() {
        Context context = RuntimeEnvironment.getApplication();
        StoreInfo info = new StoreInfo();
        info.setFID("1001");
        info.setBookName("一号经营户");
        ACache.get(context).put(Constants.SpKey.STORE_INFO, info);
        ArrayList<String> other = new ArrayList<>();
        other.add("x");
        ACache.get(context).put("other", other);

        StoreInfo read = (StoreInfo) ACache.get(context).getAsObject(Constants.SpKey.STORE_INFO);
        assertEquals("1001", read.getFID());
        assertEquals("一号经营户", read.getBookName());

        assertTrue(ACache.get(context).remove(Constants.SpKey.STORE_INFO));
        assertNull(ACache.get(context).getAsObject(Constants.SpKey.STORE_INFO));
        assertEquals(other, ACache.get(context).getAsObject("other"));

        ACache.get(context).put(Constants.SpKey.STORE_INFO, info);
        ACache.get(context).clear();
        assertNull(ACache.get(context).getAsObject(Constants.SpKey.STORE_INFO));
        assertNull(ACache.get(context).getAsObject("other"));
    }
}
