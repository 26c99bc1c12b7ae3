/*
 * Sorts instant-trade rows so that coins with a market pair against the chosen tab coin come
 * first, ordered by precedence. The remaining rows are ordered by resell volume when StaticData
 * reports that volume data is filled, and otherwise by precedence. hasProButton scans the shared
 * MainActivity.marketInfoList on every comparison, so that list and the volume data should be
 * loaded before sorting.
 */
package com.brivevia.exchange.util.comparetor;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.StaticData;

import java.math.BigDecimal;
import java.util.Comparator;

public class ComparetorPredince implements Comparator<InstantTradeSocketResponseModel> {
    //chosen pair code from top side of instant trade page
    String tablayoutCoinCode = "";

    public ComparetorPredince(String coinCode) {
        if(coinCode!=null)
            tablayoutCoinCode = coinCode;
    }

    @Override
    public int compare(InstantTradeSocketResponseModel o1, InstantTradeSocketResponseModel o2) {
        // A null code on either side returns 1 before any lookup, because both the volume and the
        // precedence tie-breaks call compareTo on the codes.
        if (o1.getCurrencyCode() == null || o2.getCurrencyCode() == null) {
            return 1;
        }

        boolean o1HasProButton = hasProButton(o1.getCurrencyCode(), tablayoutCoinCode);
        boolean o2HasProButton = hasProButton(o2.getCurrencyCode(), tablayoutCoinCode);

        // Rows with a matching pair sort ahead: -1 when only o1 has one, and 1 when only o2 has
        // one.
        if (!o1HasProButton && o2HasProButton) {
            return 1;
        } else if (o1HasProButton && !o2HasProButton) {
            return -1;
        } else if (o1HasProButton && o2HasProButton) {
            return compareByPrecedence(o1, o2);
        } else {
            if (StaticData.isVolumeOrderedResellFilled()) {
                return compareByVolume(o1, o2);
            } else {
                return compareByPrecedence(o1, o2);
            }
        }
    }

    /**
     * Higher volume comes first. If o1 has 5 and o2 has 2, then 2.compareTo(5) gives -1, so o1
     * leads. Equal volumes fall back to alphabetical currency code.
     */
    private int compareByVolume(InstantTradeSocketResponseModel o1, InstantTradeSocketResponseModel o2) {
        BigDecimal volume1 = StaticData.getVolumeOrderedResell(o1.getCurrencyCode());
        BigDecimal volume2 = StaticData.getVolumeOrderedResell(o2.getCurrencyCode());

        if (volume1.compareTo(volume2) == 0) {
            return o1.getCurrencyCode().compareTo(o2.getCurrencyCode());
        } else {
            return volume2.compareTo(volume1);
        }
    }

    /**
     * Lower precedence comes first, and currency code breaks ties. If either precedence is null,
     * the result is 1.
     */
    private int compareByPrecedence(InstantTradeSocketResponseModel o1, InstantTradeSocketResponseModel o2) {
        if (o1.getPrecedence() != null && o2.getPrecedence() != null) {
            if (o1.getPrecedence().equals(o2.getPrecedence())) {
                return o1.getCurrencyCode().compareTo(o2.getCurrencyCode());
            } else {
                return o1.getPrecedence().compareTo(o2.getPrecedence());
            }
        } else {
            return 1;
        }
    }

    /**
     * Returns true at the first entry whose base currency equals the row's code and whose counter
     * currency equals the tab coin. Returns false if the list is null or nothing matches.
     */
    private boolean hasProButton(String currencyCode, String coinCode) {
        if (MainActivity.marketInfoList != null) {
            for (MarketInfoResponseModel data : MainActivity.marketInfoList) {
                if (data != null && data.getBaseCurrency() != null && data.getCounterCurrency() != null) {
                    if (data.getBaseCurrency().equals(currencyCode) && data.getCounterCurrency().equals(coinCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
