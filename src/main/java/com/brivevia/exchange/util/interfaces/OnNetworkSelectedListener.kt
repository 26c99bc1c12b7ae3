/*
 * Callback that hands a selected network item to its listener.
 */
package com.brivevia.exchange.util.interfaces

import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel

interface OnNetworkSelectedListener {
    fun onNetworkSelected(network: NetworkListItemResponseModel)
}
