/*
 * Copies five referral strings from a HomePageResponseModel at construction into final fields, so
 * later changes to the response don't reach this object. The constructor needs a non-null
 * response.
 */
package com.brivevia.exchange.model;

import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;

public class HomeRefModel {
    private final String refDescriptionTR;
    private final String refDescriptionEn;
    private final String refUrl;
    private final String refFaqTextEn;
    private final String refFaqTextTr;

    public HomeRefModel(HomePageResponseModel responseModel){
        this.refDescriptionTR = responseModel.getRefDescriptionTR();
        this.refDescriptionEn = responseModel.getRefDescriptionEn();
        this.refUrl = responseModel.getRefUrl();
        this.refFaqTextEn = responseModel.getRefFaqTextEn();
        this.refFaqTextTr = responseModel.getRefFaqTextTr();
    }

    public boolean isDescriptionEmpty(){
        // Counts as empty when either language's description is null or "". For example, a filled
        // Turkish text with English "" still returns true.
        return refDescriptionTR == null || refDescriptionTR.isEmpty() || refDescriptionEn == null || refDescriptionEn.isEmpty();
    }

    public boolean isFaqEmpty(){
        // The FAQ counts as present only when the URL and both FAQ texts are all non-empty. Any
        // one null or "" makes this return true.
        return refUrl == null || refUrl.isEmpty() || refFaqTextEn == null || refFaqTextEn.isEmpty() || refFaqTextTr == null || refFaqTextTr.isEmpty();

    }

    public String getRefDescriptionEn() {
        return refDescriptionEn;
    }

    public String getRefDescriptionTR() {
        return refDescriptionTR;
    }

    public String getRefFaqTextEn() {
        return refFaqTextEn;
    }

    public String getRefFaqTextTr() {
        return refFaqTextTr;
    }

    public String getRefUrl() {
        return refUrl;
    }
}
