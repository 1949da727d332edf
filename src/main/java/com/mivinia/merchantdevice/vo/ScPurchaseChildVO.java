/*
 * Plain holder of six String fields, each suffixed Child, with only getters and setters. Every
 * field starts null, and no value is checked or converted.
 */
package com.mivinia.merchantdevice.vo;

/**
 * Only the implicit no-arg constructor exists, so instances are built empty and filled through
 * setters.
 */
public class ScPurchaseChildVO {
    private String gidChild;
    private String gnameChild;
    /**
     * pacountChild is a String, so numeric use needs parsing, unlike the double pacount in
     * BatchInfo's nested row.
     */
    private String pacountChild;
    private String pathChild;
    private String originsChild;
    private String chkPathChild;

    public String getGidChild() {
        return gidChild;
    }

    public void setGidChild(String gidChild) {
        this.gidChild = gidChild;
    }

    public String getGnameChild() {
        return gnameChild;
    }

    public void setGnameChild(String gnameChild) {
        this.gnameChild = gnameChild;
    }

    public String getPacountChild() {
        return pacountChild;
    }

    public void setPacountChild(String pacountChild) {
        this.pacountChild = pacountChild;
    }

    public String getPathChild() {
        return pathChild;
    }

    public void setPathChild(String pathChild) {
        this.pathChild = pathChild;
    }

    public String getOriginsChild() {
        return originsChild;
    }

    public void setOriginsChild(String originsChild) {
        this.originsChild = originsChild;
    }

    public String getChkPathChild() {
        return chkPathChild;
    }

    public void setChkPathChild(String chkPathChild) {
        this.chkPathChild = chkPathChild;
    }
}
