/*
 * Shows a checkbox beside text in which a placeholder is swapped for a tappable label; tapping it
 * starts an ACTION_VIEW intent for the link. Callers set the text once and then read the checkbox
 * state with isChecked.
 */
package com.brivevia.exchange.customView.checkboxLink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.databinding.ViewCheckboxLinkBinding

class CheckBoxLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewCheckboxLinkBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCheckBoxText(text: String, label: String, link: String) {
        // Every "###" is replaced, but only the first one gets the clickable span.
        val newText = text.replace("###", label)
        val spannableString = SpannableString(newText)

        // The label takes the place of the first "###" marker
        val startIndex = text.indexOf("###")
        // Indexes taken from the original text still fit, because nothing before the first marker
        // changes. For example, "Accept ### now" with label "terms" gives a span from 7 to 12. The
        // text must contain the marker, or startIndex is -1.
        val endIndex = startIndex + label.length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the link click here
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                context.startActivity(intent)
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvLink.text = spannableString
        binding.tvLink.movementMethod =
            LinkMovementMethod.getInstance() // Enable the clickable span
    }

    fun isChecked() = binding.checkbox.isChecked
}
