/*
 * Carries one coin code as a mutable value that the constructor sets and the setter may replace,
 * with no check for null or empty.
 */
package com.brivevia.exchange.model.EventBusModel;

public class ChangeCoinEventBusModel {
    private String selectedCoinCode;

    public ChangeCoinEventBusModel(String selectedCoinCode) {
        this.selectedCoinCode = selectedCoinCode;
    }

    public String getSelectedCoinCode() {
        return selectedCoinCode;
    }

    public void setSelectedCoinCode(String selectedCoinCode) {
        this.selectedCoinCode = selectedCoinCode;
    }
}
