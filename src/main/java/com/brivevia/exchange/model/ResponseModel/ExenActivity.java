/*
 * Describes one referral earning entry with four text fields: add_date, masked_username, amount
 * and status. All values are kept exactly as sent, so the date is not parsed and the amount is not
 * a number here. The getters return the values untouched.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One referral earning row: when it was added, the masked friend, the amount and its status
 * ("D" done).
 */
public class ExenActivity {
    @SerializedName("add_date")
    @Expose
    private String addDate;
    @SerializedName("masked_username")
    @Expose
    private String maskedUsername;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Kept as a raw code string, so matching it against "D" must use the exact case, because
     * String equality is case-sensitive.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getMaskedUsername() {
        return maskedUsername;
    }

    public void setMaskedUsername(String maskedUsername) {
        this.maskedUsername = maskedUsername;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
