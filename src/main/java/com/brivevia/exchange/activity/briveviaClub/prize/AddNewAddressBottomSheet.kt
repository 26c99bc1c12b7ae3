/*
 * Collects a new delivery address in a bottom sheet and posts it to the club API. On view creation
 * the sheet binds its views and loads the city list. Picking a city clears any county and loads
 * that city's counties, and each picker opens only once its list has arrived. Submitting checks
 * the fields in a fixed order, sends the request, and on a returned address passes it to the
 * callback given to newInstance and closes. Each network call that reports unauthorized refreshes
 * the token and then repeats itself with the same arguments.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.brivevia.exchange.R
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.model.briveviaClub.BCAddress
import com.brivevia.exchange.model.briveviaClub.BCAddressRequestModel
import com.brivevia.exchange.model.briveviaClub.BCTreeResponseModel
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener

class AddNewAddressBottomSheet : BottomSheetDialogFragment() {

    init {
        // setStyle only takes effect before the dialog is built, and calling it in the constructor
        // guarantees that ordering.
        setStyle(STYLE_NORMAL, R.style.AlwaysVisibleKeyboardBottomSheetDialog)
    }

    private var etAddressTitle: EditText? = null
    private var etAddress: EditText? = null
    private var tvCityValue: TextView? = null
    private var tvCountyValue: TextView? = null
    private var etPhone: EditText? = null
    private var progressBar: ProgressBar? = null
    private var btnAdd: Button? = null
    private var cvCitySelector: View? = null
    private var cvCountySelector: View? = null

    /**
     * Both lists stay null until their fetch succeeds, and the picker methods return without
     * showing anything while a list is null or empty.
     */
    private var cities: List<BCTreeResponseModel>? = null
    private var counties: List<BCTreeResponseModel>? = null
    /**
     * The selections hold whole tree entries so their treeId values can be sent on submit.
     */
    private var selectedCity: BCTreeResponseModel? = null
    private var selectedCounty: BCTreeResponseModel? = null

    private var extractedPhone: String = ""

    /**
     * Only newInstance assigns this. When it is null, a successful save still dismisses the sheet
     * but reports the address to nobody.
     */
    private var mOnAddressAdded: ((BCAddress) -> Unit)? = null

    companion object {
        fun newInstance(onAddressAdded: (BCAddress) -> Unit): AddNewAddressBottomSheet {
            val fragment = AddNewAddressBottomSheet()
            fragment.mOnAddressAdded = onAddressAdded
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_add_new_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Cities are requested as soon as the views exist, so the city picker usually has data by
        // the time it is tapped.
        fetchCities()
    }

    private fun initViews(root: View) {
        etAddressTitle = root.findViewById(R.id.etAddressTitle)
        etAddress = root.findViewById(R.id.etAddress)
        tvCityValue = root.findViewById(R.id.tvCityValue)
        tvCountyValue = root.findViewById(R.id.tvCountyValue)
        etPhone = root.findViewById(R.id.etPhone)
        progressBar = root.findViewById(R.id.progressBar)
        btnAdd = root.findViewById(R.id.btnAdd)
        cvCitySelector = root.findViewById(R.id.cvCitySelector)
        cvCountySelector = root.findViewById(R.id.cvCountySelector)

        // Telefon maskesi
        etPhone?.let {
            // The leading 0 is a fixed character and the brackets take 10 digits. A full entry
            // reads like "0 532 123 45 67" and strips to 11 characters, which is exactly the
            // length onSubmit requires.
            val maskListener = MaskedTextChangedListener("0 [000] [000] [00] [00]", it)
            it.addTextChangedListener(maskListener)
        }

        cvCitySelector?.setOnClickListener { showCitySelector() }
        cvCountySelector?.setOnClickListener { showCountySelector() }
        btnAdd?.setOnClickListener { onSubmit() }
    }

    private fun fetchCities() {
        // Without a token the request is skipped silently and cities stays null, so the city
        // picker will not open.
        val token = BriveviaClubManager.token ?: return

        RestClub.getClient(token).getCityState("city", null)
            .enqueue(object : BCBaseCallBack<List<BCTreeResponseModel>>() {
                override fun onSuccess(data: List<BCTreeResponseModel>?) {
                    cities = data
                }

                override fun onFailed(msg: String?) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }

                // After a successful refresh the whole fetch runs again. A failed refresh is
                // ignored and leaves the list unloaded.
                override fun onUnauthorized() {
                    BriveviaClubLoginHelper.refreshToken(
                        onSuccess = { fetchCities() },
                        onFailed = { }
                    )
                }
            })
    }

    private fun fetchCounties(cityId: Int) {
        val token = BriveviaClubManager.token ?: return

        RestClub.getClient(token).getCityState("state", cityId)
            .enqueue(object : BCBaseCallBack<List<BCTreeResponseModel>>() {
                override fun onSuccess(data: List<BCTreeResponseModel>?) {
                    // This drops a stale reply. If the user picks city 34 and then city 6 before
                    // the first response arrives, selectedCity.treeId is 6, so the list for 34 is
                    // not stored.
                    if (selectedCity?.treeId == cityId) counties = data
                }

                override fun onFailed(msg: String?) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }

                override fun onUnauthorized() {
                    BriveviaClubLoginHelper.refreshToken(
                        onSuccess = { fetchCounties(cityId) },
                        onFailed = { }
                    )
                }
            })
    }

    private fun showCitySelector() {
        // Dialog positions map one-to-one to cityList indices, so which can index the list
        // directly. Entries with a null name show as blank rows.
        val cityList = cities ?: return
        if (cityList.isEmpty()) return
        val names = cityList.map { it.name ?: "" }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.up_select_city_placeholder))
        builder.setItems(names) { dialog, which ->
            selectedCity = cityList[which]
            tvCityValue?.text = selectedCity?.name
            tvCityValue?.setTextColor(resources.getColor(R.color.white, null))

            // Reset county selection
            selectedCounty = null
            counties = null
            tvCountyValue?.text = getString(R.string.up_select_county_placeholder)
            tvCountyValue?.setTextColor(resources.getColor(R.color.white_v2, null))

            // Counties are fetched only for a city that has a treeId. Otherwise counties stays
            // null and the county picker stays closed.
            selectedCity?.treeId?.let { fetchCounties(it) }
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.up_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun showCountySelector() {
        // This is checked before the list because counties is also null right after a city is
        // picked, and only this case tells the user why nothing opens.
        if (selectedCity == null) {
            Toast.makeText(context, getString(R.string.up_select_city_first), Toast.LENGTH_SHORT).show()
            return
        }

        val countyList = counties ?: return
        if (countyList.isEmpty()) return
        val names = countyList.map { it.name ?: "" }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.up_select_county_placeholder))
        builder.setItems(names) { dialog, which ->
            selectedCounty = countyList[which]
            tvCountyValue?.text = selectedCounty?.name
            tvCountyValue?.setTextColor(resources.getColor(R.color.white, null))
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.up_cancel)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun onSubmit() {
        val addressTitle = etAddressTitle?.text?.toString()?.trim() ?: ""
        val address = etAddress?.text?.toString()?.trim() ?: ""
        // The spaces added by the mask are removed, so the length check counts the ten digits plus
        // the leading 0.
        val phoneNumber = etPhone?.text?.toString()?.replace(" ", "") ?: ""

        // The checks run top to bottom and only the first failing one is reported. In that case
        // the method returns without sending a request.
        when {
            addressTitle.length < 2 -> {
                Toast.makeText(context, getString(R.string.up_address_title_min_error), Toast.LENGTH_SHORT).show()
                return
            }
            address.length < 5 -> {
                Toast.makeText(context, getString(R.string.up_address_min_error), Toast.LENGTH_SHORT).show()
                return
            }
            selectedCity == null -> {
                Toast.makeText(context, getString(R.string.up_city_required), Toast.LENGTH_SHORT).show()
                return
            }
            selectedCounty == null -> {
                Toast.makeText(context, getString(R.string.up_county_required), Toast.LENGTH_SHORT).show()
                return
            }
            phoneNumber.length != 11 -> {
                Toast.makeText(context, getString(R.string.up_phone_invalid), Toast.LENGTH_SHORT).show()
                return
            }
        }

        // The non-null assertions on the selections rely on the city and county checks above
        // having passed.
        submitAddress(
            title = addressTitle,
            address = address,
            cityId = selectedCity!!.treeId!!,
            stateId = selectedCounty!!.treeId!!,
            mobile = phoneNumber
        )
    }

    private fun submitAddress(title: String, address: String, cityId: Int, stateId: Int, mobile: String) {
        val token = BriveviaClubManager.token ?: return
        val client = RestClub.getClient(token)

        // The button is disabled while the request is in flight, so repeated taps cannot send the
        // same address twice.
        setLoading(true)

        val request = BCAddressRequestModel(
            cityId = cityId,
            stateId = stateId,
            address = address,
            mobile = mobile,
            title = title
        )

        client.addAddress(request).enqueue(object : BCBaseCallBack<BCAddress>() {
            override fun onSuccess(data: BCAddress?) {
                setLoading(false)
                // A success with no body stops the spinner but keeps the sheet open with the
                // entered values intact.
                data?.let {
                    mOnAddressAdded?.invoke(it)
                    dismiss()
                }
            }

            override fun onFailed(msg: String?) {
                setLoading(false)
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }

            // Loading is turned off before the refresh. The retried submitAddress turns it back
            // on, and a failed refresh shows its message instead.
            override fun onUnauthorized() {
                setLoading(false)
                BriveviaClubLoginHelper.refreshToken(
                    onSuccess = { submitAddress(title, address, cityId, stateId, mobile) },
                    onFailed = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                )
            }
        })
    }

    private fun setLoading(loading: Boolean) {
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        btnAdd?.isEnabled = !loading
    }
}
