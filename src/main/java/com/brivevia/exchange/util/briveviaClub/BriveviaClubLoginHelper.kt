/*
 * Wraps the club login in loading-dialog handling and a consent step. loginAndExecute first calls
 * ConsentUtil.setConsent unless the provider's status is true, then runs the B2B login through
 * performB2BLogin, which hides the dialog before invoking either callback. refreshToken runs the
 * same B2B login without any dialog or consent check.
 */
package com.brivevia.exchange.util.briveviaClub

import android.content.Context
import com.brivevia.exchange.model.providerDhubModel.ProviderDataItemsResponse
import com.brivevia.exchange.util.Constant

object BriveviaClubLoginHelper {

    fun loginAndExecute(
        context: Context,
        clubDataProvider: ProviderDataItemsResponse?,
        onSuccess: () -> Unit,
        onFailed: ((String) -> Unit)? = null
    ) {
        // A null provider, or a status that is null or false, goes through consent first.
        if (clubDataProvider?.status == true) {
            performB2BLogin(context, onSuccess, onFailed)
            return
        }

        Constant.showLoadingDialog(context)
        ConsentUtil.setConsent(
            onSuccess = { performB2BLogin(context, onSuccess, onFailed) },
            onFailed = { errorMsg ->
                Constant.dissmisLoadingDialog()
                onFailed?.invoke(errorMsg.orEmpty())
            }
        )
    }

    private fun performB2BLogin(
        context: Context,
        onSuccess: () -> Unit,
        onFailed: ((String) -> Unit)?
    ) {
        // Shown again here because the direct path above reaches this method without the consent
        // branch having shown it.
        Constant.showLoadingDialog(context)
        B2BUtil.directLoginAndAuthenticate(
            onSuccess = {
                Constant.dissmisLoadingDialog()
                onSuccess()
            },
            onFailed = { errorMsg ->
                Constant.dissmisLoadingDialog()
                onFailed?.invoke(errorMsg)
            }
        )
    }

    fun refreshToken(
        onSuccess: (() -> Unit)? = null,
        onFailed: ((String) -> Unit)? = null
    ) {
        B2BUtil.directLoginAndAuthenticate(
            onSuccess = { onSuccess?.invoke() },
            onFailed = { errorMsg -> onFailed?.invoke(errorMsg) }
        )
    }
}
