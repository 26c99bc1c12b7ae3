/*
 * Shows research posts as rows of titles and passes a tapped post to a detail listener. setList
 * replaces the whole list and redraws every row, and the click listener is read at tap time, so a
 * listener set after binding still takes effect.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivevia.exchange.databinding.NewsScrollingItemBinding
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel

class NewsScrollingAdapter : RecyclerView.Adapter<ViewHolder>() {

    lateinit var context: Context

    private val _list = ArrayList<ResearchPostResponseModel>()
    private var onDetailClickListener: ((ResearchPostResponseModel) -> Unit)? = null


    fun setList(rList: List<ResearchPostResponseModel>) {
        _list.clear()
        _list.addAll(rList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: NewsScrollingItemBinding =
            NewsScrollingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is NewsAdapterViewHolder) {
            val binding = holder.binding
            val item = list[position]


            binding.tvNews.text = item.getTitle()

            binding.root.setOnClickListener {
                // With no listener set a tap does nothing, and the log line is written only when a
                // listener is about to be called.
                onDetailClickListener?.let {
                    Log.d("NewsClick", "Item clicked: ${item.getTitle()}")
                    it.invoke(item)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class NewsAdapterViewHolder(var binding: NewsScrollingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnDetailClickListener(listener: (ResearchPostResponseModel) -> Unit) {
        this.onDetailClickListener = listener
    }

    /**
     * Read-only view of the backing list; it returns the same ArrayList, so it reflects later
     * setList calls.
     */
    val list: List<ResearchPostResponseModel>
        get() = _list
}
