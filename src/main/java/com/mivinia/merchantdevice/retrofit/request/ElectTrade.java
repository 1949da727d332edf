/*
 * Holds the single para string of an ElectTrade element; Simple XML writes it as the optional
 * tem:para child and skips that child when para is null.
 */
package com.mivinia.merchantdevice.retrofit.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "ElectTrade",strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ElectTrade {

    @Element(name = "tem:para", required = false)
    public String para;

    public ElectTrade(String para) {
        this.para = para;
    }
}
