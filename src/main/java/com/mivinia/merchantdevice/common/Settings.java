/*
 * Single holder for device settings, created lazily. init, called from App.onCreate, reads the
 * weight mode and the device electronic ID from the default SharedPreferences. The store info is
 * cached in memory and persisted through ACache. Card number, admin flags and the encrypted
 * password are kept only in memory. The setters for weight mode and electronic ID change only the
 * in-memory copy.
 */
package com.mivinia.merchantdevice.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.mivinia.library.utils.ACache;
import com.mivinia.library.utils.Utils;
import com.mivinia.merchantdevice.bean.StoreInfo;
import com.mivinia.merchantdevice.util.ThreeDesUtil;

public class Settings {
    private String mElectronicID;
    private String mCardNO;

    private boolean isAdmin;
    private boolean isMarketAdmin;

    private int mWeightMode;//称重方式
    /**
     * Default for the weightMode preference, stored as text. "0" parses to Constants.WEIGHT_KG.
     */
    private String WEIGHT_MODE_KG = "0";//kg or 斤
    private StoreInfo mStoreInfo;

    //加密过得密码
    private String password;

    private Settings() {
    }

    void init(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Integer.valueOf throws NumberFormatException if the stored string is not a whole number.
        mWeightMode = Integer.valueOf(sp.getString(Constants.SpKey.WEIGHT_MODE, WEIGHT_MODE_KG));
        //设备电子ID号
        mElectronicID = sp.getString(Constants.SpKey.DEVICE_ID, Constants.DEFALUT_ELECT_NO);
    }

    /**
     * 读取设置的计重方式
     */
    public int getWeightMode() {
        return mWeightMode;
    }

    public String getWeightModeStr() {
        return mWeightMode == Constants.WEIGHT_KG ? Constants.WEIGHT_MODE_KG : Constants.WEIGHT_MODE_G;
    }

    //设置计重方式
    public void setWeightMode(int weightMode) {
        this.mWeightMode = weightMode;
    }

    /**
     * 读取设置的商店信息
     */
    public StoreInfo getStoreInfo() {
        // Read from ACache only while the field is null. If the cache has no entry, the next call
        // tries again.
        if (mStoreInfo == null) {
            mStoreInfo = (StoreInfo) ACache.get(Utils.getContext()).getAsObject(Constants.SpKey.STORE_INFO);
        }
        return mStoreInfo;
    }

    public void setStoreInfo(StoreInfo bean) {
        this.mStoreInfo = bean;
        ACache aCache = ACache.get(Utils.getContext());
        // A null bean clears both the memory copy and the cached entry, so a later getStoreInfo
        // finds nothing and returns null.
        if (bean == null) {
            aCache.remove(Constants.SpKey.STORE_INFO);
        } else
            aCache.put(Constants.SpKey.STORE_INFO, bean);
    }

    //写入设备电子ID号
    public void setElectronicID(String electronicID) {
        this.mElectronicID = electronicID;
    }

    //获取设备电子ID号
    public String getElectronicID() {
        return mElectronicID;
    }

    //获取卡号
    public String getCardNO() {
        return mCardNO;
    }

    //写入卡号
    public void setCardNO(String mCardNO) {
        this.mCardNO = mCardNO;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    /**
     * 是否是管理员
     */
    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isMarketAdmin() {
        return isMarketAdmin;
    }

    public void setMarketAdmin(boolean marketAdmin) {
        isMarketAdmin = marketAdmin;
    }

    public void setPassword(String password) {
        // The 3DES result is turned into bytes in the platform default charset and Base64-encoded.
        // trim removes the trailing line break that Base64.DEFAULT adds. getPassword returns this
        // encoded form.
        this.password = Base64.encodeToString(ThreeDesUtil.encryptMode(password).getBytes(), Base64.DEFAULT).
                trim();
    }

    public String getPassword() {
        return this.password;
    }

    /**
     * The holder class creates the instance on the first getInstance call. JVM class
     * initialization guarantees that every thread gets the same single instance.
     */
    private static class SettingHandler {
        private static final Settings instance = new Settings();
    }

    public static Settings getInstance() {
        return SettingHandler.instance;
    }
}
