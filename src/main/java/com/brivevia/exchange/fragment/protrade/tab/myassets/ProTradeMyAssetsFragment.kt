/*
 * Fragment that shows balances through a ProTradeMyAssetsAdapter, with a see-all link and an
 * empty-state image and text. Assets passed to the constructor or later to updateList are kept in
 * assetList, so initFragment can fill the adapter whenever the view is created. updateList also
 * switches between the see-all link and the empty views when a binding exists.
 */
package com.brivevia.exchange.fragment.protrade.tab.myassets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.databinding.FragmentProTradeMyAssetsBinding
import com.brivevia.exchange.fragment.base.BaseFragment
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel

class ProTradeMyAssetsFragment(private val assetList: ArrayList<MyAccountLinesReponseModel> = arrayListOf()): BaseFragment<FragmentProTradeMyAssetsBinding>() {

    private val adapter = ProTradeMyAssetsAdapter()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProTradeMyAssetsBinding = FragmentProTradeMyAssetsBinding.inflate(inflater, container, false)

    /**
     * Data is stored in assetList first, so it is kept even when no view exists yet and is shown
     * by the next initFragment.
     */
    fun updateList(list: ArrayList<MyAccountLinesReponseModel>) {
        assetList.clear()
        assetList.addAll(list)

        adapter.setItems(list)

        // binding is null while no view exists, and then only the stored data changes, not the
        // visibility of these views.
        binding?.apply {
            llSeeAll.isVisible = list.isNotEmpty()
            ivEmpty.isVisible = list.isEmpty()
            tvEmpty.isVisible = list.isEmpty()
        }
    }

    override fun initFragment() {
        setClickListeners()

        binding?.apply {
            rvMyAssets.adapter = adapter
        }

        adapter.setItems(assetList)
    }

    private fun setClickListeners() {
        binding?.apply {
            llSeeAll.setOnClickListener {
                val activity = activity
                // The tap does anything only when the host activity is MainActivity.
                if(activity is MainActivity){
                    activity.switchMyAccount()
                }
            }
        }
    }

}
