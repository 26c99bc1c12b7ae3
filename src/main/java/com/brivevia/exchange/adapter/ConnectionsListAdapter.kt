/*
 * Shows provider connection cards. Each row looks up its provider's texts in a language map keyed
 * by provider id, then fills the labels, a connected or not-connected indicator, the logo and a
 * continue button. Clicks go to callbacks set by the caller. The list setter redraws every row,
 * but setLanguageModel does not, so texts set later appear only after rows are bound again.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ConnectionsCardItemBinding
import com.brivevia.exchange.model.providerDhubModel.ProviderDataItemsResponse
import com.brivevia.exchange.model.providerDhubModel.ProviderLanguageModel
import com.squareup.picasso.Picasso

class ConnectionsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder for colours and
     * Picasso, so it is only valid after a holder has been created.
     */
    lateinit var context: Context

    private val _list = java.util.ArrayList<ProviderDataItemsResponse>()
    /**
     * The setter copies the given items into _list, so later changes to the caller's collection do
     * not reach the adapter until the setter is called again.
     */
    var list: List<ProviderDataItemsResponse>
        get() = _list
        set(rList) {
            _list.clear()
            _list.addAll(rList)
            notifyDataSetChanged()
        }

    /**
     * Replacing this map does not notify, so rows already on screen keep their old texts until
     * rebound.
     */
    private var languageModel: Map<String, ProviderLanguageModel>? = null
    /**
     * One scratch field shared by every bind and reset to null at the start of each one, so it
     * never carries a previous row's provider.
     */
    private var relevantModel: ProviderLanguageModel? = null

    private var onReviewPlatformClickListener: ((response: ProviderDataItemsResponse) -> Unit)? = null
    private var onContinueClickListener: ((response: ProviderDataItemsResponse) -> Unit)? = null
    private var onDetailClickListener: ((url: String) -> Unit)? = null

    fun setLanguageModel(mModel: Map<String, ProviderLanguageModel>?) {
        languageModel = mModel
    }

    fun setOnContinueClickListener(listener: (response: ProviderDataItemsResponse) -> Unit) {
        onContinueClickListener = listener
    }

    fun setOnDetailClickListener(listener: (url: String) -> Unit) {
        onDetailClickListener = listener
    }

    fun setOnReviewPlatformClickListener(listener: (response: ProviderDataItemsResponse) -> Unit) {
        onReviewPlatformClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding =
            ConnectionsCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ConnectionsListAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConnectionsListAdapterViewHolder -> {
                val binding = holder.binding
                val response = list[position]

                // we use languageModel to get details of the specific provider by its id
                relevantModel = null
                // Map keys are unique, so at most one entry matches. An unknown id leaves
                // relevantModel null, and every text below is then set to null.
                languageModel?.forEach { (key, value) ->
                    if (key == response.providerId) {
                        relevantModel = value
                    }
                }

                binding.tvReviewPlatform.text = relevantModel?.viewPlatformButton?.text
                binding.tvContinue.text = relevantModel?.proceedButton?.text
                binding.tvDetailInfo.text = relevantModel?.supportText?.text
                binding.tvContent.text = relevantModel?.description?.text
                val connectionPositive = relevantModel?.connectedText?.text
                val connectionNegative = relevantModel?.notConnectedText?.text

                // Green needs status exactly true and a non-empty connected text. Red needs status
                // false and a non-empty not-connected text. A null status or an empty text leaves
                // the indicator as it was last bound.
                if (response.status == true && !connectionPositive.isNullOrEmpty()) {
                    binding.ivConnection.setImageResource(R.drawable.ellipse_green)
                    binding.tvConnection.text = relevantModel?.connectedText?.text
                    binding.tvConnection.setTextColor(ContextCompat.getColor(context, R.color.connected))
                } else if (response.status == false) {
                    if (!connectionNegative.isNullOrEmpty()) {
                        binding.ivConnection.setImageResource(R.drawable.ellipse_red)
                        binding.tvConnection.text = relevantModel?.notConnectedText?.text
                        binding.tvConnection.setTextColor(ContextCompat.getColor(context, R.color.sellColor))
                    }
                }

                // keep this row's model for its click handlers
                val detailModel = relevantModel

                // The label and the info icon open the same support URL. A click does nothing when
                // the provider has no support URL or no listener is set.
                binding.tvDetailInfo.setOnClickListener {
                    val detailUrl = detailModel?.supportUrl?.text
                    detailUrl?.let { url -> onDetailClickListener?.let { it(url) } }
                }

                binding.ivInfoImg.setOnClickListener {
                    val detailUrl = detailModel?.supportUrl?.text
                    detailUrl?.let { url -> onDetailClickListener?.let { it(url) } }
                }

                // The logo shows only when its M value is non-empty. Otherwise the image is
                // hidden, so a recycled row drops the previous logo.
                if (!response.providerLogo?.M.isNullOrEmpty()) {
                    binding.ivLink.visibility = View.VISIBLE
                    Picasso
                        .with(context)
                        .load(response.providerLogo?.M)
                        .into(binding.ivLink)
                } else {
                    binding.ivLink.visibility = View.GONE
                }


                // The continue card shows only when status is false, isEditable is true and the
                // provider defines a proceed button. For example, status false with isEditable
                // null hides it.
                if(response.status == false && response.isEditable == true) {
                    if (relevantModel?.proceedButton == null) {
                        binding.cvContinue.visibility = View.GONE
                    } else {
                        binding.cvContinue.visibility = View.VISIBLE
                    }
                } else {
                    binding.cvContinue.visibility = View.GONE
                }

                // Each handler captures this row's response, and the listener field is read at
                // click time, so a listener set after binding still receives the item shown in
                // that row.
                binding.llReviewPlatform.setOnClickListener {
                    onReviewPlatformClickListener?.let { it2 ->
                        it2(response)
                    }
                }

                binding.cvContinue.setOnClickListener {
                    onContinueClickListener?.let { it2 ->
                        it2(response)
                    }
                }


            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ConnectionsListAdapterViewHolder(var binding: ConnectionsCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
