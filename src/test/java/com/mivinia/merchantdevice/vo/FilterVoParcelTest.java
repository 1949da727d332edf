/*
 * Checks that three filter objects (stock record, detection and delivery) keep their fields after
 * going through a Bundle and a Parcel. Each case builds a filter, passes it through throughBundle
 * and compares the copy it gets back. The first test sets every field the list fragments read, and
 * the second leaves the dates and goods unset to check that they stay null rather than picking up
 * a value.
 */
package com.mivinia.merchantdevice.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

/**
 * The stock, detection and delivery list fragments get their filter as the "vo" argument; the
 * filter must come back whole after the arguments Bundle has been through a Parcel (as on a
 * fragment's state save and restore).
 */
@RunWith(RobolectricTestRunner.class)
public class FilterVoParcelTest {

    /**
     * Writes the Bundle into a Parcel and then rewinds to position 0, because reading starts at
     * the current position, which is the end after writing. It reads the Bundle back with the
     * filter class's loader so that getParcelable can find that class and rebuild a new object
     * from the bytes.
     */
    private static <T extends Parcelable> T throughBundle(T vo, Class<T> type) {
        Bundle args = new Bundle();
        args.putParcelable("vo", vo);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(args);
        parcel.setDataPosition(0);
        Bundle back = parcel.readBundle(type.getClassLoader());
        parcel.recycle();
        return back.getParcelable("vo");
    }

    @Test
    public void filledFiltersComeBackWhole() {
        // Date.equals compares exact milliseconds, so both dates must come back to the
        // millisecond. The end date lies 86,399 seconds after the begin date.
        Date begin = new Date(1546300800000L);
        Date end = new Date(1546387199000L);

        StockRecordFilterVo stock = new StockRecordFilterVo();
        stock.setPno("P1");
        stock.setSid("S1");
        stock.setSname("张三");
        stock.setSuname("李四");
        stock.setGid("G1,G2");
        stock.setBeginPdate(begin);
        stock.setEndPdate(end);
        StockRecordFilterVo s = throughBundle(stock, StockRecordFilterVo.class);
        // Comparing one list against the getters' list checks every field in one assertion, so the
        // order of the expected values must match the order of the getters. For the stock filter
        // the goods stay a single comma-joined string.
        assertEquals(Arrays.asList("P1", "S1", "张三", "李四", "G1,G2", begin, end),
                Arrays.asList(s.getPno(), s.getSid(), s.getSname(), s.getSuname(), s.getGid(), s.getBeginPdate(), s.getEndPdate()));

        DetectionFilterVo detection = new DetectionFilterVo();
        detection.setBeginPdate(begin);
        detection.setEndPdate(end);
        detection.setSuname("李四");
        detection.setSid("S1");
        detection.setGidList(Arrays.asList("G1", "G2"));
        DetectionFilterVo d = throughBundle(detection, DetectionFilterVo.class);
        // List equality goes element by element, so the goods list must come back in the same
        // order, G1 before G2.
        assertEquals(Arrays.asList(begin, end, "李四", "S1", Arrays.asList("G1", "G2")),
                Arrays.asList(d.getBeginPdate(), d.getEndPdate(), d.getSuname(), d.getSid(), d.getGidList()));

        DeliveryFilterVo delivery = new DeliveryFilterVo();
        delivery.setStartDate(begin);
        delivery.setEndDate(end);
        delivery.setSuid("F1");
        DeliveryFilterVo v = throughBundle(delivery, DeliveryFilterVo.class);
        // The delivery filter uses startDate, endDate and suid rather than the Pdate names of the
        // other two filters.
        assertEquals(Arrays.asList(begin, end, "F1"), Arrays.asList(v.getStartDate(), v.getEndDate(), v.getSuid()));
    }

    @Test
    public void unsetDatesAndGoodsStayUnset() {
        // Only the sid is set, so the null dates and goods must be written in a form that reads
        // back as null, not as a default value.
        StockRecordFilterVo stock = new StockRecordFilterVo();
        stock.setSid("S1");
        StockRecordFilterVo s = throughBundle(stock, StockRecordFilterVo.class);
        assertEquals("S1", s.getSid());
        assertNull(s.getBeginPdate());
        assertNull(s.getEndPdate());
        assertNull(s.getGid());

        // A filter with nothing set must survive the trip as well.
        DetectionFilterVo d = throughBundle(new DetectionFilterVo(), DetectionFilterVo.class);
        assertNull(d.getBeginPdate());
        assertNull(d.getGidList());
    }
}
