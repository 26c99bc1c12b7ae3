/*
 * When invoked, reads the two-factor method from the first user model. For SMS it first asks the
 * fragment to send a code request. Any other method continues authentication at once, using the
 * second user model.
 */
package com.brivevia.exchange.fragment.home

import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel
import com.brivevia.exchange.model.type.TwoFAType

private class TwoFactorDialogAction(
    private val userDetailResponseModel: UserDetailResponseModel,
    private val fragment: HomeFragmentV2,
    private val userDetail: UserDetailResponseModel
) : () -> Unit {
    override fun invoke() {
        val twofaMethod: String = userDetailResponseModel.info.twofaMethod
        if (twofaMethod == TwoFAType.SMS) {
            fragment.setupSendSmsOrEmailRequest()
        } else {
            fragment.continueTwoFactorAuthentication(userDetail)
        }
    }
}
