/*
 * Shows IEO details in a two-column grid, which a checkbox can limit to running entries. On start
 * it creates the view model, posts a detail request with the current language, attaches the
 * adapter and observes the response. Each non-null response replaces the stored full list, which
 * is then filtered by the checkbox state. Toggling the checkbox refilters that stored list without
 * sending a new request.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.adapter.IeoV2Adapter
import com.brivevia.exchange.databinding.ActivityIeoV2Binding
import com.brivevia.exchange.model.RequestModel.DieoDetailsRequestModel
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel
import com.brivevia.exchange.model.type.DieoStatus
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.viewModel.IeoViewModel

class IeoActivityV2 : BaseV2Activity<ActivityIeoV2Binding>() {

    private val ieoAdapter: IeoV2Adapter = IeoV2Adapter()

    /**
     * Unfiltered list from the latest response, kept so the checkbox can switch between the full
     * and running-only views.
     */
    private var ieoList: List<DieoDetailResponseModel> = emptyList()


    private var _ieoViewModel: IeoViewModel? = null
    /**
     * Throws if read before initViewModel assigns the backing field.
     */
    private val ieoViewModel get() = _ieoViewModel!!


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, IeoActivityV2::class.java)
            context.startActivity(starter)
        }
    }

    override fun getViewBinding(): ActivityIeoV2Binding {
        return ActivityIeoV2Binding.inflate(layoutInflater)
    }

    /**
     * initViewModel must run first, because postIeo and subscribeIeoDetailObserve both read
     * ieoViewModel, which throws while it is unset.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initViewModel()
        postIeo()
        setAdapter()
        subscribeIeoDetailObserve()
        checkBoxClickListener()
    }

    //init
    private fun initViewModel() {
        _ieoViewModel = ViewModelProvider(this)[IeoViewModel::class.java]
        ieoViewModel.setContext(this)
    }


    //set
    private fun setAdapterList(ieoList: List<DieoDetailResponseModel>) {
        this.ieoList = ieoList
        // Reapplies the current checkbox state to the new list; if the binding or checkbox is
        // null, the comparison is false and the full list is shown.
        filterIeoList(binding?.cbActiveIeo?.isChecked == true)
    }

    private fun checkBoxClickListener() {
        binding?.cbActiveIeo?.setOnCheckedChangeListener { buttonView, isChecked ->
            filterIeoList(isChecked)
        }
    }

    private fun setAdapter() {
        binding?.rvIeo?.adapter = ieoAdapter
        binding?.rvIeo?.layoutManager = GridLayoutManager(this, 2)
    }

    //get

    private fun postIeo() {
        val request = DieoDetailsRequestModel(
            true,
            LanguageUtil.getLanguage()
        )
        ieoViewModel.postIeoDetail(request)
    }

    //filter
    private fun filterIeoList(showActiveOnly: Boolean) {
        // For example, with three entries of which one has the Running code, checked shows that
        // one and unchecked shows all three.
        if (showActiveOnly) {
            val filteredList =
                ieoList.filter { it.status == DieoStatus.Running.code }
            ieoAdapter.setList(filteredList)
        } else {
            ieoAdapter.setList(ieoList)
        }
    }



    //subscribe
    private fun subscribeIeoDetailObserve() {
        // Null responses are skipped, so the grid keeps its previous list.
        ieoViewModel.ieoDetailResponse.observe(this) { response ->
            response?.let {
                setAdapterList(it)
            }
        }
    }
}
