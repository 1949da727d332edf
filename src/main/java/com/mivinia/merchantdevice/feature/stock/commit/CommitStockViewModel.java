/*
 * Drives the merchant's stock-in flow: loadSevenDayEvidence fetches stored evidence paths for a
 * shipper and publishes them on evidenceResult as one string with a leading '|' and '|'
 * separators, and commitStock builds an ScPurchase with one child per edited goods line and
 * publishes success on createStockResult. Both methods read the account ID from the StoreInfo held
 * by Settings and do nothing at all when it is null. Requests go through the two data sources, are
 * delayed 500 ms and registered with addDisposable. Non-success codes go to otherError and stream
 * errors to networkError, both inherited from PhotoUploadViewModel.
 */
package com.mivinia.merchantdevice.feature.stock.commit;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.mivinia.library.common.RxTransformer;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.feature.common.upload.PhotoUploadViewModel;
import com.mivinia.merchantdevice.feature.createshipper.ShipperRespository;
import com.mivinia.merchantdevice.feature.stock.edit.StockEditObserver;
import com.mivinia.merchantdevice.repository.ShipperDataSource;
import com.mivinia.merchantdevice.repository.StockDataSource;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.ScPurchase;
import com.mivinia.merchantdevice.vo.ScPurchaseChildVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class CommitStockViewModel extends PhotoUploadViewModel {

    /**
     * Holds the combined evidence string, or "" when the server sent no data or no usable path. It
     * uses the same leading-'|' form that EvidenceDialog hands to its consumer.
     */
    private MutableLiveData<String> evidenceResult = new MutableLiveData<>();
    /**
     * Only ever set to true, on a successful create. Failures are reported through otherError or
     * networkError, never as false.
     */
    protected MutableLiveData<Boolean> createStockResult = new MutableLiveData<>();

    private ShipperDataSource mShipperDataSource = new ShipperRespository();
    protected StockDataSource mStockDataSource = new StockDataRepository();

    /**
     * 查看存根7天内的溯源证明
     *
     * @param suid 溯源商id
     */
    public void loadSevenDayEvidence(String suid, String origins, String gids) {
        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            String accountID = storeInfo.getAccountID();
            // origins and gids are passed through unchanged. The merchant is identified by the
            // stored account ID, while suid names the shipper.
            addDisposable(mShipperDataSource.findPurchasePath(accountID, suid, origins, gids)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformer.flowableOnMainThread())
                    .subscribe(restBean -> {
                        if (checkStatus(restBean.getCode())) {
                            String data = restBean.getData();
                            if (TextUtils.isEmpty(data)) {
                                evidenceResult.setValue("");
                            } else {
                                // A HashSet drops paths repeated across records, so the order of
                                // the joined result is not fixed.
                                Set<String> paths = new HashSet<>();
                                // data is a JSON array of objects whose "path" field holds
                                // '|'-separated paths. A malformed array throws JSONException
                                // inside this consumer, which RxJava routes to networkError.
                                JSONArray arrays = new JSONArray(data);
                                for (int i = 0; i < arrays.length(); i++) {
                                    String path = arrays.getJSONObject(i).optString("path");
                                    if (!TextUtils.isEmpty(path)) {
                                        // Commas are removed before splitting, so "a,b|c||d" gives
                                        // ab, c and d. The empty piece from the doubled '|' is
                                        // skipped below.
                                        String[] split = path.replace(",", "").split("\\|");
                                        for (String value : split) {
                                            if (!TextUtils.isEmpty(value)) {
                                                paths.add(value);
                                            }
                                        }
                                    }
                                }

                                if (paths.isEmpty()) {
                                    evidenceResult.setValue("");
                                } else {
                                    String evidence = TextUtils.join("|", paths);
                                    // A leading '|' is added, so the set {x, y} becomes "|x|y" or
                                    // "|y|x".
                                    evidenceResult.setValue("|" + evidence);
                                }
                            }
                        } else {
                            otherError(restBean.getMsg());
                        }
                    }, this::networkError));
        }
    }

    /**
     * 特殊的创建入库单流程
     *
     * @param shipper    溯源商
     * @param plateNumber 车牌
     * @param evidence   凭证路径
     * @param list       货品信息列表
     */
    public void commitStock(Shipper shipper, String plateNumber, String evidence, List<StockEditObserver> list, String date,String tranArea, String driverTel, String driverName) {
        ScPurchase scPurchase = new ScPurchase();

        StoreInfo storeInfo = Settings.getInstance().getStoreInfo();
        if (storeInfo != null) {
            String accountID = storeInfo.getAccountID();
            // The order number is the account ID followed by the digits of date. It is built from
            // the raw string, even when parsing below fails.
            scPurchase.setPno(generatePno(accountID, date));

            // 商户
            scPurchase.setSid(accountID);
            scPurchase.setSname(storeInfo.getBookName());

            // 溯源商
            scPurchase.setSuid(shipper.getFid());
            scPurchase.setSuname(shipper.getSimpleName());

            scPurchase.setDriverName(driverName);
            scPurchase.setDriverTel(driverTel);
            scPurchase.setCarNO(plateNumber);
            scPurchase.setAreaName(tranArea);

            // 溯源证明：
            // 1、存根证明
            // 2、溯源商的溯源证明
            String originsPath = shipper.getOriginsPath();
            // Shipper evidence is appended directly with no separator added, so any '|' must
            // already be in originsPath.
            if (!TextUtils.isEmpty(originsPath)) {
                evidence = evidence + originsPath;
            }

            // 入库时间，解析失败时使用本地当前时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                Date parsedDate = simpleDateFormat.parse(date);
                scPurchase.setPdate(parsedDate);
            } catch (ParseException ignore) {
                scPurchase.setPdate(new Date());
            }

            // 入库数量：0表示单品,1表示两个果篮,即先除以2
            List<ScPurchaseChildVO> childList = new ArrayList<>();

            // Read once, so every line in the list uses the same mode.
            int weightMode = Settings.getInstance().getWeightMode();
            //  构建子项货品
            for (StockEditObserver observer : list) {
                ScPurchaseChildVO vo = new ScPurchaseChildVO();

                Goods goods = observer.getGoods();
                vo.setGidChild(goods.getFID());
                vo.setGnameChild(goods.getName());

                String mount = observer.getMount();
                // In kg mode the amount is sent as typed. Otherwise it is parsed as a double and
                // halved, so "3" becomes "1.5" and "4" becomes "2.0". A non-numeric amount throws
                // NumberFormatException here, before any request is made.
                if (weightMode == Constants.WEIGHT_KG) {
                    vo.setPacountChild(mount);
                } else {
                    // 除以2
                    vo.setPacountChild(String.valueOf(Double.parseDouble(mount) / 2));
                }

                // Every child carries the same combined evidence string, including the shipper
                // part.
                vo.setPathChild(evidence);
                vo.setOriginsChild(observer.getLocation());

                vo.setChkPathChild(observer.getCheckNo());

                childList.add(vo);
            }

            scPurchase.setScPurchaseChildList(childList);

            addDisposable(mStockDataSource.createStock(scPurchase)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxTransformer.flowableOnMainThread())
                    .subscribe(restBean -> {
                        // createStockResult is only touched on a success code.
                        if (checkStatus(restBean.getCode())) {
                            createStockResult.setValue(true);
                        } else {
                            otherError(restBean.getMsg());
                        }
                    }, this::networkError));
        }

    }

    /**
     * Strips '-', ' ' and ':', so a "yyyy-MM-dd HH:mm:ss" string becomes yyyyMMddHHmmss, which is
     * appended to accountID. date must be non-null.
     */
    private String generatePno(String accountID, String date) {
        // 1. 商户ID，2、下单日期
        String replace = date.replace("-", "")
                .replace(" ", "")
                .replace(":", "");
        return accountID + replace;
    }

    public MutableLiveData<String> getEvidenceResult() {
        return evidenceResult;
    }

    public MutableLiveData<Boolean> getCreateStockResult() {
        return createStockResult;
    }
}
