/*
 * A form view that collects the travel-rule details of a transfer's beneficiary and turns them
 * into request model objects. The caller picks the beneficiary type with setBeneficiaryType. That
 * type switches between the first and last name fields and a legal-entity title field. It also
 * limits which identity options the bottom sheet offers. The chosen option's label is kept in
 * tvSelectedIdentity and decides which identity, birthday and address groups are shown, validated
 * and read back. Picker changes and selections invoke the single changed callback, and text edits
 * do too once setChangedListener has run, so the host can call isValid and then getNaturalPerson
 * or getLegalPerson.
 */
package com.brivevia.exchange.activity.transferV2.travelRule.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleBeneficiaryType
import com.brivevia.exchange.activity.transferV2.travelRule.beneficiary.TravelRuleNationalType
import com.brivevia.exchange.databinding.ViewTravelRuleInfoBinding
import com.brivevia.exchange.fragment.popup.SelectionBottomSheetDialog
import com.brivevia.exchange.model.RequestModel.Address
import com.brivevia.exchange.model.RequestModel.Id
import com.brivevia.exchange.model.RequestModel.LegalPerson
import com.brivevia.exchange.model.RequestModel.NaturalPerson
import com.brivevia.exchange.model.SendTransferInfoRequest
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.toISO3Country
import com.hbb20.CountryCodePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import java.util.GregorianCalendar

class TravelRuleInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * LinearLayoutCompat, so the binding owns every field read below.
     */
    private val binding = ViewTravelRuleInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val request = SendTransferInfoRequest()

    /**
     * Starts as Natural until setBeneficiaryType runs. isValid, onIdentityClick and both getters
     * branch on it.
     */
    private var beneficiary: TravelRuleBeneficiaryType = TravelRuleBeneficiaryType.Natural
    /**
     * Null until setChangedListener is called, so earlier selections and date picks notify no one.
     */
    private var changedListener: (() -> Unit)? = null

    private val yesText: String = context.getString(R.string.yes)
    private val noText: String = context.getString(R.string.no)

    /**
     * These localized labels are also the keys that every when block compares tvSelectedIdentity's
     * text against. So an option is identified by its displayed text.
     */
    private val address: String = context.getString(R.string.address)
    private val placeAndDateOfBirth: String = context.getString(R.string.plac_and_date_of_birth)
    val customerNumber: String = context.getString(R.string.customer_number)
    val citizenshipNumber: String = context.getString(R.string.citizenship_number)
    val passportNumber: String = context.getString(R.string.passport_number)
    val taxIdentificationNumber: String = context.getString(R.string.tax_identification_number)

    /**
     * An empty string means no identity option is chosen, as after a type change clears it.
     */
    private val selectedIdentity: String
        get() = binding.tvSelectedIdentity.text.toString()

    private val isSelectedIdentity: Boolean
        get() = selectedIdentity.isNotEmpty()

    init {
        initViews()
        initListeners()
    }

    /**
     * The country pickers' dialog language follows the app language, and auto-detection preselects
     * a country for each picker.
     */
    private fun initViews() {
        if (LanguageUtil.isAppTurkish()) {
            binding.ccpCountry.changeDefaultLanguage(CountryCodePicker.Language.TURKISH)
        } else {
            binding.ccpCountry.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }
        binding.ccpCountry.setAutoDetectedCountry(true)

        if (LanguageUtil.isAppTurkish()) {
            binding.ccpNationality.changeDefaultLanguage(CountryCodePicker.Language.TURKISH)
        } else {
            binding.ccpNationality.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        }
        binding.ccpNationality.setAutoDetectedCountry(true)
    }

    /**
     * Only field visibility changes here; entered text is kept, and the selected identity option
     * is kept unless the type changes and the option is not the address.
     * Types other than Natural and Legal leave visibility untouched.
     */
    fun setBeneficiaryType(beneficiaryType: TravelRuleBeneficiaryType) {
        // Every option except address is offered for only one type (passport, citizenship,
        // customer number and place/date of birth for Natural; tax id for Legal). Keeping one of
        // them after a switch would validate and read an option the new type cannot offer. Passing
        // "" hides all identity groups and blanks the label.
        if (beneficiaryType != beneficiary && isSelectedIdentity && selectedIdentity != address) {
            onIdentitySelected("")
        }
        beneficiary = beneficiaryType
        when (beneficiaryType) {
            TravelRuleBeneficiaryType.Natural -> {
                binding.llFirstName.visibility = View.VISIBLE
                binding.llLastName.visibility = View.VISIBLE
                binding.llNationality.visibility = View.VISIBLE

                binding.llLegalPersonTitle.visibility = View.GONE
            }
            TravelRuleBeneficiaryType.Legal -> {
                binding.llFirstName.visibility = View.GONE
                binding.llLastName.visibility = View.GONE
                binding.llNationality.visibility = View.GONE

                binding.llLegalPersonTitle.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    /**
     * The identity and birthday rows open this view's own dialogs. The country rows delegate to
     * each picker's built-in dialog, whose result comes back through the change listeners set in
     * setChangedListener.
     */
    private fun initListeners() {
        binding.llSelectIdentity.setOnClickListener {
            onIdentityClick()
        }
        binding.llSelectBirthday.setOnClickListener {
            onBirthdayClick()
        }

        binding.llSelectCountry.setOnClickListener {
            binding.ccpCountry.launchCountrySelectionDialog()
        }
        binding.llSelectNationality.setOnClickListener {
            binding.ccpNationality.launchCountrySelectionDialog()
        }
    }

    /**
     * Natural gets four options and Legal gets one, with address always appended last. Any other
     * type is offered address only.
     */
    private fun onIdentityClick() {
        val popData = arrayListOf<String>()

        if (beneficiary == TravelRuleBeneficiaryType.Natural) {
            popData.add(passportNumber)
            popData.add(citizenshipNumber)
            popData.add(customerNumber)
            popData.add(placeAndDateOfBirth)
        }
        if (beneficiary == TravelRuleBeneficiaryType.Legal) {
            popData.add(taxIdentificationNumber)
        }
        popData.add(address)
        val selectionDialogBottomSheet = SelectionBottomSheetDialog.newInstance(
            context.getString(R.string.identity_type),
            popData
        ) { string -> onIdentitySelected(string) }
        // The cast requires the view to be created with a FragmentActivity context; any other
        // context throws ClassCastException here.
        selectionDialogBottomSheet.show((context as FragmentActivity).supportFragmentManager, "SelectionBottomSheetDialog")
    }

    /**
     * Hides every group first and then reveals only the selected one, so switching options never
     * leaves a previous group visible. The else branch covers the "" reset, leaving everything
     * hidden.
     */
    private fun onIdentitySelected(identity: String) {
        binding.tvSelectedIdentity.text = identity

        binding.llIdentityInput.visibility = View.GONE
        binding.llBirthday.visibility = View.GONE

        binding.llCountry.visibility = View.GONE
        binding.llCity.visibility = View.GONE
        binding.llAddress.visibility = View.GONE
        binding.llPostalCode.visibility = View.GONE

        when (identity) {
            address -> {
                binding.llCountry.visibility = View.VISIBLE
                binding.llCity.visibility = View.VISIBLE
                binding.llAddress.visibility = View.VISIBLE
                binding.llPostalCode.visibility = View.VISIBLE
            }
            customerNumber -> {
                binding.llIdentityInput.visibility = View.VISIBLE
                binding.tvIdentityInputTitle.text = identity

                // Clearing etIdentity stops a value typed for one option from carrying over to
                // another that reuses the same input. The address fields and the birthday text are
                // not cleared when switching.
                binding.etIdentity.setText("")
            }
            citizenshipNumber -> {
                binding.llIdentityInput.visibility = View.VISIBLE
                binding.tvIdentityInputTitle.text = identity

                binding.etIdentity.setText("")
            }
            passportNumber -> {
                binding.llIdentityInput.visibility = View.VISIBLE
                binding.tvIdentityInputTitle.text = identity

                binding.etIdentity.setText("")
            }
            taxIdentificationNumber -> {
                binding.llIdentityInput.visibility = View.VISIBLE
                binding.tvIdentityInputTitle.text = identity

                binding.etIdentity.setText("")
            }
            placeAndDateOfBirth -> {
                binding.llIdentityInput.visibility = View.VISIBLE
                // The input title here is the place-of-birth label, not the option label.
                // etIdentity holds only the place, while the date goes to tvBirthday.
                binding.tvIdentityInputTitle.text = context.getString(R.string.place_of_birth)

                binding.etIdentity.setText("")

                binding.llBirthday.visibility = View.VISIBLE
            }
            else -> {

            }
        }

        // Notifying also on the "" reset lets the host re-run isValid, which then fails because no
        // option is selected.
        changedListener?.invoke()
    }

    private fun onBirthdayClick() {
        val calendar = Calendar.getInstance()
        // Default and latest selectable date: today, 18 years ago
        val maxYear = calendar.get(Calendar.YEAR) - 18
        val currentMonth = calendar[Calendar.MONTH]
        val currentDay = calendar[Calendar.DATE]
        // Months are zero-based as in Calendar, so minDate(1930, 0, 1) is 1 January 1930. With a
        // current year Y, the default and latest pick both fall on today's day and month in year
        // Y−18.
        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { view, year, monthOfYear, dayOfMonth ->
                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                // The date is kept only as display text in the dayMonthYear format.
                // getNaturalPerson parses it back with that same format code, so the two must stay
                // in step.
                binding.tvBirthday.text = DateUtil.formatDateToString(cal.time, DateFormatCode.dayMonthYear)
                changedListener?.invoke()
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(maxYear, currentMonth, currentDay)
            .maxDate(maxYear, currentMonth, currentDay)
            .minDate(1930, 0, 1)
            .build().show()
    }

    /**
     * The watchers call through the changedListener field, so they always reach the latest
     * listener. Each call still attaches another set of watchers without removing earlier ones.
     */
    fun setChangedListener(listener: () -> Unit) {
        changedListener = listener

        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.etLegalPersonTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.etIdentity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.ccpCountry.setOnCountryChangeListener {
            // isValid and getNaturalPerson treat an INVISIBLE picker as having no choice. Making
            // it VISIBLE on any change marks a country as chosen.
            binding.ccpCountry.visibility = View.VISIBLE
            changedListener?.invoke()
        }
        binding.ccpNationality.setOnCountryChangeListener {
            binding.ccpNationality.visibility = View.VISIBLE
            changedListener?.invoke()
        }

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changedListener?.invoke()
            }
        })
    }

    fun isValid(): Boolean {
        when (beneficiary) {
            TravelRuleBeneficiaryType.Natural -> {
                if (1 > binding.etFirstName.text.toString().length || binding.etFirstName.text.toString().length >= 101) {
                    return false
                }
                if (1 > binding.etLastName.text.toString().length || binding.etLastName.text.toString().length >= 101) {
                    return false
                }
            }
            TravelRuleBeneficiaryType.Legal -> {
                if (1 > binding.etLegalPersonTitle.text.toString().length || binding.etLegalPersonTitle.text.toString().length >= 101) {
                    return false
                }
            }
            else -> {

            }
        }

        // Types other than Natural and Legal skip the name checks above but still need an identity
        // option.
        if (!isSelectedIdentity) {
            return false
        }

        when (selectedIdentity) {
            address -> {
                // Only INVISIBLE fails here; a GONE or VISIBLE picker passes. The nationality
                // picker is not checked.
                if (binding.ccpCountry.visibility == View.INVISIBLE) {
                    return false
                }
                if (1 > binding.etCity.text.toString().length || binding.etCity.text.toString().length >= 101) {
                    return false
                }
                if (1 > binding.etAddress.text.toString().length || binding.etAddress.text.toString().length >= 501) {
                    return false
                }
                if (1 > binding.etPostalCode.text.toString().length || binding.etPostalCode.text.toString().length >= 21) {
                    return false
                }
            }
            placeAndDateOfBirth -> {
                if (1 > binding.etIdentity.text.toString().length || binding.etIdentity.text.toString().length >= 51) {
                    return false
                }
                // Only presence is checked; the picker itself keeps the date within 1930 and the
                // 18-year cap.
                if (binding.tvBirthday.text.toString().isEmpty()) {
                    return false
                }
            }
            customerNumber -> {
                if (1 > binding.etIdentity.text.toString().length || binding.etIdentity.text.toString().length >= 51) {
                    return false
                }
            }
            citizenshipNumber -> {
                if (1 > binding.etIdentity.text.toString().length || binding.etIdentity.text.toString().length >= 51) {
                    return false
                }
            }
            passportNumber -> {
                if (1 > binding.etIdentity.text.toString().length || binding.etIdentity.text.toString().length >= 51) {
                    return false
                }
            }
            taxIdentificationNumber -> {
                if (1 > binding.etIdentity.text.toString().length || binding.etIdentity.text.toString().length >= 51) {
                    return false
                }
            }
            else -> {

            }
        }

        return true
    }

    /**
     * Returns null for any type but Natural. Only the values for the selected option are filled,
     * and the rest stay null. Names are trimmed, although isValid measured them untrimmed.
     */
    fun getNaturalPerson(): NaturalPerson? {
        if (beneficiary != TravelRuleBeneficiaryType.Natural) {
            return null
        }

        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()

        // selectedCountryNameCode is the picker's two-letter code, which is passed through
        // toISO3Country.
        val nationality = if (binding.ccpNationality.visibility == View.INVISIBLE) {
            null
        } else {
            binding.ccpNationality.selectedCountryNameCode.toISO3Country()
        }

        var dateOfBirth: String? = null
        var placeOfBirth: String? = null
        var id: Id? = null
        var personAddress: Address? = null

        when (selectedIdentity) {
            placeAndDateOfBirth -> {
                // Round-trips the display text: it is parsed as dayMonthYear and re-emitted in the
                // yearMonthDay2 format the request uses.
                dateOfBirth = DateUtil.formatDateToString(
                    DateUtil.formatStringToDate(binding.tvBirthday.text.toString(), DateFormatCode.dayMonthYear),
                    DateFormatCode.yearMonthDay2
                )
                placeOfBirth = binding.etIdentity.text.toString().trim()
            }
            customerNumber -> {
                id = Id(TravelRuleNationalType.CustomerNumber.type, binding.etIdentity.text.toString().trim())
            }
            citizenshipNumber -> {
                id = Id(TravelRuleNationalType.CitizenshipNumber.type, binding.etIdentity.text.toString().trim())
            }
            passportNumber -> {
                id = Id(TravelRuleNationalType.PassportNumber.type, binding.etIdentity.text.toString().trim())
            }
            address -> {
                personAddress = getAddress()
            }
            else -> {

            }
        }

        return NaturalPerson(firstName, lastName, dateOfBirth, placeOfBirth, nationality, id, personAddress)
    }

    /**
     * Returns null for any type but Legal. Only the tax-id and address options fill a value; any
     * other label leaves both id and address null.
     */
    fun getLegalPerson(): LegalPerson? {
        if (beneficiary != TravelRuleBeneficiaryType.Legal) {
            return null
        }

        val name = binding.etLegalPersonTitle.text.toString().trim()

        var id: Id? = null
        var personAddress: Address? = null

        when (selectedIdentity) {
            taxIdentificationNumber -> {
                id = Id(TravelRuleNationalType.TaxId.type, binding.etIdentity.text.toString().trim())
            }
            address -> {
                personAddress = getAddress()
            }
            else -> {

            }
        }

        return LegalPerson(name, id, personAddress)
    }

    /**
     * Unlike the other getters, these values are not trimmed. The country code is read whatever
     * the picker's visibility, so it depends on isValid having rejected an INVISIBLE picker first.
     */
    private fun getAddress(): Address {
        val countryCode = binding.ccpCountry.selectedCountryNameCode.toISO3Country()
        val city = binding.etCity.text.toString()
        val line1 = binding.etAddress.text.toString()
        val postalCode = binding.etPostalCode.text.toString()

        return Address(countryCode, city, line1, postalCode)
    }
}
