/*
 * Wraps one nullable Boolean, set only by the constructor, named EMAIL.
 */
package com.brivevia.exchange.model.RequestModel;

public class UpdateCommunicationEMAILJSONModel {

    private Boolean EMAIL;

    public UpdateCommunicationEMAILJSONModel(Boolean email){
        this.EMAIL = email;
    }
}
