/*
 * Shows open orders in a RecyclerView and filters them by the selected market pair. On init it
 * sets up the adapter, starts observing the view model and starts the first fetch. Each orderList
 * emission is filtered by currentMarketCode before it reaches the adapter. updateListByMarketCode
 * changes that filter and applies it to the cached list. Reloads come from ORDER or UPDATEALL
 * socket events, from refresh events received over EventBus while resumed, and from cancel
 * results, which also notify the host.
 */
package com.brivevia.exchange.fragment.protrade.tab.openorders

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.FragmentProTradeOpenOrdersBinding
import com.brivevia.exchange.enums.TRXCode
import com.brivevia.exchange.fragment.base.BaseFragment
import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode
import com.brivevia.exchange.model.EventBusModel.RefreshOpenOrdersEventBusModel
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel
import com.brivevia.exchange.model.ResponseModel.PrivateSocketResponseModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProTradeOpenOrdersFragment : BaseFragment<FragmentProTradeOpenOrdersBinding>(),
    ProTradeOpenOrdersAdapter.OnCancelOrderListener{

    private lateinit var adapter: ProTradeOpenOrdersAdapter
    /**
     * The host's callback, run after each cancel result.
     */
    private var canceledOrderListener: OnCanceledOrderListener? = null
    /**
     * Null means no filter, so orders from every market are shown.
     */
    private var currentMarketCode: ProTradeMarketCode? = null
    private val viewModel: ProTradeOpenOrdersViewModel by lazy {
        ViewModelProvider(this)[ProTradeOpenOrdersViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProTradeOpenOrdersBinding =
        FragmentProTradeOpenOrdersBinding.inflate(inflater, container, false)

    /**
     * The adapter must exist before observing, because the observer calls updateList, which uses
     * the lateinit adapter. Observing starts before the fetch so the result is not missed.
     */
    override fun initFragment() {
        adapter = ProTradeOpenOrdersAdapter()
        adapter.setOnCancelOrderListener(this)
        binding?.rvOpenOrders?.adapter = adapter
        observeViewModel()
        viewModel.fetchOrders()
    }


    /**
     * Asks for confirmation first. Trigger orders are cancelled through cancelStopOrder and all
     * other types through cancelOrder. The negative button only closes the dialog.
     */
    override fun onCancelOrder(orderNumber: String, orderType: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.emir_iptal_emin_misiniz)
            .setPositiveButton(
                R.string.tamam
            ) { dialog: DialogInterface?, _: Int ->
                if (orderType == "trigger") {
                    viewModel.cancelStopOrder(requireContext(), orderNumber)
                } else {
                    viewModel.cancelOrder(orderNumber)
                }
                dialog?.dismiss()
            }
            .setNegativeButton(R.string.iptal, null)
            .show()
    }

    fun updateListByMarketCode(marketCode: ProTradeMarketCode?) {
        currentMarketCode = marketCode

        // Matches by both base and counter currency. If the view model has no list yet, the empty
        // state is shown.
        val list = viewModel.orderList.value?.filter {
            marketCode == null || (it.baseCurrency == marketCode.baseCurrency &&
                    it.counterCurrency == marketCode.counterCurrency)
        }

        updateList(list ?: emptyList())
    }

    private fun observeViewModel() {
        // Null emissions are ignored and the rows stay as they are.
        viewModel.orderList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                currentMarketCode?.let { code ->
                    updateList(list.filter {
                        it.baseCurrency == code.baseCurrency &&
                                it.counterCurrency == code.counterCurrency
                    })
                } ?: updateList(list)
            }
        }

        // Any cancel result, whatever its value, triggers a refetch and then tells the host.
        viewModel.cancelResult.observe(viewLifecycleOwner) {
            viewModel.fetchOrders()
            canceledOrderListener?.onCanceledOrder()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times, so the check prevents double registration. Because onPause
        // unregisters, events arrive only while the fragment is resumed.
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

    @Subscribe
    fun onPrivateSocketUpdate(event: PrivateSocketResponseModel) {
        // Compares trxCode with the enum's string form. Other socket events are ignored.
        if (event.trxCode == TRXCode.ORDER.toString() || event.trxCode == TRXCode.UPDATEALL.toString()) {
            viewModel.fetchOrders()
        }
    }

    @Subscribe
    fun onRefreshOrders(event: RefreshOpenOrdersEventBusModel) {
        viewModel.fetchOrders()
    }

    /**
     * Shows the empty-state icon and text when the list is empty. The binding null check covers
     * calls after the view is gone.
     */
    private fun updateList(list: List<OrderResponseModel>) {
        adapter.swapItems(list)
        binding?.let {
            it.ivEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            it.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun getOpenOrderList(): List<OrderResponseModel> {
        // Returns the full list without the market filter, or an empty list when the fragment is
        // not attached.
        return if (isAdded) viewModel.orderList.value ?: emptyList() else emptyList()
    }

    interface OnCanceledOrderListener {
        fun onCanceledOrder()
    }

    fun setOnCanceledOrderListener(listener: OnCanceledOrderListener) {
        this.canceledOrderListener = listener
    }
}
