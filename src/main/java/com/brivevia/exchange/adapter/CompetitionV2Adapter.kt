/*
 * Shows competition summaries as RecyclerView rows: setList replaces the backing list and redraws
 * every row, and onCreateViewHolder inflates a row and stores the parent's context.
 * onBindViewHolder uses that stored context for strings and colors. It loads the award coin icon
 * from cache before the network, fills in the reward, the date range and a colored status badge,
 * and makes a tap open CompetitionsActivity for that row's competition.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.CompetitionsActivity
import com.brivevia.exchange.databinding.CompetitionsV2ItemBinding
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel
import com.brivevia.exchange.model.type.CompetitionStatusType
import com.brivevia.exchange.util.StaticLinkManager
import com.brivevia.exchange.util.formatDatesWith
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.util.Locale

class CompetitionV2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * Assigned in onCreateViewHolder, so it must not be read before the first view holder is
     * created; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private val _list = ArrayList<LastThreeCompetitionResponseModel>()
    private var onDetailClickListener: (() -> Unit)? = null
    /**
     * Read-only view of _list, so changes made through setList show up here without copying.
     */
    val list: List<LastThreeCompetitionResponseModel>
        get() = _list
    @SuppressLint("NotifyDataSetChanged")
    fun setList(rList: List<LastThreeCompetitionResponseModel>) {
        // Clearing and then adding copies the entries, so later additions or removals in the
        // caller's list do not reach the adapter.
        _list.clear()
        _list.addAll(rList)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
    class CompetitionV2AdapterViewHolder(var binding: CompetitionsV2ItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = CompetitionsV2ItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CompetitionV2AdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this view holder type is created by onCreateViewHolder, so this is the only branch
        // that binds anything.
        when (holder) {
            is CompetitionV2AdapterViewHolder -> {
                val binding = holder.binding
                val model = list[position]
                // Try the cached icon first, then fall back to loading it from the network
                Picasso.with(holder.itemView.context).load(
                    StaticLinkManager.getCoinIconPath(
                        model.awardCurrencyCode
                    )
                ).networkPolicy(
                    NetworkPolicy.OFFLINE
                ).placeholder(R.color.darkGrey2)
                    .error(R.color.darkGrey2)
                    .into(binding.ivCoin, object : Callback {
                        override fun onSuccess() {
                        }

                        // Runs when the offline-only cache lookup fails; the repeat request drops
                        // the network policy so the icon can be fetched over the network.
                        override fun onError() {
                            Picasso.with(holder.itemView.context).load(
                                StaticLinkManager.getCoinIconPath(
                                    model.awardCurrencyCode
                                )
                            ).placeholder(R.color.darkGrey2).error(R.color.darkGrey2).into(binding.ivCoin)
                        }

                    })
                binding.tvCoin.text = model.awardCurrencyCode
                // A null award count is shown as zero, e.g. a null count with code "BTC" gives "0
                // BTC".
                val awards = model.awards ?: 0
                binding.tvTotalReward.text = String.format(Locale.getDefault(), "%d %s", awards, model.awardCurrencyCode)
                binding.tvValidityDate.text = model.startDate.formatDatesWith(model.endDate)
                // Only COMPLETED and RUNNING get their own badge; any other status, null included,
                // falls through to the waiting text and color.
                if(model.status == CompetitionStatusType.COMPLETED) {
                    binding.tvStatus.text = context.getString(R.string.tamamlandi_)
                    binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.competition_status_completed))
                } else if(model.status == CompetitionStatusType.RUNNING) {
                    binding.tvStatus.text = context.getString(R.string.yarisma_aktif)
                    binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.competition_status_running))
                } else {
                    binding.tvStatus.text = context.getString(R.string.yarisma_baslamadi)
                    binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.competition_status_waiting))
                }
                // The listener is replaced on every bind and captures this row's model, so a
                // recycled view opens the competition it currently shows.
                holder.itemView.setOnClickListener {
                    // Shadows the adapter's context field with the clicked view's own context.
                    val context = holder.itemView.context
                    CompetitionsActivity.start(
                        context,
                        model.competitionId,
                        CompetitionType.getByCode(model.competitionType),
                        CompetitionsHomeType.getByCode(model.type)
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the callback in onDetailClickListener and replaces any earlier one.
     */
    fun setOnDetailClickListener(listener: () -> Unit) {
        onDetailClickListener = listener
    }
}
