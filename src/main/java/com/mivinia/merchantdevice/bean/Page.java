/*
 * Holds one page of a paged reply; the total is an int and reads zero when never set.
 */
package com.mivinia.merchantdevice.bean;

/**
 * 分页数据: count为总条数, list为当前页数据的JSON文本(再用JSON.parseArray解析)
 */
public class Page {

    private int count;

    private String list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
