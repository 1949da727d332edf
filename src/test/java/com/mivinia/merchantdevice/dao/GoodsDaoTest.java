/*
 * Tests the goods DAOs against a LitePal database opened on the Robolectric application. The sync
 * test pushes goods through SaveGoodsFunction twice and checks that goods and commissions are
 * replaced, not duplicated. The search test adds four goods and checks pinyin-initial search,
 * lookup by code and lookup by an id list.
 */
package com.mivinia.merchantdevice.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.feature.index.function.SaveGoodsFunction;
import com.mivinia.merchantdevice.util.xml.PinYinUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

/**
 * The local goods catalogue (its sync, goods picker search) as the DAOs keep it in the database.
 * A plain Application opens the database the way App.onCreate does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoodsDaoTest {

    @Before
    public void setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void syncReplacesGoodsAndTheirCommissions() throws Exception {
        // The same sync runs twice; if rows were added rather than replaced, the counts below
        // would double.
        for (int round = 0; round < 2; round++) {
            // G1's commissions come as a JSON array and G2's as a single object, so both shapes of
            // the Commission field are parsed.
            sync(goods("G1", "BC", "{\"Commission\":[{\"CommName\":\"1\",\"GoodsID\":\"G1\",\"Money\":0.5},"
                            + "{\"CommName\":\"2\",\"GoodsID\":\"G1\",\"Money\":1}]}"),
                    goods("G2", "BOC", "{\"Commission\":{\"CommName\":\"2\",\"GoodsID\":\"G2\",\"Money\":2}}"));
        }
        assertEquals(2, GoodsDao.findAll().size());
        assertEquals(2, CommissionDao.findByCode("G1").size());
        // findNoPlatformCommision keeps one of G1's two commissions, the ones named 1 and 2.
        assertEquals(1, CommissionDao.findNoPlatformCommision("G1").size());
        assertEquals(2.0, CommissionDao.findByCode("G2").get(0).getMoney(), 0);
    }

    @Test
    public void searchMatchesPinyinInitialsInHelpCodeOrder() {
        GoodsDao.addAll(new ArrayList<>(Arrays.asList(goods("G1", "BC", null), goods("G2", "BOC", null),
                goods("G3", "QC", null), goods("G4", "ABC", null))));

        // The initials of 白菜 match the help codes BC and ABC but not BOC or QC. Results come
        // ordered by help code, so ABC's G4 comes before BC's G1.
        assertEquals(Arrays.asList("G4", "G1"), fids(GoodsDao.searchByPinyin(PinYinUtil.convertAndGetFirst("白菜"))));
        // An empty search returns every goods item, sorted ABC, BC, BOC, QC.
        assertEquals(Arrays.asList("G4", "G1", "G2", "G3"), fids(GoodsDao.searchByPinyin("")));
        assertEquals("BOC", GoodsDao.findByCode("G2").getHelpCode());
        assertNull(GoodsDao.findByCode("G9"));
        // findByIds takes the ids as one quoted, comma-separated string.
        assertEquals(Arrays.asList("G1", "G3"), fids(GoodsDao.findByIds("'G1','G3'")));
    }

    private static void sync(Goods... goods) throws Exception {
        // apply returns a publisher; blockingFirst waits for its first item, so the writes are
        // done before the asserts run.
        Flowable.fromPublisher(new SaveGoodsFunction().apply(Arrays.asList(goods))).blockingFirst();
    }

    private static Goods goods(String fid, String helpCode, String commissions) {
        Goods goods = new Goods(fid, "name " + fid, 1.5, helpCode);
        goods.setCommissionList(commissions);
        return goods;
    }

    private static List<String> fids(List<Goods> goods) {
        List<String> fids = new ArrayList<>();
        for (Goods g : goods) {
            fids.add(g.getFID());
        }
        return fids;
    }
}
