/*
 * Wraps an inflated edit text with a floating top hint, plus and minus buttons and a percent
 * display mode for entering decimal amounts. XML attributes supply the hint, initial text and
 * currency, and the currency sets the decimal count, which both installs a DigitsInputFilter and
 * sets the step used by the plus and minus buttons. Every text change re-runs initTopHint, so the
 * top hint shows only while there is both a hint and some text. setPercent turns the field into a
 * read-only display ending in "%", and a click on it calls disablePercent to clear it and restore
 * numeric entry.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.LayoutCustomInputEditTextBinding
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.DigitsInputFilter
import java.math.BigDecimal
import java.math.RoundingMode

class CustomInputEditText @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding = LayoutCustomInputEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Number of fraction digits allowed; starts at 2 and is replaced when setCurrencyText runs
     * from init.
     */
    private var decimalCount = 2
    /**
     * True between setPercent and disablePercent; while set, the text getter strips "%" and a
     * click on the field leaves percent mode.
     */
    var isPercentMode = false
        private set

    /**
     * Runs after the binding and decimalCount initializers above, which initStyle depends on.
     */
    init {
        initStyle()
        initListener()

        setupFocusListener()
    }

    private fun initListener() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Catches typed edits as well as programmatic ones, so the top hint follows every
            // change.
            override fun afterTextChanged(s: Editable?) {
                initTopHint()
            }
        })

        binding.ivNegative.setOnClickListener {
            onNegativeClicked()
        }
        binding.ivPositive.setOnClickListener {
            onPositiveClicked()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hint's space reserved, so the layout does not shift
     * when text appears or is cleared.
     */
    private fun initTopHint() {
        val topHint = binding.editText.hint

        if (topHint.isNotEmpty() && binding.editText.text.isNullOrEmpty().not()) {
            binding.tvTopHint.visibility = View.VISIBLE
        }
        else {
            binding.tvTopHint.visibility = View.INVISIBLE
        }
    }

    private fun onPositiveClicked() {
        // Text that does not parse, including empty text, counts as zero, so with two decimals an
        // empty field becomes "0.01".
        val text = "${binding.editText.text}".toBigDecimalOrNull() ?: BigDecimal.ZERO
        val newAmount = text.add(counterStep)
        this.text = newAmount.toString()
    }

    /**
     * Does nothing for zero, negative or unparsable input; otherwise subtracts one step and clamps
     * at zero, e.g. "0.005" with two decimals gives -0.005 and is shown as "0".
     */
    private fun onNegativeClicked() {
        val text = "${binding.editText.text}".toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (text > BigDecimal.ZERO) {
            val newAmount = text.subtract(counterStep)
            val newAmountStr = if (newAmount < BigDecimal.ZERO) BigDecimal.ZERO.toPlainString() else newAmount.toString()
            this.text = newAmountStr
        }
    }

    private fun initStyle() {
        val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomInputEditText,
                defStyleAttr, 0
        )

        val text = ta.getString(R.styleable.CustomInputEditText_custom_input_edit_text_text)
        val hint = ta.getString(R.styleable.CustomInputEditText_custom_input_edit_text_hint)
        val currency = ta.getString(R.styleable.CustomInputEditText_custom_input_edit_text_currency)
        ta.recycle()
        // Text is set before setCurrencyText installs the decimal filter, so the XML text is not
        // passed through that filter.
        setHint(hint ?: "")
        this.text = text ?: ""
        setCurrencyText(currency ?: "")
    }

    fun setFilters(filter: Array<InputFilter>) {
        binding.editText.filters = filter
    }

    /**
     * hasFocus is also true when a child such as the edit text holds focus.
     */
    val priceTextFocus: Boolean
        get() = hasFocus()

    /**
     * The same string serves as the in-field hint and the floating label above it.
     */
    fun setHint(hint: String) {
        binding.editText.hint = hint
        binding.tvTopHint.text = hint
        initTopHint()
    }

    var text: String
        get() {
            val str = "${binding.editText.text}"
            // Every "%" is removed in percent mode, so "12.5%" reads as "12.5".
            return if (isPercentMode) {
                str.replace("%", "")
            } else str
        }
        set(value) {
            // Clearing and then appending leaves the cursor after the new text.
            binding.editText.setText("")
            binding.editText.append(value)
            initTopHint()
        }

    /**
     * In percent mode the field cannot take focus, so a click is the only way back to numeric
     * entry.
     */
    private fun setupFocusListener() {
        binding.editText.setOnClickListener {
            if (isPercentMode) {
                disablePercent()
            }
        }
    }

    fun setCurrencyText(currency: String) {
        val currentCurrencies = StaticData.getFromCurrencyList(currency)
        // A currency that the lookup does not find falls back to two decimals.
        setDecimalCount(currentCurrencies?.decimalCount ?: 2)
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        binding.editText.removeTextChangedListener(textWatcher)
    }

    // Smallest increment for the current decimal count, e.g. 0.01 for two decimals
    private val counterStep: BigDecimal
        get() {
            // The division keeps the dividend's scale, so for three decimals 1.000 / 1000 gives
            // 0.001.
            return if (decimalCount == 0) {
                BigDecimal.ONE
            }
            else BigDecimal.ONE.setScale(decimalCount, RoundingMode.FLOOR).divide(BigDecimal.TEN.pow(decimalCount), RoundingMode.FLOOR)
        }

    fun setPercent(percentStr: String) {
        isPercentMode = true
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
        binding.editText.isFocusable = false
        binding.editText.isFocusableInTouchMode = false
        // Filters are cleared so the digit filter does not reject the "%" sign.
        setFilters(emptyArray())
        text = "$percentStr%"
    }

    fun setDecimalCount(decimalCount: Int) {
        this.decimalCount = decimalCount
        setFilters(arrayOf(DigitsInputFilter(decimalCount, 10)))
    }

    /**
     * Reapplying setDecimalCount restores the filter that setPercent removed, and focus is
     * requested only after the field is focusable again.
     */
    fun disablePercent() {
        isPercentMode = false
        text = ""
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.editText.isFocusable = true
        binding.editText.isFocusableInTouchMode = true
        setDecimalCount(decimalCount)
        binding.editText.requestFocus()
    }
}
