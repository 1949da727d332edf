package com.mivinia.merchantdevice.retrofit.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP request root, the mirror of ResponseEnvelope. Both prefixes are declared here: soapenv
 * for the envelope and its Body, tem for the tem:para element that ElectTrade writes.
 */
@Root(name = "soapenv:Envelope")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
        @Namespace(reference = "http://tempuri.org/", prefix = "tem")
})
public class RequestEnvelope {

    @Element(name = "soapenv:Body", required = false)
    public RequestBody body;

    public RequestEnvelope(RequestBody body) {
        this.body = body;
    }
}
