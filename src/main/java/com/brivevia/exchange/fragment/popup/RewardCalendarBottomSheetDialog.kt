/*
 * Shows one reward-calendar entry in a bottom sheet and lets the user act on it. newInstance puts
 * the entry and its localized texts into the fragment arguments, while the response model and the
 * two callbacks go through the constructor. onCreateView inflates the binding, and onViewCreated
 * then calls initArguments, which fills the views according to the entry's status. Finished
 * entries get a close button, running or waiting ones get a single action that calls
 * onBuyListener, and hidden ones get a two-button confirmation that calls onSacrificeListener;
 * each callback is followed by dismiss().
 */
package com.brivevia.exchange.fragment.popup

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.BottomSheetRewardCalendarBinding
import com.brivevia.exchange.enums.RewardCalendarStatus
import com.brivevia.exchange.model.ResponseModel.RewardCalendarListModel
import com.brivevia.exchange.model.ResponseModel.RewardCalendarResponseModel
import com.brivevia.exchange.model.RewardCalendarLanguage
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obsalio.NMMainModule
import io.ak1.pix.helpers.hide
import io.ak1.pix.helpers.show
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.TimeZone

/**
 * models is read only in the HIDDEN branch, for the sacrifice amount and currency. Both listeners
 * receive the same RewardCalendarListModel that was passed to newInstance as item.
 */
