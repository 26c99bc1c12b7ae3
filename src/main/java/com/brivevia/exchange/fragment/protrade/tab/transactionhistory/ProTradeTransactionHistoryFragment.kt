/*
 * Shows the latest market trades from a static socket snapshot and redraws them when EventBus
 * events arrive. initFragment attaches the adapter and loads the current snapshot. onEvent
 * rebuilds the rows for ALL or LAST_TRANSACTION refreshes while the app is in the foreground. Both
 * paths go through setDataToRecyclerView, which moves to the UI thread and toggles the empty
 * views. Event registration is kept between onStart/onResume and onPause.
 */
package com.brivevia.exchange.fragment.protrade.tab.transactionhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivevia.exchange.databinding.FragmentProTradeTransactionHistoryBinding
import com.brivevia.exchange.fragment.base.BaseFragment
import com.brivevia.exchange.socketData.UpdateMarketSocketDataEventBus
import com.brivevia.exchange.socketData.UpdateMarketStaticSocketData
import com.blankj.utilcode.util.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProTradeTransactionHistoryFragment :
    BaseFragment<FragmentProTradeTransactionHistoryBinding>() {

    /**
     * One adapter instance lives as long as the fragment, and it is reattached whenever
     * initFragment runs.
     */
    private val adapter by lazy { ProTradeTransactionHistoryAdapter() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProTradeTransactionHistoryBinding =
        FragmentProTradeTransactionHistoryBinding.inflate(inflater, container, false)

    override fun initFragment() {
        binding?.rvTransactionHistory?.adapter = adapter
        loadInitialData()
    }

    private fun loadInitialData() {
        val lastTransactions = UpdateMarketStaticSocketData.updateMarketSocketResponseModel.lastTransactions
        // A null or empty snapshot sets nothing, so the empty views keep the visibility from the
        // layout until an event arrives.
        if (!lastTransactions.isNullOrEmpty()) {
            val dataList = lastTransactions.map {
                ProTradeLastTransactionsResponseModel(it.amount, it.price, it.time, it.type)
            }
            setDataToRecyclerView(dataList)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume registers again after onPause, because resuming from a pause does not call
        // onStart again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This subscriber uses the default posting thread, so it may run off the main thread, which is
     * why the UI update is posted with runOnUiThread.
     */
    @Subscribe
    fun onEvent(event: UpdateMarketSocketDataEventBus) {
        if ((event.refreshType == UpdateMarketSocketDataEventBus.ALL ||
                    event.refreshType == UpdateMarketSocketDataEventBus.LAST_TRANSACTION)
            && AppUtils.isAppForeground()
        ) {
            val lastTransactions =
                UpdateMarketStaticSocketData.updateMarketSocketResponseModel.lastTransactions

            // Unlike the initial load, an empty list here is applied, which clears the rows and
            // shows the empty views.
            val dataList = lastTransactions.map {
                ProTradeLastTransactionsResponseModel(it.amount, it.price, it.time, it.type)
            }
            setDataToRecyclerView(dataList)
        }
    }

    private fun setDataToRecyclerView(dataList: List<ProTradeLastTransactionsResponseModel>) {
        // If the fragment has no activity, the update is dropped. If it has no binding, the
        // adapter is still updated but the empty views are not changed.
        activity?.runOnUiThread {
            adapter.setList(dataList)

            binding?.let {
                it.ivEmpty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
                it.tvEmpty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
