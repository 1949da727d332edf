/*
 * Shared constant values for the merchant device app. They cover preference keys, intent extra
 * keys, dictionary type names, and the code strings for goods, stores, trades and web-service
 * calls. Settings reads SpKey names and the default device number from here. The DAOs and screens
 * compare stored columns against the Goods, Store and Trade codes. Many groups reuse the same
 * short strings such as "1" and "2", so a value means something only together with the field it
 * came from.
 */
package com.mivinia.merchantdevice.common;

import android.os.Environment;

import java.io.File;

public interface Constants {
    String MINUS = "-";
    /**
     * Settings compares its stored weight mode against this value to choose the label. 0 gives
     * WEIGHT_MODE_KG and any other mode gives WEIGHT_MODE_G.
     */
    int WEIGHT_KG = 0;
    String DICT_MEASURE_TYPE = "measure_unit";
    String DICT_SURVEY_TYPE = "survey_type";

    /**
     * TradeDao does not read this value; it pages with its own size of 6.
     */
    int PAGE_SIZE = 20;
    boolean test = true;
    /**
     * Built once, when the interface is first loaded, as the external storage root joined to
     * "merchant" with the platform separator.
     */
    String FILE_DIR = Environment.getExternalStorageDirectory() + File.separator + "merchant";
    String AIDL_INSTALL_APK = "aidl.apk";
    String SDK_AIDL_PACKAGE_NAME = "com.smartdevice.aidl";
    String DEFAULT_PASSWORD = "<DEFAULT_PASSWORD>";
    String WEIGHT_MODE_G = "斤";
    String WEIGHT_MODE_KG = "kg";

    String VALUATIONMODEL_PIECE = "1"; //计价方式-计件

    /**
     * Fallback that Settings.init returns as the electronic ID when no device_id preference has
     * been stored.
     */
    String DEFALUT_ELECT_NO = "00000";
    String DEFALUT_ELECT_SETTING_PASSWORD = "<DEFAULT_SETTING_PASSWORD>";


    /**
     * 用户登录方式左右2个图片的index
     */
    interface LoginIndex {
        int INDEX_STORE = 0;//经营户
        int INDEX_SHIPPER = 1;//货主
        int INDEX_CUSTOMER = 2;//买家
        int INDEX_ADMIN = 3;//管理员

    }

    /**
     * Spkey
     */
    interface SpKey {
        /**
         * Stored data is found by these string values, not by the field names. Changing a value
         * makes anything already saved under the old key unreachable.
         */
        String INDEX = "index";
        String WEIGHT_MODE = "weightMode";
        String USERNAME = "username";
        String WAVE_TIME = "waveTime";
        String WAVE_SCOPE = "waveScope";
        String IS_ADMIN = "is_admin";
        String REMOVE_WEIGHT = "remove_weight_new";
        String REMOVE_NUM = "remove_number";
        String WEIGHT_OBTAIN_TYPE = "weightObtainType";
        /**
         * Settings uses this key with ACache, not with SharedPreferences.
         */
        String STORE_INFO = "store_info";
        String PRINT_COUNT = "printCount";
        String CARD_NO = "card_no";
        String TRACE_SERVER_IP = "trace_server_ip";
        String TRACE_SERVER_PORT = "trace_server_port";
        String DEVICE_ID = "device_id";
        String SERVER_IP = "server_ip";
        String SERVER_PORT = "server_port";
        String KEY_SURVEYER = "key_surveyer";
        String TEST_CARD = "testCard";
        String TRADE_AREA = "tradeArea";

    }

