/*
 * Pairs an int position with a TradeDetail so both can be returned or passed as one object; the
 * constructor sets both, and setters can replace either later.
 */
package com.mivinia.merchantdevice.vo.trade;

import com.mivinia.merchantdevice.bean.TradeDetail;

public class UpdateTradeDetailResult {

    /**
     * Stored as given, with no range check against any list.
     */
    private int position;
    private TradeDetail tradeDetail;

    public UpdateTradeDetailResult(int position, TradeDetail tradeDetail) {
        this.position = position;
        this.tradeDetail = tradeDetail;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TradeDetail getTradeDetail() {
        return tradeDetail;
    }

    public void setTradeDetail(TradeDetail tradeDetail) {
        this.tradeDetail = tradeDetail;
    }
}
