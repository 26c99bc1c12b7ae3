package com.brivevia.exchange.activity.kyc.videoCall.info

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemKycVideoCallInfoBulletBinding
import com.brivevia.exchange.model.ResponseModel.TrEnResponseModel

/**
 * Bullet lines of the video call step's info, shown while the user waits for an agent. Each row
 * shows the bullet's text in the app language.
 */
class KycVideoCallInfoBulletAdapter : RecyclerView.Adapter<KycVideoCallInfoBulletAdapter.ViewHolder>() {

    private val list = arrayListOf<TrEnResponseModel>()

    class ViewHolder(
        private val binding: ItemKycVideoCallInfoBulletBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TrEnResponseModel) {
            binding.tvBulletText.text = item.value
        }
    }

    /**
     * Replaces the rows; an empty list clears them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(items: List<TrEnResponseModel>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemKycVideoCallInfoBulletBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
