/*
 * Holds the integer ids that data binding uses for bindable properties and layout variables, as in
 * setVariable or notifyPropertyChanged calls. Ids run consecutively from zero with names sorted by
 * character code, so capitals sort before lowercase and storeID precedes storeId; because a new
 * name would shift every id after it, code should use these constants rather than literal numbers.
 */
package com.mivinia.merchantdevice;

// Auto-generated class for Data Binding
public class BR {
  /**
   * Id zero, _all, signals that every bound property changed, as when notifyChange is used.
   */
  public static final int _all = 0;
  public static final int address = 1;
  public static final int amount = 2;
  public static final int areaInfo = 3;
  public static final int balance = 4;
  public static final int buyerId = 5;
  public static final int cardMoney = 6;
  /**
   * checkOffice sorts ahead of checker because the capital O has a lower code than lowercase e.
   */
  public static final int checkOffice = 7;
  public static final int checker = 8;
  public static final int confirmPassword = 9;
  public static final int count = 10;
  public static final int date = 11;
  public static final int deliverBean = 12;
  public static final int deliverCount = 13;
  public static final int detailMoney = 14;
  public static final int detailResponse = 15;
  public static final int driverName = 16;
  public static final int driverTel = 17;
  public static final int enableMoney = 18;
  public static final int endDate = 19;
  public static final int evidence = 20;
  public static final int goodName = 21;
  public static final int goods = 22;
  public static final int goodsName = 23;
  public static final int ids = 24;
  public static final int income = 25;
  public static final int index = 26;
  public static final int info = 27;
  public static final int inspectionName = 28;
  public static final int inspectionNo = 29;
  public static final int inspectionType = 30;
  public static final int item = 31;
  public static final int key = 32;
  public static final int marketSurvey = 33;
  public static final int measureUnit = 34;
  public static final int mobilePhone = 35;
  public static final int money = 36;
  public static final int mount = 37;
  public static final int name = 38;
  public static final int newPassword = 39;
  public static final int observer = 40;
  public static final int oldPassword = 41;
  public static final int origins = 42;
  public static final int originsPath = 43;
  public static final int output = 44;
  public static final int password = 45;
  public static final int pictureOne = 46;
  public static final int pictureTwo = 47;
  public static final int plateArea = 48;
  public static final int plateLetter = 49;
  public static final int plateNumber = 50;
  public static final int presenter = 51;
  public static final int price = 52;
  public static final int provider = 53;
  public static final int removeWeight = 54;
  public static final int response = 55;
  public static final int searchObserver = 56;
  public static final int selectAll = 57;
  public static final int sellCount = 58;
  public static final int shipper = 59;
  public static final int shipperId = 60;
  public static final int shipperName = 61;
  public static final int sid = 62;
  public static final int signBean = 63;
  public static final int signPass = 64;
  public static final int startDate = 65;
  public static final int status = 66;
  public static final int stockCount = 67;
  public static final int stockInfo = 68;
  public static final int store = 69;
  /**
   * storeID and storeId are separate ids, since the names differ in case; notifying one does not
   * update expressions bound to the other.
   */
  public static final int storeID = 70;
  public static final int storeId = 71;
  public static final int storeName = 72;
  public static final int stores = 73;
  public static final int subTitle = 74;
  public static final int survey = 75;
  public static final int surveyer = 76;
  public static final int tel = 77;
  public static final int title = 78;
  public static final int titlePrice = 79;
  public static final int titleRemoveWeight = 80;
  public static final int titleWeight = 81;
  /**
   * totalConut and totalCount are likewise distinct ids, 82 and 83, each notifying only
   * expressions bound to that exact name.
   */
  public static final int totalConut = 82;
  public static final int totalCount = 83;
  public static final int totalMoney = 84;
  public static final int totalWeight = 85;
  public static final int trade = 86;
  public static final int tradeAble = 87;
  public static final int tradeTime = 88;
  public static final int tranArea = 89;
  public static final int tranAreaId = 90;
  public static final int type = 91;
  public static final int typeStr = 92;
  public static final int userName = 93;
  public static final int waitClear = 94;
  public static final int weight = 95;
  public static final int weightMode = 96;
  /**
   * The highest id is 97, giving 98 ids in all counting _all.
   */
  public static final int withdrawAble = 97;
}
