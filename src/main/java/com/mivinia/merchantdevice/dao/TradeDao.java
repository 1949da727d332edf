/*
 * Paged and date-filtered queries over stored Trade rows, plus updates that record a trade's
 * outcome by its trade number. A date is matched as a substring of trantime, so one helper serves
 * both day (yyyy-MM-dd) and month (yyyy-MM) figures. Counts and sums take only rows whose
 * isfailure is 0. search lists rows newest first, six to a page.
 */
package com.mivinia.merchantdevice.dao;

import android.content.ContentValues;
import android.text.TextUtils;

import com.mivinia.merchantdevice.bean.Trade;

import java.util.List;

public class TradeDao {
    /**
     * The search offset and both page-count methods use this value, so they stay consistent when
     * it changes.
     */
    private static final int PAGE_SIZE = 6;


    /**
     * 搜索
     *
     * @param time 交易时间
     * @param page    page
     */
    public static List<Trade> search(String time, int page) {
        // page starts at 0. Page 2 skips 12 rows and returns the 13th to 18th rows by trantime,
        // newest first.
        return TextUtils.isEmpty(time)
                ? Trade.limit(PAGE_SIZE).offset(PAGE_SIZE * page).order("trantime desc").find(Trade.class)
                : Trade.where("trantime like ?", "%" + time + "%").limit(PAGE_SIZE).offset(PAGE_SIZE * page).order("trantime desc").find(Trade.class);
    }

    /**
     * 根据日期查找记录数
     *
     * @param date "2016-08-09" 或 "2016-08"
     * @return int
     */
    public static int countByDate(String date) {
        //isFailure == 0  为即时交易
        return Trade.where("trantime like ? and isfailure = ?", "%" + date + "%", "0").count(Trade.class);
    }

    /**
     * 根据日期查找累计金额
     *
     * @param date "2016-08-09" 或 "2016-08"
     */
    private static double summaryByDate(String date) {
        //isFailure == 0  为即时交易
        return Trade.where("trantime like ? and isfailure = ?",
                "%" + date + "%", "0").sum(Trade.class, "tranmoney", double.class);
    }

    /**
     * @param date "yyyy-MM-dd"
     */
    public static int dayCount(String date) {
        return countByDate(date);
    }

    /**
     * @param date "yyyy-MM"
     */
    public static int monthCount(String date) {
        // Same query as dayCount. "2016-08" matches every day of that month because of the
        // surrounding wildcards.
        return countByDate(date);
    }

    /**
     * @param date "yyyy-MM-dd"
     */
    public static double daySummary(String date) {
        return summaryByDate(date);
    }

    /**
     * @param date "yyyy-MM"
     */
    public static double monthSummary(String date) {
        return summaryByDate(date);
    }

    /**
     * 总页数
     */
    public static int getTotalPage() {
        // Counts every row regardless of isfailure, the same rows the unfiltered branch of search
        // pages through.
        int count = Trade.count(Trade.class);
        // Rounds up: 13 trades give 3, and 1 to 6 trades give 1.
        return (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * 总页数
     *
     * @param date "yyyy-MM-dd"或"yyyy-MM"
     */
    public static int getQueryPage(String date) {
        // Unlike countByDate, this count ignores isfailure, so it matches the rows the dated
        // branch of search returns.
        int count = Trade.where("trantime like ?", "%" + date + "%")
                .count(Trade.class);
        // Same rounding-up division as getTotalPage; no matching rows gives 0 pages.
        return (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * 交易成功 --即时交易
     */
    public static void tradeSuccess(String tradeNumber, String RetReqNO, String errorMsg, String buyerBalance) {
        ContentValues values = new ContentValues();
        // SQLite stores false as 0, so after this update the row is picked up by the isfailure =
        // '0' filters in countByDate and summaryByDate.
        values.put("isfailure", false);
        values.put("retreqno", RetReqNO);
        values.put("errormsg", errorMsg);
        values.put("buyerbalance", buyerBalance);
        // Updates every row with this tranno; if none matches, nothing changes.
        Trade.updateAll(Trade.class, values, "tranno = ?", tradeNumber);

    }

    /**
     * 交易失败
     */
    public static void tradeFailure(String tradeNumber, String errorMsg) {
        ContentValues values = new ContentValues();
        values.put("errormsg", errorMsg);
        // Only errormsg is written; isfailure and the other columns keep their current values.
        Trade.updateAll(Trade.class, values, "tranno = ?", tradeNumber);

    }
}
