/*
 * Amount-entry widget that inflates its layout, applies XML attributes and mirrors its state
 * (layout type, coin name, editability, status, style, error text) in MutableLiveData fields whose
 * observeForever callbacks rewrite the views. Setters change only the LiveData value, and the
 * matching observer redraws the UI, so they must run on the main thread. Typed or programmatic
 * changes to the amount field reach the amount callback as a BigDecimal. In Counter mode the minus
 * and plus buttons change the amount by a step of 10^-counterStepDecimal. Focus changes and
 * setStatus move the status between Normal and Active, and Error stays until it is set again.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewCoinInputBinding
import com.brivevia.exchange.enums.CoinInputViewStatusType
import com.brivevia.exchange.enums.CoinInputViewType
import com.brivevia.exchange.util.dp
import java.math.BigDecimal
import java.math.RoundingMode

class CoinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Selection shows the coin view beside the amount, while Counter hides it and shows the minus
     * and plus buttons instead.
     */
    private val type = MutableLiveData(CoinInputViewType.Selection)
    private val coin = MutableLiveData("")
    private val editable = MutableLiveData(true)
    private val status = MutableLiveData(CoinInputViewStatusType.Normal)
    private val errorText = MutableLiveData<String?>()
    /**
     * Receives the parsed amount after each edit of the editable field.
     */
    private var amountCallbackListener: ((BigDecimal) -> Unit)? = null
    private var counterStepDecimal: Int = 0  // default 0 -> step = 1

    private val styleType = MutableLiveData(CoinInputStyleType.InstantTrade)

    enum class CoinInputStyleType {
        InstantTrade, TransferCurrency
    }

    /**
     * Assigned first in init because the observers registered next touch views on their first
     * dispatch.
     */
    private lateinit var binding: ViewCoinInputBinding

    init {
        binding = ViewCoinInputBinding.inflate(LayoutInflater.from(context), this, true)

        // Observers are registered before the attributes are read, so each starts with the field's
        // default value and then runs again when init assigns the XML values.
        initObserves()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoinInputView)

        // Attribute integers are used as enum ordinals below, so the declared attribute values
        // must follow the enum order or values()[...] goes out of bounds.
        val type = typedArray.getInt(R.styleable.CoinInputView_coinInputType, CoinInputViewType.Selection.ordinal)
        val status = typedArray.getInt(R.styleable.CoinInputView_coinInputStatus, CoinInputViewStatusType.Normal.ordinal)
        val style = typedArray.getInt(R.styleable.CoinInputView_coinInputStyle, CoinInputStyleType.InstantTrade.ordinal)

        val name = typedArray.getString(R.styleable.CoinInputView_coinInputName)
        val drawableRes = typedArray.getResourceId(R.styleable.CoinInputView_coinInputIcon, 0)

        val editable = typedArray.getBoolean(R.styleable.CoinInputView_coinInputEditable, true)

        val hint = typedArray.getString(R.styleable.CoinInputView_coinInputHint)
        val rightText = typedArray.getString(R.styleable.CoinInputView_coinInputRightText)

        val isPercentTextExist = typedArray.getBoolean(R.styleable.CoinInputView_coinInputPercentTextExist, false)

        val errorText = typedArray.getString(R.styleable.CoinInputView_coinInputErrorText)

        // Type and editable are assigned before setCoinName and setHint, because those two branch
        // on type.value and editable.value.
        this.type.value = CoinInputViewType.values()[type]
        this.editable.value = editable
        this.status.value = CoinInputViewStatusType.values()[status]
        styleType.value = CoinInputStyleType.values()[style]

        setCoinName(name)
        setCoinIcon(drawableRes)
        setHint(hint)
        setRightText(rightText)
        setPercentTexts(isPercentTextExist)
        this.errorText.value = errorText

        initListeners()

        typedArray.recycle()
    }

    private fun initListeners() {
        binding.etAmount.setOnFocusChangeListener { _, hasFocus ->
            if (status.value != CoinInputViewStatusType.Error) {
                status.value = if (hasFocus) {
                    CoinInputViewStatusType.Active
                } else {
                    CoinInputViewStatusType.Normal
                }
            }
        }

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                amountCallbackListener?.let {
                    // Empty or non-numeric text is reported as zero, so clearing the field sends
                    // 0.
                    val value = s.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
                    it.invoke(value)
                }
            }
        })

        binding.ivMinus.setOnClickListener {
            // Text that does not parse counts as zero, so minus on an empty field leaves "0".
            val currentAmount = binding.etAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (currentAmount >= BigDecimal.ZERO) {
                val newAmount = currentAmount.subtract(getCounterStep())
                // Clamps at zero: 0.005 minus a step of 0.01 gives -0.005, so "0" is written.
                setAmount(if (newAmount < BigDecimal.ZERO) BigDecimal.ZERO.toPlainString() else newAmount.toString())
            }
        }

        binding.ivPlus.setOnClickListener {
            val currentAmount = binding.etAmount.text.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            // BigDecimal.add keeps the larger scale: 1.5 plus a step of 0.01 gives 1.51.
            setAmount((currentAmount.add(getCounterStep())).toString())
        }
    }

    /**
     * Builds 10^-counterStepDecimal. For counterStepDecimal = 2, 1.00 divided by 100 at the
     * dividend's scale of 2 gives 0.01. It expects a non-negative scale, since BigDecimal.pow
     * rejects a negative exponent.
     */
    private fun getCounterStep(): BigDecimal {
        return if (counterStepDecimal == 0) {
            BigDecimal.ONE
        } else {
            BigDecimal.ONE.setScale(counterStepDecimal, RoundingMode.FLOOR).divide(BigDecimal.TEN.pow(counterStepDecimal),
                RoundingMode.FLOOR)
        }
    }

    private fun initObserves() {
        this.type.observeForever {
            when (it) {
                CoinInputViewType.Selection -> {
                    binding.coinView.visibility = VISIBLE

                    binding.ivMinus.visibility = GONE
                    binding.ivPlus.visibility = GONE
                }

                CoinInputViewType.Counter -> {
                    binding.coinView.visibility = GONE

                    binding.ivMinus.visibility = VISIBLE
                    binding.ivPlus.visibility = VISIBLE
                    binding.tvRightText.visibility = GONE

                    // Posted so that the margins are set after the field has its layout params.
                    // The 56dp on each side keeps the text clear of the minus and plus buttons.
                    binding.etAmount.post {
                        val layoutParams = binding.etAmount.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.marginStart = dp(56)
                        layoutParams.marginEnd = dp(56)
                        binding.etAmount.layoutParams = layoutParams
                    }
                }

                else -> {

                }
            }
        }

        this.coin.observeForever {
            // Only applies in Selection mode, so a type change made after the coin name is set
            // does not re-run this.
            if (!it.isNullOrEmpty()) {
                if (type.value == CoinInputViewType.Selection) {
                    binding.coinView.setCoinName(it)
                    // Posted until after measurement, so measuredWidth is the coin view's real
                    // width. With a coin view 120px wide and 16dp equal to 48px, both margins
                    // become 168px, which keeps the text centred and clear of the coin view.
                    // Editability is read when the post runs, not when the name was set.
                    binding.coinView.post {
                        val layoutParams = (if (editable.value == true) binding.etAmount.layoutParams else binding.tvAmount.layoutParams) as ViewGroup.MarginLayoutParams
                        layoutParams.marginStart = binding.coinView.measuredWidth + dp(16)
                        layoutParams.marginEnd = binding.coinView.measuredWidth + dp(16)

                        if (editable.value == true) binding.etAmount.layoutParams = layoutParams
                        else binding.tvAmount.layoutParams = layoutParams
                    }
                }
            }
        }

        this.editable.observeForever {
            setEditable(it)
        }

        this.status.observeForever {
            updateStatus()
        }

        this.styleType.observeForever {
            updateStyle()
        }

        this.errorText.observeForever {
            // initForError is called even when the text is empty, after the view has been hidden.
            binding.infoView.visibility = if (it.isNullOrEmpty()) GONE else View.VISIBLE
            binding.infoView.initForError(it, false)
        }
    }

    /**
     * Background drawable and amount colour follow status. The minus and plus tints are bright
     * only while Active and passive in both Normal and Error.
     */
    private fun updateStatus() {
        binding.clCoinInput.background = ContextCompat.getDrawable(
            context, when (status.value) {
                CoinInputViewStatusType.Active -> R.drawable.coin_input_view_background_active
                CoinInputViewStatusType.Error -> R.drawable.coin_input_view_background_error
                else -> R.drawable.coin_input_view_background_normal
            }
        )

        binding.etAmount.setTextColor(ContextCompat.getColor(context, if (status.value == CoinInputViewStatusType.Error) R.color.error_v2 else R.color.white_v2))
        binding.tvAmount.setTextColor(ContextCompat.getColor(context, if (status.value == CoinInputViewStatusType.Error) R.color.error_v2 else R.color.white_v2))

        binding.tvRightText.setTextColor(ContextCompat.getColor(context, R.color.white_secondary_v2))

        binding.ivMinus.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, if (status.value == CoinInputViewStatusType.Active) R.color.white_v2 else R.color.passive_v2
            )
        )

        binding.ivPlus.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, if (status.value == CoinInputViewStatusType.Active) R.color.white_v2 else R.color.passive_v2
            )
        )
    }

    private fun updateStyle() {
        when (styleType.value) {
            CoinInputStyleType.InstantTrade -> updateStyleForInstantTrade()
            CoinInputStyleType.TransferCurrency -> updateStyleForTransferCurrency()
            else -> {}
        }
    }

    private fun updateStyleForTransferCurrency() {
        binding.vBackground.visibility = VISIBLE
        binding.vBackground.background = ContextCompat.getDrawable(context, R.drawable.bg_darkgrey_radius_48)
        binding.coinView.background = ContextCompat.getDrawable(context, R.drawable.coin_view_background_grey)
    }

    private fun updateStyleForInstantTrade() {
    }

    fun getStatus(): CoinInputViewStatusType {
        return status.value ?: CoinInputViewStatusType.Normal
    }

    fun setStatus(status: CoinInputViewStatusType) {
        // Asking for Normal while the field has focus gives Active, so the focused look stays
        // consistent with the focus listener.
        if (status == CoinInputViewStatusType.Normal && binding.etAmount.isFocused) {
            this.status.value = CoinInputViewStatusType.Active
        } else {
            this.status.value = status
        }
    }

    /**
     * Sets the status exactly as given, even Normal while focused.
     */
    fun setBackgroundStatus(status: CoinInputViewStatusType) {
        this.status.value = status
    }

    fun getCoinName(): String = coin.value ?: ""

    fun setCoinName(value: String?) {
            this.coin.value = value
        }

    fun setCoinIcon(@DrawableRes drawableRes: Int) {
        binding.coinView.setCoinIcon(drawableRes)
    }

    /**
     * Exactly one of the editable field and the read-only text view is visible. getAmount,
     * setAmount and setHint choose the same one from editable.value.
     */
    private fun setEditable(editable: Boolean) {
        if (editable) {
            binding.etAmount.visibility = VISIBLE
            binding.tvAmount.visibility = GONE
        } else {
            binding.etAmount.visibility = GONE
            binding.tvAmount.visibility = VISIBLE
        }
    }

    fun setHint(hint: String?) {
        // In read-only mode the hint is written as the text view's content, so a later setAmount
        // overwrites it.
        if (editable.value == true) {
            binding.etAmount.hint = hint
        } else {
            binding.tvAmount.text = hint
        }
    }

    fun setRightText(rightText: String?) {
        binding.tvRightText.text = rightText
        binding.tvRightText.visibility = if (rightText.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun setPercentTexts(isExist: Boolean) {
        binding.llPercentTexts.visibility = if (isExist) VISIBLE else GONE
    }

    fun getAmount(): String {
            return if (editable.value == true) {
                // Trimmed, so surrounding spaces are not returned to callers.
                binding.etAmount.text.toString().trim()
            } else {
                binding.tvAmount.text.toString().trim()
            }
        }
    fun setAmount(value: String) {
            if (editable.value == true) {

                binding.etAmount.apply {
                    // Clearing and then appending leaves the cursor at the end. Both edits fire
                    // the text watcher, so setAmount("5") sends the callback 0 and then 5.
                    setText("")
                    append(value)
                }
                // Focusing the field makes the focus listener switch the status to Active, unless
                // it is Error.
                if (editable.value == true && status.value != CoinInputViewStatusType.Active) {
                    binding.etAmount.requestFocus()
                }
            } else {
                binding.tvAmount.text = value
            }
        }

    fun setOnRightTextClickListener(listener: OnClickListener) {
        binding.tvRightText.setOnClickListener(listener)
    }

    fun setOnPercentText25ClickListener(listener: () -> Unit) {
        binding.tvPercent25.setOnClickListener { listener.invoke() }
    }

    fun setOnPercentText50ClickListener(listener: () -> Unit) {
        binding.tvPercent50.setOnClickListener { listener.invoke() }
    }

    fun setOnPercentText75ClickListener(listener: () -> Unit) {
        binding.tvPercent75.setOnClickListener { listener.invoke() }
    }

    fun setOnPercentText100ClickListener(listener: () -> Unit) {
        binding.tvPercent100.setOnClickListener { listener.invoke() }
    }

    fun setCoinClickListener(listener: OnClickListener) {
        binding.coinView.setOnClickListener(listener)
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.etAmount.addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        binding.etAmount.removeTextChangedListener(textWatcher)
    }

    /**
     * Reads and writes the input filters of the editable field only. The read-only text view is
     * not filtered.
     */
    var filters: Array<InputFilter>
        get() = binding.etAmount.filters
        set(filters) {
        binding.etAmount.filters = filters
    }

    fun setErrorText(errorText: String?) {
    }

    fun setAmountCallbackListener(listener: (BigDecimal) -> Unit) {
        this.amountCallbackListener = listener
    }

    /**
     * Used on the next minus or plus click, for example 0 gives a step of 1 and 3 gives 0.001.
     */
    fun setCounterStepDecimal(scale: Int) {
        counterStepDecimal = scale
    }
}
