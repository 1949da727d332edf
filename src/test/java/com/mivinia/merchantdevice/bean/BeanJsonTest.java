package com.mivinia.merchantdevice.bean;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.util.List;

/**
 * Beans are read with fastjson from the back ends' answers: the Elect (SOAP) beans keep the
 * capitalised element names, and a delivery's goods lines read the same way whether they come
 * with a delivery to sign or as one store's detail.
 */
public class BeanJsonTest {

    @Test
    public void capitalisedElectKeysAndNestedDeliveryLinesAreRead() {
        List<MarkAreaInfo> areas = JSON.parseArray("[{\"AreaID\":\"01\",\"AreaName\":\"贝类交易厅\"}]", MarkAreaInfo.class);
        assertEquals("01", areas.get(0).getAreaID());
        assertEquals("贝类交易厅", areas.get(0).getAreaName());

        String line = "{\"dacount\":\"12.5\",\"origins\":\"福建省福州市\",\"scGoods\":{\"id\":\"G1\",\"name\":\"花蛤\"}}";
        SignBean sign = JSON.parseObject("{\"pno\":\"D1\",\"sigState\":\"0\",\"path\":\"|a.jpg\",\"scDeliveryAssoList\":[" + line + "]}", SignBean.class);
        DeliverStoreDetail signLine = sign.getScDeliveryAssoList().get(0);
        DeliverStoreDetail detail = JSON.parseObject(line, DeliverStoreDetail.class);
        for (DeliverStoreDetail d : new DeliverStoreDetail[]{signLine, detail}) {
            assertEquals("12.5", d.getDacount());
            assertEquals("花蛤", d.getScGoods().getName());
            assertEquals("福建省福州市", d.getOrigins());
        }
    }
}
