/*
 * Implements StockDataSource by forwarding each call to the trace API taken from the
 * HttpController singleton. Each Flowable<RestBean> is returned untouched, so callers choose the
 * threading and check response codes themselves, as CommitStockViewModel does.
 */
package com.mivinia.merchantdevice.feature.stock.commit;

import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.repository.StockDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.AdmCreateStockVo;
import com.mivinia.merchantdevice.vo.ScPurchase;
import com.mivinia.merchantdevice.vo.checkinfo.BindCheckInfoToStockVo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import io.reactivex.Flowable;

public class StockDataRepository implements StockDataSource {

    @Override
    public Flowable<RestBean> createStock(ScPurchase scPurchase) {
        return HttpController.getInstance().getTraceApi().createStock(scPurchase);
    }

    @Override
    public Flowable<RestBean> queryList(StockRecordFilterVo filterVo, int pageNo) {
        // Both the page number and the fixed Constants.PAGE_SIZE are sent as strings.
        return HttpController.getInstance().getTraceApi().queryStockList(filterVo, String.valueOf(pageNo), String.valueOf(Constants.PAGE_SIZE));
    }

    @Override
    public Flowable<RestBean> createStock(AdmCreateStockVo vo) {
        return HttpController.getInstance().getTraceApi().createStock(vo);
    }

    @Override
    public Flowable<RestBean> bindInspection(String batchNO, String inspectionNo) {
        // The inspection number goes into the chkPath field, matching how commitStock fills
        // chkPathChild from the check number.
        BindCheckInfoToStockVo vo = new BindCheckInfoToStockVo();
        vo.setBatchNO(batchNO);
        vo.setChkPath(inspectionNo);
        return HttpController.getInstance().getTraceApi().savePurchaseCheckInfo(vo);
    }
}
