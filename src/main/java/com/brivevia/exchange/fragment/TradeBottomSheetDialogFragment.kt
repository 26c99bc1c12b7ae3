/*
 * Shows a bottom sheet of shortcuts for one trading pair. It opens order history for the
 * "base/counter" market, research news for the base coin, and an info page for each coin of the
 * pair. The pair arrives through the constructor, not through fragment arguments. onCreateView
 * inflates the binding, and onViewCreated then wires the click listeners on it. openCoinInfo picks
 * between the about page for the app's own coin and the generic detail page.
 */
package com.brivevia.exchange.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.AboutExenCoinActivity
import com.brivevia.exchange.activity.AdvancedCoinDetailURLActivity
import com.brivevia.exchange.activity.OrderHistoryActivity
import com.brivevia.exchange.activity.ResearchNewsActivity
import com.brivevia.exchange.databinding.TradeBottomSheetBinding
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TradeBottomSheetDialogFragment(
    private val baseCoin: String = "",
    private val counterCoin: String = ""
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by onViewCreated and the listeners; being lateinit, any read
     * before inflation throws.
     */
    private lateinit var binding: TradeBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore) without its pair: closed, to be
        // opened again from the trade screen.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TradeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llHistory.setOnClickListener {
            // For base "BTC" and counter "TRY" this gives "BTC/TRY".
            val marketType = "$baseCoin/$counterCoin"
            OrderHistoryActivity.start(activity, marketType)
        }

        binding.llNews.setOnClickListener {
            ResearchNewsActivity.start(context, baseCoin)
        }

        // TRY is the fiat currency and has no coin info page
        if (baseCoin != "TRY") {
            // Visibility is set in both branches, so each row's state never depends on the layout
            // default; for the pair BTC/TRY only the base row is shown.
            binding.llInfoBase.visibility = View.VISIBLE
            binding.tvInfoBase.text = getString(R.string.coin_info_format, baseCoin)
            binding.llInfoBase.setOnClickListener {
                openCoinInfo(baseCoin)
            }
        } else {
            binding.llInfoBase.visibility = View.GONE
        }
        if (counterCoin != "TRY") {
            binding.llInfoCounter.visibility = View.VISIBLE
            binding.tvInfoCounter.text = getString(R.string.coin_info_format, counterCoin)
            binding.llInfoCounter.setOnClickListener {
                openCoinInfo(counterCoin)
            }
        } else {
            binding.llInfoCounter.visibility = View.GONE
        }
    }

    /**
     * The about page is used only when the coin matches BRIVEVIA_COIN_NAME and that feature is
     * active. Any other coin is looked up in StaticData's currency list; if it is not there, the
     * click does nothing.
     */
    private fun openCoinInfo(coin: String) {
        if (coin == Constant.BRIVEVIA_COIN_NAME && StaticData.getFeatureStatus().isAboutExenActive()) {
            AboutExenCoinActivity.start(context)
        } else {
            val coinModel = StaticData.getFromCurrencyList(coin)
            if (coinModel != null) {
                AdvancedCoinDetailURLActivity.start(
                    context,
                    coinModel.currencyCode,
                    coinModel.name,
                    null
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the transparent sheet style instead of the default dialog theme.
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
    }
}
