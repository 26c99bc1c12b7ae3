/*
 * Carries four platform flags, all false by default, and can be passed between Android components
 * as a Parcelable.
 */
package com.brivevia.exchange.model.ResponseModel

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlatformModel(
    var A: Boolean = false,
    val H: Boolean = false,
    val I: Boolean = false,
    val W: Boolean = false,
): Parcelable {
    /**
     * The flag of this app's platform, Android (A).
     */
    var status: Boolean
        get() = A
        set(value) {
            // Writes straight through to A, so status and A always hold the same value.
            A = value
        }
}
