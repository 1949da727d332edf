/*
 * Callback through which a host activity receives a chosen check record.
 */
package com.mivinia.merchantdevice.feature.checkinfo.list;

import com.mivinia.merchantdevice.bean.CheckInfo;

/**
 * 检测报告选择
 */
public interface CheckInfoSelector {
    void onCheckInfoSelected(CheckInfo item);
}
