/*
 * Turns the commit form and the edited goods into one stock-creation request, sends it, and
 * reports the outcome through LiveData. admCommitStock flattens each store's goods rows that have
 * an amount into a single item list. It attaches shipper details, vehicle and driver fields and
 * the photo path, then subscribes to createStock on the main thread. A good status code sets
 * createStockResult to true. A bad code goes to otherError with the server message, and a thrown
 * error goes to networkError. Photo uploading comes from PhotoUploadViewModel.
 */
package com.mivinia.merchantdevice.feature.admin.stock.commit;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.admin.stock.list.AdmStoreGoodsEditObserver;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.feature.stock.commit.StockDataRepository;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;
import com.mivinia.merchantdevice.repository.StockDataSource;
import com.mivinia.merchantdevice.util.FormatUtils;
import com.mivinia.merchantdevice.vo.AdmCreateStockVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdmCommitStockViewModel extends PhotoUploadViewModel {
  private MutableLiveData<Boolean> createStockResult = new MutableLiveData<>();
  private StockDataSource mStockDataSource = new StockDataRepository();

  public void admCommitStock(String plateNumber, String localPath, String shipDate,
      String driverTel, String driverName, List<AdmStoreGoodsEditObserver> Stocks,
      Shipper shipper, String tranArea) {
    // The pattern matches the one the commit fragment uses to fill the date field, so a date left
    // as shown parses.
    SimpleDateFormat simpleDateFormat =
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    // If parsing fails, pdate stays null and no item gets a pdate; the request is still sent.
    Date pdate = null;
    try {
      pdate = simpleDateFormat.parse(shipDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    AdmCreateStockVo vo = new AdmCreateStockVo();
    vo.setCarNO(plateNumber);
    vo.setDriverName(driverName);
    vo.setDriverTel(driverTel);

    // Without a shipper there is no ScStoreInfo, no shName on items, and the path is left
    // unchanged.
    if (shipper != null) {
      final String originsPath = shipper.getOriginsPath();
      AdmCreateStockVo.ScStoreInfo storeInfo = new AdmCreateStockVo.ScStoreInfo();
      storeInfo.setFid(shipper.getFid());
      storeInfo.setBookName(shipper.getBookName());
      storeInfo.setMobilePhone(shipper.getMobilePhone());
      storeInfo.setSimpleName(shipper.getSimpleName());
      vo.setScStoreInfo(storeInfo);

      if (!TextUtils.isEmpty(originsPath)) {
        // Appended with no separator onto the joined photo string.
        localPath += originsPath;
      }
    }
    vo.setPath(localPath);

    int weightMode = Settings.getInstance().getWeightMode();
    List<AdmCreateStockVo.ScShippersGoods> items = new ArrayList<>();
    for (AdmStoreGoodsEditObserver observer : Stocks) {
      final Store store = observer.getStore();
      List<StockEditObserver> childItems = observer.getList();

      for (StockEditObserver childItem : childItems) {
        String mount = childItem.getMount();
        // Rows with an empty or null amount are skipped, so a store whose rows are all empty adds
        // no items; an empty Stocks list still sends a request with no items.
        if (TextUtils.isEmpty(mount)) {
          continue;
        }
        final Goods goods = childItem.getGoods();
        final String location = childItem.getLocation();
        AdmCreateStockVo.ScShippersGoods item = new AdmCreateStockVo.ScShippersGoods();
        item.setGoodsFid(goods.getFID());
        item.setGoodsName(goods.getName());
        item.setSname(store.getBookName());
        item.setOrigins(location);
        item.setChkPath(childItem.getCheckNo());
        String storeFid = store.getFid();
        // The store fid fills both sid and saccountId.
        item.setSid(storeFid);
        item.setSaccountId(storeFid);
        item.setAreaName(tranArea);
        if (shipper != null) {
          item.setShName(shipper.getSimpleName());
        }
        if (pdate != null) {
          item.setPdate(pdate);
        }
        // In kilogram mode the typed amount is sent unchanged; otherwise it is halved, e.g. "10"
        // becomes floatFormat(5.0). A non-numeric amount makes parseDouble throw before anything
        // is sent.
        if (weightMode == Constants.WEIGHT_KG) {
          item.setPacount(mount);
        } else {
          item.setPacount(FormatUtils.floatFormat(Double.parseDouble(mount) / 2));
        }
        items.add(item);
      }
    }
    vo.setScShippersGoodsDiv4List(items);

    // The subscription is registered through addDisposable, and all results are delivered on the
    // main thread.
    addDisposable(mStockDataSource.createStock(vo)
        .compose(RxTransformer.flowableOnMainThread())
        .subscribe(bean -> {
          if (checkStatus(bean.getCode())) {
            createStockResult.setValue(true);
          } else {
            otherError(bean.getMsg());
          }
        }, throwable -> networkError(throwable)));
  }

  public MutableLiveData<Boolean> getCreateStockResult() {
    return createStockResult;
  }
}
