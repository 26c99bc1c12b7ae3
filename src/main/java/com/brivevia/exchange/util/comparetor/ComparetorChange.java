package com.brivevia.exchange.util.comparetor;

import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;

import java.util.Comparator;

/**
 * Orders rows by 24h change, smallest first. Rows whose change is null are placed after
 * the others.
 */
public class ComparetorChange implements Comparator<InstantTradeSocketResponseModel> {
    @Override
    public int compare(InstantTradeSocketResponseModel o1, InstantTradeSocketResponseModel o2) {
        if(o1.getChange24h()!=null && o2.getChange24h()!=null)
            return o1.getChange24h().compareTo(o2.getChange24h());
        if(o1.getChange24h()==null && o2.getChange24h()==null)
            return 0;
        return o1.getChange24h()==null ? 1 : -1;
    }
}
