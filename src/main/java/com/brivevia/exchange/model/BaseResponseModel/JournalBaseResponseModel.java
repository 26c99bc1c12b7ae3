package com.brivevia.exchange.model.BaseResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the journal and research replies; BaseCallBackJournal and BaseCallBackResearch hand
 * body to onSuccess on an HTTP 200.
 */
public class JournalBaseResponseModel<T> {
    @SerializedName("body")
    @Expose
    private T body;

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
