/*
 * Shows a paged list of account statements with two type tabs, optional year and month filters,
 * and a download action for each statement. onCreate binds the views, wires the listeners, gets
 * the view model and asks it for the statement types. When the types arrive, their observer labels
 * the tabs, resets the filter state, rebuilds both spinners and posts one initial load. Several
 * flags are shared by the spinner listeners, clearFilter and updateTabSelection, so that callbacks
 * raised by adapter or selection changes in code are dropped and only real user picks reload the
 * list. Download URLs from the view model go to startDownload, which may hold them in
 * pendingDownload until storage permission is answered.
 */
package com.brivevia.exchange.activity.statements

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.SpinnerHintAdapter
import com.brivevia.exchange.adapter.StatementsAdapter
import com.brivevia.exchange.databinding.ActivityStatementsBinding
import com.brivevia.exchange.model.ResponseModel.StatementTypesResponseModel
import com.brivevia.exchange.util.Constant

import java.util.Calendar
import java.util.Locale

class StatementsActivity : BaseActivity() {

    private lateinit var binding: ActivityStatementsBinding
    private lateinit var viewModel: StatementsViewModel
    private lateinit var adapter: StatementsAdapter

    /**
     * The active filters, where null means no filter. selectedYear is a calendar year taken from
     * yearsList, and selectedMonth is 1 to 12, equal to the month spinner position.
     */
    private var selectedYear: Int? = null
    private var selectedMonth: Int? = null
    /**
     * Set only once, in the runnable posted by the types observer, so later emissions of
     * statementTypes rebuild the spinners without loading again.
     */
    private var hasInitialLoadCompleted = false // İlk yükleme tamamlandı mı?
    /**
     * While true, both spinner listeners return early. It is cleared only inside posted runnables,
     * after the spinners have been set up in code.
     */
    private var isSpinnerInitializing = true // Başlangıçta spinner'ların setSelection çağrıları ignore et
    private var isProgrammaticYearUpdate = false // Programatik olarak güncelleniyor mu? (continuous loop önlemek için)
    private var isProgrammaticMonthUpdate = false // Programatik olarak güncelleniyor mu? (continuous loop önlemek için)
    /**
     * Each flag is used up by the first callback that reaches its check in the matching listener,
     * whether that callback came from the user or from code.
     */
    private var ignoreYearFirstSelection = true // İlk seçim callback'ini ignore et (setupYearSpinner için)
    private var ignoreMonthFirstSelection = true // İlk seçim callback'ini ignore et (setupMonthSpinner için)
    /**
     * Hold the labels without the hint, so spinner position p maps to list index p - 1.
     */
    private var yearsList = listOf<String>()
    private var monthsList = listOf<String>()
    /**
     * Holds the (url, filename) pair while the storage permission request is open. It is read and
     * cleared in onRequestPermissionsResult.
     */
    private var pendingDownload: Pair<String, String>? = null

