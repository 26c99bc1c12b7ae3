/*
 * Shows one row per definitions item for a single fan token team, where the user picks an earnings
 * rule, enters or quick-fills an amount, and locks it. The adapter passes the same team model,
 * balance string and localized texts to every row, and bind sets up all of that row's views and
 * listeners. On each edit the amount field is checked against the team's min, max and converted
 * balance, which colors its border and enables or disables the lock button. The percentage toggles
 * write into that same field, so their values go through the same check. The lock button sends the
 * selected definition's id and a FanTokenLockModel to clickListener, and the footer sends null or
 * the other team's name to footerClickListener.
 */
package com.brivevia.exchange.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemFanTokenLockBinding
import com.brivevia.exchange.model.FanTokenLockModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenDefinitionsResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeTeamsResponseModel
import com.brivevia.exchange.util.convertBalance
import com.brivevia.exchange.util.convertBalanceString
import com.brivevia.exchange.util.loadImage
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignTop
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds the row items plus values shared by all rows: the team, the balance string, both callbacks
 * and the text bundle. Each row reads these as they stand when it is bound.
 */
class FanTokenLockAdapter(
    var items: List<FanTokenDefinitionsResponseModel>,
    var teamModel: FanTokenStakeTeamsResponseModel,
    val balance: String,
    val clickListener: (Int,FanTokenLockModel) -> Unit,
    val footerClickListener: (String?) -> Unit,
    val language: FanTokenLanguage
) :
    RecyclerView.Adapter<FanTokenLockAdapter.FanTokenLockViewHolder>() {

    /**
     * Owns one inflated row. All of the row's state is kept in its views, so a recycled holder
     * still shows whatever its last bind or the user left in it.
     */
    class FanTokenLockViewHolder(private val binding: ItemFanTokenLockBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A missing or unparseable bound is treated as infinite, so it never rejects a value. With
         * min 10, max 500 and a converted balance of 300, the value 400 fails because it is above
         * the balance, while 10 and 300 both pass.
         */
        private fun isAmountValid(value: Double, teamModel: FanTokenStakeTeamsResponseModel, balance: String): Boolean =
            value <= (teamModel.maxAmount?.toDoubleOrNull() ?: Double.POSITIVE_INFINITY) &&
                value >= (teamModel.minAmount?.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY) &&
                value <= balance.convertBalance()

        /**
         * Every localized label comes from a tr or en variant. The choice depends on the device
         * default locale's language code, not on the view's context.
         */
        fun bind(
            item: FanTokenDefinitionsResponseModel,
            teamModel: FanTokenStakeTeamsResponseModel,
            balance: String,
            clickListener: (Int, FanTokenLockModel) -> Unit,
            footerClickListener: (String?) -> Unit,
            language: FanTokenLanguage
        ) {
            with(binding) {
                val context = root.context
                val numberFormatDouble = NumberFormat.getInstance(Locale.FRANCE)

                btnLock.text = if(Locale.getDefault().language == "tr") language.lock.tr else language.lock.en
                eventName.text = item.name
                teamModel.mobileLogo?.let { eventLogo.loadImage(it) }
                // The spinner entries match definitionsList index for index. So the spinner's
                // selectedIndex is used directly as a definitionsList index here and in the lock
                // click.
                val dataList = item.definitionsList.map { it.earningsRuleText }

                tvCategory.text = if(Locale.getDefault().language == "tr") language.category.tr else language.category.en
                tvLockAmount.text = if(Locale.getDefault().language == "tr") language.stakeAmount.tr else language.stakeAmount.en
                tvPrize.text = if(Locale.getDefault().language == "tr") language.earningPercent.tr else language.earningPercent.en

                val adapter = ArrayAdapter(
                    context,
                    R.layout.item_team,
                    dataList
                )

                spinnerTeam.setAdapter(adapter)
                // Reset to the first entry on every bind, so the token name, ratio and balance
                // suffix below are read from definitionsList[0]. That requires the list to have at
                // least one element.
                spinnerTeam.selectedIndex = 0
                // Only the earnings ratio follows later selections. The token name and balance
                // suffix keep the values from the first entry.
                binding.spinnerTeam.setOnItemSelectedListener { _, position, _, _ ->
                    tvEarningRatio.text = item.definitionsList[position]?.earningsPercent
                }
                tvTokenName.text = item.definitionsList[spinnerTeam.selectedIndex]?.currencyCode
                tvEarningRatio.text = item.definitionsList[spinnerTeam.selectedIndex]?.earningsPercent
                availableBalance.text = if(Locale.getDefault().language == "tr") language.availableBalance.tr else language.availableBalance.en
                tvAvailableBalance.text = balance + " " + item.definitionsList[spinnerTeam.selectedIndex]?.currencyCode

                // On each gain of focus a new tooltip shows the team's min and max limits above
                // the field.
                etAmount.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        // With at least two fraction digits forced, 10 formats as 10.00 and 7.5 as
                        // 7.50, using the default locale's decimal separator.
                        val df = DecimalFormat("0.##")
                        df.maximumFractionDigits = 2
                        df.minimumFractionDigits = 2

                        val min = teamModel.minAmount?.toDoubleOrNull()
                        val max = teamModel.maxAmount?.toDoubleOrNull()

                        val balloon = Balloon.Builder(context)
                            .setWidth(BalloonSizeSpec.WRAP)
                            .setHeight(BalloonSizeSpec.WRAP)
                            .setFocusable(false)
                            .setBackgroundColor(Color.WHITE)
                            .setText(
                                if(Locale.getDefault().language == "tr") language.minMaxTooltip.tr.replace(
                                    "_MINIMUM_",
                                    min?.let { df.format(it) } ?: ""
                                ).replace("_MAXIMUM_", max?.let { df.format(it) } ?: ""
                                ) else language.minMaxTooltip.en.replace(
                                        "_MINIMUM_",
                                        min?.let { df.format(it) } ?: ""
                                    ).replace("_MAXIMUM_", max?.let { df.format(it) } ?: ""
                                    )
                            )
                            .setTextSize(15f)
                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                            .setArrowSize(10)
                            .setTextColor(Color.BLACK)
                            .setArrowPosition(0.5f)
                            .setPadding(12)
                            .setCornerRadius(8f)
                            .build()

                        etAmount.showAlignTop(balloon)
                        // The tooltip closes itself after 2.5 seconds, so it needs no dismiss call
                        // on focus loss.
                        balloon.dismissWithDelay(2500L)


                    }
                }

                etAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // The button's enabled state is decided here while the user types. Text that
                    // is not empty but cannot be parsed as a Double, such as a comma decimal,
                    // matches no branch, so the border and button keep their previous state.
                    override fun afterTextChanged(s: Editable?) {
                        if(s.toString().isNotEmpty()){
                            s.toString().toDoubleOrNull()?.let {
                                if(!isAmountValid(it, teamModel, balance))
                                {
                                    etAmount.background = AppCompatResources.getDrawable(context, R.drawable.edit_text_border_red)
                                    btnLock.isEnabled= false
                                }else{
                                    etAmount.background = AppCompatResources.getDrawable(context, R.drawable.edit_text_border_green)
                                    btnLock.isEnabled = true
                                }
                            }
                        }else{
                            etAmount.background = AppCompatResources.getDrawable(context, R.drawable.edit_text_border_default)
                            btnLock.isEnabled = false
                        }
                    }

                })

                // The toggles use setText, which fires the TextWatcher above. A filled value
                // therefore gets its border and button state the same way as typed input.
                binding.toggle25.setOnClickListener {
                    val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH)
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2

                    val max = teamModel.maxAmount?.toDoubleOrNull()
                    val min = teamModel.minAmount?.toDoubleOrNull()

                    // Max caps the fill. With balance 1000 and max 200 the field gets 200.00, not
                    // 250.00. With balance 1000 and max 500 it gets 25% of the balance, 250.00.
                    if ((max ?: Double.POSITIVE_INFINITY) <= balance.convertBalance() * 0.25)
                        etAmount.setText(max?.let { it1 -> df.format(it1) }?.convertBalanceString())
                    else if ((max ?: Double.POSITIVE_INFINITY) >  balance.convertBalance())
                        etAmount.setText((balance.convertBalance() * (0.25)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                    else if (( balance.convertBalance() * 0.25) < (max ?: Double.POSITIVE_INFINITY))
                        etAmount.setText((balance.convertBalance() * (0.25)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                    else
                        etAmount.setText((balance.toDouble() * (0.25)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                }

                // Same order as the 25% toggle. With balance 1000, a max of 300 fills 300.00; a
                // max of 800, or no max, fills 500.00.
                binding.toggle50.setOnClickListener {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2

                    val max = teamModel.maxAmount?.toDoubleOrNull()
                    val min = teamModel.minAmount?.toDoubleOrNull()
                    // Any max that is at most half the balance wins. The two branches after it
                    // both fill half the balance, so together they cover every larger max.
                    if ((max ?: Double.POSITIVE_INFINITY) <= balance.convertBalance() * 0.5)
                        etAmount.setText(max?.let { it1 -> df.format(it1) }?.convertBalanceString())
                    else if ((max ?: Double.POSITIVE_INFINITY) >  balance.convertBalance())
                        etAmount.setText((balance.convertBalance() * (0.5)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                    else if (( balance.convertBalance() * 0.5) < (max ?: Double.POSITIVE_INFINITY))
                        etAmount.setText((balance.convertBalance() * (0.5)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                    else
                        etAmount.setText((balance.toDouble() * (0.5)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                }

                binding.toggle75.setOnClickListener {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2

                    val max = teamModel.maxAmount?.toDoubleOrNull()
                    val min = teamModel.minAmount?.toDoubleOrNull()

                    // The branch order differs from the 25% and 50% toggles but gives the same
                    // outcome: max when it is at most 75% of the balance, otherwise 75% of it.
                    if ((max ?: Double.POSITIVE_INFINITY) <= balance.convertBalance() * 0.75)
                        etAmount.setText(max?.let { it1 -> df.format(it1) }?.convertBalanceString())
                    else if (( balance.convertBalance() * 0.75) < (max ?: Double.POSITIVE_INFINITY))
                        etAmount.setText((balance.convertBalance() * (0.75)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                    else if ((max ?: Double.POSITIVE_INFINITY) > balance.convertBalance())
                        etAmount.setText((balance.convertBalance() * (0.75)).let { it1 ->
                            df.format(it1) }.convertBalanceString())
                    else
                        etAmount.setText((balance.toDouble() * (0.75)).let { it1 ->
                            df.format(it1) }.convertBalanceString())

                }

                // Fills the whole balance unless max is below it. With balance 1000 and max 400
                // the field gets 400.00; with max 1000 or no max it gets 1000.00.
                binding.toggle100.setOnClickListener {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2

                    val max = teamModel.maxAmount?.toDoubleOrNull()
                    val min = teamModel.minAmount?.toDoubleOrNull()

                    if ((max ?: Double.POSITIVE_INFINITY) < balance.convertBalance())
                        etAmount.setText(max?.let { it1 -> df.format(it1) }?.convertBalanceString())
                    else if ((max ?: Double.POSITIVE_INFINITY) > (balance.convertBalance()))
                        // This and the else branch produce the same text. So a max equal to the
                        // balance and a max above it both fill the full balance.
                        etAmount.setText(df.format(balance.convertBalance()).convertBalanceString())
                    else
                        etAmount.setText(df.format(balance.convertBalance()).convertBalanceString())

                }

                // A missing minimum counts as negative infinity, so this footer shows only when a
                // parseable minimum is above the converted balance.
                if (balance.convertBalance() < (teamModel.minAmount?.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY)) {
                    tvLockFooter.text = if(Locale.getDefault().language == "tr") language.balanceTokenInfo.tr.replace("_TOKEN_", teamModel.currencyCode.toString()) else language.balanceTokenInfo.en.replace("_TOKEN_", teamModel.currencyCode.toString())
                    tvLockFooter.visibility = View.VISIBLE
                    tvLockFooter.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.blue)
                    // The button is disabled even when the field holds text. Typing later runs the
                    // TextWatcher, which can enable it again.
                    btnLock.isEnabled = false
                    tvLockFooter.setOnClickListener {
                        // Null tells the listener the footer is about the balance, not about
                        // another team.
                        footerClickListener(null)
                    }
                }
                else {
                    // A recycled row may still hold text from an earlier bind, so the button is
                    // re-enabled only when text is present and valid.
                    if (!etAmount.text.toString().isBlank())
                        btnLock.isEnabled = etAmount.text.toString().toDoubleOrNull()?.let { isAmountValid(it, teamModel, balance) } == true

                    // Hiding the footer here clears any footer a recycled row showed for a low
                    // balance.
                    tvLockFooter.visibility = View.GONE
                }

                // Runs after the balance check, so when both apply this footer's text, tint and
                // click target replace the balance footer. The button stays disabled in that case.
                if(item.otherTeam != null) {
                    tvLockFooter.text = if(Locale.getDefault().language == "tr") language.otherTokenInfo.tr.replace("_TOKEN_", item.otherTeam!!) else language.otherTokenInfo.en.replace("_TOKEN_", item.otherTeam!!)
                    tvLockFooter.visibility = View.VISIBLE
                    tvLockFooter.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.chart_second_color)

                    tvLockFooter.setOnClickListener {
                        // The other team's name is read when the click happens, not when the row
                        // is bound.
                        footerClickListener(item.otherTeam)
                    }
                }

                binding.btnLock.setOnClickListener {
                    // Dropping focus first takes the field out of editing before the callback
                    // runs.
                    etAmount.clearFocus()
                    // Uses the spinner position at click time. If the definition or its id is
                    // null, 0 is sent as the id. The model gets the entered text and the spinner
                    // and ratio texts as shown, not reparsed.
                    clickListener(item.definitionsList[binding.spinnerTeam.selectedIndex]?.id ?: 0,FanTokenLockModel(
                        teamModel.currencyCode ?: "",
                        teamModel.mobileLogo ?: "",
                        etAmount.text.toString(),spinnerTeam.text.toString(),item.name,tvEarningRatio.text.toString()))
                }
            }

        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
     * only so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanTokenLockViewHolder {
        return FanTokenLockViewHolder(
            ItemFanTokenLockBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Only the item depends on the position. Every other argument is the adapter-wide value shared
     * by all rows.
     */
    override fun onBindViewHolder(holder: FanTokenLockViewHolder, position: Int) {
        holder.bind(items[position],teamModel, balance, clickListener,footerClickListener,language)
    }

    /**
     * Follows the current items list, which can be replaced through the public var.
     */
    override fun getItemCount() = items.size
}
