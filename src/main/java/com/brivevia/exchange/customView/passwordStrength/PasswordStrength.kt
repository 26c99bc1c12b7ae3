/*
 * Shows a strength bar and a rule checklist for a password typed into a separate EditText. Nothing
 * happens until init is given that EditText: focus then shows or hides the checklist, and each
 * edit trims the text and passes it to onPasswordChanged. That method grades the text into Low,
 * Medium or Strong for the three bar segments, then re-checks each rule. Passed rules get a check
 * icon tinted buyColor and failed ones a cancel icon tinted salmon. The bar and the checklist
 * share the same private predicates, so changing a threshold there moves both at once.
 */
package com.brivevia.exchange.customView.passwordStrength

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.LayoutCustomPasswordStrengthBinding
import com.brivevia.exchange.enums.PasswordStrengthType

class PasswordStrength @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * LinearLayout; every later update goes through this binding.
     */
    private val binding =
        LayoutCustomPasswordStrengthBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be called before any feedback appears. Each call adds another TextWatcher to the
     * EditText, and setOnFocusChangeListener replaces any focus listener already set on it.
     */
    fun init(passwordEditText: EditText) {
        // Only the checklist follows focus; the strength bar's visibility is set separately from
        // the password text.
        passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.llPasswordValidations.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is skipped, so the views keep their last state.
            override fun afterTextChanged(s: Editable?) {
                // Trimming means outer spaces never count: "  abc1234 " becomes "abc1234", 7
                // chars, which fails the 8-character rule. Whitespace-only input is treated as
                // empty.
                s?.toString()?.trim()?.let {
                    onPasswordChanged(it)
                }
            }
        })
    }

    /**
     * Runs the bar update and then the checklist update; they read the same string but do not
     * depend on each other.
     */
    private fun onPasswordChanged(password: String){
        onPasswordStrengthChanged(password)
        onPasswordValidationChanged(password)
    }

    /**
     * Empty text hides the bar and skips grading, so the segments keep their last colours while
     * hidden.
     */
    private fun onPasswordStrengthChanged(password: String){
        if (password.isNotEmpty()) {
            binding.llPasswordStrength.visibility = View.VISIBLE
            // Strong needs all four rules: "abc12345678!" has a letter, a digit, 12 chars and '!'
            // and is graded Strong.
            if (hasAtLeastOneLetter(password)
                && hasAtLeastOneNumber(password)
                && hasAtLeastTwelveChar(password)
                && hasAtLeastOneSpecialChar(password)
            ) {
                // Falling short of Strong drops to the Medium test, which needs no special
                // character.
                updatePasswordStrength(PasswordStrengthType.Strong)
            } else if (hasAtLeastOneLetter(password)
                && hasAtLeastOneNumber(password)
                && hasAtLeastEightChar(password)
            ) {
                // For example "abc12345" (letter, digit, 8 chars) lands here, as does a 12-char
                // letter-and-digit password with no special character.
                updatePasswordStrength(PasswordStrengthType.Medium)
            } else {
                // Anything non-empty that misses a letter, a digit or 8 chars, such as "abcdefgh"
                // with no digit, is graded Low.
                updatePasswordStrength(PasswordStrengthType.Low)
            }
        } else {
            binding.llPasswordStrength.visibility = View.GONE
        }
    }

    /**
     * Every rule is refreshed on each edit, whatever the strength grade, so each row always
     * matches the current text.
     */
    private fun onPasswordValidationChanged(password: String) {
        onCannotBeEmpty(password)
        onAtLeast1Digit(password)
        onAtLeast1Letter(password)
        onAtLeast8Character(password)
        onAtLeast12Character(password)
        onAtLeast1SpecialCharacter(password)
    }

    /**
     * Empty here means empty after trimming in afterTextChanged.
     */
    private fun onCannotBeEmpty(password: String) {
        if (password.isNotEmpty()) {
            binding.ivCannotBeEmpty.setImageResource(R.drawable.ic_check_oval)
            binding.ivCannotBeEmpty.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor))
            binding.tvCannotBeEmpty.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
        } else {
            binding.ivCannotBeEmpty.setImageResource(R.drawable.ic_list_cancel_order)
            binding.ivCannotBeEmpty.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            binding.tvCannotBeEmpty.setTextColor(ContextCompat.getColor(context, R.color.salmon))
        }
    }

    private fun onAtLeast1Digit(password: String) {
        if (hasAtLeastOneNumber(password)) {
            binding.ivAtLeast1Digit.setImageResource(R.drawable.ic_check_oval)
            binding.ivAtLeast1Digit.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor))
            binding.tvAtLeast1Digit.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
        } else {
            binding.ivAtLeast1Digit.setImageResource(R.drawable.ic_list_cancel_order)
            binding.ivAtLeast1Digit.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            binding.tvAtLeast1Digit.setTextColor(ContextCompat.getColor(context, R.color.salmon))
        }
    }

    private fun onAtLeast1Letter(password: String) {
        if (hasAtLeastOneLetter(password)) {
            binding.ivAtLeast1Letter.setImageResource(R.drawable.ic_check_oval)
            binding.ivAtLeast1Letter.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor))
            binding.tvAtLeast1Letter.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
        } else {
            binding.ivAtLeast1Letter.setImageResource(R.drawable.ic_list_cancel_order)
            binding.ivAtLeast1Letter.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            binding.tvAtLeast1Letter.setTextColor(ContextCompat.getColor(context, R.color.salmon))
        }
    }

    /**
     * Uses the same 8-char predicate as the Medium grade.
     */
    private fun onAtLeast8Character(password: String) {
        if (hasAtLeastEightChar(password)) {
            binding.ivAtLeast8Characters.setImageResource(R.drawable.ic_check_oval)
            binding.ivAtLeast8Characters.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor))
            binding.tvAtLeast8Characters.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
        } else {
            binding.ivAtLeast8Characters.setImageResource(R.drawable.ic_list_cancel_order)
            binding.ivAtLeast8Characters.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            binding.tvAtLeast8Characters.setTextColor(ContextCompat.getColor(context, R.color.salmon))
        }
    }

    /**
     * Uses the same 12-char predicate as the Strong grade.
     */
    private fun onAtLeast12Character(password: String) {
        if (hasAtLeastTwelveChar(password)) {
            binding.ivAtLeast12Characters.setImageResource(R.drawable.ic_check_oval)
            binding.ivAtLeast12Characters.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor))
            binding.tvAtLeast12Characters.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
        } else {
            binding.ivAtLeast12Characters.setImageResource(R.drawable.ic_list_cancel_order)
            binding.ivAtLeast12Characters.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            binding.tvAtLeast12Characters.setTextColor(ContextCompat.getColor(context, R.color.salmon))
        }
    }

    private fun onAtLeast1SpecialCharacter(password: String) {
        if (hasAtLeastOneSpecialChar(password)) {
            binding.ivAtLeast1SpecialCharacter.setImageResource(R.drawable.ic_check_oval)
            binding.ivAtLeast1SpecialCharacter.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.buyColor))
            binding.tvAtLeast1SpecialCharacter.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
        } else {
            binding.ivAtLeast1SpecialCharacter.setImageResource(R.drawable.ic_list_cancel_order)
            binding.ivAtLeast1SpecialCharacter.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            binding.tvAtLeast1SpecialCharacter.setTextColor(ContextCompat.getColor(context, R.color.salmon))
        }
    }

    /**
     * matches() must consume the whole string, and '.' does not match line terminators, so text
     * containing a line break fails. Only ASCII a-z and A-Z count, so "é" alone fails.
     */
    private fun hasAtLeastOneLetter(password: String) = password.matches(Regex("(?=.*?[a-zA-Z]).*"))

    /**
     * Only ASCII 0-9 count as digits here.
     */
    private fun hasAtLeastOneNumber(password: String) = password.matches(Regex("(?=.*?[0-9]).*"))

    /**
     * Length counts UTF-16 chars of the trimmed text.
     */
    private fun hasAtLeastTwelveChar(password: String) = password.length >= 12

    /**
     * The class lists specific ASCII punctuation; space, backtick and tilde are not in it, so "abc
     * 123" has no special character. A new Regex is compiled on every call.
     */
    private fun hasAtLeastOneSpecialChar(password: String) =
        password.matches(Regex("(?=.*?[!@#\$%^&*()\\-_=+\\\\|\\[{\\]};:'\",<.>/?]).*"))

    private fun hasAtLeastEightChar(password: String) = password.length >= 8

    /**
     * Segments fill left to right by grade: Low colours the first, Medium the first two and Strong
     * all three; unfilled ones get the plain background.
     */
    private fun updatePasswordStrength(passwordStrengthType: PasswordStrengthType) {
        when(passwordStrengthType) {
            PasswordStrengthType.Low -> {
                // Segments 2 and 3 are reset as well, because the bar may be dropping from a
                // higher grade.
                binding.vPasswordStrength1.setBackgroundResource(R.drawable.bg_password_strength_low)
                binding.vPasswordStrength2.setBackgroundResource(R.drawable.bg_password_strength)
                binding.vPasswordStrength3.setBackgroundResource(R.drawable.bg_password_strength)
                binding.tvPasswordStrength.setText(R.string.low)
                binding.tvPasswordStrength.setTextColor(ContextCompat.getColor(context, R.color.salmon))
            }
            PasswordStrengthType.Medium -> {
                binding.vPasswordStrength1.setBackgroundResource(R.drawable.bg_password_strength_medium)
                binding.vPasswordStrength2.setBackgroundResource(R.drawable.bg_password_strength_medium)
                binding.vPasswordStrength3.setBackgroundResource(R.drawable.bg_password_strength)
                binding.tvPasswordStrength.setText(R.string.medium)
                // Medium text uses R.color.disconnected, while Low uses salmon and Strong uses
                // buyColor, matching the checklist colours.
                binding.tvPasswordStrength.setTextColor(ContextCompat.getColor(context, R.color.disconnected))
            }
            PasswordStrengthType.Strong -> {
                binding.vPasswordStrength1.setBackgroundResource(R.drawable.bg_password_strength_strong)
                binding.vPasswordStrength2.setBackgroundResource(R.drawable.bg_password_strength_strong)
                binding.vPasswordStrength3.setBackgroundResource(R.drawable.bg_password_strength_strong)
                binding.tvPasswordStrength.setText(R.string.strong)
                binding.tvPasswordStrength.setTextColor(ContextCompat.getColor(context, R.color.buyColor))
            }
            else -> {}
        }
    }
}
