/*
 * Receives the ElectTradeResult text of a parsed response. The element is required, so Simple XML
 * fails to deserialize when it is missing.
 */
package com.mivinia.merchantdevice.retrofit.response;

import org.simpleframework.xml.Element;

public class ElectTradeResponse {

    @Element(name = "ElectTradeResult")
    private String ElectTradeResult;

    @Override
    public String toString() {
        return "ElectTradeResponse{" +
                "ElectTradeResult='" + ElectTradeResult + '\'' +
                '}';
    }

    public String getElectTradeResult() {
        return ElectTradeResult;
    }


}
