/*
 * Bundles one View with the CustomItem and KycInputResponseModel it shows, plus an other-selected
 * flag that starts false and changes only through setOtherSelected. Every field is mutable, so the
 * same holder can be rebound to a new view, item or input.
 */
package com.brivevia.exchange.model;

import android.view.View;

import com.brivevia.exchange.model.ResponseModel.KycInputResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel.CustomItem;

public class KycIdCustomItemViewModel {
    private View view;
    private CustomItem customItem;
    private KycInputResponseModel input;
    private boolean isOtherSelected;
    /**
     * Stores each argument as given, with no null checks.
     */
    public KycIdCustomItemViewModel(View view, CustomItem customItem, KycInputResponseModel input) {
        this.view = view;
        this.customItem = customItem;
        this.input = input;
        isOtherSelected = false;
    }

    public CustomItem getCustomItem() {
        return customItem;
    }

    public KycInputResponseModel getInput() {
        return input;
    }

    public View getView() {
        return view;
    }

    public boolean isOtherSelected() {
        return isOtherSelected;
    }

    public void setCustomItem(CustomItem customItem) {
        this.customItem = customItem;
    }

    public void setInput(KycInputResponseModel input) {
        this.input = input;
    }

    public void setOtherSelected(boolean otherSelected) {
        isOtherSelected = otherSelected;
    }

    public void setView(View view) {
        this.view = view;
    }
}
