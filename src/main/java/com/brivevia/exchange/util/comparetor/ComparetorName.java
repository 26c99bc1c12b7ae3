package com.brivevia.exchange.util.comparetor;

import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;

import java.util.Comparator;

/**
 * Orders instant trade rows by coin name, A to Z, ignoring case; a row without a name is
 * sorted by its currency code, and a row with neither goes last.
 */
public class ComparetorName implements Comparator<InstantTradeSocketResponseModel> {
    @Override
    public int compare(InstantTradeSocketResponseModel o1, InstantTradeSocketResponseModel o2) {
        String name1 = nameOf(o1);
        String name2 = nameOf(o2);
        if (name1 == null) {
            return name2 == null ? 0 : 1;
        }
        if (name2 == null) {
            return -1;
        }
        return name1.compareToIgnoreCase(name2);
    }

    private static String nameOf(InstantTradeSocketResponseModel model) {
        String name = model.getName();
        if (name == null || name.isEmpty()) {
            name = model.getCurrencyCode();
        }
        return name == null || name.isEmpty() ? null : name;
    }
}
