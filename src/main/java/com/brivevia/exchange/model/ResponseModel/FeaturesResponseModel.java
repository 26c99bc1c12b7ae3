/*
 * Pairs a string key with a nullable Boolean value in package-private fields that have no
 * accessors.
 */
package com.brivevia.exchange.model.ResponseModel;

public class FeaturesResponseModel {

    String key;
    Boolean value;
}