class RewardCalendarBottomSheetDialog(
    val models: RewardCalendarResponseModel,
    val onSacrificeListener: (RewardCalendarListModel) -> Unit,
    val onBuyListener: (RewardCalendarListModel) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one
     * supplies an empty response model and callbacks that do nothing.
     */
    constructor() : this(RewardCalendarResponseModel(), {}, {})

    init {
        // The style must be set before the dialog is built, so it is applied at construction
        // rather than in a lifecycle callback.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    /**
     * Assigned in onCreateView; initArguments runs from onViewCreated, so the binding exists by
     * then, and any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetRewardCalendarBinding


    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and initArguments, which reads
         * them.
         */
        private const val ARG_ITEM = "item"
        private const val ARG_LANGUAGE = "language"
        private const val ARG_AMOUNT = "language"
        private const val ARG_CURRENCY = "language"
        /**
         * This is the entry point that fills the arguments; an instance made directly through a
         * constructor has no arguments, and initArguments then leaves the layout untouched.
         */
        fun newInstance(
            models: RewardCalendarResponseModel,
            item: RewardCalendarListModel,
            rewardCalendarLanguage: RewardCalendarLanguage,
            onSacrificeListener: (RewardCalendarListModel) -> Unit,
            onBuyListener: (RewardCalendarListModel) -> Unit
        ): RewardCalendarBottomSheetDialog {
            // models and the listeners live only on this instance and are not in the Bundle, which
            // is why a system-recreated copy has none of them.
            val fragment = RewardCalendarBottomSheetDialog(models, onSacrificeListener, onBuyListener)
            val args = Bundle().apply {
                putParcelable(ARG_ITEM, item)
                putParcelable(ARG_LANGUAGE, rewardCalendarLanguage)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore) without the model and listeners:
        // closed, to be opened again from the home screen's calendar.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root view and the framework
        // adds it itself.
        binding = BottomSheetRewardCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Chooses a layout by the entry's status and writes texts, colors, visibility and click
     * handlers into the binding. If either the arguments or the item is missing, nothing is
     * changed.
     */
    private fun initArguments() {
        arguments?.let { args ->
            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class-typed getParcelable overload exists only from API 33, so older devices
                // use the untyped call.
                args.getParcelable(ARG_ITEM, RewardCalendarListModel::class.java)
            } else {
                args.getParcelable<RewardCalendarListModel>(ARG_ITEM)
            }
            // If no language object is stored, this is null and every localized text below
            // resolves to null.
            val language = args.getParcelable<RewardCalendarLanguage>(ARG_LANGUAGE)
            item?.let {
                // A null status throws NullPointerException here. Any fromKey result other than
                // the four handled ones falls to the empty else branch.
                val status = it.status!!
                when(RewardCalendarStatus.fromKey(status)) {
                    RewardCalendarStatus.FINISHED -> {
                        // Only campaignType "buy" takes the buy currency and buy word; every other
                        // value, "sell" included, takes the sell ones. For example, with
                        // sellCurrencyCode "BTC", the {currency} placeholder becomes "BTC".
                        binding.title.text = if(it.campaignType == "buy") {
                            // A device language of "tr" selects the Turkish strings, and any other
                            // language selects English; the same check repeats throughout.
                            if (Locale.getDefault().language == "tr")
                                language?.pastEventHeader?.tr?.replace("{currency}", "${it.buyCurrencyCode}")?.replace("{campaign_type}", "${language.buy?.tr}")
                            else language?.pastEventHeader?.en?.replace("{currency}", "${it.buyCurrencyCode}")?.replace("{campaign_type}", "${language.buy?.en}")
                        } else {
                            if (Locale.getDefault().language == "tr")
                                language?.pastEventHeader?.tr?.replace("{currency}", "${it.sellCurrencyCode}")?.replace("{campaign_type}", "${language.sell?.tr}")
                            else language?.pastEventHeader?.en?.replace("{currency}", "${it.sellCurrencyCode}")?.replace("{campaign_type}", "${language.sell?.en}")
                        }
                        binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.reward_calendar_finished_text_color))
                        // rewardDate is parsed with serverFormat5 as a UTC time and then
                        // re-rendered in the dayMonthNameAndYear pattern.
                        binding.date.text = DateUtil.formatDateToString(DateUtil.formatStringToDate(it.rewardDate, DateFormatCode.serverFormat5, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthNameAndYear)
                        binding.date.show()
                        binding.description.text = it.description
                        binding.singleButton.show()
                        // In this state the button has no action other than closing the sheet.
                        binding.singleButton.text = if (Locale.getDefault().language == "tr") language?.close?.tr else language?.close?.en
                        binding.singleButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_reward_cancel)
                        binding.singleButton.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.txtDisableBGColor))
                        binding.singleButton.setOnClickListener {
                            dismiss()
                        }
                    }
                    // The title becomes "rewardAmount currency", colored by campaign type. For
                    // example, amount 50 with buyCurrencyCode "ETH" on a "buy" campaign gives "50
                    // ETH" in the connected color.
                    RewardCalendarStatus.RUNNING, RewardCalendarStatus.WAITING -> {
                        binding.title.text =
                            if (binding.title.text != null) {
                                when (it.campaignType) {
                                    "sell" -> {
                                        // A sell campaign is shown in red with the sell currency.
                                        binding.title.setTextColor(
                                            ContextCompat.getColor(
                                                NMMainModule.getContext(),
                                                R.color.red
                                            )
                                        )
                                        "${it.rewardAmount} ${it.sellCurrencyCode}"
                                    }
                                    "buy" -> {
                                        binding.title.setTextColor(
                                            ContextCompat.getColor(
                                                NMMainModule.getContext(),
                                                R.color.connected
                                            )
                                        )
                                        "${it.rewardAmount} ${it.buyCurrencyCode}"
                                    }
                                    else -> {
                                        // Campaign types other than "sell" and "buy" use the
                                        // accent color and the buy currency.
                                        binding.title.setTextColor(
                                            ContextCompat.getColor(
                                                NMMainModule.getContext(),
                                                R.color.colorAccent
                                            )
                                        )
                                        "${it.rewardAmount} ${it.buyCurrencyCode}"
                                    }
                                }
                            } else {
                                // This branch uses the same accent color and buy currency as an
                                // unknown campaign type.
                                binding.title.setTextColor(
                                    ContextCompat.getColor(
                                        NMMainModule.getContext(),
                                        R.color.colorAccent
                                    )
                                )
                                "${it.rewardAmount} ${it.buyCurrencyCode}"
                            }
                        binding.titleDescription.show()
                        // This row is used only by the HIDDEN state, so it is hidden here.
                        binding.descriptionDetail.hide()
                        // The color and the text follow the same sell, buy and other split as the
                        // title; any non-"sell" type gets the buyWithReward text.
                        binding.titleDescription.text = if (it.campaignType == "sell") {
                            binding.titleDescription.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.red))
                            if (Locale.getDefault().language == "tr") language?.sellWithReward?.tr else language?.sellWithReward?.en
                        } else {
                            if(it.campaignType == "buy")
                                binding.titleDescription.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.connected))
                            else
                                binding.titleDescription.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.colorAccent))
                            if (Locale.getDefault().language == "tr") language?.buyWithReward?.tr else language?.buyWithReward?.en
                        }
                        binding.date.text = DateUtil.formatDateToString(DateUtil.formatStringToDate(it.rewardDate, DateFormatCode.serverFormat5, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthNameAndYear)
                        binding.date.show()
                        binding.description.text = it.description
                        binding.singleButton.show()
                        // A non-null buttonText from the entry is used as-is. Otherwise the text
                        // is built as "currency word", and a missing localized word is written out
                        // as the text "null" by the string template.
                        binding.singleButton.text = if (it.campaignType == "sell") {
                            binding.singleButton.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.red))
                             it.buttonText ?: if (Locale.getDefault().language == "tr") "${it.sellCurrencyCode} ${language?.sell?.tr}"  else "${it.sellCurrencyCode} ${language?.sell?.en}"
                        } else {
                            if(it.campaignType == "buy") {
                                binding.singleButton.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.connected))
                            } else {
                                binding.singleButton.setTextColor(ContextCompat.getColor(NMMainModule.getContext(), R.color.colorAccent))
                            }
                            it.buttonText ?: if (Locale.getDefault().language == "tr") "${it.buyCurrencyCode} ${language?.buy?.tr}" else "${it.buyCurrencyCode} ${language?.buy?.en}"
                        }
                        // The stroke color repeats the red, connected and accent choice so that
                        // the outline matches the button text.
                        if (it.campaignType == "sell") {
                            binding.singleButton.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
                        } else {
                            if(it.campaignType == "buy") {
                                binding.singleButton.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.connected))
                            } else {
                                binding.singleButton.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                            }
                        }
                        // Every campaign type, sell included, reports through onBuyListener before
                        // the sheet closes.
                        binding.singleButton.setOnClickListener { _ ->
                            onBuyListener(it)
                            dismiss()
                        }
                    }
                    // A two-button confirmation: the title, the confirm text in descriptionDetail,
                    // and a sacrifice description built from the dialog-level models rather than
                    // from the item.
                    RewardCalendarStatus.HIDDEN -> {
                        binding.title.text = if (Locale.getDefault().language == "tr") language?.rewardedBonusCalendar?.tr else language?.rewardedBonusCalendar?.en
                        binding.descriptionDetail.show()
                        binding.descriptionDetail.text = if (Locale.getDefault().language == "tr") language?.confirm?.tr else language?.confirm?.en
                        // The leading "amount currency" part of the text is shown in bold
                        binding.description.text = if (Locale.getDefault().language == "tr") {
                            // {amount} and {currency} are filled with the toString() of the
                            // model's sacrifice fields, so a null field is inserted as "null".
                            val description = language?.sacrificeDescription?.tr?.replace("{amount}", models.sacrificeAmount.toString())
                                ?.replace("{currency}", models.sacrificeCurrency.toString())

                            val spannable = SpannableStringBuilder(description)
                            val boldStartIndex = 0
                            // The bold length is amount length plus currency length plus one
                            // space. For example, "100" and "TRY" give 3 + 3 + 1 = 7, which covers
                            // "100 TRY" when the template starts with the amount, a space and the
                            // currency. The text must be at least this long, because setSpan
                            // rejects an end index past the text length.
                            val boldEndIndex = models.sacrificeAmount.toString().length + models.sacrificeCurrency.toString().length + 1
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable
                        } else {
                            // This is the same construction as the Turkish branch, using the
                            // English template.
                            val description = language?.sacrificeDescription?.en?.replace("{amount}", models.sacrificeAmount.toString())
                                ?.replace("{currency}", models.sacrificeCurrency.toString())

                            val spannable = SpannableStringBuilder(description)
                            val boldStartIndex = 0
                            val boldEndIndex = models.sacrificeAmount.toString().length + models.sacrificeCurrency.toString().length + 1
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable
                        }
                        binding.twoButtonLayout.show()
                        binding.icon.show()
                        binding.title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.disconnected
                            )
                        )
                        // The left button is the cancel action: it closes the sheet without a
                        // callback.
                        binding.leftButton.setOnClickListener {
                            dismiss()
                        }
                        // The right button confirms: it passes the item to onSacrificeListener and
                        // then closes the sheet.
                        binding.rightButton.setOnClickListener { _ ->
                            onSacrificeListener(it)
                            dismiss()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call runs after super so that the binding inflated in onCreateView is available to
        // initArguments.
        initArguments()
    }
}
