/*
 * Holds one inspector's name and the inspection body they belong to, both plain strings that stay
 * null until set.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 检验人员
 */
public class CheckPeople {
    /** 检验人 */
    private String peopleName;
    /** 检验机构 */
    private String organization;

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }
}
