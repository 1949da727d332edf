/*
 * Implements the shipper data source by passing each call to the trace API of the shared
 * HttpController and returning its Flowable unchanged, so callers choose threads and
 * subscriptions. The one method with its own logic is pushPhotoToMCServer. It builds an XML body
 * from a fixed parameter map plus up to two certificate entries, posts it through the elect API,
 * and turns the XML reply into a Return object by way of JSON.
 */
package com.mivinia.merchantdevice.feature.createshipper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivinia.merchantdevice.repository.BaseDataSource;
import com.mivinia.merchantdevice.repository.ShipperDataSource;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.retrofit.response.ParamMap;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.retrofit.response.XMLResultMap;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ShipperRespository implements ShipperDataSource, BaseDataSource {

    @Override
    public Flowable<RestBean> createShipper(String shDocumentOfTheName, String tel, String idCard, String sfigureurl, String paths, String originsPath) {
        // As with the other forwarding methods, the request is only sent once the returned
        // Flowable is subscribed.
        return HttpController.getInstance().getTraceApi().createShipper(shDocumentOfTheName, shDocumentOfTheName,shDocumentOfTheName, tel, idCard, sfigureurl, paths,originsPath);
    }
    @Override
    public Flowable<RestBean> relevanceGoods(String saccountID, String sid, String shAccountId, String tel,String gid) {
        return HttpController.getInstance().getTraceApi().relevanceGoods(saccountID,sid,shAccountId,tel,gid);
    }

    @Override
    public Flowable<RestBean> listShipperGood(String saccountId) {
        return HttpController.getInstance().getTraceApi().listShipperGood(saccountId);
    }
    @Override
    public Flowable<RestBean> searchShipper(String filter, String orderByFilter, boolean filtFlag) {
        // When filtFlag is true the buyer-side search endpoint is used. Both branches send the
        // same fixed "1" and "1000" values after the filter and ordering.
        return filtFlag ? HttpController.getInstance().getTraceApi().searchShipperForBuyyer(filter, orderByFilter, "1", "1000")
                : HttpController.getInstance().getTraceApi().searchShipper(filter, orderByFilter, "1", "1000");
    }
    @Override
    public Flowable<RestBean> searchShipper(String filter, String orderByFilter) {
        return HttpController.getInstance().getTraceApi().searchShipper(filter, orderByFilter, "1", "1000");

    }
    @Override
    public Flowable<RestBean> searchShipper(String filter) {
        // This overload sends no ordering, only the filter and the same fixed "1" and "1000"
        // values.
        return HttpController.getInstance().getTraceApi().searchShipper(filter, "1", "1000");
    }
    @Override
    public Flowable<RestBean> findPurchasePath(String buyerUID, String sellerUID, String longitude, String latitude) {
        return HttpController.getInstance().getTraceApi().findPurchasePath(buyerUID, sellerUID, longitude, latitude);

    }
    @Override
    public Flowable<RestBean> editOrigins(String fid, String origins, String originsPath) {
        return HttpController.getInstance().getTraceApi().editOrigins(fid, origins, originsPath);
    }
    @Override
    public Flowable<Return> pushPhotoToMCServer(String sfigureurlPaths, String paths, String fid) {
        // The parameter map becomes the leading XML fragment of the request body, and its two
        // entries are fixed values sent with every push.
        Map<String, String> param = new HashMap<>();
        param.put("InterFaceNO", "21");
        param.put("CustomerID", "10074801");

        String CerList = "";
        // A certificate is only added when both its path and the file name taken from it are
        // non-empty. CerList may therefore hold zero, one or two Cer entries, and with none an
        // empty CerList element is still sent.
        String cerName = generateCerName(sfigureurlPaths);
        if (!TextUtils.isEmpty(sfigureurlPaths) && !TextUtils.isEmpty(cerName)) {
            Map<String, String> pathsMap = new HashMap<>();
            pathsMap.put("BookType", "货主");
            pathsMap.put("RelationID", fid);
            pathsMap.put("CerType", "身份证");
            pathsMap.put("CerName", cerName);
            // The stored path is appended to the photo base URL after every "|" is removed, so
            // "img/a.jpg|" becomes the base URL followed by "img/a.jpg".
            pathsMap.put("CerPath", String.format("%s%s", HttpController.getInstance().getPhotoUrl(), sfigureurlPaths.replace("|", "")));
            CerList += "<Cer>" + apply(pathsMap) + "</Cer>";
        }
        // cerName is reused for the second certificate, so it must be recomputed from paths before
        // the check below.
        cerName = generateCerName(paths);
        if (!TextUtils.isEmpty(paths) && !TextUtils.isEmpty(cerName)) {
            Map<String, String> pathsMap = new HashMap<>();
            pathsMap.put("BookType", "货主");
            pathsMap.put("RelationID", fid);
            pathsMap.put("CerType", "产地证明");
            pathsMap.put("CerName", cerName);
            pathsMap.put("CerPath", String.format("%s%s", HttpController.getInstance().getPhotoUrl(), paths.replace("|", "")));
            CerList += "<Cer>" + apply(pathsMap) + "</Cer>";
        }
        // CerList is already markup, and apply() escapes values, so it is appended as it is and
        // the Cer entries end up nested as child elements.
        return Flowable.just(apply(param) + "<CerList>" + CerList + "</CerList>")
                .flatMap(paras -> HttpController.getInstance().getElectApi().post(generateRequest(paras)))
                .map(new XMLResultMap())
                .map(xml -> JSON.parseObject(xmlToJson(xml),Return.class));
    }
    /**
     * Returns the text after the last "/", so "up/2x/photo.jpg" gives "photo.jpg". A path with no
     * "/" is returned whole, because lastIndexOf gives -1 and the substring starts at 0. A path
     * ending in "/" gives an empty name, which makes the caller skip that certificate.
     */
    private String generateCerName(String path) {
        return TextUtils.isEmpty(path) ? "" : path.substring(path.lastIndexOf("/") + 1);
    }
    /**
     * 将键值对拼接为 &lt;key&gt;value&lt;/key&gt; 形式的 XML 片段
     */
    public String apply(Map<String, String> paramMap) {
        // A new ParamMap is created on each call, so this method keeps no state of its own between
        // requests.
        return new ParamMap().apply(paramMap);
    }
}
