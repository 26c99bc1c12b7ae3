/*
 * Provides a bottom sheet for choosing one of four order types. newInstance sets the currently
 * chosen type and a callback. onCreateView inflates the binding and marks the current type with a
 * checkmark. Tapping a row passes its type to the callback and closes the sheet. The binding lives
 * only between onCreateView and onDestroyView.
 */
package com.brivevia.exchange.fragment.protrade.order.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogProTradeOrderTypeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProTradeOrderTypeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * These fields are set only by newInstance, so an instance made any other way starts at Market
     * with no callback.
     */
    private var orderType: ProTradeOrderType = ProTradeOrderType.Market
    private var binding: DialogProTradeOrderTypeBinding? = null
    private var listener: ((ProTradeOrderType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogProTradeOrderTypeBinding.inflate(inflater, container, false)
        initViews()
        return binding?.root
    }

    /**
     * The style is set at construction so it is in place before the dialog is built.
     */
    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    private fun initViews() {
        // All four checkmarks are hidden first, so exactly one ends up visible after the when.
        binding?.ivCheckmarkLimit?.visibility = View.GONE
        binding?.ivCheckmarkMarket?.visibility = View.GONE
        binding?.ivCheckmarkStopLimit?.visibility = View.GONE
        binding?.ivCheckmarkStopMarket?.visibility = View.GONE

        when (orderType) {
            ProTradeOrderType.Limit -> binding?.ivCheckmarkLimit?.visibility = View.VISIBLE
            ProTradeOrderType.Market -> binding?.ivCheckmarkMarket?.visibility = View.VISIBLE
            ProTradeOrderType.StopLimit -> binding?.ivCheckmarkStopLimit?.visibility = View.VISIBLE
            ProTradeOrderType.StopMarket -> binding?.ivCheckmarkStopMarket?.visibility = View.VISIBLE
        }

        // The callback runs before dismiss. With a null listener, a tap only closes the sheet.
        binding?.llLimit?.setOnClickListener {
            listener?.invoke(ProTradeOrderType.Limit)
            dismiss()
        }

        binding?.llMarket?.setOnClickListener {
            listener?.invoke(ProTradeOrderType.Market)
            dismiss()
        }

        binding?.llStopLimit?.setOnClickListener {
            listener?.invoke(ProTradeOrderType.StopLimit)
            dismiss()
        }

        binding?.llStopMarket?.setOnClickListener {
            listener?.invoke(ProTradeOrderType.StopMarket)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone at this point, so the binding is dropped. The safe calls in initViews
        // tolerate a null binding.
        binding = null
    }

    companion object {
        /**
         * Example: newInstance(Limit) { ... } opens with the Limit checkmark shown, and tapping
         * Stop Market delivers StopMarket to the lambda.
         */
        fun newInstance(
            orderType: ProTradeOrderType,
            listener: (ProTradeOrderType) -> Unit
        ): ProTradeOrderTypeBottomSheetDialog {
            return ProTradeOrderTypeBottomSheetDialog().apply {
                this.orderType = orderType
                this.listener = listener
            }
        }
    }

}
