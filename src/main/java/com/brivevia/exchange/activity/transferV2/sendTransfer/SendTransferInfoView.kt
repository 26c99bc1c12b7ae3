/*
 * A form view that asks whether a transfer address belongs to the user and, if not, collects the
 * owner's name and one chosen kind of identifier, then builds a SendTransferInfoRequest from that
 * input. Form state lives only in the bound widgets' text. Selection dialogs write the chosen
 * localized label into a text view, and isValid and getRequest later compare that text against the
 * same labels to decide what is required and which request field to fill. Each click handler shows
 * or hides sections and then calls the change listener, so the host can re-run isValid after every
 * edit. The dialogs cast the context to FragmentActivity, so the view must be hosted in one.
 */
package com.brivevia.exchange.activity.transferV2.sendTransfer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewSendTransferInfoBinding
import com.brivevia.exchange.fragment.popup.SelectionBottomSheetDialog
import com.brivevia.exchange.model.RequestModel.IdentifierInfo
import com.brivevia.exchange.model.SendTransferInfoRequest
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class SendTransferInfoView : LinearLayoutCompat {

    private val binding = ViewSendTransferInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One request instance is mutated and returned by every getRequest call, so a caller holding
     * an earlier result sees later overwrites.
     */
    private val request = SendTransferInfoRequest()
    private var changedListener: (() -> Unit)? = null

    /**
     * These strings are both the dialog options and the values isSelectedOwner compares against,
     * so the stored text must match them exactly.
     */
    private val yesText = context.getString(R.string.yes)
    private val noText = context.getString(R.string.no)

    /**
     * These labels double as keys: the identity dialog lists them, and isValid and getRequest
     * match the chosen text against them.
     */
    private val address = context.getString(R.string.address)
    private val placeAndDateOfBirth = context.getString(R.string.plac_and_date_of_birth)
    private val customerNumber = context.getString(R.string.customer_number)
    private val citizenshipNumber = context.getString(R.string.citizenship_number)
    private val passportNumber = context.getString(R.string.passport_number)
    private val taxIdentificationNumber = context.getString(R.string.tax_identification_number)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        initListeners()
    }

    private fun getSelectedOwner(): String {
        return binding.tvSelectedOwner.text.toString()
    }

    private fun isSelectedOwner(): Boolean {
        // Returns false both for "no" and for nothing chosen yet (empty text); isValid tells these
        // two cases apart by checking emptiness first.
        return getSelectedOwner() == yesText
    }

    private fun getSelectedIdentity(): String {
        return binding.tvSelectedIdentity.text.toString()
    }

    private fun isSelectedIdentity(): Boolean {
        return getSelectedIdentity().isNotEmpty()
    }

    private fun initListeners() {

        binding.llMineOrOther.setOnClickListener {
            onMineOrOwnerClick()
        }

        binding.llSelectIdentity.setOnClickListener {
            onIdentityClick()
        }

        binding.llSelectBirthday.setOnClickListener {
            onBirthdayClick()
        }
    }

    private fun onMineOrOwnerClick() {
        val content = arrayListOf<String>()
        content.add(yesText)
        content.add(noText)

        SelectionBottomSheetDialog.newInstance(
            context.getString(R.string.identity_type),
            content
        ) {
            binding.tvSelectedOwner.text = it
            // "Yes" hides every owner section, but "no" reveals only the name and identity-type
            // rows; the input and birthday rows stay as the last identity choice left them. Hidden
            // fields keep their text, which getRequest ignores when the owner is "yes".
            if (isSelectedOwner()) {
                binding.llAddressOwner.visibility = GONE
                binding.llIdentity.visibility = GONE
                binding.llIdentityInput.visibility = GONE
                binding.llBirthday.visibility = GONE
            } else {
                binding.llAddressOwner.visibility = VISIBLE
                binding.llIdentity.visibility = VISIBLE
            }

            changedListener?.invoke()
        }.show(
            (context as FragmentActivity).supportFragmentManager,
            "SelectionBottomSheetDialog"
        )
    }

    private fun onIdentityClick() {
        val content = arrayListOf<String>()
        content.add(address)
        content.add(placeAndDateOfBirth)
        content.add(customerNumber)
        content.add(citizenshipNumber)
        content.add(passportNumber)
        content.add(taxIdentificationNumber)

        SelectionBottomSheetDialog.newInstance(
            context.getString(R.string.identity_type),
            content
        ) {
            binding.tvSelectedIdentity.text = it
            // Clearing the input stops a value typed for one identifier type from being submitted
            // as another. If a text watcher is attached, this also fires the change listener.
            binding.etIdentity.setText("")
            // All five single-value identifiers share one input titled with the chosen label. The
            // birthday row is shown only for place and date of birth, although its text is not
            // cleared.
            if (it == address || it == customerNumber || it == citizenshipNumber || it == passportNumber || it == taxIdentificationNumber) {
                binding.llBirthday.visibility = GONE
                binding.llIdentityInput.visibility = VISIBLE
                binding.tvIdentityInputTitle.text = it
            } else if (it == placeAndDateOfBirth) {
                // For this choice, etIdentity holds the place and tvBirthday holds the date, and
                // getRequest reads them into birthPlace and birthDate.
                binding.tvIdentityInputTitle.text = context.getString(R.string.place_of_birth)
                binding.llIdentityInput.visibility = VISIBLE
                binding.llBirthday.visibility = VISIBLE
            }
            changedListener?.invoke()
        }.show(
            (context as FragmentActivity).supportFragmentManager,
            "SelectionBottomSheetDialog"
        )
    }

    private fun onBirthdayClick() {
        val calendar = Calendar.getInstance()
        val y = calendar.get(Calendar.YEAR)
        val m = calendar.get(Calendar.MONTH)
        val d = calendar.get(Calendar.DAY_OF_MONTH)
        // Latest selectable birthday is 18 years before today
        val maxYear = y-18
        val datePicker = SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback { _, year, month, dayOfMonth ->
                val cal = GregorianCalendar(year, month, dayOfMonth)

                // Using Locale.US keeps the digits ASCII whatever the device locale is. This exact
                // text is later sent unchanged as birthDate.
                @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

                binding.tvBirthday.text = simpleDateFormat.format(cal.time)
                changedListener?.invoke()
            }
            .spinnerTheme(R.style.DatePickerSpinner)
            .defaultDate(maxYear, m, d)
            .maxDate(maxYear, m, d)
            .minDate(1930, 0, 1)
            .build()
        datePicker.show()
    }

    /**
     * Besides storing the listener, this attaches watchers to both text inputs so that typing also
     * triggers it. The dialog callbacks read the field when they run, so they always use the
     * latest listener.
     */
    fun setChangedListener(listener: (() -> Unit)){
        changedListener = listener
        binding.etIdentity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                changedListener?.invoke()
            }
        })

        binding.etAddressOwner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                changedListener?.invoke()
            }
        })
    }

    /**
     * The rules after the first apply only when the owner is "no". Example: "no", a name entered,
     * place and date of birth chosen, a place typed but no date picked, gives false at the last
     * check.
     */
    fun isValid(): Boolean {
        if (getSelectedOwner().isEmpty()) {
            return false
        } else if (!isSelectedOwner() && binding.etAddressOwner.text.toString().isEmpty()) {
            return false
        } else if (!isSelectedOwner() && !isSelectedIdentity()) {
            return false
        } else if (!isSelectedOwner() && binding.etIdentity.text.toString().isEmpty()) {
            return false
        } else if (!isSelectedOwner() && getSelectedIdentity() == placeAndDateOfBirth && binding.tvBirthday.text.toString().isEmpty()) {
            return false
        }

        return true
    }

    fun getRequest(): SendTransferInfoRequest {
        // "Yes" sends addressOwner "self" with an empty name and null info. Otherwise "other" is
        // sent with an IdentifierInfo in which only the field matching the chosen label is set, or
        // both birthDate and birthPlace for place and date of birth.
        if (isSelectedOwner()) {
            request.addressOwnerName = ""
            request.addressOwner = "self"
            request.info = null
        } else {
            request.addressOwnerName = binding.etAddressOwner.text.toString()
            request.addressOwner = "other"
            val info = IdentifierInfo()
            val identity = binding.etIdentity.text.toString()
            val birthday = binding.tvBirthday.text.toString()
            val selectedIdentity = getSelectedIdentity()
            if (selectedIdentity == address) {
                info.address = identity
            } else if (selectedIdentity == placeAndDateOfBirth) {
                info.birthDate = birthday
                info.birthPlace = identity
            } else if (selectedIdentity == customerNumber) {
                info.customerNumber = identity
            } else if (selectedIdentity == citizenshipNumber) {
                info.citizenshipNumber = identity
            } else if (selectedIdentity == passportNumber) {
                info.passportNumber = identity
            } else if (selectedIdentity == taxIdentificationNumber) {
                info.taxIdentificationNumber = identity
            }
            request.info = info
        }
        return request
    }
}
