/*
 * Lists the quick access kinds, each tied to a fixed numeric id from 1 to 15 that getTypeId
 * returns.
 */
package com.brivevia.exchange.customView.featuresCustomView

enum class QuickAccessTypeEnumClass(private val quickAccessType: Int) {
    FAN_TOKEN(1),
    TIER_REWARD(2),
    EXEN_COIN(3),
    IEO(4),
    COMPETITIONS(5),
    ALARMS(6),
    SOCIAL_MEDIA(7),
    REFERRAL(8),
    LOCK_EARN(9),
    DONATION(10),
    RESEARCH(11),
    DEPOSIT(12),
    WITHDRAW(13),
    CONVERT_SMALL_BALANCES(14),
    INSTANT_TRANSFER(15);

    fun getTypeId(): Int = quickAccessType
}
