/*
 * Estimates a market order by walking the live order book held in the shared static socket model,
 * consuming price levels in list order. A buy walks the sellers and a sell walks the buyers.
 * totalPrice treats amount as a quantity and returns its cost, while totalAmount treats amount as
 * money to spend and returns the quantity it buys. With an empty book, both fall back to lastSize
 * used as a price.
 */
package com.brivevia.exchange.fragment.protrade.order

import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData
import java.math.BigDecimal
import java.math.RoundingMode

class MarketPriceCalculator(
    private val lastSize: BigDecimal,
    private val amount: BigDecimal,
    private val orderSide: ProTradeOrderSideType
) {

    /**
     * The book is read from the shared static model on every call rather than stored in the
     * calculator.
     */
    private fun getOrderBook(): List<BuyerSellerResponseModel> {
        return if (orderSide == ProTradeOrderSideType.Buy) {
            UpdateMarketStaticSocketData.updateMarketSocketResponseModel.sellers
        } else {
            UpdateMarketStaticSocketData.updateMarketSocketResponseModel.buyers
        }
    }

    // Walks the order book filling the amount level by level; any remainder is priced at the last level's price.
    fun totalPrice(): BigDecimal {
        var totalAmount = amount
        var total = BigDecimal.ZERO
        var priceOfLastItem = BigDecimal.ZERO
        if (getOrderBook().isEmpty())
            // Empty-book example: amount 2 with lastSize 100 gives 200.
            return amount * lastSize
        for (model in getOrderBook()) {
            // Levels whose price or size is null or not numeric are skipped, so they never become
            // priceOfLastItem.
            val itemPrice = model.ordersPrice?.toBigDecimalOrNull() ?: continue
            val itemTotalAmount = model.ordersTotalAmount?.toBigDecimalOrNull() ?: continue

            // Example: amount 3 against levels (price 10, size 2) and (11, size 5) takes 2 for 20,
            // then 1 for 11, totalling 31. The loop runs to the end, so levels after the amount is
            // used up add zero but still update priceOfLastItem.
            val useAmount = if (totalAmount < itemTotalAmount) totalAmount else itemTotalAmount
            totalAmount -= useAmount
            // Each level's cost is floored to 8 decimal places before it is added.
            total += (useAmount * itemPrice).setScale(8, RoundingMode.FLOOR)
            priceOfLastItem = itemPrice
        }

        // If no level parsed, priceOfLastItem is still zero and the remainder adds nothing.
        if (totalAmount > BigDecimal.ZERO) {
            total += (priceOfLastItem * totalAmount).setScale(8, RoundingMode.FLOOR)
        }

        return total
    }

    // Walks the order book spending the amount as a total price; any remainder is converted at the last level's price.
    fun totalAmount(): BigDecimal {
        var totalPrice = amount
        var total = BigDecimal.ZERO
        var priceOfLastItem = BigDecimal.ZERO
        if (getOrderBook().isEmpty())
            // The empty-book fallback converts the amount at lastSize, giving zero when lastSize is zero.
            return if (lastSize.signum() != 0) amount.divide(lastSize, 8, RoundingMode.FLOOR) else BigDecimal.ZERO
        for (model in getOrderBook()) {
            val itemPrice = model.ordersPrice?.toBigDecimalOrNull() ?: continue
            val itemTotalAmount = model.ordersTotalAmount?.toBigDecimalOrNull() ?: continue
            // A level's money value is its price times its size.
            val itemTotal = itemPrice * itemTotalAmount

            // Example: spending 31 against (10, 2) and (11, 5) uses 20 for 2 units, then the
            // remaining 11 against a level worth 55 buys 1 more, giving 3.
            val useTotal = if (totalPrice < itemTotal) totalPrice else itemTotal
            totalPrice -= useTotal
            total += useTotal.divide(itemPrice, 8, RoundingMode.FLOOR)
            priceOfLastItem = itemPrice
        }

        // The signum check skips division when no level parsed, because priceOfLastItem would then
        // be zero.
        if (totalPrice > BigDecimal.ZERO && priceOfLastItem.signum() != 0) {
            total += totalPrice.divide(priceOfLastItem, 8, RoundingMode.FLOOR)
        }

        return total
    }

}
