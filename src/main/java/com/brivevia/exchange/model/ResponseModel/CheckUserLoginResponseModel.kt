/*
 * Holds a login-check reply whose only field, next, may be null.
 */
package com.brivevia.exchange.model.ResponseModel

data class CheckUserLoginResponseModel(
    val next: String?,
)
