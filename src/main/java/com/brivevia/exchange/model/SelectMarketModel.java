/*
 * Row for a market picker list that is either a MainItem header carrying a base currency or a
 * SubItem carrying one ticker and its position in its group. The constructor chosen fixes the
 * type: a MainItem leaves marketTicker null and subItemPosition 0, and a SubItem leaves
 * baseCurrency null.
 */
package com.brivevia.exchange.model;

import com.brivevia.exchange.model.ResponseModel.MarketTickerResponseModel;

public class SelectMarketModel {
    private SelectMarketItemType selectMarketItemType;
    private MarketTickerResponseModel marketTicker;
    private String baseCurrency;
    private int subItemPosition;

    public enum SelectMarketItemType{
        MainItem, SubItem
    }

    public SelectMarketModel(String baseCurrency){
        this.selectMarketItemType = SelectMarketItemType.MainItem;
        this.baseCurrency = baseCurrency;
    }

    public SelectMarketModel(MarketTickerResponseModel marketTicker, int subItemPosition ){
        this.selectMarketItemType = SelectMarketItemType.SubItem;
        this.marketTicker = marketTicker;
        this.subItemPosition = subItemPosition;
    }



    public String getBaseCurrency() {
        return baseCurrency;
    }

    public MarketTickerResponseModel getMarketTicker() {
        return marketTicker;
    }

    public SelectMarketItemType getSelectMarketItemType() {
        return selectMarketItemType;
    }

    public int getSubItemPosition() {
        return subItemPosition;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setMarketTicker(MarketTickerResponseModel marketTicker) {
        this.marketTicker = marketTicker;
    }

    /**
     * Changing the type neither clears nor fills the other fields, so they may no longer match it.
     */
    public void setSelectMarketItemType(SelectMarketItemType selectMarketItemType) {
        this.selectMarketItemType = selectMarketItemType;
    }

    public void setSubItemPosition(int subItemPosition) {
        this.subItemPosition = subItemPosition;
    }
}
