/*
 * Orders instant-trade rows by ask price, lowest first, using the ask value's own compareTo on
 * each pair.
 */
package com.brivevia.exchange.util.comparetor;

import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;

import java.util.Comparator;

public class ComparetorPrice implements Comparator<InstantTradeSocketResponseModel> {
    @Override
    public int compare(InstantTradeSocketResponseModel o1, InstantTradeSocketResponseModel o2) {
        return o1.getAsk().compareTo(o2.getAsk());
    }
}
