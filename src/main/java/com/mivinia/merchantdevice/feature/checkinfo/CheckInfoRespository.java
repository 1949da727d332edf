/*
 * Network source for check-info data. Each method forwards straight to the trace API from the
 * HttpController singleton and returns the resulting Flowable as it is. Threading, status checks
 * and JSON parsing are all left to the caller, CheckInfoViewModel.
 */
package com.mivinia.merchantdevice.feature.checkinfo;

import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.CheckInfoDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;
import com.mivinia.merchantdevice.vo.checkinfo.CommitCheckInfoVo;

import io.reactivex.Flowable;

public class CheckInfoRespository implements CheckInfoDataSource {
    @Override
    public Flowable<RestBean> queryList(CheckInfoVo vo,int pageNo) {
        // The page number and page size are sent as strings. The size comes from
        // Constants.PAGE_SIZE, the same value the view model compares against to decide whether
        // more pages exist.
        Flowable<RestBean> listFlowable = HttpController.getInstance().getTraceApi().listCheckInfo(vo,String.valueOf(pageNo),String.valueOf(Constants.PAGE_SIZE));
        return listFlowable;
    }

    @Override
    public Flowable<RestBean> listCheckItem() {
        return HttpController.getInstance().getTraceApi().listCheckItem();
    }

    @Override
    public Flowable<RestBean> createCheckInfo(CommitCheckInfoVo vo) {
        return HttpController.getInstance().getTraceApi().createCheckInfo(vo);
    }

    @Override
    public Flowable<RestBean> loadCheckPeople() {
        return HttpController.getInstance().getTraceApi().loadCheckPeople();
    }
}
