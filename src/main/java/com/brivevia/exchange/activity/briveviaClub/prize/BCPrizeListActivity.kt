/*
 * Shows a screen that lists marketplace prizes, either as a top-level list with category chips or
 * as a list scoped to one category. The top-level path checks the user's consent first and shows a
 * bottom sheet if it is missing; once consent is given, it loads the prize list. Each load keeps
 * the full response in allPrizeItems and filters it on the device by currentCategoryCode, which
 * both the chips and reloads read. An expired-token response triggers a token refresh and repeats
 * the same call, or closes the screen if the refresh fails.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.briveviaClub.BriveviaClubWebViewActivity
import com.brivevia.exchange.activity.briveviaClub.history.BCMarketPlaceHistoryActivity
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.databinding.ActivityPrizeListBinding
import com.brivevia.exchange.model.briveviaClub.BCConsentData
import com.brivevia.exchange.model.briveviaClub.BCMessageResponse
import com.brivevia.exchange.model.briveviaClub.BCPrizeItem
import com.brivevia.exchange.model.briveviaClub.BCSetConsentRequestModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager

/**
 * Tapping an item that is a category opens another instance of this activity for that category
 * code, so these screens can stack.
 */
class BCPrizeListActivity : BaseV2Activity<ActivityPrizeListBinding>() {

    private lateinit var adapter: BCPrizeListAdapter
    /**
     * The active category filter, where null means all items. It is set once from the intent
     * extra, changed by chip taps and read again after every reload.
     */
    private var currentCategoryCode: String? = null
    /**
     * The chip that currently has the highlighted style. selectChip needs it to restore the normal
     * colours on the chip that was selected before.
     */
    private var selectedChipView: TextView? = null
    /**
     * The "All" chip plus one chip per category. It is filled only on the first successful load,
     * so later refreshes keep the same chips.
     */
    private var categories = mutableListOf<CategoryChip>()
    /**
     * Holds the last full response, not the filtered list. Switching chips filters this cached
     * list and does not make a network call.
     */
    private var allPrizeItems: List<BCPrizeItem> = emptyList()

    /**
     * A null code marks the "All" chip, matching the null value of currentCategoryCode.
     */
    data class CategoryChip(val code: String?, val name: String)

    override fun getViewBinding(): ActivityPrizeListBinding =
        ActivityPrizeListBinding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        setupToolbarMenu()
        setupRecyclerView()
        setupSwipeRefresh()

        currentCategoryCode = intent.getStringExtra(EXTRA_CATEGORY_CODE)

