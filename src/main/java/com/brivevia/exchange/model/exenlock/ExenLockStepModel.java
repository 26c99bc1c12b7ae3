/*
 * Holds one lock step both as the original strings and as their BigDecimal values, which the
 * constructor parses once.
 */
package com.brivevia.exchange.model.exenlock;

import java.math.BigDecimal;

public class ExenLockStepModel {
    private String lockAmountStr;
    private String cashBackRateStr;
    private BigDecimal lockAmount;
    private BigDecimal cashBackRate;

    /**
     * Parses both strings with new BigDecimal, so null throws NullPointerException and text such
     * as "abc" throws NumberFormatException. For example, "100.50" keeps scale 2.
     */
    public ExenLockStepModel(String lockAmount, String cashBackRate) {
        this.lockAmountStr = lockAmount;
        this.cashBackRateStr = cashBackRate;

        this.lockAmount = new BigDecimal(lockAmount);
        this.cashBackRate = new BigDecimal(cashBackRate);

    }

    public BigDecimal getCashBackRate() {
        return cashBackRate;
    }

    public String getCashBackRateStr() {
        return cashBackRateStr;
    }

    public BigDecimal getLockAmount() {
        return lockAmount;
    }

    public String getLockAmountStr() {
        return lockAmountStr;
    }

    /**
     * Each setter changes only one form, so after setCashBackRate the string form still holds the
     * old value unless setCashBackRateStr is also called.
     */
    public void setCashBackRate(BigDecimal cashBackRate) {
        this.cashBackRate = cashBackRate;
    }

    public void setCashBackRateStr(String cashBackRateStr) {
        this.cashBackRateStr = cashBackRateStr;
    }

    public void setLockAmount(BigDecimal lockAmount) {
        this.lockAmount = lockAmount;
    }

    public void setLockAmountStr(String lockAmountStr) {
        this.lockAmountStr = lockAmountStr;
    }
}
