/*
 * Ties a currency and its available balance to the amount input field and a text view supplied by
 * the caller. The getters turn the stored strings and the field text into BigDecimal, and use zero
 * wherever a value is missing.
 */
package com.brivevia.exchange.model;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

public class DonationAmountModel {
    private String currency;
    private String availableBalance;
    private BigDecimal bid;

    private AppCompatEditText amountEdt;
    private AppCompatTextView tryTxt;

    public DonationAmountModel(String currency, String availableBalance , AppCompatEditText amountEdt , AppCompatTextView tryTxt) {
        this.currency = currency;
        this.availableBalance = availableBalance;
        this.amountEdt = amountEdt;
        this.tryTxt = tryTxt;
    }

    public BigDecimal getBid() {
        // An unset bid reads as ZERO, so arithmetic on it never sees null.
        return bid==null ? BigDecimal.ZERO : bid;
    }

    public BigDecimal getAvailableBalance() {
        // The balance string is parsed on every call. A null string gives zero, but non-numeric
        // text throws NumberFormatException, which this method does not catch.
        return availableBalance==null ? BigDecimal.ZERO : new BigDecimal(availableBalance);
    }

    public BigDecimal getAmountDecimal(){
        try {
            // The text is trimmed and commas become dots, so "12,5" gives 12.5. Empty text, a lone
            // "." or a lone "," gives zero. Other text that won't parse, such as "1.2.3", is
            // caught below and also gives zero.
            return amountEdt.getText()!=null && !amountEdt.getText().toString().trim().isEmpty() && !amountEdt.getText().toString().replace(",",".").equals(".") ? new BigDecimal(amountEdt.getText().toString().trim().replace(",",".")) : BigDecimal.ZERO;
        }catch (Exception e){
            e.printStackTrace();
        }
        return BigDecimal.ZERO;
    }

    public AppCompatEditText getAmountEdt() {
        return amountEdt;
    }

    public String getCurrency() {
        return currency;
    }

    public AppCompatTextView getTryTxt() {
        return tryTxt;
    }

    public void setAmountEdt(AppCompatEditText amountEdt) {
        this.amountEdt = amountEdt;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBid(BigDecimal bid) {
        this.bid = bid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTryTxt(AppCompatTextView tryTxt) {
        this.tryTxt = tryTxt;
    }
}
