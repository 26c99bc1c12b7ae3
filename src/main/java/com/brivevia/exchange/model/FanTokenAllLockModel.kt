/*
 * Pairs one customer stake record with a list of such records.
 */
package com.brivevia.exchange.model

import com.brivevia.exchange.model.FanTokenModel.FanTokenCustomerStakesResponseModel

data class FanTokenAllLockModel(
    val lock: FanTokenCustomerStakesResponseModel,
    val locks: List<FanTokenCustomerStakesResponseModel>)
