package com.brivevia.exchange.util.comparetor;

import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Orders account lines by value in TRY, largest first. When both values are zero, the side with
 * the higher local precedence comes first if either precedence is nonzero. If both precedences are
 * zero, the lines are ordered alphabetically by currency code.
 */
public class ComparetorPriceTRY implements Comparator<MyAccountLinesReponseModel> {
    @Override
    public int compare(MyAccountLinesReponseModel o1, MyAccountLinesReponseModel o2) {
        if(o2.getValueInTRY().compareTo(BigDecimal.ZERO)==0 && o1.getValueInTRY().compareTo(BigDecimal.ZERO)==0)
            if(!o2.getLocalPrecedence().equals(0) || !o1.getLocalPrecedence().equals(0))
                return o2.getLocalPrecedence().compareTo(o1.getLocalPrecedence());
            else
                return o1.getCurrency().compareTo(o2.getCurrency());
        else
            return o2.getValueInTRY().compareTo(o1.getValueInTRY());
    }
}
