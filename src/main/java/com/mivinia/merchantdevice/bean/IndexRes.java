/*
 * Holds the title and drawable of one home menu entry, both set once in the constructor, with no
 * setters.
 */
package com.mivinia.merchantdevice.bean;

import android.support.annotation.DrawableRes;

/**
 * 首页菜单项：标题与图标
 */
public class IndexRes {
    private String title;
    @DrawableRes
    private int imageResId;

    public IndexRes(String title, @DrawableRes int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getImageResId() {
        return imageResId;
    }
}
