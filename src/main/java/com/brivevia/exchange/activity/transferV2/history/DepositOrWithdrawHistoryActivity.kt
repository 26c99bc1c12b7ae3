/*
 * Shows a paged history of deposits or withdrawals for one currency and lets the user cancel a
 * pending transfer. The activity reads the currency and direction from its launch intent, then
 * titles the screen and asks the view model for data. Observers on the view model's loading,
 * error, history and cancel streams drive the dialogs and the adapter list. Scrolling to the
 * bottom raises the view model's page number and fetches again, and a confirmed cancel resets it
 * to page one.
 */
package com.brivevia.exchange.activity.transferV2.history

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.databinding.ActivityDepositOrWithdrawHistoryBinding
import com.brivevia.exchange.model.ResponseModel.TransfersResponseModel
import com.brivevia.exchange.util.Constant

class DepositOrWithdrawHistoryActivity : BaseV2Activity<ActivityDepositOrWithdrawHistoryBinding>() {

    companion object {
        /**
         * These extra keys are written by start and read back by handleArguments, so both must
         * keep using the same constants.
         */
        private const val EXTRA_CURRENCY = "currency"
        private const val EXTRA_IS_DEPOSIT = "is_deposit"

        @JvmStatic
        fun start(context: Context, currency: String, isDeposit: Boolean) {
            val intent = Intent(context, DepositOrWithdrawHistoryActivity::class.java)
            intent.putExtra(EXTRA_CURRENCY, currency)
            intent.putExtra(EXTRA_IS_DEPOSIT, isDeposit)
            context.startActivity(intent)
        }
    }

    val viewModel: DepositOrWithdrawHistoryViewModel by lazy {
        ViewModelProvider(this)[DepositOrWithdrawHistoryViewModel::class.java]
    }

    /**
     * The adapter passes onCancelTransfer as its callback, so a cancel action on a row opens the
     * confirmation dialog below.
     */
    private val depositWithdrawAdapter = DepositOrWithdrawHistoryAdapter(this::onCancelTransfer)

    /**
     * Placeholder defaults that handleArguments overwrites before the title, the empty-state text
     * or the first request read them.
     */
    private var coin = ""
    private var isDeposit = true


    override fun getViewBinding(): ActivityDepositOrWithdrawHistoryBinding {
        return ActivityDepositOrWithdrawHistoryBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setAdapter()
        // Must run before initTitle, initViews and the first request, because each of them reads
        // coin and isDeposit.
        handleArguments()
        initTitle()
        initViews()
        initObservers()

        viewModel.transferHistory(coin, isDeposit)
    }

    private fun initObservers() {
        viewModel.showLoading.observe(this) {
            if (it) Constant.showLoadingDialog(this) else Constant.dissmisLoadingDialog()
        }

        viewModel.showError.observe(this) {
            // An empty string means no error, so only a non-empty message opens the exception
            // dialog.
            if (it.isNotEmpty()) Constant.showExceptionDialog(this, it)
        }

        viewModel.transferHistory.observe(this) {
            // A null response or a null list is handled as an empty list, which shows the no-data
            // text.
            setAdapterList(it?.transfersResponseModels ?: listOf())
        }

        viewModel.cancelTransfer.observe(this) {
            if (it){
                // Going back to page one makes the refetch start from the first page after a
                // successful cancel.
                viewModel.pageNumber = 1
                viewModel.transferHistory(coin, isDeposit)
            }
        }
    }

    private fun setAdapter() {
        binding?.rvDepositWithdraw?.adapter = depositWithdrawAdapter
    }

    private fun handleArguments() {
        // With no extras, the screen falls back to currency "TRY" and deposit history.
        coin = intent.getStringExtra(EXTRA_CURRENCY) ?: "TRY"
        isDeposit = intent.getBooleanExtra(EXTRA_IS_DEPOSIT, true)
    }

    private fun initViews() {
        binding?.apply {
            // Loads the next page once the list is scrolled to the bottom
            rvDepositWithdraw.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Loads another page only once a non-empty result is shown, the list cannot
                    // scroll further down, and the user is scrolling downward (dy > 0).
                    if (viewModel.transferHistory.value != null &&
                        (viewModel.transferHistory.value!!.transfersResponseModels?.isNotEmpty() == true) &&
                        !rvDepositWithdraw.canScrollVertically(1) &&
                        dy > 0
                    ) {
                        // The page number is raised only when the last response reports that
                        // another page exists.
                        if (viewModel.transferHistory.value?.hasNext == true) {
                            viewModel.pageNumber++
                            viewModel.transferHistory(coin, isDeposit)
                        }
                    }
                }
            })

            tvNoDataFound.text = String.format(
                getString(if (isDeposit) R.string.no_data_found_deposit else R.string.no_data_found_withdrawal),
                coin
            )
        }
    }

    private fun initTitle() {
        val title = getString(if (isDeposit) R.string.deposit_history else R.string.withdrawal_history)

        // For example, coin "TRY" on a deposit screen gives "TRY " followed by the deposit_history
        // string.
        binding?.root?.setTitle("$coin $title")
    }

    private fun setAdapterList(list: List<TransfersResponseModel>) {
        depositWithdrawAdapter.setList(list)

        binding?.tvNoDataFound?.visibility =
            if (list.isEmpty()) View.VISIBLE
            else View.GONE
    }

    private fun onCancelTransfer(transfer: TransfersResponseModel) {
        // The dialog cannot be dismissed by touching outside it or pressing back, so the user has
        // to pick one of the buttons. Confirming sends the transfer id to the view model, and the
        // cancelTransfer observer then reloads the list.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.transfer_iptal))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.tamam)) { _, _ ->
                viewModel.cancelTransfer(transfer.id!!)
            }
            .setNegativeButton(getString(R.string.iptal)) { dialog, _ ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }
}
