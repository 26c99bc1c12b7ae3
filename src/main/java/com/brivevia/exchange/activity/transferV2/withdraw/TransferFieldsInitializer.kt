/*
 * Copies two form fields from a transfer configuration response into the shared TravelRuleData:
 * the first entries keyed transaction_description and asset_source. A null model changes nothing,
 * while a missing list or key sets that field to null.
 */
package com.brivevia.exchange.activity.transferV2.withdraw

import com.brivevia.exchange.activity.transferV2.travelRule.TravelRuleData
import com.brivevia.exchange.model.ResponseModel.ConfForTransferDescAndAssetSourceResponseModel

internal object TransferFieldsInitializer : (ConfForTransferDescAndAssetSourceResponseModel?) -> Unit {
    override fun invoke(model: ConfForTransferDescAndAssetSourceResponseModel?) {
        model?.let { response ->
            TravelRuleData.transferDescriptionField = response.formFields?.find {
                it?.key == "transaction_description"
            }

            TravelRuleData.assetSourceField = response.formFields?.find {
                it?.key == "asset_source"
            }
        }
    }
}
