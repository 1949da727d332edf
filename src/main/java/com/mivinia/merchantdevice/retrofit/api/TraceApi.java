/*
 * Declares the HTTP endpoints the device calls as a Retrofit service interface, covering check
 * records, stock and delivery, shipper and store lookup, market surveys, uploads and updates. Each
 * method binds one relative api/ path. Retrofit builds the request from the annotations: @Body
 * objects go through its configured converter, @Field values go into a form-encoded body and
 * @Query values go into the URL. Every method except uploadFile returns a Flowable<RestBean>, so
 * nothing is sent until the caller subscribes, and each new subscription sends the request again.
 * Paged listings pass pageNo and pageSize as strings.
 */
package com.mivinia.merchantdevice.retrofit.api;

import com.mivinia.merchantdevice.bean.MarketSurvey;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.SignBean;
import com.mivinia.merchantdevice.retrofit.response.RestBean;
import com.mivinia.merchantdevice.vo.AdmCreateStockVo;
import com.mivinia.merchantdevice.vo.DeliverCommitVo;
import com.mivinia.merchantdevice.vo.DeliveryFilterVo;
import com.mivinia.merchantdevice.vo.DetectionFilterVo;
import com.mivinia.merchantdevice.vo.MarketStockVo;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;
import com.mivinia.merchantdevice.vo.ScPurchase;
import com.mivinia.merchantdevice.vo.StockInfo;
import com.mivinia.merchantdevice.vo.checkinfo.BindCheckInfoToStockVo;
import com.mivinia.merchantdevice.vo.checkinfo.CheckInfoVo;
import com.mivinia.merchantdevice.vo.checkinfo.CommitCheckInfoVo;
import com.mivinia.merchantdevice.vo.statistics.StockRecordFilterVo;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface TraceApi {

    @POST("api/saveCheckInfo")
    Flowable<RestBean> createCheckInfo(@Body CommitCheckInfoVo commitCheckInfoVo);

    /**
     * Filter criteria travel in the body while paging goes in the URL; for example pageNo "1" and
     * pageSize "20" produce api/listCheckInfo?pageNo=1&pageSize=20.
     */
    @POST("api/listCheckInfo")
    Flowable<RestBean> listCheckInfo(@Body CheckInfoVo checkInfoVo,@Query("pageNo") String pageNo,@Query("pageSize") String pageSize);

    //信息核查登录
    @FormUrlEncoded
    @POST("api/login")
    Flowable<RestBean> login(@Field("username") String username, @Field("password") String password);

    //获取核查人员
    @GET("api/listCheckPeople")
    Flowable<RestBean> loadCheckPeople();

    @GET("api/listCheckItem")
    Flowable<RestBean> listCheckItem();

    /**
     * Uses the same paging scheme as listCheckInfo, with a StockRecordFilterVo as the body and
     * pageNo and pageSize as query values.
     */
    @POST("api/purchaseSelectInfo")
    Flowable<RestBean> queryStockList(@Body StockRecordFilterVo stockRecordFilterVo,@Query("pageNo") String pageNo,@Query("pageSize") String pageSize);

    /**
     * The body carries the DetectionFilterVo; a null pageNo or pageSize is left out of the URL,
     * because Retrofit skips null query values.
     */
    @POST("api/findByUnchk")//出库整理列表
    Flowable<RestBean> queryDetectionList(@Body DetectionFilterVo detectionFilterVo,@Query("pageNo") String pageNo,@Query("pageSize") String pageSize);

    /**
     * The request is form-encoded, and Retrofit omits any of the four fields passed as null, so
     * the server receives only the values supplied.
     */
    @FormUrlEncoded
    @POST("api/findPurchasePath")//商品流转信息
    Flowable<RestBean> findPurchasePath(@Field("sid") String sid, @Field("suid") String suid, @Field("origins") String origins, @Field("gid") String gid);


    @POST("api/addScDeliveryMain")
    Flowable<RestBean> createDeliver(@Body DeliverCommitVo deliverCommitVo);

    @POST("api/savePurchaseCheckInfo")
    Flowable<RestBean> savePurchaseCheckInfo(@Body BindCheckInfoToStockVo bindCheckInfoToStockVo);


    /**
     * It is paged like the other list calls, with DeliveryFilterVo in the body.
     */
    @POST("api/scDeliveryMainList")
    Flowable<RestBean> scDeliveryMainList(@Body DeliveryFilterVo deliveryFilterVo,@Query("pageNo") String pageNo,@Query("pageSize") String pageSize);

    /**
     * Both values go in the query string; for example pno "P1" and storeId "S1" produce
     * ?pno=P1&storeId=S1.
     */
    @GET("api/scDeliveryAssoList")
    Flowable<RestBean> scDeliveryAssoList(@Query("pno") String pno,@Query("storeId") String storeId);

    //门店销售
    @POST("api/addPurchase")
    Flowable<RestBean> createStock(@Body ScPurchase scPurchase);
    //管理员入库
    @POST("api/saveScShipperInfoVO")
    Flowable<RestBean> createStock(@Body AdmCreateStockVo admCreateStockVo);

    //打款登录
    @FormUrlEncoded
    @POST("api/storeLogin")
    Flowable<RestBean> storeLogin(@Field("username") String username, @Field("password") String password);

    @GET("api/recGoodsList")
    Flowable<RestBean> recGoodsList();

    //获取手续费明细
    @POST("api/conRecList")
    Flowable<RestBean> conRecList(@Body SignBean signBean);

    @Multipart
    @POST("api/photo/upload")
    Call<RestBean> uploadFile(@Part MultipartBody.Part file, @Query("path") String path);

    @GET("api/update/app/versionCode")
    Flowable<RestBean> appCheckUpdate();

    /**
     * It differs from appCheckUpdate only by path, and neither method sends any parameters.
     */
    @GET("api/update/device/checkUpdate")
    Flowable<RestBean> checkUpdate();

    // 商品溯源
    @POST("api/checkMP")
    Flowable<RestBean> checkMP(@Query("mobilePhone") String mobilePhone);

    // 商品溯源
    @POST("api/saveRegist")
    Flowable<RestBean> registerShipper(@Body Shipper shipper);

    // 添加商品信息
    @POST("api/addChkPath")
    Flowable<RestBean> addChkPath(@Body StockInfo stockInfo);

    // 修改密码
    @GET("api/modifyPwd")
    Flowable<RestBean> modifyPassword(@Query("oldPassword")String oldPassword,@Query("newPassword") String newPassword);

    // 创建供货商
    @POST("api/addShipper")
    @FormUrlEncoded
    Flowable<RestBean> createShipper(@Field("bookName") String bookName, @Field("simpleName") String simpleName,
                            @Field("linkMan") String linkMan, @Field("mobilePhone") String mobilePhone, @Field("idCard") String idCard,
                            @Field("origins") String origins, @Field("path") String path, @Field("originsPath") String originsPath);

    // 编辑供货商 货物原产地
    @POST("api/editOrigins")
    @FormUrlEncoded
    Flowable<RestBean> editOrigins(@Field("fid") String fid, @Field("origins") String origins, @Field("originsPath") String originsPath);



    //市场调研相关
    @POST("api/listMarketSurvey")
    Flowable<RestBean> listMarketSurvey(@Body MarketSurveyFilterVo marketSurveyFilterVo,@Query("pageNo") String pageNo,@Query("pageSize") String pageSize);

    /**
     * The method name and the path differ: listDict calls api/listMarketSurveyType, with type as
     * its only query value.
     */
    @GET("api/listMarketSurveyType")
    Flowable<RestBean> listDict(@Query("type") String type);

    @POST("api/addMarketSurvey")
    Flowable<RestBean> addMarketSurvey(@Body MarketSurvey marketSurvey);

    /**
     * The parameters take pageSize before pageNo, the reverse of the other paged calls, so
     * positional arguments must follow this order.
     */
    @GET("api/listMarketSurveyStore")
    Flowable<RestBean> listMarketSurveyStore(@Query("helpCode") String helpCode,@Query("mobilePhone") String mobilePhone,@Query("pageSize")
            String pageSize, @Query("pageNo")String pageNo);

    /**
     * This overload has no helpCode. Calling the four-argument version with a null helpCode sends
     * the same request, because null query values are dropped.
     */
    @GET("api/listShipperInfo")
    Flowable<RestBean> searchShipper(@Query("mobilePhone")String mobilePhone,@Query("pageNo") String pageNo ,@Query("pageSize")String pageSize);

    /**
     * It uses the same path as the overload above and adds helpCode as an extra query value.
     */
    @GET("api/listShipperInfo")
    Flowable<RestBean> searchShipper(@Query("helpCode")String helpCode,@Query("mobilePhone")String mobilePhone,
                                     @Query("pageNo") String pageNo ,@Query("pageSize")String pageSize);

    /**
     * It takes the same query values as searchShipper but sends them to
     * api/listShipperInfoForBuyyer.
     */
    @GET("api/listShipperInfoForBuyyer")
    Flowable<RestBean> searchShipperForBuyyer(@Query("helpCode")String helpCode,@Query("mobilePhone")String mobilePhone,
                                     @Query("pageNo") String pageNo ,@Query("pageSize")String pageSize);

    /**
     * Any of the five query values may be null, and a null value is then left out of the URL.
     */
    @GET("api/listMarketSurveyGoods")
    Flowable<RestBean> searchMarketSurveyGoods(@Query("type") String type, @Query("goodsId")String goodsId,@Query("helpCode") String helpCode,
                                               @Query("pageNo") String pageNo ,@Query("pageSize")String pageSize);

    @GET("api/listShipperGood")
    Flowable<RestBean> listShipperGood(@Query("saccountId") String saccountId);

    /**
     * Sends five form-encoded fields to api/addShippersGoods; any field passed as null is omitted
     * from the body.
     */
    @FormUrlEncoded
    @POST("api/addShippersGoods")
    Flowable<RestBean> relevanceGoods(@Field("saccountId") String saccountId,@Field("shFid") String shFid,
                             @Field("shAccountId")String shAccountId,@Field("shName") String shName,@Field("goodsFid") String goodsFid);


    @POST("api/addMarketSurveyStore")
    Flowable<RestBean> commitProvider(@Body Provider provider);


    //门店市场调研 批发
    @POST("api/list2Wholesale")
    Flowable<RestBean> list2Wholesale(@Body MarketStockVo marketStockVo);

    @GET("api/listScStoreInfo")
    Flowable<RestBean> storeInfo(@Query("helpCode") String helpCode, @Query("bookType") String bookType,
                                 @Query("mobilePhone") String mobilePhone, @Query("pageNo") String pageNo ,
                                 @Query("pageSize") String pageSize);

    /**
     * It takes the same five query values as storeInfo but sends them to the ForBuyyer path.
     */
    @GET("api/listScStoreInfoForBuyyer")
    Flowable<RestBean> storeInfoForBuyyer(@Query("helpCode") String helpCode, @Query("bookType") String bookType,
                                 @Query("mobilePhone") String mobilePhone, @Query("pageNo") String pageNo ,
                                 @Query("pageSize") String pageSize);

    /**
     * The query name is accountid in lower case even though the Java parameter is accountId, and
     * only the annotation value reaches the server.
     */
    @GET("api/apiService/getScPurchase")
    Flowable<RestBean> loadBatch(@Query("accountid") String accountId, @Query("digits") String digits);




}
