/*
 * Wraps the account_lines array of a response; the list stays null when the key is absent and
 * otherwise holds one MyAccountLinesReponseModel per array element, in JSON order.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountLinesApiResponseModel {

    @SerializedName("account_lines")
    @Expose
    public List<MyAccountLinesReponseModel> accountLines=null;

    public List<MyAccountLinesReponseModel> getAccountLines() {
        return accountLines;
    }

    public void setAccountLines(List<MyAccountLinesReponseModel> accountLines) {
        this.accountLines = accountLines;
    }
}
