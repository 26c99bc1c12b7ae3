/*
 * Carries one market code string, set by the constructor and replaceable through the setter.
 * Nothing checks it, so null or empty passes through to whoever reads it.
 */
package com.brivevia.exchange.model.EventBusModel;

public class RefreshOrderHistoryFragmentDataEventBusModel {

    private String selectedMarketCode;

    public RefreshOrderHistoryFragmentDataEventBusModel(String selectedMarketCode) {
        this.selectedMarketCode = selectedMarketCode;
    }

    public String getSelectedMarketCode() {
        return selectedMarketCode;
    }

    public void setSelectedMarketCode(String selectedMarketCode) {
        this.selectedMarketCode = selectedMarketCode;
    }
}
