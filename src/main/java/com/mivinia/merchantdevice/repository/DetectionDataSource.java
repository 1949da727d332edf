/*
 * Declares the detection calls: a paged query filtered by DetectionFilterVo, and a call that
 * attaches a chkPath string to a checkNum.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.DetectionFilterVo;

import io.reactivex.Flowable;

public interface DetectionDataSource {
    public Flowable<RestBean> queryList(DetectionFilterVo filterVo, int page);
    public Flowable<RestBean> addChkPath(String checkNum,String chkPath);

}
