/*
 * Shows buy, sell and market-info buttons for one currency as a bottom sheet and forwards the
 * tapped choice to a Listener. newInstance puts the currency into the fragment arguments and sets
 * the listener directly on the instance. onViewCreated then reads the currency back, labels the
 * buttons with it and wires the clicks, in that order, because the labels need the currency to be
 * read first.
 */
package com.brivevia.exchange.fragment.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.DialogMarketBuySellInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MarketBuySellInfoBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: DialogMarketBuySellInfoBinding? = null
    /**
     * Set only by newInstance and not saved in the arguments, so a sheet re-created by the system
     * has no listener and its buttons just close it.
     */
    private var listener: Listener? = null
    private var currency: String? = null

    init {
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMarketBuySellInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initViews()
        initClicks()
    }

    private fun initArguments() {
        currency = arguments?.getString(ARG_CURRENCY)
    }

    private fun initViews() {
        binding?.apply {
            btnBuy.text = getString(R.string.buy_format_v2).format(currency)
            btnSell.text = getString(R.string.sell_format_v2).format(currency)
            btnMarketInfo.text = getString(R.string.market_info_format).format(currency)
        }
    }

    private fun initClicks() {
        binding?.apply {
            btnBuy.setOnClickListener {
                // Closes first and then calls back, so the callback runs while the sheet is
                // already being dismissed.
                dismiss()
                listener?.onBuyClick()
            }
            btnSell.setOnClickListener {
                dismiss()
                listener?.onSellClick()
            }
            btnMarketInfo.setOnClickListener {
                dismiss()
                listener?.onMarketInfoClick()
            }
        }
    }

    /**
     * Each method has an empty default body, so an implementer overrides only the choices it cares
     * about.
     */
    interface Listener {
        fun onBuyClick() {}
        fun onSellClick() {}
        fun onMarketInfoClick() {}
    }

    companion object {
        private const val ARG_CURRENCY = "currency"

        fun newInstance(
            currency: String,
            listener: Listener
        ): MarketBuySellInfoBottomSheetDialog {
            val args = Bundle()
            args.putString(ARG_CURRENCY, currency)
            val fragment = MarketBuySellInfoBottomSheetDialog()
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }
}
