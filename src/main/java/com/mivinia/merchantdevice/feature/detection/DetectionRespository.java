/*
 * Data source for detection records: sends paged list queries and checking-path uploads to the
 * trace API and hands back the raw responses as Flowables.
 */
package com.mivinia.merchantdevice.feature.detection;

import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.DetectionDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.DetectionFilterVo;
import com.mivinia.merchantdevice.vo.StockInfo;

import io.reactivex.Flowable;

public class DetectionRespository implements DetectionDataSource {

    @Override
    public Flowable<RestBean> queryList(DetectionFilterVo vo, int offset) {
        // Both numbers are sent as strings. DetectionViewModel passes its page number as the
        // offset, and the size is always Constants.PAGE_SIZE.
        return HttpController.getInstance().getTraceApi().queryDetectionList(vo,String.valueOf(offset),String.valueOf(Constants.PAGE_SIZE));
    }

    @Override
    public Flowable<RestBean> addChkPath(String batchNO, String paths) {
        // Only the batch number and the paths are set on the StockInfo that is sent.
        StockInfo vo=new StockInfo();
        vo.setBatchNO(batchNO);
        vo.setChkPath(paths);
        return HttpController.getInstance().getTraceApi().addChkPath(vo);
    }
}
