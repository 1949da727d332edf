/*
 * Builds one delivery request from the form values and the per-store goods lists, then posts it
 * through DeliverDataSource. Success is published as true on createDeliveryResult. Server-side
 * failures go to the inherited otherError and transport failures to networkError. Photo upload
 * comes from PhotoUploadViewModel, and the subscription is registered with addDisposable.
 */
package com.mivinia.merchantdevice.app.deliver.commit;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.app.deliver.DeliverRepository;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;
import com.mivinia.merchantdevice.repository.DeliverDataSource;
import com.mivinia.merchantdevice.vo.DeliverCommitVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeliverCommitViewModel extends PhotoUploadViewModel {

    private MutableLiveData<Boolean> createDeliveryResult;
    private DeliverDataSource mDeliverDataSource;

    public DeliverCommitViewModel() {
        createDeliveryResult = new MutableLiveData<>();
        mDeliverDataSource = new DeliverRepository();
    }

    public MutableLiveData<Boolean> getCreateDeliveryResult() {
        return createDeliveryResult;
    }

    public void admCommitDeliver(String plateNumber, String photo, String deliverDate, String driverTel
            , String driverName, List<AdmStoreGoodsEditObserver> observers, Shipper shipper) {
        // Uses the same pattern the fragment formats with. Text that fails to parse leaves date
        // null, so the request goes out with no delivery time instead of stopping.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(deliverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DeliverCommitVo vo = new DeliverCommitVo();
        vo.setDcarno(plateNumber);
        vo.setDname(driverName);
        vo.setDphone(driverTel);
        vo.setDtime(date);
        vo.setPath(photo);
        if (shipper != null) {
            String path = shipper.getOriginsPath();
            // The shipper's origins path is appended straight after the photo string with no
            // separator. With no shipper, or an empty path, the path is the photo string alone.
            vo.setPath(TextUtils.isEmpty(path) ? photo : photo + path);
            // Only the shipper's fid is sent, wrapped in a fresh Shipper.
            Shipper s = new Shipper();
            s.setFid(shipper.getFid());
            vo.setScShippers(s);
        }
        List<DeliverCommitVo.ScDeliveryAsso> assos = new ArrayList<>();
        // Flattens stores and goods into one association per goods line that has goods and a
        // non-empty mount. For example, two stores with three lines each, one of them with an
        // empty mount, give five entries. The mount string is sent unchecked.
        for (AdmStoreGoodsEditObserver observer : observers) {
            String sid = observer.getStore().getFid();
            List<StockEditObserver> eObservers = observer.getList();
            for (StockEditObserver eo : eObservers) {
                String mount = eo.getMount();
                Goods goods = eo.getGoods();
                if (goods != null) {
                    String gid = goods.getFID();
                    if (!TextUtils.isEmpty(mount)) {
                        DeliverCommitVo.ScDeliveryAsso asso = new DeliverCommitVo.ScDeliveryAsso();
                        asso.setDacount(mount);
                        DeliverCommitVo.Goods g = new DeliverCommitVo.Goods();
                        g.setId(gid);
                        asso.setScGoods(g);
                        DeliverCommitVo.ScStoreInfo si = new DeliverCommitVo.ScStoreInfo();
                        si.setId(sid);
                        asso.setScStoreInfo(si);
                        asso.setOrigins(eo.getLocation());
                        assos.add(asso);
                    }
                }
            }
        }
        vo.setScDeliveryAssoList(assos);
        // The main-thread transformer is composed in before subscribing, because setValue may only
        // run on the main thread. checkStatus on the response code decides success; otherwise the
        // server message goes to otherError.
        addDisposable(mDeliverDataSource.createDeliver(vo)
                .compose(RxTransformer.flowableOnMainThread())
                .subscribe(restBean -> {
                    boolean ok = checkStatus(restBean.getCode());
                    if (ok) {
                        createDeliveryResult.setValue(true);
                    } else {
                        otherError(restBean.getMsg());
                    }
                }, this::networkError));
    }
}
