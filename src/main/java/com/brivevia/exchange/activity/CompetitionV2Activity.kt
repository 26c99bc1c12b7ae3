/*
 * Lists competitions in a two-column grid, which a checkbox can narrow to those whose status is
 * RUNNING. initActivity creates the view model, starts the fetch, attaches the adapter, subscribes
 * to the response LiveData and wires the checkbox, in that order. Each response replaces the
 * cached full list and then re-applies the current checkbox state. Toggling the checkbox filters
 * the cached list and never sends a new request. The adapter receives either the whole cached list
 * or a freshly built filtered copy.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.adapter.CompetitionV2Adapter
import com.brivevia.exchange.databinding.ActivityCompetitionV2Binding
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel
import com.brivevia.exchange.model.type.CompetitionStatusType
import com.brivevia.exchange.viewModel.CompetitionViewModel

class CompetitionV2Activity : BaseV2Activity<ActivityCompetitionV2Binding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CompetitionV2Activity::class.java))
        }

    }

    /**
     * Null until initViewModel runs, and competitionViewModel throws if read before then. That is
     * why initViewModel is the first call in initActivity.
     */
    private var _competitionViewModel: CompetitionViewModel? = null
    private val competitionViewModel get() = _competitionViewModel!!

    private val competitionAdapter : CompetitionV2Adapter = CompetitionV2Adapter()
    /**
     * Keeps the last full response so the checkbox can filter again without a new request. It
     * stays empty until the first response arrives.
     */
    private var competitionList : List<LastThreeCompetitionResponseModel> = ArrayList()

    private fun initViewModel() {
        _competitionViewModel = ViewModelProvider(this)[CompetitionViewModel::class.java]
        competitionViewModel.setContext(this)
    }

    override fun getViewBinding(): ActivityCompetitionV2Binding = ActivityCompetitionV2Binding.inflate(layoutInflater, null, false)

    override fun initActivity(savedInstanceState: Bundle?) {

        initViewModel()
        getCompetition()
        setAdapter()
        subscribeCompetitionObserve()
        checkBoxClickListener()

    }

    // Adapter Set LiveData
    private fun setAdapterList(competitionList : List<LastThreeCompetitionResponseModel>) {
        this.competitionList = competitionList
        // Applies the current checkbox state to the new data. For example, if the box is checked
        // and a response has three items of which one is RUNNING, the adapter shows one item.
        filterCompetitionList(binding?.cbActiveCompetition?.isChecked == true)
    }

    private fun checkBoxClickListener() {
        binding?.cbActiveCompetition?.setOnCheckedChangeListener { _, isChecked ->
            filterCompetitionList(isChecked)
        }
    }

    // Adaptere layout ve adapter set etme
    private fun setAdapter() {
        val gridLayoutManager =  GridLayoutManager( this,2 )
        binding?.rvCompetitions?.adapter = competitionAdapter
        binding?.rvCompetitions?.layoutManager = gridLayoutManager
    }

    // API dan veri çekiliyor
    private fun getCompetition() {
        competitionViewModel.getCompetition()
    }

    private fun filterCompetitionList(showRunningOnly: Boolean) {
        if (showRunningOnly) {
            // A new list is built instead of filtering in place, so the cached full list stays
            // intact for when the box is unchecked.
            val runningCompetitionList : MutableList<LastThreeCompetitionResponseModel> = ArrayList()
            for (competitionItem in competitionList) {
                if (competitionItem.status == CompetitionStatusType.RUNNING) {
                    runningCompetitionList.add(competitionItem)
                }
            }

            competitionAdapter.setList(runningCompetitionList)

        } else {
            competitionAdapter.setList(competitionList)
        }
    }

    private fun subscribeCompetitionObserve() {
        competitionViewModel.competitionResponse.observe(this) { competitionResponse ->
            competitionResponse?.let {
                setAdapterList(competitionResponse.lastThreeCompetitions)
            }
        }
    }


}
