/*
 * Checks whether the loaded user's verification level reaches 4 and, if not, prompts for more:
 * corporate accounts get an alert whose OK button opens the web site, others get KycV2Dialog. For
 * example level 3, non-corporate, shows KycV2Dialog and returns false, while level 4 returns true
 * without any dialog.
 */
package com.brivevia.exchange.util.briveviaClub

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.kyc.dialog.KycV2Dialog
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.StaticLinkManager

object KycVerificationHelper {

    private const val REQUIRED_VERIFICATION_LEVEL = 4

    /**
     * Returns true if the user has sufficient KYC level to proceed.
     * If not, shows the appropriate dialog and returns false.
     */
    fun checkOrPrompt(context: Context, fragmentManager: FragmentManager): Boolean {
        // Missing user detail or info lets the caller proceed, so only a loaded level below 4
        // blocks.
        val userDetail = StaticData.getUserDetail() ?: return true
        val info = userDetail.info ?: return true
        val verifiedLevel = info.verifiedLevel.toInt()

        if (verifiedLevel >= REQUIRED_VERIFICATION_LEVEL) {
            return true
        }

        if (info.isCorporate) {
            AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.continue_brivevia_web_site))
                .setPositiveButton(context.getString(R.string.tamam)) { dialog, _ ->
                    dialog.dismiss()
                    Constant.openBrowserIntent(context, StaticLinkManager.getWebBaseUrlPath())
                }
                .show()
        } else {
            KycV2Dialog.newInstance().show(fragmentManager, "KycV2Dialog")
        }

        // The result doesn't wait for the dialog; the caller gets false as soon as it is shown.
        return false
    }
}
