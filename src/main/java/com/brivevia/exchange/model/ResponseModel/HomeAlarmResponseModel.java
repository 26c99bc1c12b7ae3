/*
 * Carries display values for one alarm entry: coin names, a preformatted amount string and a
 * nullable high/low flag, all given through the constructor.
 */
package com.brivevia.exchange.model.ResponseModel;

public class HomeAlarmResponseModel {

    private String coinNames;
    private String alarmAmountFormat;
    private Boolean isAlarmHigh;

    public HomeAlarmResponseModel(String coinNames, String alarmAmountFormat, Boolean isAlarmHigh) {
        this.coinNames = coinNames;
        this.alarmAmountFormat = alarmAmountFormat;
        this.isAlarmHigh = isAlarmHigh;
    }

    /**
     * Null-safe view of the flag: a null flag reads as false, while getAlarmHigh returns the raw
     * Boolean, which may be null.
     */
    public boolean isAlarmHigh() {
        if (isAlarmHigh == null) {
            return false;
        } else {
            return isAlarmHigh;
        }
    }

    public String getAlarmAmountFormat() {
        return alarmAmountFormat;
    }

    public Boolean getAlarmHigh() {
        return isAlarmHigh;
    }

    public String getCoinNames() {
        return coinNames;
    }

    public void setAlarmAmountFormat(String alarmAmountFormat) {
        this.alarmAmountFormat = alarmAmountFormat;
    }

    public void setAlarmHigh(Boolean alarmHigh) {
        isAlarmHigh = alarmHigh;
    }

    public void setCoinNames(String coinNames) {
        this.coinNames = coinNames;
    }
}
