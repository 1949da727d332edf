package com.mivinia.merchantdevice.bean;

import static org.junit.Assert.assertEquals;

import android.databinding.Observable;

import com.mivinia.merchantdevice.BR;
import com.mivinia.merchantdevice.adapter.checkinfo.CheckInfoObserver;
import com.mivinia.merchantdevice.adapter.goods.TradeGoodsObserver;
import com.mivinia.merchantdevice.adapter.store.StoreObserver;
import com.mivinia.merchantdevice.bean.observer.BooleanObserver;
import com.mivinia.merchantdevice.bean.observer.EvidenceObserver;
import com.mivinia.merchantdevice.feature.shipper.NamePhoneObserver;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The committed binding classes (and the list screens' own callbacks) refresh a row or a form only
 * on a whole-object notice, BR._all. Every setter that a checkbox, an edit text or a row tap calls
 * must send exactly that notice, or the screen keeps showing the old value.
 */
public class ObserverRebindTest {

    private final List<Integer> notices = new ArrayList<>();

    private <T extends Observable> T watched(T observer) {
        observer.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notices.add(propertyId);
            }
        });
        return observer;
    }

    @Test
    public void boundSettersNotifyTheWholeObject() {
        watched(new BooleanObserver(false)).setChecked(true);
        watched(new StoreObserver(new Store(), false)).setChecked(true);
        watched(new TradeGoodsObserver(null, "F1", "编号:F1", false)).setChecked(true);
        watched(new CheckInfoObserver()).setEnable(true);
        EvidenceObserver evidence = watched(new EvidenceObserver());
        evidence.setChecked(true);
        NamePhoneObserver search = watched(new NamePhoneObserver());
        search.setName("张");
        search.setPhone("138");
        StockEditObserver row = watched(new StockEditObserver());
        row.setMount("2.5");
        row.setCheckNo("MCKJ1");
        row.setChecked(true);

        assertEquals(Collections.nCopies(10, BR._all), notices);
    }
}
