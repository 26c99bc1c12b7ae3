/*
 * Order modes whose ordinals serve as OrderTabLayout tab indexes and attribute values.
 */
package com.brivevia.exchange.customView.orderTab

enum class OrderTabType {
    Market,
    Limit
}
