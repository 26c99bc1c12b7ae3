/*
 * Lays out four amount cards for 25, 50, 75 and 100 percent of a balance and tracks which one is
 * highlighted. setCurrency and setBalance pass the same values to every card. A click highlights
 * that card and reports its amount to the listener. selectByAmountText highlights matching cards
 * without notifying anyone.
 */
package com.brivevia.exchange.customView.amountView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.databinding.LayoutSelectableAmountViewBinding
import com.brivevia.exchange.util.toBigDecimal
import java.math.BigDecimal

class SelectableAmountGroup @JvmOverloads constructor(
    context:Context, attrs:AttributeSet? = null, defStyleAttr : Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutSelectableAmountViewBinding
    /**
     * Null until setOnSelectedListener is called; clicks still highlight cards but report nothing.
     */
    private var listener: SelectableAmountListener? = null

    init {
        binding = LayoutSelectableAmountViewBinding.inflate(LayoutInflater.from(context), this, true)
        initListeners()
    }

    /**
     * Built on first use; it pairs each bound card with its share so that bulk updates give each
     * card the right step.
     */
    private val cardList: List<Pair<SelectableAmountCard, BalanceEnum>> by lazy {
        listOf(
            binding.quarterCard to BalanceEnum.B25,
            binding.halfCard to BalanceEnum.B50,
            binding.threeQuartersCard to BalanceEnum.B75,
            binding.fullCard to BalanceEnum.B100
        )
    }

    private fun initListeners(){
        with(binding){
            quarterCard.setOnClickListener {
                selectCard(quarterCard)
                listener?.onSelected(quarterCard.amount)
            }

            halfCard.setOnClickListener {
                selectCard(halfCard)
                listener?.onSelected(halfCard.amount)
            }

            threeQuartersCard.setOnClickListener {
                selectCard(threeQuartersCard)
                listener?.onSelected(threeQuartersCard.amount)
            }

            fullCard.setOnClickListener {
                selectCard(fullCard)
                listener?.onSelected(fullCard.amount)
            }
        }
    }

    /**
     * Clears every other card's highlight, so a click leaves only the clicked card selected.
     */
    private fun selectCard(selectedCard: SelectableAmountCard) {
        cardList.forEach { (card, _) ->
            card.setSelectedCard(card == selectedCard)
        }
    }

    fun selectByAmountText(amountText: String) {
        val amount = amountText.toBigDecimal()

        cardList.forEach { (card, _) ->
            if (amount > BigDecimal.ZERO && card.amount == amount) {
                card.setSelectedCard(true)
            } else {
                card.setSelectedCard(false)
            }
        }
    }


    /**
     * Only the full card deducts the fee; the others ignore it.
     */
    fun setBalance(balance:BigDecimal, fee: BigDecimal){
        cardList.forEach { (card, balanceEnum) ->
            card.setBalance(balance, balanceEnum, fee)
        }
    }

    fun setCurrency(currencyCode:String){
        cardList.forEach { (card, _) ->
            card.setCurrency(currencyCode)
        }
    }

    fun setOnSelectedListener(listener: SelectableAmountListener) {
        this.listener = listener
    }
}