    companion object {
        /**
         * Matched in onRequestPermissionsResult to resume the pending download.
         */
        private const val REQUEST_WRITE_STORAGE = 1001

        fun start(context: Context) {
            val intent = Intent(context, StatementsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The screen hides the base class toolbar and uses its own tab header.
        getToolbar().visibility = android.view.View.GONE

        initViews()
        initListeners()

        // The listeners above only read viewModel when they run, which is after onCreate, so
        // creating it here is in time for them.
        viewModel = ViewModelProvider(this)[StatementsViewModel::class.java]
        // Observers are attached before loadStatementTypes so that its result reaches the types
        // observer.
        observeViewModel()

        // Statement types'ları yükle
        viewModel.loadStatementTypes()
    }

    private fun initViews() {
        // A statement with a null id does nothing. For the others, the URL the view model produces
        // comes back through the downloadUrl observer.
        adapter = StatementsAdapter { statement ->
            statement.id?.let { statementId ->
                viewModel.downloadStatement(statementId)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun initListeners() {
        // Daily tab
        binding.tabDaily.setOnClickListener {
            // The daily tab is simply the first type by position. Tapping the tab that is already
            // active does nothing. A switch starts again from page 1 with the current filters.
            val types = viewModel.statementTypes.value
            if (types != null && types.isNotEmpty()) {
                val dailyType = types[0]
                if (viewModel.statementType != dailyType.code) {
                    viewModel.statementType = dailyType.code
                    viewModel.page = 1
                    updateTabSelection()
                    loadStatements()
                }
            }
        }

        // Monthly tab
        binding.tabMonthly.setOnClickListener {
            val types = viewModel.statementTypes.value
            // The monthly tab works only when at least two types exist, and it uses the second
            // one.
            if (types != null && types.size >= 2) {
                val monthlyType = types[1]
                if (viewModel.statementType != monthlyType.code) {
                    viewModel.statementType = monthlyType.code
                    viewModel.page = 1
                    updateTabSelection()
                    loadStatements()
                }
            }
        }

        // Clear Filter button
        binding.tvClearFilter.setOnClickListener {
            clearFilter()
        }

        // RecyclerView scroll listener for pagination
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Loads more once the last visible row is within five items of the end. For
                // example, with 20 items, the first visible at 12 and 4 visible, 16 >= 15 triggers
                // a load. findFirstVisibleItemPosition gives -1 when nothing is laid out, which
                // the >= 0 check excludes.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Returning while a page is in flight keeps repeated scroll events from asking for
                // the same page again.
                if (viewModel.isLoadingMore.value == true) {
                    return
                }

                if (viewModel.hasMoreData.value == true) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 5
                        && firstVisibleItemPosition >= 0
                    ) {
                        // Load more
                        loadMoreStatements()
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        // Runs on every types emission. It dismisses the loading dialog, labels the tabs by
        // position and rebuilds the whole filter state.
        viewModel.statementTypes.observe(this) { types ->
            Constant.dissmisLoadingDialog()
            if (types.isNotEmpty()) {
                // Tab texts
                binding.tabDaily.text = getLocalizedTypeName(types[0])
                if (types.size >= 2) {
                    binding.tabMonthly.text = getLocalizedTypeName(types[1])
                }
            }

            // Initialize tab selection (this must run before any month reset or load)
            updateTabSelection()

            // Initialize year and month - reset before any spinner action
            selectedYear = null
            // Both filters and the paging are reset, and every suppression flag is re-armed, so
            // the first callback each new spinner listener gets is dropped.
            selectedMonth = null
            viewModel.page = 1
            isSpinnerInitializing = true
            ignoreYearFirstSelection = true
            ignoreMonthFirstSelection = true // İlk seçim callback'ini ignore et
            isProgrammaticYearUpdate = false
            isProgrammaticMonthUpdate = false

            setupYearSpinner()
            setupMonthSpinner()
            // With both filters null here, the Clear button is hidden.
            updateClearFilterVisibility() // Başlangıçta Clear butonu gizli olsun

            // Mark initializing as complete. Only ONE initial load, and only after initializing=false.
            binding.root.post {
                isSpinnerInitializing = false
                if (!hasInitialLoadCompleted) {
                    hasInitialLoadCompleted = true
                    loadStatements()
                }
            }
        }

        // An empty list swaps the RecyclerView for the empty-state text, and any other list shows
        // the RecyclerView again.
        viewModel.statements.observe(this) { statements ->
            adapter.submitList(statements)

            if (statements.isEmpty()) {
                binding.tvEmptyState.visibility = android.view.View.VISIBLE
                binding.recyclerView.visibility = android.view.View.GONE
            } else {
                binding.tvEmptyState.visibility = android.view.View.GONE
                binding.recyclerView.visibility = android.view.View.VISIBLE
            }
        }

        viewModel.isInitialLoading.observe(this) { isLoading ->
            if (isLoading) {
                Constant.showLoadingDialog(this)
            } else {
                Constant.dissmisLoadingDialog()
            }
        }

        // Each error is shown once and then cleared in the view model, so a re-delivered value is
        // null and skipped.
        viewModel.errorMessage.observe(this) { errorMessage ->
            if (errorMessage != null) {
                Constant.showExceptionDialog(this, errorMessage)
                viewModel.clearError()
            }
        }

        // The pair is consumed once and then cleared, so observing again does not start the same
        // download a second time.
        viewModel.downloadUrl.observe(this) { pair ->
            if (pair != null) {
                val (url, filename) = pair
                startDownload(url, filename)
                viewModel.clearDownloadUrl()
            }
        }
    }

    /**
     * A Turkish device language with a non-empty nameTr uses nameTr. Otherwise name is used, or an
     * empty string if name is null.
     */
    private fun getLocalizedTypeName(type: StatementTypesResponseModel.StatementTypeModel): String {
        val locale = Locale.getDefault()
        return if (locale.language == "tr" && !type.nameTr.isNullOrEmpty()) {
            type.nameTr
        } else {
            type.name ?: ""
        }
    }

    /**
     * Compares viewModel.statementType with the codes at index 0 and 1. getOrElse yields null past
     * the end of the list. If the type matches neither code, no colours or visibility change.
     */
    private fun updateTabSelection() {
        val types = viewModel.statementTypes.value
        val dailyCode = types?.getOrElse(0) { null }?.code
        val monthlyCode = types?.getOrElse(1) { null }?.code
        val selectedCode = viewModel.statementType

        if (selectedCode == dailyCode) {
            // Daily tab selected
            binding.tabDaily.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabMonthly.setTextColor(ContextCompat.getColor(this, R.color.bottomPassive))
            binding.tabIndicatorDaily.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white_secondary_v2)
            )
            binding.tabIndicatorMonthly.setBackgroundColor(
                ContextCompat.getColor(this, android.R.color.transparent)
            )
            // Daily modunda Month filter görünsün
            binding.flSpinnerMonth.visibility = android.view.View.VISIBLE
            // Daily tab seçildiğinde flag'i sıfırla
            isProgrammaticMonthUpdate = false
        } else if (selectedCode == monthlyCode) {
            // Monthly tab selected
            binding.tabDaily.setTextColor(ContextCompat.getColor(this, R.color.bottomPassive))
            binding.tabMonthly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabIndicatorDaily.setBackgroundColor(
                ContextCompat.getColor(this, android.R.color.transparent)
            )
            binding.tabIndicatorMonthly.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )

            // Monthly modunda Month filter GİZLE ve seçili ayı sıfırla
            binding.flSpinnerMonth.visibility = android.view.View.GONE
            // The monthly view drops any month filter and hides the month spinner.
            selectedMonth = null
            // Monthly'ye geçerken programatik sıfırlama yapıyoruz; bu UI güncellemesidir.
            // Adapter'deki sahte ilk callback'i ignore etmek için işaretle.
            isProgrammaticMonthUpdate = true
            // Detaching the listener first means the reset to the hint reports nothing.
            // setupMonthSpinner then installs a fresh adapter and listener.
            binding.spinnerMonth.onItemSelectedListener = null
            binding.spinnerMonth.setSelection(0, false)
            // Month spinner'ını yeniden kurup listener'ı tekrar bağla
            setupMonthSpinner()
            isProgrammaticMonthUpdate = false
        }
    }

    private fun setupYearSpinner() {
        // Builds six years, newest first: the current year Y, then Y-1 down to Y-5.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Current year ve önceki 5 yıl
        val startYear = currentYear - 5
        val years = mutableListOf<String>()
        for (year in currentYear downTo startYear) {
            years.add(year.toString())
        }
        yearsList = years

        // The hint is passed separately from yearsList. The listener treats position 0 as the hint
        // and position p as yearsList[p - 1].
        val yearAdapter = SpinnerHintAdapter(
            this,
            R.layout.spinner_selected_item_white,
            R.layout.spinner_dropdown_item_white,
            yearsList,
            getString(R.string.select_year)
        )
        binding.spinnerYear.adapter = yearAdapter

        binding.spinnerYear.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // İlk seçim callback'ini ignore et (adapter set edildiğinde otomatik tetiklenir)
                if (ignoreYearFirstSelection) {
                    ignoreYearFirstSelection = false
                    return
                }
                
                // Eğer programatik güncelleme yapılıyorsa callback'i tetikleme (continuous loop'u önlemek için)
                if (isProgrammaticYearUpdate) {
                    return
                }
                // Spinner initializing sırasında gelen sahte selection callback'lerini tamamen ignore et
                if (isSpinnerInitializing) {
                    return
                }
                // Year spinner'ı sadece kullanıcı etkileşimiyle değiştiğinde güncelle
                val newYear = position.takeIf { it > 0 }?.let { yearsList.getOrNull(it - 1)?.toInt() }
                
                selectedYear = newYear
                updateClearFilterVisibility()
                
                // A changed filter always starts again from the first page.
                viewModel.page = 1
                loadStatements()
            }

            // Clears the year and updates the Clear button, but does not reload.
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                // Prompt seçildiğinde selectedYear null olsun
                selectedYear = null
                updateClearFilterVisibility()
            }
        }

