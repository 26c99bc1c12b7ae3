/*
 * Shows one competition at a time for reference or volume competitions. The competition view has
 * award stars, an award grid and a leaderboard list, and the leaderboard view shows standings
 * only. Intent extras give the starting id, competition type and tab. initSegmentedCompetitionType
 * and initDropdown then choose a competition from StaticData's list and start a load. Each load is
 * either a signed call for logged-in users or an unsigned public one. Every successful callback
 * passes its response to updateViews, which stores it as the shared currentCompetition and
 * currentIndex and rebuilds the header, list adapter and date line. The mutable fields
 * competitionId, competitionType, type and currentIndex are read by whichever request runs next,
 * so every handler sets them before it starts a load.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.CompetitionDetailGridAdapter
import com.brivevia.exchange.adapter.CompetitionLeaderBoardAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.customView.SegmentView
import com.brivevia.exchange.databinding.ActivityCompetitionsBinding
import com.brivevia.exchange.databinding.CompetitionHeaderViewBinding
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.fragment.popup.CompetitionSelectionBottomSheetDialog
import com.brivevia.exchange.model.ResponseModel.CompetitionResponseModel
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.type.CompetitionStatusType
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import io.ak1.pix.helpers.hide
import io.ak1.pix.helpers.show
import info.hoang8f.android.segmented.SegmentedGroup
import java.text.DecimalFormat
import java.util.Locale

class CompetitionsActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener or request can read it; as a lateinit property it throws
     * if read earlier.
     */
    lateinit var binding: ActivityCompetitionsBinding
    /**
     * Id of the shown competition. startFlow loads this id only when it is above 0; 0, the intent
     * default, and -1, which initDropdown sets for an empty list, fall back to the index-based
     * requests.
     */
    var competitionId = 0
    /**
     * Last response passed to updateViews. The right arrow reads its hasNext and the info label
     * opens details for it, so both do nothing until a load has succeeded.
     */
    private var currentCompetition: CompetitionResponseModel? = null
    var lastClickTime: Long = 0
    private lateinit var listviewHeaderBinding: CompetitionHeaderViewBinding
    /**
     * Rebuilt from the award descriptions in every updateViews and cleared first, so repeated
     * loads do not pile up notes.
     */
    var noteResponseModels: MutableList<NoteResponseModel>? = ArrayList()
    /**
     * Paging position sent to the index-based requests. It starts at -1, is reset to -1 on a type
     * switch and is overwritten with the response's currentIndex on every load, so it is null
     * whenever the response carries none.
     */
    private var currentIndex: Int? = -1
    /**
     * Reference or Volume. It picks the endpoints, filters the dropdown list and styles the stars.
     * initExtras overwrites this default from the intent.
     */
    private var competitionType = CompetitionType.Volume
    /**
     * GENERAL for the competition tab, LEADER for the leaderboard tab. It decides dropdown hint
     * visibility and the bottom tab selected at start.
     */
    var type = CompetitionsHomeType.GENERAL
    /**
     * Id picked in the selection sheet. Returning to the competition tab reopens it as a Reference
     * competition. -1 means no pick, and switching the type segment to Reference restores -1.
     */
    var competitionsSelectedCompetitionsId = -1

    // Views of the older arrow-paged layout, filled only through CompetitionsActivity_ViewBinding
    // (ButterKnife); this screen itself works on the view binding above.
    @JvmField var segmentedCompetitionType: SegmentedGroup? = null
    @JvmField var radioBtnVolumeCompetitions: AppCompatRadioButton? = null
    @JvmField var radioBtnReferenceCompetitions: AppCompatRadioButton? = null
    @JvmField var leftArrowImg: AppCompatImageView? = null
    @JvmField var rightArrowImg: AppCompatImageView? = null
    @JvmField var competitionDescriptionsTxt: AppCompatTextView? = null
    @JvmField var competitionDateTxt: AppCompatTextView? = null
    @JvmField var competitionStatusTxt: AppCompatTextView? = null
    @JvmField var listview: ListView? = null
    @JvmField var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Arrow paging by list index: left goes to the previous index (none below 0), right to the
     * next one while the last response reported hasNext.
     */
    fun onLeftArrowImgClicked() {
        // A null index, left by a response without currentIndex, also blocks paging back.
        val index = currentIndex ?: return
        if (index <= 0) return
        currentIndex = index - 1
        loadCompetitionByIndex()
    }

    fun onRightArrowImgClicked() {
        if (currentCompetition?.hasNext != true) return
        // A null index counts as -1 here, so the page requested is index 0.
        currentIndex = (currentIndex ?: -1) + 1
        loadCompetitionByIndex()
    }

    /**
     * Shows the loading dialog that updateViews closes on success, then calls the signed or public
     * index-based endpoint with the updated currentIndex.
     */
    private fun loadCompetitionByIndex() {
        Constant.showLoadingDialog(this)
        if (AccountUtils.isLoggedInUser()) {
            getCompetetionsApiCall(this)
        } else {
            getCompetitionsPublic(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompetitionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.yarisma)
        // Extras must be read before the segment setup, which picks selected indices from
        // competitionType and type.
        initExtras()
        initSegmentedCompetitionType()
        val toolbar = toolbar
        // The toolbar and status bar always take the reference colour. Only the root background
        // switches to volume blue, and only for Volume.
        toolbar.backgroundTintList = AppCompatResources.getColorStateList(
            toolbar.context,
            R.color.reference_primary
        )
        // statusBarColor only takes effect while this window flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.reference_primary)
        if (competitionType == CompetitionType.Volume) {
            binding.root.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.volume_blue)
        }

        binding.segmentedBottom.run {
            setText(0, getString(R.string.yarisma))
            setText(1, getString(R.string.leaderboard))
        }

        // Inflated once and reused. updateViews adds it to the list on the first response only and
        // refills it on every response.
        listviewHeaderBinding = CompetitionHeaderViewBinding.inflate(layoutInflater)
        // Pull-to-refresh reloads what is on screen. It loads the leaderboard when the bottom tab
        // is not 0 and the type segment is not Volume; otherwise it calls the index-based
        // endpoint, which sends currentIndex rather than competitionId.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (!(binding.segmentedBottom.selectedIndex == 0 || binding.segmentedCompetitionType.selectedIndex == 1)) {
                getCompetitionsLeaderboard(AccountUtils.isLoggedInUser())
            } else if (AccountUtils.isLoggedInUser()) {
                getCompetetionsApiCall(this)
            } else {
                getCompetitionsPublic(this)
            }
        }

        // Switching the bottom tab scrolls to the top, then either restores the competition view
        // or loads the leaderboard.
        binding.segmentedBottom.setOnSegmentItemSelectedListener(object :
            SegmentView.OnSegmentItemSelectedListener {
            override fun onSegmentItemSelected(index: Int) {
                binding.nestedScrollView.scrollTo(0, 0)
                if (index == 0) {
                    binding.competitionDropdownHint.show()
                    type = CompetitionsHomeType.GENERAL
                    // After a pick in the selection sheet, the competition tab reopens that id
                    // with Reference type. Without a pick, initDropdown falls back to the first
                    // competition of the current type.
                    if (competitionsSelectedCompetitionsId != -1) {
                        initDropdown(
                            competitionsSelectedCompetitionsId,
                            CompetitionType.Reference
                        )
                    } else {
                        initDropdown(null, null)
                    }

                } else {
                    binding.competitionDropdownHint.hide()
                    type = CompetitionsHomeType.LEADER
                    // The leaderboard endpoints take no competition id, so the dropdown selection
                    // does not change this request.
                    getCompetitionsLeaderboard(AccountUtils.isLoggedInUser())
                }
            }

            override fun onSegmentItemReselected(index: Int) {

            }
        })

        // Does nothing until a response has set currentCompetition.
        binding.tvInfoLabel.setOnClickListener {
            currentCompetition?.let {
                CompetitionDetailActivity.start(this, it, competitionType)
            }
        }
        // competitionId here is the intent value, 0 when absent. Because 0 is not null it
        // overrides the first-entry default, and when startFlow runs it takes the index-based path
        // with currentIndex -1.
        initDropdown(competitionId, competitionType)

        // The end icon and a tap on the field open the same sheet over competitions of the current
        // type. A pick stores its id in both id fields, adopts its type and rebuilds the dropdown,
        // which then loads it.
        binding.competitionDropdownHint.setEndIconOnClickListener {
            val dropdownList = StaticData.getAllCompetitions().filterByCompetitionType()
            CompetitionSelectionBottomSheetDialog.newInstance(dropdownList, competitionId) { selectedCompetition: SimpleCompetitionResponseModel ->
                competitionId = selectedCompetition.id
                competitionsSelectedCompetitionsId = selectedCompetition.id
                competitionType = CompetitionType.getByCode(selectedCompetition.competitionType)
                initDropdown(competitionId, competitionType)
            }
                .show(supportFragmentManager, "")
        }

        // The field takes no typed input, so a tap opens the same sheet as the end icon.
        binding.competitionDropdownAutoCompleteTextView.setOnClickListener {
            val dropdownList = StaticData.getAllCompetitions().filterByCompetitionType()
            CompetitionSelectionBottomSheetDialog.newInstance(dropdownList, competitionId) { selectedCompetition: SimpleCompetitionResponseModel ->
                competitionId = selectedCompetition.id
                competitionsSelectedCompetitionsId = selectedCompetition.id
                competitionType = CompetitionType.getByCode(selectedCompetition.competitionType)
                initDropdown(competitionId, competitionType)
            }
                .show(supportFragmentManager, "")
        }
    }

    /**
     * Fills the dropdown with StaticData competitions of the current type, chooses the competition
     * to show and starts the matching load. The default is the first entry, and non-null arguments
     * override the id and type. Example: with list ids [7, 9], arguments (9, null) give
     * competitionId 9 with the first entry's type, and the field shows 9's name. With an empty
     * list, (null, null) gives competitionId -1.
     */
    private fun initDropdown(competitionIdFromArgs: Int?, competitionTypeFromArgs: CompetitionType?) {
        val allCompetitions = StaticData.getAllCompetitions()
        // Filtered by the type held before the arguments below are applied.
        val dropdownList = allCompetitions.filterByCompetitionType()
        // nameList keeps dropdownList's order, so a click position maps straight back to its
        // competition.
        val nameList = dropdownList.map { if (LanguageUtil.isAppTurkish()) it.name else it.nameEn }
        val adapter = ArrayAdapter(this, R.layout.item_competition_dropdown, nameList)

        // An inputType of 0 and a null keyListener block typing, so the field acts only as a
        // picker.
        binding.competitionDropdownAutoCompleteTextView.apply {
            inputType = 0
            keyListener = null
        }

        if (dropdownList.isNotEmpty()) {
            competitionType = CompetitionType.getByCode(dropdownList.first().competitionType)
            competitionId = dropdownList.first().id
        } else {
            competitionType = CompetitionType.getByCode(competitionType.code)
            competitionId = -1
        }

        if (competitionIdFromArgs != null) {
            competitionId = competitionIdFromArgs
        }
        if (competitionTypeFromArgs != null) {
            competitionType = competitionTypeFromArgs
        }

        // An id not in the list, such as 0 or -1, hides the hint instead of showing a name.
        val autocompletedCompetitionIndex =
            dropdownList.indexOfFirst { it.id == this.competitionId }
        if (autocompletedCompetitionIndex != -1) {
            // The competition tab always shows the hint. The leaderboard tab shows it only for
            // Volume.
            when (type) {
                CompetitionsHomeType.GENERAL -> {
                    binding.competitionDropdownHint.show()
                }
                CompetitionsHomeType.LEADER -> {
                    if (competitionType == CompetitionType.Volume) {
                        binding.competitionDropdownHint.show()
                    } else {
                        binding.competitionDropdownHint.hide()
                    }
                }
                else -> {}
            }

            // Passing false stops the AutoCompleteTextView from filtering its suggestions by the
            // new text.
            binding.competitionDropdownAutoCompleteTextView.setText(
                nameList[autocompletedCompetitionIndex], false
            )
        } else {
            binding.competitionDropdownHint.hide()
        }

        binding.competitionDropdownAutoCompleteTextView.setDropDownBackgroundResource(R.color.reference_primary)
        // Each call replaces the previous listener. Position i indexes the dropdownList built in
        // this same call.
        binding.competitionDropdownAutoCompleteTextView.setOnItemClickListener { adapterView, view, i, l ->
            val item = dropdownList[i]
            competitionId = item.id
            competitionType = CompetitionType.getByCode(item.competitionType)
            // The competition tab, or the Volume type, loads the competition itself; otherwise the
            // leaderboard is refreshed.
            if (binding.segmentedBottom.selectedIndex == 0 || binding.segmentedCompetitionType.selectedIndex == 1) {
                startFlow()
            } else {
                getCompetitionsLeaderboard(AccountUtils.isLoggedInUser())
            }
        }

        binding.competitionDropdownHint.hint = getString(R.string.competition_dropdown)
        // Every call ends in a load, so initDropdown is also the reload path after any selection
        // or type change.
        if (binding.segmentedBottom.selectedIndex == 0 || binding.segmentedCompetitionType.selectedIndex == 1) {
            startFlow()
        } else {
            getCompetitionsLeaderboard(AccountUtils.isLoggedInUser())
        }
    }

    /**
     * Picks the request by id: a positive competitionId loads that competition, and 0 or -1 load
     * by currentIndex. The loading dialog opened here is closed at the end of updateViews.
     */
    fun startFlow() {
        Constant.showLoadingDialog(this)
        if (competitionId > 0) {
            if (AccountUtils.isLoggedInUser()) {
                getCompetetionsWithIdApiCall(this)
            } else {
                getCompetitionsWithIdPublicApiCall(this)
            }
        } else {
            if (AccountUtils.isLoggedInUser()) {
                getCompetetionsApiCall(this)
            } else {
                getCompetitionsPublic(this)
            }
        }
    }

    /**
     * Labels the type segment. When StaticData allows type changes, it selects the segment
     * matching competitionType and wires switching; otherwise the segment is hidden and the
     * intent's type stays fixed.
     */
    private fun initSegmentedCompetitionType() {
        binding.segmentedCompetitionType.run {
            setText(0, getString(R.string.reference_competitions))
            setText(1, getString(R.string.volume_competitions))
        }

        if (StaticData.isCompetitionTypeChangeable) {
            binding.segmentedCompetitionType.visibility = View.VISIBLE

            when (competitionType) {
                CompetitionType.Reference -> {
                    // Reference selects segment 0 and shows the bottom tabs, with the tab picked
                    // from type. Volume only selects segment 1.
                    binding.segmentedCompetitionType.selectedIndex = 0
                    when (type) {
                        CompetitionsHomeType.GENERAL -> binding.segmentedBottom.selectedIndex = 0
                        CompetitionsHomeType.LEADER -> binding.segmentedBottom.selectedIndex = 1
                        else -> binding.segmentedBottom.selectedIndex = 0
                    }
                    binding.segmentedBottom.show()
                }
                CompetitionType.Volume -> {
                    binding.segmentedCompetitionType.selectedIndex = 1
                }
                else -> {}
            }


            binding.segmentedCompetitionType.setOnSegmentItemSelectedListener(object: SegmentView.OnSegmentItemSelectedListener {
                override fun onSegmentItemSelected(index: Int) {
                    binding.nestedScrollView.scrollTo(0, 0)

                    if (index == 0) {
                        binding.segmentedBottom.show()
                        binding.root.backgroundTintList =
                            AppCompatResources.getColorStateList(
                                this@CompetitionsActivity,
                                R.color.reference_primary
                            )
                        // Clears the remembered sheet pick so the competition tab does not reopen
                        // a competition of the other type.
                        competitionsSelectedCompetitionsId = -1
                        when (type) {
                            CompetitionsHomeType.GENERAL -> {
                                binding.competitionDropdownHint.show()
                            }
                            CompetitionsHomeType.LEADER -> {
                                // competitionType still holds the previous type here, because it
                                // is reassigned only after this branch.
                                if (competitionType == CompetitionType.Volume) {
                                    binding.competitionDropdownHint.show()
                                } else {
                                    binding.competitionDropdownHint.hide()
                                }
                            }
                            else -> {}
                        }

                    } else {
                        // Volume has no leaderboard tab, so the bottom tabs are hidden and the
                        // dropdown hint is always shown.
                        binding.competitionDropdownHint.show()
                        binding.segmentedBottom.hide()
                        binding.root.backgroundTintList = AppCompatResources.getColorStateList(
                            this@CompetitionsActivity, R.color.volume_blue
                        )
                    }

                    // The new type must be set before initDropdown, because its filter and
                    // endpoint choice read it. Resetting currentIndex makes paging start over for
                    // the new type.
                    competitionType = if (index == 0) CompetitionType.Reference else CompetitionType.Volume
                    currentIndex = -1
                    initDropdown(null, null)
                }

                override fun onSegmentItemReselected(index: Int) {
                }

            })
        } else {
            binding.segmentedCompetitionType.visibility = View.GONE
        }
    }

    /**
     * Reads the field when called, so the result follows any later assignment to competitionType.
     */
    private fun List<SimpleCompetitionResponseModel>.filterByCompetitionType() =
        this.filter { CompetitionType.getByCode(it.competitionType) == competitionType }

    private fun initExtras() {
        intent.let {
            // A missing id extra gives 0, which later routes to the index-based requests.
            competitionId = it.getIntExtra(EXTRA_COMPETITION_ID, 0)
            competitionType = CompetitionType.getByCode(it.getStringExtra(EXTRA_COMPETITION_TYPE))
            type = CompetitionsHomeType.getByCode(it.getStringExtra(EXTRA_GENERAL_COMPETITION_TYPE))
        }
    }

    /**
     * Signed index-based request. The message is apiKey + username + timestamp + the empty JSON
     * body "{}". It is encoded with the access token through Constant.encode and upper-cased in
     * the default locale. The same timestamp string goes to Rest.getClient with the signature.
     * Reference uses the reference endpoint, and every other type uses the volume one.
     */
    private fun getCompetetionsApiCall(context: Context) {

        val xtimestamp = System.currentTimeMillis().toString()
        var parameters = "{}"
        var signature: String? = null
        var signatureUpper: String? = null

        val message: String =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                    KeyStoreUtils.getValue(ConstantKeys.username) +
                    xtimestamp + parameters
        // If encoding throws, signature is passed on without upper-casing; it is null when encode
        // itself threw.
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            signatureUpper = signature.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            signatureUpper = signature
        }

        val call = when(competitionType) {
            CompetitionType.Reference -> Rest.getClient(xtimestamp, signatureUpper).getReferenceCompetitionsPrivate(currentIndex)
            CompetitionType.Volume -> Rest.getClient(xtimestamp, signatureUpper).getCompetitionsPrivate(currentIndex)
            else -> Rest.getClient(xtimestamp, signatureUpper).getCompetitionsPrivate(currentIndex)
        }
        // Both callbacks return early once the activity is finishing, so a closing screen's views
        // are not touched. Both stop the refresh spinner if it is running.
        call.enqueue(object : BaseCallBack<CompetitionResponseModel>() {
            override fun onSuccess(responseModel: CompetitionResponseModel) {
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.isRefreshing = false
                updateViews(context, responseModel)
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.isRefreshing = false
                Constant.showExceptionDialog(context, msg)
            }
        })
    }

    /**
     * Shows its own loading dialog and signs the request the same way as getCompetetionsApiCall.
     * The endpoint is the private or public reference leaderboard, chosen by the argument.
     */
    fun getCompetitionsLeaderboard(isLoggedInUser: Boolean?) {
        Constant.showLoadingDialog(this)
        val xtimestamp = System.currentTimeMillis().toString()
        var parameters = "{}"
        var signature: String? = null
        var signatureUpper: String? = null

        val message: String =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                    KeyStoreUtils.getValue(ConstantKeys.username) +
                    xtimestamp + parameters

        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            signatureUpper = signature.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            signatureUpper = signature
        }
        // Only true selects the private endpoint; false and null both use the public one.
        val call = if (isLoggedInUser == true) {
            Rest.getClient(xtimestamp, signatureUpper).referenceCompetitionsLeaderboardPrivate
        } else {
            Rest.getClient(xtimestamp, signatureUpper).referenceCompetitionsLeaderboardPublic
        }

        call.enqueue(object : BaseCallBack<CompetitionResponseModel>() {
            override fun onSuccess(responseModel: CompetitionResponseModel) {
                // Closed before the finishing check, so the dialog goes even when the screen is
                // closing; on success updateViews closes it again.
                Constant.dissmisLoadingDialog()
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.isRefreshing = false

                updateViews(this@CompetitionsActivity, responseModel)
            }

            override fun onFailed(msg: String) {
                Constant.dissmisLoadingDialog()
                super.onFailed(msg)
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.isRefreshing = false
                Constant.showExceptionDialog(this@CompetitionsActivity, msg)
            }
        })
    }

    /**
     * Unsigned counterpart of getCompetetionsApiCall for logged-out users. It uses the same
     * type-to-endpoint mapping and sends currentIndex.
     */
    private fun getCompetitionsPublic(context: Context) {
        val call = when(competitionType) {
            CompetitionType.Reference -> Rest.getClient().getReferenceCompetitionsPublic(currentIndex)
            CompetitionType.Volume -> Rest.getClient().getCompetitionsPublic(currentIndex)
            else -> Rest.getClient().getCompetitionsPublic(currentIndex)
        }

        call.enqueue(object : BaseCallBack<CompetitionResponseModel>() {
            override fun onSuccess(responseModel: CompetitionResponseModel) {
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
                    false
                updateViews(context, responseModel)
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                Constant.showExceptionDialog(context, msg)
            }
        })
    }

    /**
     * Signed load of a single competition by competitionId. The message and signature are built as
     * in getCompetetionsApiCall.
     */
    private fun getCompetetionsWithIdApiCall(context: Context) {

        val xtimestamp = System.currentTimeMillis().toString()
        var parameters = "{}"
        var signature: String? = null
        var signatureUpper: String? = null

        val message: String =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                    KeyStoreUtils.getValue(ConstantKeys.username) +
                    xtimestamp + parameters
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            signatureUpper = signature.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            signatureUpper = signature
        }
        val call = when(competitionType) {
            CompetitionType.Reference -> Rest.getClient(xtimestamp, signatureUpper).getReferenceCompetitionsWithIdPrivate(competitionId)
            CompetitionType.Volume -> Rest.getClient(xtimestamp, signatureUpper).getCompetitionsWithIdPrivate(competitionId)
            else -> Rest.getClient(xtimestamp, signatureUpper).getCompetitionsWithIdPrivate(competitionId)
        }
        call.enqueue(object : BaseCallBack<CompetitionResponseModel>() {
            override fun onSuccess(responseModel: CompetitionResponseModel) {
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing)
                    binding.swipeRefreshLayout.isRefreshing = false
                updateViews(context, responseModel)
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
                    false
                Constant.showExceptionDialog(context, msg)
            }
        })
    }

    /**
     * Unsigned load by competitionId for logged-out users, with Reference mapped to the reference
     * endpoint and every other type to the volume one.
     */
    private fun getCompetitionsWithIdPublicApiCall(context: Context) {
        val call = when(competitionType) {
            CompetitionType.Reference -> Rest.getClient().getReferenceCompetitionsWithIdPublic(competitionId)
            CompetitionType.Volume -> Rest.getClient().getCompetitionsWithIdPublic(competitionId)
            else -> Rest.getClient().getCompetitionsWithIdPublic(competitionId)
        }

        call.enqueue(object : BaseCallBack<CompetitionResponseModel>() {
            override fun onSuccess(responseModel: CompetitionResponseModel) {
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
                    false
                updateViews(context, responseModel)
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                if (isFinishing) return
                if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing =
                    false
                Constant.showExceptionDialog(context, msg)
            }
        })
    }


    /**
     * Receives every successful competition and leaderboard response. It stores the response, sets
     * the status badge, fills the header stars and award grid, replaces the leaderboard adapter,
     * rebuilds the notes and date line, then closes the loading dialog.
     */
    private fun updateViews(context: Context, responseModel: CompetitionResponseModel) {
        // Stored first so the arrows and the info label act on this response.
        currentIndex = responseModel.currentIndex
        currentCompetition = responseModel

        val btnStatus = binding.btnStatus
        // A null status, or one not matched below, leaves the badge as an earlier response set it.
        when {
            responseModel.status!=null && responseModel.status == CompetitionStatusType.COMPLETED -> {
                btnStatus.text = getString(R.string.tamamlandi_1)
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.salmon))
                // compoundDrawables[0] is the left drawable, null when none is set, hence the safe
                // call.
                btnStatus.compoundDrawables[0]?.let {
                    it.setTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon)))
                }
            }
            responseModel.status!=null && responseModel.status == CompetitionStatusType.RUNNING -> {
                btnStatus.text = getString(R.string.yarisma_aktif_1)
                btnStatus.setTextColor(Color.parseColor("#4BA87B"))
                btnStatus.compoundDrawables[0]?.let {
                    it.setTintList(ColorStateList.valueOf(Color.parseColor("#4BA87B")))
                }
            }
            responseModel.status!=null && responseModel.status == CompetitionStatusType.WAITING -> {
                btnStatus.text = getString(R.string.yarisma_baslamadi_capital)
                btnStatus.setTextColor(Color.parseColor("#AEBEDC"))
                btnStatus.compoundDrawables[0]?.let {
                    it.setTintList(ColorStateList.valueOf(Color.parseColor("#AEBEDC")))
                }
            }
        }
        // When an award layout is present, the first three leaderboard entries fill the stars.
        // Missing entries leave them blank, and missing award amounts default to "0".
        if (responseModel.awards?.layout != null) {
            listviewHeaderBinding.run {
                val firstCompStar = firstCompetitionStar
                // Reference stars use the numbered star images with yellow amounts; Volume uses
                // the volume images with white amounts.
                if (competitionType == CompetitionType.Reference) {
                    firstCompStar.imageCompetitionStar.setImageResource(R.drawable.ic_star_first)
                    firstCompStar.amountCompetitionStar.setTextColor(
                        ContextCompat.getColor(
                            this@CompetitionsActivity,
                            R.color.withDrawYellow
                        )
                    )
                } else {
                    firstCompStar.imageCompetitionStar.setImageResource(R.drawable.ic_star_volume_first)
                    firstCompStar.amountCompetitionStar.setTextColor(Color.WHITE)
                }
                // Awards for the stars are taken by position in the unsorted list, while the grid
                // below sorts by order before skipping three.
                val firstLeaderBoard = responseModel.leaderBoard?.firstOrNull()
                firstCompStar.referenceCountLabelCompetitionStar.text =
                    getString(R.string.references)
                firstCompStar.emailCompetitionStar.text = firstLeaderBoard?.maskedUsername
                // Example: an award of "1500.6" formatted with 0 decimals becomes "1501", and the
                // currency code is appended after a space.
                firstCompStar.amountCompetitionStar.text =
                    setupDecimal(0, responseModel.awards?.layout?.awards?.firstOrNull()?.award ?: "0") + " ${responseModel.awardCurrencyCode}"
                firstCompStar.referenceCountCompetitionStar.text =
                    firstLeaderBoard?.totalReferenceVolume?.toString()


                val secondCompStar = secondCompetitionStar
                if (competitionType == CompetitionType.Reference) {
                    secondCompStar.imageCompetitionStar.setImageResource(R.drawable.ic_star_second)
                    secondCompStar.amountCompetitionStar.setTextColor(
                        ContextCompat.getColor(
                            this@CompetitionsActivity,
                            R.color.withDrawYellow
                        )
                    )
                } else {
                    secondCompStar.imageCompetitionStar.setImageResource(R.drawable.ic_star_volume_second)
                    secondCompStar.amountCompetitionStar.setTextColor(Color.WHITE)
                }
                val secondLeaderBoard = responseModel.leaderBoard?.getOrNull(1)
                secondCompStar.referenceCountLabelCompetitionStar.text =
                    getString(R.string.references)
                secondCompStar.emailCompetitionStar.text = secondLeaderBoard?.maskedUsername
                secondCompStar.amountCompetitionStar.text = setupDecimal(
                    0,
                    responseModel.awards?.layout?.awards?.getOrNull(1)?.award ?: "0"
                ) + " ${responseModel.awardCurrencyCode}"
                secondCompStar.referenceCountCompetitionStar.text =
                    secondLeaderBoard?.totalReferenceVolume?.toString()


                val thirdCompStar = thirdCompetitionStar
                if (competitionType == CompetitionType.Reference) {
                    thirdCompStar.imageCompetitionStar.setImageResource(R.drawable.ic_star_third)
                    thirdCompStar.amountCompetitionStar.setTextColor(
                        ContextCompat.getColor(
                            this@CompetitionsActivity,
                            R.color.withDrawYellow
                        )
                    )
                } else {
                    thirdCompStar.imageCompetitionStar.setImageResource(R.drawable.ic_star_volume_third)
                    thirdCompStar.amountCompetitionStar.setTextColor(Color.WHITE)
                }
                val thirdLeaderBoard = responseModel.leaderBoard?.getOrNull(2)
                thirdCompStar.referenceCountLabelCompetitionStar.text =
                    getString(R.string.references)
                thirdCompStar.emailCompetitionStar.text = thirdLeaderBoard?.maskedUsername
                thirdCompStar.amountCompetitionStar.text = setupDecimal(
                    0,
                    responseModel.awards?.layout?.awards?.getOrNull(2)?.award ?: "0"
                ) + " ${responseModel.awardCurrencyCode}"
                thirdCompStar.referenceCountCompetitionStar.text =
                    thirdLeaderBoard?.totalReferenceVolume?.toString()


                // The Turkish header is shown when the app language is Turkish, the English one
                // otherwise.
                if (LanguageUtil.isAppTurkish())
                    txtTitle.text = currentCompetition?.headerText
                else txtTitle.text = currentCompetition?.headerTextEn

                // Volume stars show only the image and award amount. Reference shows the other
                // star views again, because the header is reused across responses of both types.
                if (competitionType == CompetitionType.Volume) {
                    firstCompetitionStar.referenceCountCompetitionStar.hide()
                    firstCompetitionStar.emailCompetitionStar.hide()
                    firstCompetitionStar.referenceCountLabelCompetitionStar.hide()
                    firstCompetitionStar.seperator.hide()
                    secondCompetitionStar.referenceCountCompetitionStar.hide()
                    secondCompetitionStar.emailCompetitionStar.hide()
                    secondCompetitionStar.referenceCountLabelCompetitionStar.hide()
                    secondCompetitionStar.seperator.hide()
                    thirdCompetitionStar.referenceCountCompetitionStar.hide()
                    thirdCompetitionStar.emailCompetitionStar.hide()
                    thirdCompetitionStar.referenceCountLabelCompetitionStar.hide()
                    thirdCompetitionStar.seperator.hide()
                } else {
                    firstCompetitionStar.referenceCountCompetitionStar.show()
                    firstCompetitionStar.emailCompetitionStar.show()
                    firstCompetitionStar.referenceCountLabelCompetitionStar.show()
                    firstCompetitionStar.seperator.show()
                    secondCompetitionStar.referenceCountCompetitionStar.show()
                    secondCompetitionStar.emailCompetitionStar.show()
                    secondCompetitionStar.referenceCountLabelCompetitionStar.show()
                    secondCompetitionStar.seperator.show()
                    thirdCompetitionStar.referenceCountCompetitionStar.show()
                    thirdCompetitionStar.emailCompetitionStar.show()
                    thirdCompetitionStar.referenceCountLabelCompetitionStar.show()
                    thirdCompetitionStar.seperator.show()
                }

                // Two columns. When the award list is null the let below is skipped, and rvDetails
                // keeps any earlier adapter.
                val gridLayoutManager = GridLayoutManager(this@CompetitionsActivity, 2)
                // The first three awards are shown as stars, the rest go to the grid
                currentCompetition?.awards?.layout?.awards?.sortedBy { it.order }
                    ?.drop(3)
                    ?.toMutableList()?.let {
                        listviewHeaderBinding.rvDetails.layoutManager = gridLayoutManager
                        listviewHeaderBinding.rvDetails.adapter =
                            CompetitionDetailGridAdapter(it, responseModel.awardCurrencyCode ?: "")
                    }
                // Set after the adapter so that init reads the new item count. The count is
                // captured once, when the lookup is created.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    var totalItemCount: Int? = null

                    init {
                        totalItemCount = listviewHeaderBinding.rvDetails.adapter?.itemCount
                    }

                    // An even count gives every item one column. An odd count gives the last item
                    // the full row. Example: 5 items give positions 0 to 3 span 1 and position 4
                    // span 2; a single item spans 2. With no adapter the count is null and 0 is
                    // returned.
                    override fun getSpanSize(position: Int): Int {
                        totalItemCount?.let {
                            return if (it % 2 == 0) 1 else {
                                if (it == 1 || position == it - 1) {
                                    2
                                } else {
                                    1
                                }
                            }
                        } ?: run {
                            return 0
                        }

                    }
                }

            }
        }
        // A new adapter for every response replaces the previous leaderboard rows, with the type
        // and lucky numbers of this response.
        binding.listview.adapter = CompetitionLeaderBoardAdapter(
            this,
            responseModel.leaderBoard, responseModel.awardCurrencyCode,
            competitionType,
            responseModel.luckyNumbers
        )

        // A null description gives an empty range and leaves the notes empty. Each note takes the
        // text in the app language, the type "normal" and the link.
        noteResponseModels!!.clear()
        for (i in responseModel.awards?.layout?.description?.indices ?: listOf<Int>()) {
            val text = if (LanguageUtil.isAppTurkish()) {
                responseModel.awards!!.layout!!.description!![i].tr
            } else {
                responseModel.awards!!.layout!!.description!![i].en
            }
            val link = responseModel.awards!!.layout!!.description!![i].link
            noteResponseModels!!.add(NoteResponseModel(text, "normal", link))
        }
        // The check keeps the reused header from being added again on every reload.
        if (binding.listview.headerViewsCount == 0) binding.listview.addHeaderView(listviewHeaderBinding.root)

        // Start and end are parsed with serverFormat4, reformatted, have dashes turned into spaces
        // and are joined with " - ".
        binding.tvDate.text = DateUtil.formatDateToString(
            DateUtil.formatStringToDate(
                responseModel.startDate,
                DateFormatCode.serverFormat4
            ),
            DateFormatCode.dayMonthYearAndHourAndSecond2
        ).replace("-", " ") + " - " +
                DateUtil.formatDateToString(
                    DateUtil.formatStringToDate(
                        responseModel.endDate,
                        DateFormatCode.serverFormat4
                    ),
                    DateFormatCode.dayMonthYearAndHourAndSecond2
                ).replace("-", " ")


        // Closed last, after every view is filled; this closes the dialog opened by startFlow or
        // loadCompetitionByIndex.
        Constant.dissmisLoadingDialog()
    }

    private fun setupDecimal(maxDigit: Int, value: String): String {
        val df = DecimalFormat("#.###")
        df.maximumFractionDigits = maxDigit
        df.minimumFractionDigits = 0
        return df.format(value.toDouble())
    }

    /**
     * Extra keys shared by start and initExtras.
     */
    companion object {
        private const val EXTRA_COMPETITION_ID = "competition_id"
        private const val EXTRA_COMPETITION_TYPE = "competition_type"
        private const val EXTRA_GENERAL_COMPETITION_TYPE = "TYPE"

        /**
         * JvmOverloads gives Java callers the default-argument variants. Id 0 means no particular
         * competition, so the screen loads by index.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, competitionType: CompetitionType = CompetitionType.Volume, type: CompetitionsHomeType = CompetitionsHomeType.LEADER) {
            start(context, 0, competitionType, type)
        }

        /**
         * Both type codes travel as strings and are read back with getByCode in initExtras.
         */
        @JvmStatic
        fun start(context: Context, competitionId: Int, competitionType: CompetitionType, type: CompetitionsHomeType) {
            Intent(context, CompetitionsActivity::class.java).apply {
                putExtra(EXTRA_COMPETITION_ID, competitionId)
                putExtra(EXTRA_COMPETITION_TYPE, competitionType.code)
                putExtra(EXTRA_GENERAL_COMPETITION_TYPE, type.code)
            }.also { context.startActivity(it) }
        }

    }

}
