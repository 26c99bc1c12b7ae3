/*
 * Holds the state of a statements screen and fetches it through the signed REST client: statement
 * types, a paged statement list and download links for single statements. All of it is published
 * through LiveData that the UI observes. Each request builds its own signature from stored keys
 * and a millisecond timestamp before it is enqueued. loadStatements loads a first page, replaces
 * the list and cancels any pending list or load-more call. loadMoreStatements appends further
 * pages and is skipped while isLoading is true, and pending load-more and download calls are
 * cancelled when the ViewModel is cleared.
 */
package com.brivevia.exchange.activity.statements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel
import com.brivevia.exchange.model.RequestModel.StatementFilterRequestModel
import com.brivevia.exchange.model.ResponseModel.StatementDownloadResponseModel
import com.brivevia.exchange.model.ResponseModel.StatementListResponseModel
import com.brivevia.exchange.model.ResponseModel.StatementTypesResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.Gson
import retrofit2.Call
import java.util.Locale

class StatementsViewModel : ViewModel() {
    
    private val _statementTypes = MutableLiveData<List<StatementTypesResponseModel.StatementTypeModel>>()
    val statementTypes: LiveData<List<StatementTypesResponseModel.StatementTypeModel>> = _statementTypes
    
    private val _statements = MutableLiveData<List<StatementListResponseModel.StatementModel>>()
    val statements: LiveData<List<StatementListResponseModel.StatementModel>> = _statements
    
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    
    private val _isInitialLoading = MutableLiveData<Boolean>()
    val isInitialLoading: LiveData<Boolean> = _isInitialLoading
    
    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean> = _isLoadingMore
    
    private val _hasMoreData = MutableLiveData<Boolean>()
    val hasMoreData: LiveData<Boolean> = _hasMoreData
    
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage
    
    // LiveData for download URL
    private val _downloadUrl = MutableLiveData<Pair<String, String>?>()
    val downloadUrl: LiveData<Pair<String, String>?> = _downloadUrl
    
    // Track active API calls for cancellation
    private val activeCalls = mutableListOf<Call<*>>()
    
    /**
     * This is the chosen type code. It stays null until the caller sets it or loadStatementTypes
     * fills it from the first entry returned.
     */
    private var currentStatementType: String? = null
    private var currentPage: Int = 1
    
    /**
     * Exposes currentPage to the UI. loadMoreStatements also writes it, but only after a page has
     * arrived successfully.
     */
    var page: Int
        get() = currentPage
        set(page) {
            currentPage = page
        }
    
    private var hasInitialLoadCompleted: Boolean = false
    /**
     * These are the latest first-page and load-more requests, kept so that a new loadStatements
     * can cancel them.
     */
    private var currentListCall: Call<*>? = null
    private var currentLoadMoreCall: Call<*>? = null
    
    var statementType: String?
        get() = currentStatementType
        set(type) {
            currentStatementType = type
        }
    
    fun loadStatementTypes() {
        _isInitialLoading.value = true
        _isLoading.value = true
        
        val utcTimeString = System.currentTimeMillis().toString()
        val body = "{}"
        // The signed string is the API key, username, timestamp and request body joined with no
        // separator. Here the body is the literal empty JSON object, since this request carries
        // none.
        val signed = KeyStoreUtils.getValue(ConstantKeys.apiKey)+
                KeyStoreUtils.getValue(ConstantKeys.username) + utcTimeString + body
        var sign: String? = null
        try {
            // The signature uses the stored access token and the result is upper-cased. If
            // encoding throws, sign stays null and the request is still sent with it.
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signed)
                ?.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val call = Rest.getClient(utcTimeString, sign).getStatementTypes()
        call.enqueue(object : BaseCallBack<StatementTypesResponseModel>() {
            override fun onSuccess(response: StatementTypesResponseModel?) {
                _isInitialLoading.value = false
                _isLoading.value = false
                response?.getStatementTypes()?.let { types ->
                    _statementTypes.value = types
                    // A default is filled in only when nothing is selected yet. For example, types
                    // [A, B] with no current type selects A, while an earlier choice is kept.
                    if (currentStatementType == null && types.isNotEmpty()) {
                        currentStatementType = types[0].getCode()
                    }
                }
            }
            
            override fun onFailed(msg: String?) {
                _isInitialLoading.value = false
                _isLoading.value = false
                // Only show error if it's not a cancellation
                if (!call.isCanceled()) {
                    _errorMessage.value = msg
                }
            }
        })
    }
    
