/*
 * Runs under Robolectric so ACache has a real application context and files. It saves a StoreInfo
 * through Settings and reads it back by key through ACache. It then checks that setting null
 * removes only that key and that clear empties the cache.
 */
package com.mivinia.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Settings keeps the logged-in StoreInfo in ACache, on disk, where any other ACache of the app
 * finds it; clearing it to null removes it, and logging out clears the whole cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void storeInfoIsKeptOnDiskUntilRemovedOrCleared() {
        Context context = RuntimeEnvironment.getApplication();
        StoreInfo info = new StoreInfo();
        info.setFID("1001");
        info.setBookName("一号经营户");
        Settings.getInstance().setStoreInfo(info);
        ArrayList<String> other = new ArrayList<>();
        other.add("x");
        // A second key, so the null removal can be shown to leave other entries alone.
        ACache.get(context).put("other", other);

        StoreInfo read = (StoreInfo) ACache.get(context).getAsObject(Constants.SpKey.STORE_INFO);
        assertEquals("1001", read.getFID());
        assertEquals("一号经营户", read.getBookName());

        // Passing null to Settings must delete the entry, not store a null.
        Settings.getInstance().setStoreInfo(null);
        assertNull(ACache.get(context).getAsObject(Constants.SpKey.STORE_INFO));
        assertEquals(other, ACache.get(context).getAsObject("other"));

        // Put back directly so clear has two keys to remove.
        ACache.get(context).put(Constants.SpKey.STORE_INFO, info);
        ACache.get(context).clear();
        assertNull(ACache.get(context).getAsObject(Constants.SpKey.STORE_INFO));
        assertNull(ACache.get(context).getAsObject("other"));
    }
}
