/*
 * Holds an account balance record as strings, and every field starts as an empty string. The four
 * money getters (CardMoney, WithdrawAble, TradeAble, WaitClear) return "0.0" when the stored value
 * is null or empty. The other getters and toString return what was stored.
 */
package com.mivinia.merchantdevice.bean;

import android.text.TextUtils;

public class Balance {

    /**
     * The empty-string defaults mean an unset text getter returns "" rather than null, unless a
     * setter has stored null.
     */
    private String ICCardID = "";
    private String AccountName = "";
    private String CardMoney = "";
    private String WithdrawAble = "";
    private String TradeAble = "";
    private String WaitClear = "";
    private String Status = "";
    private String AccountType = "";
    private String IsViceCard = "";
    private String SignStatus = "";
    private String BankNO = "";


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

    public String getWithdrawAble() {
        // TextUtils.isEmpty is true for both null and "", so setWithdrawAble(null) followed by
        // getWithdrawAble() gives "0.0". A value such as " " is not empty and is returned as is.
        return TextUtils.isEmpty(WithdrawAble) ? "0.0" : WithdrawAble;
    }

    public void setWithdrawAble(String WithdrawAble) {
        // Stores the value unchanged; the "0.0" substitution happens only on read.
        this.WithdrawAble = WithdrawAble;
    }

    public String getTradeAble() {
        return TextUtils.isEmpty(TradeAble) ? "0.0" : TradeAble;
    }

    public void setTradeAble(String TradeAble) {
        this.TradeAble = TradeAble;
    }

    public String getWaitClear() {
        return TextUtils.isEmpty(WaitClear) ? "0.0" : WaitClear;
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
     * Uses the same fallback as the other money getters, so an unset CardMoney reads as "0.0".
     */
    public String getCardMoney() {
        return TextUtils.isEmpty(CardMoney) ? "0.0" : CardMoney;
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



    public String getSignStatus() {
        return SignStatus;
    }

    public void setSignStatus(String signStatus) {
        SignStatus = signStatus;
    }

    public String getBankNO() {
        return BankNO;
    }

    public void setBankNO(String bankNO) {
        BankNO = bankNO;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an empty money field shows as '' here even though its getter
        // returns "0.0". CardMoney appears after AccountType, not in declaration order.
        return "Balance{"
            + "ICCardID='"
            + ICCardID
            + '\''
            + ", AccountName='"
            + AccountName
            + '\''
            + ", WithdrawAble='"
            + WithdrawAble
            + '\''
            + ", TradeAble='"
            + TradeAble
            + '\''
            + ", WaitClear='"
            + WaitClear
            + '\''
            + ", Status='"
            + Status
            + '\''
            + ", AccountType='"
            + AccountType
            + '\''
            + ", CardMoney='"
            + CardMoney
            + '\''
            + ", IsViceCard='"
            + IsViceCard
            + '\''
            + ", SignStatus='"
            + SignStatus
            + '\''
            + ", BankNO='"
            + BankNO
            + '\''
            + '}';
    }
}
