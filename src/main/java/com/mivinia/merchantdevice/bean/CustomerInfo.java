/*
 * Carries a customer's account data: the same text fields as Balance, plus AccountID. Unlike
 * Balance, every field starts null and each getter returns the stored value unchanged, so an unset
 * money field reads as null, not "0.0". There is no toString override, so printing an instance
 * gives the default Object form.
 */
package com.mivinia.merchantdevice.bean;

public class CustomerInfo {

    /**
     * AccountID is the one field here with no counterpart in Balance.
     */
    private String AccountID;
    private String ICCardID;
    private String AccountName;
    private String WithdrawAble;
    private String TradeAble;
    private String WaitClear;
    private String Status;
    private String AccountType;
    private String CardMoney;
    private String IsViceCard;
    private String SignStatus;
    private String BankNO;

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String AccountID) {
        this.AccountID = AccountID;
    }

    public String getICCardID() {
        return ICCardID;
    }

    public void setICCardID(String ICCardID) {
        this.ICCardID = ICCardID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    /**
     * Returns null if the value was never set; there is no "0.0" fallback here, unlike
     * Balance.getWithdrawAble.
     */
    public String getWithdrawAble() {
        return WithdrawAble;
    }

    public void setWithdrawAble(String WithdrawAble) {
        this.WithdrawAble = WithdrawAble;
    }

    public String getTradeAble() {
        return TradeAble;
    }

    public void setTradeAble(String TradeAble) {
        this.TradeAble = TradeAble;
    }

    public String getWaitClear() {
        return WaitClear;
    }

    public void setWaitClear(String WaitClear) {
        this.WaitClear = WaitClear;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String AccountType) {
        this.AccountType = AccountType;
    }

    /**
     * The bank number is kept as text, so any leading zeros are preserved.
     */
    public String getBankNO() {
        return BankNO;
    }

    public void setBankNO(String BankNO) {
        this.BankNO = BankNO;
    }

    public String getSignStatus() {
        return SignStatus;
    }

    public void setSignStatus(String SignStatus) {
        this.SignStatus = SignStatus;
    }

    /**
     * Returns the raw string like the other amount getters, which may be null or empty.
     */
    public String getCardMoney() {
        return CardMoney;
    }

    public void setCardMoney(String CardMoney) {
        this.CardMoney = CardMoney;
    }

    public String getIsViceCard() {
        return IsViceCard;
    }

    public void setIsViceCard(String IsViceCard) {
        this.IsViceCard = IsViceCard;
    }
}
