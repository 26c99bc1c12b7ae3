/*
 * Shows statements in a RecyclerView, one row each with its number and a formatted period, and
 * passes a statement to the listener when its download button is tapped. ListAdapter uses
 * DiffCallback whenever a new list is submitted. Rows are matched by id, then rebound only if one
 * of the compared fields changed. Period dates arrive as "yyyy-MM-dd'T'HH:mm:ss" text and are
 * shown as dd.MM.yyyy.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemStatementBinding
import com.brivevia.exchange.model.ResponseModel.StatementListResponseModel
import java.text.SimpleDateFormat
import java.util.Locale

class StatementsAdapter(
    private val listener: (StatementListResponseModel.StatementModel) -> Unit
) : ListAdapter<StatementListResponseModel.StatementModel, StatementsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The holder is inner so that bind can reach the adapter's listener and formatPeriod.
     */
    inner class ViewHolder(val binding: ItemStatementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(statement: StatementListResponseModel.StatementModel) {
            binding.tvStatementNo.text = statement.statementNumber
            binding.tvPeriod.text = formatPeriod(statement.periodStart, statement.periodEnd)
            // The listener is set again on every bind, so a recycled row reports the statement it
            // now shows.
            binding.btnDownload.setOnClickListener {
                listener(statement)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun formatPeriod(startDate: String?, endDate: String?): String {
        val start = formatDate(startDate)
        val end = formatDate(endDate)
        // A null or empty date leaves its side blank, so a missing end gives text that ends in " -
        // ".
        return "$start - $end"
    }

    private fun formatDate(isoDate: String?): String {
        if (isoDate.isNullOrEmpty()) return ""
        return try {
            // New formatters are built on each call, so no SimpleDateFormat instance is shared
            // between calls. parse reads from the start of the text and ignores anything after the
            // seconds.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(isoDate)
            // parse either returns a date or throws; the null branch covers its nullable Java
            // return type.
            if (date != null) {
                val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                outputFormat.format(date)
            } else {
                ""
            }
        } catch (e: Exception) {
            // Fall back to the raw date part before the time separator
            if (isoDate.contains('T')) isoDate.substring(0, isoDate.indexOf('T')) else isoDate
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<StatementListResponseModel.StatementModel>() {
        /**
         * Two rows count as the same statement when their ids are equal, even if other fields
         * differ.
         */
        override fun areItemsTheSame(
            oldItem: StatementListResponseModel.StatementModel,
            newItem: StatementListResponseModel.StatementModel
        ): Boolean = oldItem.id == newItem.id

        /**
         * A difference in any of the listed fields rebinds the row. The id check repeats the match
         * already made by areItemsTheSame.
         */
        override fun areContentsTheSame(
            oldItem: StatementListResponseModel.StatementModel,
            newItem: StatementListResponseModel.StatementModel
        ): Boolean = oldItem.id == newItem.id &&
                oldItem.statementNumber == newItem.statementNumber &&
                oldItem.statementType == newItem.statementType &&
                oldItem.statementTypeDisplay == newItem.statementTypeDisplay &&
                oldItem.periodStart == newItem.periodStart &&
                oldItem.periodEnd == newItem.periodEnd &&
                oldItem.fileSizeBytes == newItem.fileSizeBytes &&
                oldItem.addDate == newItem.addDate
    }
}
