/*
 * Declares the shipper calls: three searchShipper overloads, creation with identity, picture paths
 * and address, listing and linking a shipper's goods, editing origins, and a purchase-path lookup.
 * The photo push is typed to Return instead of RestBean.
 */
package com.mivinia.merchantdevice.repository;

import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.Return;

import io.reactivex.Flowable;

public interface ShipperDataSource {
    public Flowable<RestBean> searchShipper(String parameter, String type);

    /**
     * Overload resolution picks this version only when a boolean is passed as the third argument.
     * Two Strings select the first overload, and one String selects the keyword overload.
     */
    public Flowable<RestBean> searchShipper(String shipperName, String iDCard, boolean type);

    public Flowable<RestBean> searchShipper(String keyword);

    public Flowable<RestBean> createShipper(String shipperName, String iDCard, String phone,
                                            String picturePath1, String picturePath2, String address);

    public Flowable<RestBean> listShipperGood(String shipperId);
    public Flowable<RestBean> relevanceGoods(String shipperId, String goods, String conNo, String weight, String conImg);
    public Flowable<RestBean> editOrigins(String shipperId, String goods, String conNo);
    public Flowable<RestBean> findPurchasePath(String searchKey, String goods, String recUser, String type);

    public Flowable<Return> pushPhotoToMCServer(String goodsId, String imgPath,String type);
}
