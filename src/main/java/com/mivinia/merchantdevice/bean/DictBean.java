/*
 * Pairs a label with a value, both strings that stay null until set.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 字典项：label 用于显示，value 为保存的编码
 */
public class DictBean {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
