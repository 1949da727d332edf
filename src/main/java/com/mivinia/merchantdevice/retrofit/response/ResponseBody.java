/*
 * Models the SOAP body element; the namespace list declares the default namespace under which its
 * ElectTradeResponse child is read.
 */
package com.mivinia.merchantdevice.retrofit.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

@NamespaceList({
        @Namespace(reference = "http://tempuri.org/")
})
public class ResponseBody {
    // The child is optional, so a body without ElectTradeResponse still parses and leaves this
    // field null, which ResponseEnvelope.getResult checks for.
    @Element(name = "ElectTradeResponse",required = false)
    private ElectTradeResponse ElectTradeResponse;

    @Override
    public String toString() {
        return "ResponseBody{" +
                "ElectTradeResponse=" + ElectTradeResponse +
                '}';
    }


    public ElectTradeResponse getElectTradeResponse() {
        return ElectTradeResponse;
    }

    public void setElectTradeResponse(ElectTradeResponse electTradeResponse) {
        ElectTradeResponse = electTradeResponse;
    }
}
