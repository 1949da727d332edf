/*
 * Declares the check-info calls, each returning a RestBean stream: a paged query filtered by a
 * CheckInfoVo, creation from a CommitCheckInfoVo, and two parameterless list loads.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;
import com.mivinia.merchantdevice.vo.checkinfo.CommitCheckInfoVo;

import io.reactivex.Flowable;

public interface CheckInfoDataSource {
    public Flowable<RestBean> queryList(CheckInfoVo filterVo, int page);

    public Flowable<RestBean> createCheckInfo(CommitCheckInfoVo filterVo);

    public Flowable<RestBean> listCheckItem();

    public Flowable<RestBean> loadCheckPeople();
}
