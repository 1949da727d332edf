/*
 * Feeds XML fragments through XmlToJson and reads the JSON the way the app's callers do: fastjson
 * into response classes, where nested lists stay JSON strings, then org.json on those strings. One
 * test covers repeated tags becoming an array, text with leading zeros, and an empty element; the
 * other covers a single child staying an object.
 */
package com.mivinia.merchantdevice.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.vo.GoodsInfoResponse;
import com.mivinia.merchantdevice.vo.MerchantTradeResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The Elect answers, once XMLResultMap has taken off &lt;Return&gt;, are runs of sibling elements.
 * The callers read them with fastjson into the *Response classes and parse the nested lists again
 * with org.json, expecting an array for a repeated tag and an object for a single one.
 */
public class XmlToJsonTest {

    private static String json(String xml) {
        // The input is a run of sibling elements with no single root.
        return new XmlToJson.Builder(xml).build().toString();
    }

    @Test
    public void repeatedTagsBecomeAnArrayAndTextStaysText() throws Exception {
        String xml = "<ReturnCode>0000</ReturnCode><ReturnMsg>成功</ReturnMsg>"
                + "<GoodsList>"
                + "<Goods><FID>0012</FID><Name>白菜</Name><CommissionList><Commission><Money>1.50</Money></Commission></CommissionList></Goods>"
                + "<Goods><FID>13</FID><Name>萝卜</Name><CommissionList/></Goods>"
                + "</GoodsList>";
        GoodsInfoResponse response = JSON.parseObject(json(xml), GoodsInfoResponse.class);

        assertEquals("0000", response.getReturnCode());
        assertEquals("成功", response.getReturnMsg());
        // GoodsList arrives as a JSON string on the response and is parsed again here.
        JSONArray goods = new JSONObject(response.getGoodsList()).getJSONArray("Goods");
        assertEquals(2, goods.length());
        // The value stays the string "0012", so leading zeros are not lost to number conversion.
        assertEquals("0012", goods.getJSONObject(0).get("FID"));
        JSONObject commission = goods.getJSONObject(0).getJSONObject("CommissionList").getJSONObject("Commission");
        assertEquals("1.50", commission.get("Money"));
        // An empty element becomes an empty string, not an object or array, so callers must check
        // the type before reading it as a list.
        assertEquals("", goods.getJSONObject(1).get("CommissionList"));
    }

    @Test
    public void aSingleChildStaysAnObject() throws Exception {
        String xml = "<ReturnCode>0000</ReturnCode><ReturnMsg>成功</ReturnMsg><RecordNumber>1</RecordNumber>"
                + "<TranList><TranInfo><TranNO>T001</TranNO><DetailList><Detail><GoodsName>白菜</GoodsName></Detail></DetailList></TranInfo></TranList>";
        MerchantTradeResponse response = JSON.parseObject(json(xml), MerchantTradeResponse.class);

        assertEquals("1", response.getRecordNumber());
        // optJSONObject gives null if the value were an array, so the not-null check proves the
        // single child stayed an object.
        JSONObject tranInfo = new JSONObject(response.getTranList()).optJSONObject("TranInfo");
        assertNotNull(tranInfo);
        assertEquals("T001", tranInfo.getString("TranNO"));
        assertEquals("白菜", tranInfo.getJSONObject("DetailList").getJSONObject("Detail").getString("GoodsName"));
    }
}
