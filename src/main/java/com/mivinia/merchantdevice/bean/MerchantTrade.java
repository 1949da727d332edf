/*
 * Holds one merchant trade record in eighteen string fields. They form groups for the booking side
 * (BookAccountID, BooksName, BookCardNO) and the buyer side (BuyerAccountID, BuyerCardNO,
 * BuyerName, BuyerAccountName). Every field is null until its setter runs, and each getter returns
 * the stored value unchanged, with no parsing or defaults. toString prints all eighteen fields in
 * declaration order.
 */
package com.mivinia.merchantdevice.bean;

public class MerchantTrade {

    /**
     * All fields default to null. Only the implicit no-argument constructor exists, so no
     * constructor requires any field.
     */
    private String TranNO;
    private String TranArea;
    private String TranTime;
    private String ElectNO;
    private String BookAccountID;
    private String BooksName;
    private String BookCardNO;
    private String BuyerAccountID;
    private String BuyerCardNO;
    private String BuyerName;
    /**
     * TranMOney keeps its mixed capitals, and its accessors getTranMOney and setTranMOney use the
     * same spelling, so callers must write it exactly.
     */
    private String TranMOney;
    private String SettType;
    /**
     * MarkMoney, like TranMOney, is text, so any arithmetic on amounts needs parsing by the
     * caller.
     */
    private String MarkMoney;
    private String RetReqNO;
    private String SettStatus;
    private String ShipperName;
    /**
     * DetailList is a single String, not a collection, and this class does not split or parse it.
     */
    private String DetailList;
    /**
     * BuyerAccountName is separate from BuyerName; both are kept and both are printed.
     */
    private String BuyerAccountName;

    /**
     * The accessors come in a different order from the fields: DetailList comes before
     * ShipperName, and BooksName comes near the end. Each accessor reads or writes only its own
     * field.
     */
    public String getTranNO() {
        return TranNO;
    }

    public void setTranNO(String tranNO) {
        TranNO = tranNO;
    }

    public String getTranArea() {
        return TranArea;
    }

    public void setTranArea(String tranArea) {
        TranArea = tranArea;
    }

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String tranTime) {
        TranTime = tranTime;
    }

    public String getElectNO() {
        return ElectNO;
    }

    public void setElectNO(String electNO) {
        ElectNO = electNO;
    }

    public String getBookAccountID() {
        return BookAccountID;
    }

    public void setBookAccountID(String bookAccountID) {
        BookAccountID = bookAccountID;
    }

    public String getBookCardNO() {
        return BookCardNO;
    }

    public void setBookCardNO(String bookCardNO) {
        BookCardNO = bookCardNO;
    }

    public String getBuyerAccountID() {
        return BuyerAccountID;
    }

    public void setBuyerAccountID(String buyerAccountID) {
        BuyerAccountID = buyerAccountID;
    }

    public String getBuyerCardNO() {
        return BuyerCardNO;
    }

    public void setBuyerCardNO(String buyerCardNO) {
        BuyerCardNO = buyerCardNO;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    public String getTranMOney() {
        return TranMOney;
    }

    public void setTranMOney(String tranMOney) {
        TranMOney = tranMOney;
    }

    public String getSettType() {
        return SettType;
    }

    public void setSettType(String settType) {
        SettType = settType;
    }

    public String getMarkMoney() {
        return MarkMoney;
    }

    public void setMarkMoney(String markMoney) {
        MarkMoney = markMoney;
    }

    public String getRetReqNO() {
        return RetReqNO;
    }

    public void setRetReqNO(String retReqNO) {
        RetReqNO = retReqNO;
    }

    public String getSettStatus() {
        return SettStatus;
    }

    public void setSettStatus(String settStatus) {
        SettStatus = settStatus;
    }

    public String getDetailList() {
        return DetailList;
    }

    public void setDetailList(String detailList) {
        DetailList = detailList;
    }

    public String getShipperName() {
        return ShipperName;
    }

    /**
     * Stores the value as given, with no trimming or null check.
     */
    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    public String getBooksName() {
        return BooksName;
    }

    public void setBooksName(String booksName) {
        BooksName = booksName;
    }

    public String getBuyerAccountName() {
        return BuyerAccountName;
    }

    public void setBuyerAccountName(String buyerAccountName) {
        BuyerAccountName = buyerAccountName;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, for example TranNO='null'. So the
        // output cannot tell an unset field from one that holds the word null.
        return "MerchantTrade{"
            + "TranNO='"
            + TranNO
            + '\''
            + ", TranArea='"
            + TranArea
            + '\''
            + ", TranTime='"
            + TranTime
            + '\''
            + ", ElectNO='"
            + ElectNO
            + '\''
            + ", BookAccountID='"
            + BookAccountID
            + '\''
            + ", BooksName='"
            + BooksName
            + '\''
            + ", BookCardNO='"
            + BookCardNO
            + '\''
            + ", BuyerAccountID='"
            + BuyerAccountID
            + '\''
            + ", BuyerCardNO='"
            + BuyerCardNO
            + '\''
            + ", BuyerName='"
            + BuyerName
            + '\''
            + ", TranMOney='"
            + TranMOney
            + '\''
            + ", SettType='"
            + SettType
            + '\''
            + ", MarkMoney='"
            + MarkMoney
            + '\''
            + ", RetReqNO='"
            + RetReqNO
            + '\''
            + ", SettStatus='"
            + SettStatus
            + '\''
            + ", ShipperName='"
            + ShipperName
            + '\''
            + ", DetailList='"
            + DetailList
            + '\''
            + ", BuyerAccountName='"
            + BuyerAccountName
            + '\''
            + '}';
    }
}
