/*
 * Immutable pair of customer and company identifiers, made Parcelable through the Parcelize
 * plugin.
 */
package ai.amani.videosdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerInfo(val customerId: String, val companyId: String) : Parcelable
