package com.brivevia.exchange.model.ResponseModel;

/**
 * Item of getUserVerificationStatus (the older list form). No screen calls it, so nothing is
 * read from it.
 */
public class VerificationStatusReponseModel {
}