    fun loadStatements(
        statementType: String?,
        page: Int,
        year: Int?,
        month: Int?
    ) {
        // Cancel any existing list or load-more call before starting a new one
        currentListCall?.cancel()
        // Cancelling a pending load-more here matters because its onFailed sees the cancel and
        // leaves isLoading alone. The loading flags set below therefore belong to this request.
        currentLoadMoreCall?.cancel()
        
        // Set initial loading state
        _isInitialLoading.value = true
        _isLoading.value = true
        
        val request = StatementFilterRequestModel()
        val filterOptions = StatementFilterRequestModel.FilterOptions()
        filterOptions.setStatementType(statementType)
        filterOptions.setPageNumber(page)
        // Year and month are set only when given, so a null value leaves that field out of the
        // filter.
        year?.let { filterOptions.setYear(it) }
        month?.let { filterOptions.setMonth(it) }
        request.setFilterOptions(filterOptions)
        
        val utcTimeString = System.currentTimeMillis().toString()
        // The signature covers this Gson serialisation of the request, so the signed text and the
        // request object must describe the same filter.
        val value = Gson().toJson(request)
        val signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) + utcTimeString + value
        var sign: String? = null
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signed)
                ?.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val call = Rest.getClient(utcTimeString, sign).getStatementList(request)
        currentListCall = call
        
        call.enqueue(object : BaseCallBack<StatementListResponseModel>() {
            override fun onSuccess(response: StatementListResponseModel?) {
                _isInitialLoading.value = false
                _isLoading.value = false
                // The first page replaces the whole list, while a null response or null list keeps
                // the previous one. hasMoreData falls to false when hasNext is missing.
                response?.getStatements()?.let { statementList ->
                    _statements.value = statementList
                }
                _hasMoreData.value = response?.getHasNext() ?: false
            }
            
            override fun onFailed(msg: String?) {
                // A cancelled call was replaced by a newer one, which owns the loading flags.
                if (call.isCanceled()) return
                _isInitialLoading.value = false
                _isLoading.value = false
                // Only show error if it's not a cancellation
                if (!call.isCanceled()) {
                    _errorMessage.value = msg
                }
            }
        })
    }
    
    fun loadMoreStatements(
        statementType: String?,
        page: Int,
        year: Int?,
        month: Int?
    ) {
        // The guard uses the shared isLoading flag. A load-more is therefore dropped while the
        // types, the first page or another load-more is still in flight.
        if (_isLoading.value == true) return // Prevent multiple calls
        
        _isLoadingMore.value = true
        _isLoading.value = true
        
        // Get current statements
        val currentStatements = _statements.value ?: emptyList()
        
        val request = StatementFilterRequestModel()
        val filterOptions = StatementFilterRequestModel.FilterOptions()
        filterOptions.setStatementType(statementType)
        filterOptions.setPageNumber(page)
        year?.let { filterOptions.setYear(it) }
        month?.let { filterOptions.setMonth(it) }
        request.setFilterOptions(filterOptions)
        
        val utcTimeString = System.currentTimeMillis().toString()
        val value = Gson().toJson(request)
        val signed = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) + utcTimeString + value
        var sign: String? = null
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signed)
                ?.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val call = Rest.getClient(utcTimeString, sign).getStatementList(request)
        activeCalls.add(call)
        currentLoadMoreCall = call
        call.enqueue(object : BaseCallBack<StatementListResponseModel>() {
            override fun onSuccess(response: StatementListResponseModel?) {
                _isLoadingMore.value = false
                // isLoadingMore is cleared even for a cancelled call. isLoading is then left to
                // the request that replaced it.
                if (call.isCanceled()) return
                _isLoading.value = false
                response?.getStatements()?.let { newStatements ->
                    // Convert to MutableList to support += operator
                    val mutableCurrentStatements = currentStatements.toMutableList()
                    mutableCurrentStatements += newStatements
                    _statements.value = mutableCurrentStatements
                }
                _hasMoreData.value = response?.getHasNext() ?: false
                // The page is committed only on success. For example, if page is 2 and a request
                // for page 3 fails, page stays 2 and the same page can be requested again.
                currentPage = page
            }
            
            override fun onFailed(msg: String?) {
                _isLoadingMore.value = false
                // Only show error if it's not a cancellation
                if (!call.isCanceled()) {
                    _isLoading.value = false
                    _errorMessage.value = msg
                }
            }
        })
    }
    
    fun downloadStatement(statementId: Int) {
        val utcTimeString = System.currentTimeMillis().toString()
        val body = "{}"
        val signed = KeyStoreUtils.getValue(ConstantKeys.apiKey)+
                KeyStoreUtils.getValue(ConstantKeys.username) + utcTimeString + body
        var sign: String? = null
        try {
            sign = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signed)
                ?.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        val call: Call<BaseResponseModel<StatementDownloadResponseModel>> = Rest.getClient(utcTimeString, sign).downloadStatement(statementId)
        activeCalls.add(call)
        call.enqueue(object : BaseCallBack<StatementDownloadResponseModel>() {
            override fun onSuccess(response: StatementDownloadResponseModel?) {
                // The pair is published only when both the URL and the filename are present.
                // Otherwise nothing is emitted and no error is set.
                response?.getDownloadUrl()?.let { url ->
                    response.getFilename()?.let { filename ->
                        _downloadUrl.value = Pair(url, filename)
                    }
                }
            }
            
            override fun onFailed(msg: String?) {
                _errorMessage.value = msg
            }
        })
    }
    
    fun clearError() {
        _errorMessage.value = null
    }
    
    /**
     * LiveData keeps its last value, so resetting to null after handling stops the same pair from
     * being delivered again to a new observer.
     */
    fun clearDownloadUrl() {
        _downloadUrl.value = null
    }
    
    /**
     * Cancel all active API calls
     */
    private fun cancelActiveCalls() {
        // Only calls that were added to activeCalls are cancelled here. The list is then emptied
        // so that no finished calls stay referenced.
        activeCalls.forEach { call ->
            call.cancel()
        }
        activeCalls.clear()
    }
    
    /**
     * This runs when the owning scope is finished. Pending load-more and download replies are
     * cancelled rather than delivered to a ViewModel that is no longer in use.
     */
    override fun onCleared() {
        super.onCleared()
        cancelActiveCalls()
    }
}
