/*
 * Wraps an inflated selection-menu layout as a compound view with a title, a selected-item label,
 * an editable field, a currency label and two icons, each shown or hidden through boolean setters.
 * Construction inflates the layout, fills the currency label from StaticData's default counter
 * coin, and sends root clicks to the optional OnMenuClickListener. The selectedText field is kept
 * apart from the label: setText(String) and setSelectedText update it, while getText reads only
 * the label.
 */
package com.brivevia.exchange.customView.selectionMenu

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.databinding.LayoutCustomSelectionMenuViewBinding
import com.brivevia.exchange.model.StaticData

class CustomSelectionMenu @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var _binding: LayoutCustomSelectionMenuViewBinding? = null
    /**
     * Throws if read before initBind assigns _binding, so every other use depends on initBind
     * running first.
     */
    private val binding get() = _binding!!
    /**
     * Set by setText(String) and setSelectedText but not by setText(Int), so it can differ from
     * what getText returns.
     */
    private var selectedText: String? = null
    private var onClickListener: OnMenuClickListener? = null

    /**
     * The order matters: initViews and initListeners both read binding, which initBind creates.
     */
    init {
        initBind()
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.tvCurrency.text = StaticData.getDefaultCounterCoin()
    }

    private fun initListeners() {
        binding.root.setOnClickListener {
            onClickListener?.onClick()
        }
    }

    public fun setText(text: String) {
        binding.tvSelectedItem.text = text
        selectedText = text
    }

    public fun getText(): String {
        return binding.tvSelectedItem.text.toString()
    }

    /**
     * Takes a string resource id; unlike the String overload it leaves selectedText unchanged.
     */
    public fun setText(text: Int) {
        binding.tvSelectedItem.setText(text)
    }

    public fun setEditTextChangeListener(listener: TextWatcher){
        binding.etSelectedItem.addTextChangedListener(listener)
    }

    public fun setImageVisibility(visibility: Boolean) {
        binding.ivIcon.visibility = if (visibility) VISIBLE else GONE
        // When shown, the mirror icon is INVISIBLE, so it keeps its space with the image set by
        // setIcon; when hidden, both icons are GONE and take no space.
        if (visibility) {
            binding.ivIconMirror.visibility = INVISIBLE
        } else {
            binding.ivIconMirror.visibility = GONE
        }
    }

    public fun setCurrencyTextVisibility(visibility: Boolean) {
        binding.tvCurrency.visibility = if (visibility) VISIBLE else GONE
    }

    public fun setEditTextVisibility(visibility: Boolean) {
        binding.etSelectedItem.visibility = if (visibility) VISIBLE else GONE
    }

    public fun setTextViewVisibility(visibility: Boolean) {
        binding.tvSelectedItem.visibility = if (visibility) VISIBLE else GONE
    }

    public fun setTitle(text: String) {
        binding.tvTitle.text = text
        // An empty title hides the label so it takes no space; any non-empty text shows it.
        binding.tvTitle.visibility = if (text.length > 0) VISIBLE else GONE
    }

    public fun setIcon(image: Int) {
        binding.ivIcon.setImageResource(image)
        binding.ivIconMirror.setImageResource(image)
    }

    public fun getSelectedText(): String? {
        return selectedText
    }

    public fun setSelectedText(selectedText: String?) {
        this.selectedText = selectedText
    }

    public fun setTitleVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvTitle.visibility = VISIBLE
        } else {
            binding.tvTitle.visibility = GONE
        }
    }

    private fun initBind() {
        _binding = LayoutCustomSelectionMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Overloads View.setOnClickListener with a menu listener; initListeners forwards root clicks
     * to whatever listener is stored here at click time.
     */
    public fun setOnClickListener(onClickListener: OnMenuClickListener) {
        this.onClickListener = onClickListener
    }
}