        // Başlangıçta hiçbir şey seçme (prompt gösterilsin) - İlk yüklemede programatik güncelleme flag'i kontrol edilmeli
        binding.spinnerYear.setSelection(0, false)
    }

    /**
     * Months are listed January to December, so a spinner position of 1 to 12 is the month number
     * itself.
     */
    private fun setupMonthSpinner() {
        val months = mutableListOf<String>()
        months.addAll(
            listOf(
                getString(R.string.month_jan),
                getString(R.string.month_feb),
                getString(R.string.month_mar),
                getString(R.string.month_apr),
                getString(R.string.month_may),
                getString(R.string.month_jun),
                getString(R.string.month_jul),
                getString(R.string.month_aug),
                getString(R.string.month_sep),
                getString(R.string.month_oct),
                getString(R.string.month_nov),
                getString(R.string.month_dec)
            )
        )
        monthsList = months

        val monthAdapter = SpinnerHintAdapter(
            this,
            R.layout.spinner_selected_item_white,
            R.layout.spinner_dropdown_item_white,
            monthsList,
            getString(R.string.select_month)
        )
        binding.spinnerMonth.adapter = monthAdapter

        binding.spinnerMonth.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // Programatik güncellemelerde callback'i ignore et (spinner initializing de dahil)
                if (isProgrammaticMonthUpdate) {
                    return
                }
                
                // İlk seçim callback'ini ignore et (adapter set edildiğinde otomatik tetiklenir)
                if (ignoreMonthFirstSelection) {
                    ignoreMonthFirstSelection = false
                    return
                }
                
                // Spinner initializing sırasında gelen sahte selection callback'lerini tamamen ignore et
                if (isSpinnerInitializing) {
                    return
                }

                // Position 0, the hint, gives null, which means no month filter.
                val newMonth = position.takeIf { it > 0 }
                
                // Month seçildiğinde ve year seçilmemişse, otomatik olarak year'ı çıkar
                if (selectedYear == null && newMonth != null) {
                    val calendar = java.util.Calendar.getInstance()
                    val currentYear = calendar.get(java.util.Calendar.YEAR)
                    val currentMonth = calendar.get(java.util.Calendar.MONTH) + 1
                    
                    // Eğer seçilen ay mevcut aydan büyükse, önceki yılı kullan
                    val yearToSet = if (newMonth > currentMonth) currentYear - 1 else currentYear
                    
                    if (selectedYear != yearToSet) {
                        selectedYear = yearToSet
                        // Year spinner'ını güncelle (callback tetiklenmesin)
                        isProgrammaticYearUpdate = true
                        updateYearSpinnerSelection(yearToSet)
                        // Year güncellemesi tamamlanınca bir sonraki frame'de flag'i reset et
                        binding.spinnerYear.post {
                            isProgrammaticYearUpdate = false
                        }
                    }
                }
                
                // The month is stored after any year was filled in, so the reload below uses both
                // values.
                selectedMonth = newMonth
                updateClearFilterVisibility()
                
                viewModel.page = 1
                loadStatements()
            }

            // Clears the month and updates the Clear button without reloading.
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                // Prompt seçildiğinde selectedMonth null olsun
                selectedMonth = null
                updateClearFilterVisibility()
            }
        }

        // Varsayılan olarak null (prompt data gösterilsin) - İlk yüklemede programatik güncelleme flag'i kontrol edilmeli
        binding.spinnerMonth.setSelection(0, false)
    }

    /**
     * Year spinner'ının seçimini güncelle
     * NOT: Çağırmadan önce programatik güncelleme flag'i set edilmeli
     */
    private fun updateYearSpinnerSelection(year: Int) {
        // Looks the year up by its label. A year not in the six-year list leaves the spinner as it
        // is, while the Clear button is still refreshed.
        val yearIndex = yearsList.indexOf(year.toString())
        if (yearIndex >= 0) {
            // İlk eleman prompt olduğu için index bir kaydırılır
            binding.spinnerYear.setSelection(yearIndex + 1, false)
        }
        updateClearFilterVisibility()
    }

    /**
     * Filtreyi sıfırla
     */
    private fun clearFilter() {
        // Spinner'ları sıfırlamadan önce flag'leri set et
        isSpinnerInitializing = true
        ignoreYearFirstSelection = true
        ignoreMonthFirstSelection = true
        isProgrammaticYearUpdate = true
        isProgrammaticMonthUpdate = true
        
        selectedYear = null
        selectedMonth = null
        
        // Listener'ı geçici olarak kaldır (callback tetiklenmesin)
        binding.spinnerYear.onItemSelectedListener = null
        binding.spinnerMonth.onItemSelectedListener = null
        
        // Spinner'ları yeniden kur (bu setSelection(0) çağrılarını yapıyor)
        setupYearSpinner()
        setupMonthSpinner()
        
        // İlk seçim ignore flag'lerini reset et (adapter set edildikten sonra)
        ignoreYearFirstSelection = false
        ignoreMonthFirstSelection = false
        
        updateClearFilterVisibility()
        viewModel.page = 1
        
        // Bir sonraki frame'de programatik güncelleme flag'lerini reset et
        binding.root.post {
            isProgrammaticYearUpdate = false
            isProgrammaticMonthUpdate = false
            isSpinnerInitializing = false
            loadStatements()
        }
    }

    /**
     * The Clear button is visible exactly when at least one filter is set.
     */
    private fun updateClearFilterVisibility() {
        // Year veya Month seçildiğinde Clear butonunu göster
        val shouldShow = selectedYear != null || selectedMonth != null
        binding.tvClearFilter.visibility = if (shouldShow) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }

    /**
     * Sends the current type, page and filters. Callers reset page to 1 before calling when the
     * filter or type changes.
     */
    private fun loadStatements() {
        viewModel.loadStatements(
            statementType = viewModel.statementType,
            page = viewModel.page,
            year = selectedYear,
            month = selectedMonth
        )
    }

    /**
     * Asks for the page after viewModel.page with the same filters. This method does not change
     * viewModel.page itself.
     */
    private fun loadMoreStatements() {
        val nextPage = viewModel.page + 1
        viewModel.loadMoreStatements(
            statementType = viewModel.statementType,
            page = nextPage,
            year = selectedYear,
            month = selectedMonth
        )
    }

    /**
     * A null URL is ignored. Below Android 10 without write permission, the download is stored and
     * the permission is requested, and this call stops there. Otherwise the file is queued into
     * the public Downloads folder with a notification on completion.
     */
    private fun startDownload(url: String?, filename: String) {
        if (url == null) return

        // Android 10 (API 29) ve sonrasında WRITE_EXTERNAL_STORAGE gerekmez
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                pendingDownload = url to filename
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_STORAGE
                )
                return
            }
        }

        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(filename)
        request.setDescription(getString(R.string.download))
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

        // If the service is not a DownloadManager, nothing is queued, but the toast below is still
        // shown.
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        downloadManager?.enqueue(request)

        Toast.makeText(this, R.string.statement_download_started, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // The pending pair is cleared before the result is checked, so a denial discards it.
            // On grant, the repeated call passes the permission check and queues the download.
            val pending = pendingDownload
            pendingDownload = null
            if (pending != null && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                startDownload(pending.first, pending.second)
            }
        }
    }
}
