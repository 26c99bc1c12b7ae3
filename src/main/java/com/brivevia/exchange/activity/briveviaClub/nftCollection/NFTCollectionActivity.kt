/*
 * Shows the signed-in club member's NFT collection in a list, with an optional info card whose
 * text comes from the launching intent. initActivity fills the info card, attaches the adapter and
 * then requests the data, in that order. loadCollections needs both a club token and credentials
 * from BriveviaClubManager. A successful result is passed to the adapter, a failure shows an error
 * dialog, and an unauthorized reply tries a token refresh before retrying or closing the screen.
 */
package com.brivevia.exchange.activity.briveviaClub.nftCollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.api.briveviaClub.BCBaseCallBack
import com.brivevia.exchange.api.briveviaClub.RestClub
import com.brivevia.exchange.databinding.ActivityNftCollectionBinding
import com.brivevia.exchange.model.briveviaClub.NFTCollectionResponse
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.briveviaClub.BriveviaClubManager

class NFTCollectionActivity : BaseV2Activity<ActivityNftCollectionBinding>() {

    companion object {
        private const val EXTRA_INFO_TEXT = "extra_info_text"

        fun start(context: Context, infoText: String? = null) {
            val intent = Intent(context, NFTCollectionActivity::class.java)
            // A null infoText adds no extra, so the card keeps its layout default; an empty string
            // is added but setupInfoText ignores it.
            infoText?.let { intent.putExtra(EXTRA_INFO_TEXT, it) }
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: NFTCollectionAdapter

    override fun getViewBinding(): ActivityNftCollectionBinding {
        return ActivityNftCollectionBinding.inflate(layoutInflater)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        setupInfoText()
        // This must run before loadCollections, because the request callbacks call
        // adapter.updateData and would hit an uninitialized lateinit otherwise.
        setupRecyclerView()
        loadCollections()
    }

    private fun setupInfoText() {
        val infoText = intent.getStringExtra(EXTRA_INFO_TEXT)
        if (!infoText.isNullOrEmpty()) {
            binding?.cardInfo?.visibility = View.VISIBLE
            binding?.tvInfo?.text = infoText
        }
    }

    private fun setupRecyclerView() {
        adapter = NFTCollectionAdapter()
        binding?.rvCollection?.adapter = adapter
    }

    fun loadCollections() {
        // If either value is missing, the method returns before showing the spinner or sending a
        // request, and the user sees no message.
        val token = BriveviaClubManager.token ?: return
        val credentials = BriveviaClubManager.credentials ?: return

        val api = RestClub.getClient(token)
        binding?.progressBar?.visibility = View.VISIBLE

        api.getNFTCollections(credentials.toBaseRequestModel())
            .enqueue(object : BCBaseCallBack<List<NFTCollectionResponse>>() {
                override fun onSuccess(data: List<NFTCollectionResponse>?) {
                    binding?.progressBar?.visibility = View.GONE
                    // Null data keeps whatever list is already shown, while an empty list clears
                    // it.
                    data?.let { adapter.updateData(it) }
                }

                override fun onFailed(msg: String?) {
                    binding?.progressBar?.visibility = View.GONE
                    Constant.showExceptionDialog(this@NFTCollectionActivity, msg)
                }

                override fun onUnauthorized() {
                    // The spinner is hidden before the refresh starts; a successful refresh calls
                    // loadCollections again, which shows the spinner again.
                    binding?.progressBar?.visibility = View.GONE
                    // Retry after a successful token refresh, close the screen otherwise
                    BriveviaClubLoginHelper.refreshToken(
                        { loadCollections() },
                        { finish() }
                    )
                }
            })
    }
}