        // A screen opened for one category skips the consent check and hides the chip row. Only
        // the top-level screen asks for consent.
        if (currentCategoryCode != null) {
            binding?.hsvCategories?.visibility = View.GONE
            loadPrizeList(currentCategoryCode)
        } else {
            checkConsentAndLoad()
        }
    }

    private fun setupToolbarMenu() {
        findViewById<androidx.appcompat.widget.Toolbar>(com.brivevia.exchange.R.id.toolbar)
            ?.let { toolbar ->
                toolbar.inflateMenu(com.brivevia.exchange.R.menu.menu_marketplace_history)
                // Returning true marks the history item as handled. Any other menu item is left to
                // default handling.
                toolbar.setOnMenuItemClickListener { item ->
                    if (item.itemId == com.brivevia.exchange.R.id.action_history) {
                        BCMarketPlaceHistoryActivity.start(this)
                        true
                    } else false
                }
            }
    }

    private fun setupRecyclerView() {
        adapter = BCPrizeListAdapter { item -> onPrizeItemClicked(item) }
        binding?.rvPrizes?.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener {
            // The request is always made without a category, and onSuccess filters by
            // currentCategoryCode, so the selected chip stays in effect after a refresh.
            loadPrizeList(null)
        }
    }

    private fun checkConsentAndLoad() {
        // With no token the method returns without a request or a progress bar, and the screen
        // stays empty.
        val token = BriveviaClubManager.token ?: return
        val api = RestClub.getClient(token)
        binding?.progressBar?.visibility = View.VISIBLE

        api.getUserConsent(CONSENT_CODE).enqueue(object : BCBaseCallBack<BCConsentData>() {
            override fun onSuccess(data: BCConsentData?) {
                // Consent is treated as missing when the response body is null or consentStatus is
                // false or null, so those cases open the sheet.
                if (data?.consentStatus == true) {
                    // The progress bar stays visible here on purpose. loadPrizeList hides it when
                    // its own request finishes.
                    loadPrizeList(null)
                } else {
                    showConsentDialog(data)
                }
            }

            override fun onFailed(msg: String?) {
                binding?.progressBar?.visibility = View.GONE
                Constant.showExceptionDialog(this@BCPrizeListActivity, msg)
            }

            override fun onUnauthorized() {
                binding?.progressBar?.visibility = View.GONE
                // After a successful refresh the whole consent check runs again with the new
                // token. A failed refresh closes the screen.
                BriveviaClubLoginHelper.refreshToken(
                    { checkConsentAndLoad() },
                    { finish() }
                )
            }
        })
    }

    private fun showConsentDialog(consent: BCConsentData?) {
        binding?.progressBar?.visibility = View.GONE
        // Accepting saves the consent code the server returned, or CONSENT_CODE if there was none.
        // Declining closes the screen, and links open in the in-app web view.
        val sheet = ConsentBottomSheet.newInstance(
            consent,
            { setConsent(consent?.code ?: CONSENT_CODE) },
            { finish() },
            { url, title -> BriveviaClubWebViewActivity.start(this, url, title) }
        )
        sheet.show(supportFragmentManager, "consent_bottom_sheet")
    }

    private fun setConsent(code: String) {
        val token = BriveviaClubManager.token ?: return
        // Both the token and the stored credentials are required. If either is missing the method
        // returns without a request, and the sheet's accept action has no visible effect.
        val credentials = BriveviaClubManager.credentials ?: return
        val api = RestClub.getClient(token)

        Constant.showLoadingDialog(this)
        api.setUserConsent(
            BCSetConsentRequestModel(
                code, "true",
                credentials.username,
                credentials.apiKey,
                credentials.passPhrase,
                credentials.secretKey,
                credentials.customerNumber
            )
        ).enqueue(object : BCBaseCallBack<BCMessageResponse>() {
            override fun onSuccess(data: BCMessageResponse?) {
                Constant.dissmisLoadingDialog()
                loadPrizeList(null)
            }

            override fun onFailed(msg: String?) {
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@BCPrizeListActivity, msg)
                // A failure to save consent closes the screen, because the list is only shown
                // after consent has been given.
                finish()
            }

            override fun onUnauthorized() {
                Constant.dissmisLoadingDialog()
                BriveviaClubLoginHelper.refreshToken(
                    { setConsent(code) },
                    { finish() }
                )
            }
        })
    }

    private fun loadPrizeList(categoryCode: String?) {
        val token = BriveviaClubManager.token ?: return
        val api = RestClub.getClient(token)

        // During a pull-to-refresh the swipe indicator already shows progress, so the centre
        // progress bar is shown only for other loads.
        if (binding?.swipeRefresh?.isRefreshing != true) {
            binding?.progressBar?.visibility = View.VISIBLE
        }

        // The list is requested unfiltered. The categoryCode argument is only passed on again when
        // the call is retried after a token refresh.
        api.getPrizeList(null).enqueue(object : BCBaseCallBack<List<BCPrizeItem>>() {
            override fun onSuccess(data: List<BCPrizeItem>?) {
                binding?.progressBar?.visibility = View.GONE
                binding?.swipeRefresh?.isRefreshing = false

                // A null response body is treated as an empty list, which leads to the empty-state
                // text.
                allPrizeItems = data ?: emptyList()

                // Extract unique categories on first load
                if (categories.isEmpty()) {
                    // On a category-scoped screen the categories are still extracted, but
                    // buildCategoryChips then keeps the chip row hidden.
                    extractCategories(allPrizeItems)
                    buildCategoryChips()
                }

                filterByCategory(currentCategoryCode)
            }

            override fun onFailed(msg: String?) {
                binding?.progressBar?.visibility = View.GONE
                binding?.swipeRefresh?.isRefreshing = false
                Constant.showExceptionDialog(this@BCPrizeListActivity, msg)
            }

            override fun onUnauthorized() {
                binding?.progressBar?.visibility = View.GONE
                binding?.swipeRefresh?.isRefreshing = false
                BriveviaClubLoginHelper.refreshToken(
                    { loadPrizeList(categoryCode) },
                    { finish() }
                )
            }
        })
    }

    private fun filterByCategory(categoryCode: String?) {
        val filtered = if (categoryCode == null) {
            allPrizeItems
        } else {
            // Filtering compares exact codes, so items with a null category code appear only under
            // "All". For example, with codes A, B and A, choosing A shows two items.
            allPrizeItems.filter { it.tPrizeCategoryCode == categoryCode }
        }
        adapter.updateData(filtered)
        binding?.tvEmpty?.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun extractCategories(items: List<BCPrizeItem>) {
        val seen = mutableSetOf<String>()
        val uniqueCategories = mutableMapOf<String, String>()

        items.forEach { item ->
            val code = item.tPrizeCategoryCode ?: return@forEach
            val name = item.tPrizeCategoryName ?: return@forEach
            // Only the first name seen for each code is kept. The map keeps insertion order, so
            // items coded A, B, A produce the chips All, A, B.
            if (seen.add(code)) {
                uniqueCategories[code] = name
            }
        }

        categories.clear()
        // The "All" chip always comes first, so a list with no valid category has size 1 and the
        // row stays hidden.
        categories.add(CategoryChip(null, getString(com.brivevia.exchange.R.string.up_all)))
        uniqueCategories.forEach { (code, name) ->
            categories.add(CategoryChip(code, name))
        }
    }

    private fun buildCategoryChips() {
        // The row stays hidden when only the "All" chip exists or the screen is scoped to one category.
        if (categories.size <= 1 || intent.getStringExtra(EXTRA_CATEGORY_CODE) != null) {
            binding?.hsvCategories?.visibility = View.GONE
            return
        }

        binding?.hsvCategories?.visibility = View.VISIBLE
        binding?.llCategories?.removeAllViews()

        categories.forEach { cat ->
            val chip = createChipView(cat)
            binding?.llCategories?.addView(chip)

            // The "All" chip starts selected, which matches currentCategoryCode being null on the
            // top-level screen.
            if (cat.code == null) {
                selectChip(chip)
            }
        }
    }

    private fun createChipView(category: CategoryChip): TextView {
        return TextView(this).apply {
            text = category.name
            textSize = 13f
            setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            gravity = Gravity.CENTER

            val lp = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // The end margin spaces the chips apart inside the horizontal row.
            lp.marginEnd = dpToPx(8)
            layoutParams = lp

            background = createPillDrawable(
                ContextCompat.getColor(this@BCPrizeListActivity, com.brivevia.exchange.R.color.secondary_v2)
            )
            setTextColor(
                ContextCompat.getColor(this@BCPrizeListActivity, com.brivevia.exchange.R.color.white_secondary_v2)
            )

            setOnClickListener {
                // A tap on the chip that is already active is ignored, so nothing is restyled or
                // filtered again.
                if (currentCategoryCode != category.code) {
                    currentCategoryCode = category.code
                    selectChip(this)
                    filterByCategory(category.code)
                }
            }
        }
    }

    private fun selectChip(chip: TextView) {
        // Deselect previous
        selectedChipView?.let { prev ->
            prev.background = createPillDrawable(
                ContextCompat.getColor(this@BCPrizeListActivity, com.brivevia.exchange.R.color.secondary_v2)
            )
            prev.setTextColor(
                ContextCompat.getColor(this@BCPrizeListActivity, com.brivevia.exchange.R.color.white_secondary_v2)
            )
        }

        // Select new
        chip.background = createPillDrawable(
            ContextCompat.getColor(this@BCPrizeListActivity, com.brivevia.exchange.R.color.colorAccent)
        )
        chip.setTextColor(
            ContextCompat.getColor(this@BCPrizeListActivity, com.brivevia.exchange.R.color.white)
        )
        selectedChipView = chip
    }

    private fun createPillDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            // A 100dp radius is far more than half the chip's height, so both ends are drawn as
            // full semicircles.
            cornerRadius = dpToPx(100).toFloat()
        }
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated, not rounded. At density 2.625, 16dp gives 42.0, so 42px, and
        // 8dp gives 21px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun onPrizeItemClicked(item: BCPrizeItem) {
        if (item.isCategory) {
            startSubCategory(item.tPrizeCategoryCode, item.name)
        } else {
            // A non-category item without a guid does nothing when tapped.
            item.guid?.let { BCPrizeDetailActivity.start(this, it) }
        }
    }

    private fun startSubCategory(categoryCode: String?, categoryName: String?) {
        val intent = Intent(this, BCPrizeListActivity::class.java)
        // The new instance reads this extra in initActivity. If the code is null, that instance
        // takes the top-level consent path instead.
        intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode)
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName)
        startActivity(intent)
    }

    companion object {
        /**
         * This code is used to look up the consent status and is the fallback when the server
         * returns no code.
         */
        private const val CONSENT_CODE = "brivevia-up-risk-notification"
        private const val EXTRA_CATEGORY_CODE = "category_code"
        private const val EXTRA_CATEGORY_NAME = "category_name"

        /**
         * Opens the top-level screen with no category extra, so the consent check and the chip row
         * are used.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BCPrizeListActivity::class.java))
        }
    }
}
