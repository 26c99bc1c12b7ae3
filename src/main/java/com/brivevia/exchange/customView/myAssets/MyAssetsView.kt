/*
 * A compound LinearLayout that shows an asset amount and currency, plus an eye icon and a deposit
 * card. The constructor inflates the binding first and then wires the clicks. Tapping the eye
 * flips a balance-hidden flag persisted in SharedPrefUtil, redraws the icon from that flag and
 * notifies the toggle listener. The view never masks the amount itself; hiding or showing the text
 * is left to whoever handles the toggle callback. Deposit taps are passed straight to the deposit
 * listener.
 */
package com.brivevia.exchange.customView.myAssets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.MyAssetsCustomViewBinding
import com.brivevia.exchange.util.SharedPrefUtil

class MyAssetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // ViewBinding Initialization
    private var _binding: MyAssetsCustomViewBinding? = null
    private var myAssetDepositClickListener: MyAssetDepositClickListener? = null
    private var onToggleClickListener : SetOnToggleClickListener? = null
    /**
     * Throws if read while _binding is null, so every binding access must happen after initBind
     * has run.
     */
    private val binding get() = _binding!!

    private var isAmountVisible = false
    private var currentAmount = "*********" // Default placeholder

    /**
     * Order matters: handleClickListenerEvents reads binding, which initBind must create first.
     */
    init {
        initBind()
        handleClickListenerEvents()
    }

    // Tıklama dinleyicilerini ayarlama
    private fun handleClickListenerEvents() {
        binding.ivVisibility.setOnClickListener {
            toggleAmountVisibility(true)
        }
        // A tap does nothing until setOnDepositClickListener has supplied a listener.
        binding.mcvDeposit.setOnClickListener {
            myAssetDepositClickListener?.onClick()
        }
    }

    // ViewBinding'i başlatma
    private fun initBind() {
        _binding =
            MyAssetsCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Göz ikonuna tıklanıldığında göz simgesinin değişimini ve tutarın gösterimini/gizlenmesini sağlayan işlev
    fun toggleAmountVisibility(isEdit : Boolean) {
        try {
           // With isEdit true the stored flag is inverted, so hidden becomes shown and shown
           // becomes hidden. With false the flag is left as it is, and only the icon is redrawn
           // and the listener notified.
           if(isEdit){
               if(SharedPrefUtil.isBalanceTextHidden()){
                   SharedPrefUtil.setBalanceTextHidden(false)
               }
               else{
                   SharedPrefUtil.setBalanceTextHidden(true)
               }
           }
            // The icon is read from the flag after any flip: a closed eye means the balance is
            // currently stored as hidden.
            binding.ivVisibility.setImageDrawable(
                ContextCompat.getDrawable(context,
            if (SharedPrefUtil.isBalanceTextHidden()) R.drawable.ic_my_asset_eye_closed // View invisible
            else R.drawable.ic_my_asset_eye_open)) // View visible

            // Call the registered callback to notify the listener about the toggle
            onToggleClickListener?.onClick()

        }catch (e : Exception){}
    }

    // Miktarı güncelleme
    fun setAmount(amount: String) {
        // The text is shown exactly as passed; masking, if any, is up to the caller.
        binding.tvAmountHidden.text = amount
    }
    // Para birimini güncelleme
    fun setCurrency(currency: String) {
        binding.tvCurrency.text = currency
    }

    // Set deposit button click listener
    fun setOnDepositClickListener(listener: MyAssetDepositClickListener) {
            // Only one listener is held; a later call replaces the earlier one.
            myAssetDepositClickListener = listener
    }

    // Set visibility toggle click listener
    fun setOnToggleClickListener(listener: SetOnToggleClickListener) {
        onToggleClickListener = listener
    }
}
