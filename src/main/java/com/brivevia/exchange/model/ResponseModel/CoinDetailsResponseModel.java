/*
 * Holds one coin's listing entry as Gson reads it from JSON, with each field bound to a snake_case
 * key through @SerializedName. Amounts and dates stay as raw strings, so callers parse them. Four
 * getters replace a null field with a default, and every other getter returns the field as it is,
 * which may be null when the key is missing. Setters store values unchanged, so setting null
 * restores the getter defaults.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CoinDetailsResponseModel {

    @SerializedName("add_date")
    @Expose
    private String addDate;
    @SerializedName("buy_status")
    @Expose
    private Boolean buyStatus;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("currency_type")
    @Expose
    private String currencyType;
    @SerializedName("decimal_count")
    @Expose
    private Integer decimalCount;
    @SerializedName("def_amount")
    @Expose
    private String defAmount;
    @SerializedName("delist_date")
    @Expose
    private String delistDate;
    /**
     * Map of message strings read as a JSON object; null when the key is absent, and
     * getDieoMessages passes it on as is.
     */
    @SerializedName("dieo_message")
    @Expose
    private Map<String, String> dieoMessages;
    @SerializedName("ieo_period_end_date")
    @Expose
    private String ieoEndDate;
    @SerializedName("ieo_message")
    @Expose
    private Map<String, String> ieoMessages;
    @SerializedName("ieo_period_start_date")
    @Expose
    private String ieoStartDate;
    /**
     * Amount limits arrive as strings and are not converted here; a caller that turns them into
     * numbers must handle null and non-numeric text.
     */
    @SerializedName("max_amount")
    @Expose
    private String maxAmount;
    @SerializedName("min_amount")
    @Expose
    private String minAmount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("precedence")
    @Expose
    private Integer precedence;
    @SerializedName("risk_group")
    @Expose
    private Integer riskGroup;
    @SerializedName("sell_status")
    @Expose
    private Boolean sellStatus;
    /**
     * The snake_case field name is kept in its getter and setter names.
     */
    @SerializedName("show_resell_banner")
    @Expose
    private Boolean show_resell_banner;

    /**
     * Returns a primitive, so the null check is needed: unboxing a null Boolean would throw
     * NullPointerException. A missing key reads as false.
     */
    public boolean getShow_resell_banner() {
        if(show_resell_banner == null)  return false;
        return show_resell_banner;
    }

    /**
     * Declared as Boolean but never returns null, because a missing key is treated as true;
     * sellStatus below follows the same rule.
     */
    public Boolean getBuyStatus() {
        if(buyStatus == null)
            return true;
        else return buyStatus;
    }

    public Boolean getSellStatus() {
        if(sellStatus == null)
            return true;
        else return sellStatus;
    }

    /**
     * A missing risk_group reads as 0; without the check, unboxing null into the int return would
     * throw.
     */
    public int getRiskGroup() {
        if(riskGroup == null)
            return 0;
        else return riskGroup;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getCategory() {
        return category;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Returns an empty string instead of null, so callers can call String methods such as equals
     * on the result without a null check.
     */
    public String getCurrencyType() {
        if(currencyType == null) return "";
        return currencyType;
    }

    /**
     * Unlike riskGroup, this returns the boxed value, so it can be null; assigning it to an int
     * throws when decimal_count was absent.
     */
    public Integer getDecimalCount() {
        return decimalCount;
    }

    public String getDefAmount() {
        return defAmount;
    }

    public String getDelistDate() {
        return delistDate;
    }

    public Map<String, String> getDieoMessages() {
        return dieoMessages;
    }

    public String getIeoEndDate() {
        return ieoEndDate;
    }

    public Map<String, String> getIeoMessages() {
        return ieoMessages;
    }

    public String getIeoStartDate() {
        return ieoStartDate;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getName() {
        return name;
    }

    public Integer getPrecedence() {
        return precedence;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setBuyStatus(Boolean buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDecimalCount(Integer decimalCount) {
        this.decimalCount = decimalCount;
    }

    public void setDefAmount(String defAmount) {
        this.defAmount = defAmount;
    }

    public void setDelistDate(String delistDate) {
        this.delistDate = delistDate;
    }

    public void setDieoMessages(Map<String, String> dieoMessages) {
        this.dieoMessages = dieoMessages;
    }

    public void setIeoEndDate(String ieoEndDate) {
        this.ieoEndDate = ieoEndDate;
    }

    public void setIeoMessages(Map<String, String> ieoMessages) {
        this.ieoMessages = ieoMessages;
    }

    public void setIeoStartDate(String ieoStartDate) {
        this.ieoStartDate = ieoStartDate;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecedence(Integer precedence) {
        this.precedence = precedence;
    }

    public void setRiskGroup(Integer riskGroup) {
        this.riskGroup = riskGroup;
    }

    public void setSellStatus(Boolean sellStatus) {
        this.sellStatus = sellStatus;
    }

    public void setShow_resell_banner(Boolean show_resell_banner) {
        this.show_resell_banner = show_resell_banner;
    }
}
