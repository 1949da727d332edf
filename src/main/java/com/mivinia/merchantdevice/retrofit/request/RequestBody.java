/*
 * Wraps a para string in a new ElectTrade so that Simple XML serializes it as a nested ElectTrade
 * element.
 */
package com.mivinia.merchantdevice.retrofit.request;

import org.simpleframework.xml.Element;

public class RequestBody {

    @Element(name = "ElectTrade", required = false)
    public ElectTrade ElectTrade;

    public RequestBody(String para) {
        this.ElectTrade = new ElectTrade(para);
    }
}