    /**
     * intent传递的key
     */
    interface IntentAction {
        String INDEX = "index";
        String IS_FROM_LOGIN = "is_from_login";
        String PATH = "path";
        String URL = "url";
        String GOODS = "goods";
        String IS_STORE = "isStore";
        String CODE = "code";
        String TRADE_NUMBER = "trade_number";
        String TIME = "time";
        String MONEY = "money";
        String BUYER_NAME = "buyer_name";
        String BANK_NO = "bankNO";
        String REPLENISH = "replenish";
        String SHIPPER = "shipper";
        String IS_CUSTOMER = "isCustomer";
        String MOBILE_PHONE = "mobilePhone";
        String TRADE_TYPE = "trade_type";
        String BOOK_NAME = "bookName";
        String ID = "ID";
        String BUYER_CARD = "buyer_no";
        String TRADE_DETAIL_LIST = "trade_detail_list";
        String POSITION = "position";
        String HELP_CODE = "help_code";
        String RELEVANCE_IDS = "relevance_ids";

    }

    interface Goods {
        String COMMISSION_MONEY_TYPE_PERCENTAGE = "1";  //佣金类型-百分比
        String COMMISSION_COMMNAME_PLATFORM = "1";  //佣金名称-平台
    }

    interface Store {
        String IsUnifiedMoney = "1";  //是否统一清分
        String Status = "1";  //状态正常
    }

    interface Trade{
        /**
         * Settlement type and settlement status share the codes "1" and "2", so the column a code
         * is read from decides its meaning.
         */
        String SETT_TYPE_CASH = "1";//结算方式-现金
        String SETT_TYPE_CARD = "2";//结算方式-刷卡

        String SETT_STATUS_SUCCESS = "1";//交易状态-交易成功
        String SETT_STATUS_HANDUP = "2";//交易状态-交易挂起
    }

    /**
     * 计费方式
     */
    interface BookType {
        String BOOK_TYPE_STORE = "经营户";
        String BOOK_TYPE_SHIPPER = "货主";
        String BOOK_TYPE_CUSTOMER = "买家";
        String BOOK_TYPE_1 = "";
        String BOOK_TYPE_0 = "0";

    }

    interface WebService {
        String KEY_CUSTOMER_ID = "CustomerID";
        String KEY_INTERFACE_NO = "InterFaceNO";
        String KEY_ICCardSN = "ICCardSN";

        String CUSTOMER_ID = "10074801";//超市编号
        String CUSTOMER_LOGIN = "23";//登录
        /**
         * The two-digit interface numbers below are not in numeric order. Compare by value when
         * adding one, to avoid reusing a code.
         */
        String GET_ACCOUNT_INFO = "05";//获取账户信息
        String DO_TRADE = "06";//提交交易
        String GET_GOODS = "07";//获取商品
        String LOGIN_IN = "08";//用户登录
        String GET_TRADE = "11";//最近交易
        String TRAN_AREA = "10";//根据业务区类型获取经营户列表
        String QUERY_BALANCE = "14";//查询信息
        String TRAN_LOAD = "16";//交易充值 会员卡充值
        String TRAN_UN_LOAD = "17";//交易撤销 会员卡脱机撤销
        String TRANLIST_DETAIL = "18";//经营户当天交易记录
        String PHOTO_UPLOAD = "21";//上传经营户照片
        String GET_TRADE_DETAIL = "22";//查看交易明细
        String MODIFY_PASSWORD = "15";//修改IC卡密码
        /**
         * CODE_0000 means success. Each other code from 0001 to 0005 has a message in ErrorString
         * with the same suffix.
         */
        interface Code{
            String CODE_0000 = "0000";//操作成功
            String CODE_0001 = "0001";//IC卡密码不正确
            String CODE_0002 = "0002";//账户余额不足
            String CODE_0003 = "0003";//该卡已挂失
            String CODE_0004 = "0004";//该账户已冻结
            String CODE_0005 = "0005";//该卡不允许交易
        }

        /**
         * Keep in step with Code: ERROR_000n is the text shown for CODE_000n.
         */
        interface ErrorString {
            String ERROR_0001 = "IC卡密码不正确";
            String ERROR_0002 = "卡余额不足";
            String ERROR_0003 = "卡已被挂失";
            String ERROR_0004 = "账户已被冻结";
            String ERROR_0005 = "该卡不允许交易";
        }

    }
}
