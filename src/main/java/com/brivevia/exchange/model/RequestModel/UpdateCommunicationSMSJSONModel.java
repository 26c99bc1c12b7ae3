/*
 * Contains one private Boolean field, SMS, left null by default.
 */
package com.brivevia.exchange.model.RequestModel;

public class UpdateCommunicationSMSJSONModel {

    private Boolean SMS;
}
