/*
 * Request body holding a single integer code.
 */
package com.brivevia.exchange.model.RequestModel

data class UserPConfigurationRequestModel(
    val code: Int
)
