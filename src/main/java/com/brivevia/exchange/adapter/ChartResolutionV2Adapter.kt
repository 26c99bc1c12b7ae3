/*
 * Shows a list of resolution code strings as rows, each labelled with the long text of the
 * ChartResolutionV2 entry looked up for its code, and hands the code of a tapped row to
 * onItemClick.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivevia.exchange.R
import com.brivevia.exchange.enums.ChartResolutionV2

class ChartResolutionV2Adapter(
    private val items: ArrayList<String>,
    private val onItemClick: (String) -> Unit,
) : RecyclerView.Adapter<ChartResolutionV2Adapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chart_resolution_v2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = items[position]
        // The lookup passes Resolution1 as the second argument to getByCode along with the row's
        // code.
        holder.tvResolution.setText(ChartResolutionV2.getByCode(code, ChartResolutionV2.Resolution1).longTextId)
        // The listener captures the code string rather than the position, so the callback receives
        // the code this row was bound with.
        holder.itemView.setOnClickListener { onItemClick(code) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvResolution: TextView = view.findViewById(R.id.tvResolution)
    }
}
