/*
 * Serves as the root of a parsed SOAP reply, binding the s prefix to the SOAP envelope namespace
 * so that s:Envelope and its Body child resolve.
 */
package com.mivinia.merchantdevice.retrofit.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "s:Envelope")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "s")
})
public class ResponseEnvelope {

    @Element(name = "Body", required = false)
    public ResponseBody responseBody;

    // Walks from Body to ElectTradeResponse and returns an empty string instead of throwing when
    // either level is missing, which lets XMLResultMap reject the reply.
    public String getResult() {
        String result = "";
        if (responseBody != null) {
            ElectTradeResponse electTradeResponse = responseBody.getElectTradeResponse();
            if (electTradeResponse != null) {
                result = electTradeResponse.getElectTradeResult();
            }
        }
        return result;
    }
}
