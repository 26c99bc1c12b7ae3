/*
 * Shows the signed-in club member's prize orders in a list loaded from the club API when the
 * screen starts. initActivity builds the adapter before loadOrders runs, because the success
 * callback writes into it. loadOrders reads the club token, shows the progress bar and enqueues
 * the request, and every callback hides the bar again. An unauthorized reply refreshes the token
 * and calls loadOrders again, or closes the screen if that refresh fails.
 */
package com.brivevia.exchange.activity.briveviaClub.prize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.databinding.ActivityPrizeOrdersBinding
import com.brivevia.exchange.model.briveviaClub.BCPrizeOrder
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager

class BCPrizeOrdersActivity : BaseV2Activity<ActivityPrizeOrdersBinding>() {

    override fun getViewBinding(): ActivityPrizeOrdersBinding =
        ActivityPrizeOrdersBinding.inflate(layoutInflater)

    private lateinit var adapter: BCPrizeOrderAdapter

    override fun initActivity(savedInstanceState: Bundle?) {
        // Must run before loadOrders, since adapter is lateinit and onSuccess calls
        // adapter.updateData on it.
        setupRecyclerView()
        loadOrders()
    }

    private fun setupRecyclerView() {
        // Tapping an order passes its cargo URL here, and it opens in a browser.
        adapter = BCPrizeOrderAdapter { cargoUrl ->
            Constant.openBrowserIntent(this, cargoUrl)
        }
        binding?.rvOrders?.adapter = adapter
    }

    private fun loadOrders() {
        // Without a stored token the method returns quietly: no progress bar, no request, and the
        // list stays empty with no empty label shown.
        val token = BriveviaClubManager.token ?: return
        binding?.progressBar?.visibility = View.VISIBLE
        RestClub.getClient(token).getPrizeOrders().enqueue(object : BCBaseCallBack<List<BCPrizeOrder>>() {
            override fun onSuccess(data: List<BCPrizeOrder>?) {
                binding?.progressBar?.visibility = View.GONE
                // A null body counts as no orders, so the empty label is shown instead of failing.
                val orders = data ?: emptyList()
                adapter.updateData(orders)
                binding?.tvEmpty?.visibility =
                    if (orders.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailed(messages: String?) {
                binding?.progressBar?.visibility = View.GONE
                Constant.showExceptionDialog(this@BCPrizeOrdersActivity, messages)
            }

            override fun onUnauthorized() {
                binding?.progressBar?.visibility = View.GONE
                // Retry after a token refresh; close the screen if the refresh fails
                BriveviaClubLoginHelper.refreshToken(
                    { loadOrders() },
                    { finish() }
                )
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BCPrizeOrdersActivity::class.java))
        }
    }
}
