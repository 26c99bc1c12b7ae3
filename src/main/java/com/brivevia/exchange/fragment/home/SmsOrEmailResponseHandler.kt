/*
 * Handles the answer to an SMS or email code request. A non-null response continues two-factor
 * authentication with the fragment's current user details. The view model's response is cleared on
 * both paths, so no old answer is left behind.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse
import com.brivevia.exchange.viewModel.HomeViewModel

private class SmsOrEmailResponseHandler(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragmentV2
) : (SendSmsOrEmailResponse?) -> Unit {
    override fun invoke(smsOrEmailResponse: SendSmsOrEmailResponse?) {
        if (smsOrEmailResponse != null) {
            fragment.continueTwoFactorAuthentication(fragment.userDetailResponseModel)
        }
        viewModel.clearSmsOrEmailResponse()
    }
}
