package com.brivevia.exchange.customView.viewInfo

import androidx.annotation.DrawableRes
import com.brivevia.exchange.R

/**
 * Looks of InfoView. The XML attribute viewType is read as an ordinal, so the order of the
 * constants is part of the layout contract: Info is 0. A null icon keeps the image the layout
 * or the previous type set.
 */
enum class InfoViewType(
    @DrawableRes val iconResource: Int?,
    @DrawableRes val closeIconResource: Int?
) {
    Info(null, R.drawable.ic_close),
    Error(R.drawable.ic_warning_orange_v2, R.drawable.ic_close),
    Warning(R.drawable.ic_warning_orange_v2, R.drawable.ic_close),
    Stake(R.drawable.lock_icon, null),
    Reward(R.drawable.reward_icon, null),
    Detail(null, null),
    List(null, null),
    Announcement(null, null)
}
