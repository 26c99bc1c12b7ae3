/*
 * Shows competitions as a single-choice radio list. bind checks the row whose id equals
 * selectedId. A tap on the row or on its radio button passes that competition to onItemSelected.
 * The adapter never changes selectedId itself, so moving the check needs the caller to update
 * selectedId and notify the adapter.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemCompetitionSheetBinding
import com.brivevia.exchange.model.ResponseModel.SimpleCompetitionResponseModel
import com.brivevia.exchange.util.LanguageUtil

class CompetitionDropdownAdapter(
     var list: List<SimpleCompetitionResponseModel>,
     var selectedId:Int,
     var onItemSelected:(SimpleCompetitionResponseModel) -> Unit
) :
    RecyclerView.Adapter<CompetitionDropdownAdapter.CompetitionDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCompetitionSheetBinding.inflate(inflater, parent, false)
        return CompetitionDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompetitionDetailViewHolder, position: Int) {
        holder.bind(list[position], selectedId, onItemSelected)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class CompetitionDetailViewHolder(private val binding: ItemCompetitionSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SimpleCompetitionResponseModel, selectedId: Int, onItemSelected: (SimpleCompetitionResponseModel) -> Unit) {
            // The checked state is set on every bind because recycled holders would otherwise keep
            // another row's check.
            binding.rbCompetition.isChecked = item.id == selectedId
            // The label follows the app language setting from LanguageUtil, not the device locale:
            // Turkish shows name, and anything else shows nameEn.
            binding.rbCompetition.text = if(LanguageUtil.isAppTurkish())item.name else item.nameEn
            binding.root.setOnClickListener {
                onItemSelected(item)
            }
            // The radio button handles its own clicks, so it needs its own listener for taps on it
            // to reach onItemSelected.
            binding.rbCompetition.setOnClickListener {
                onItemSelected(item)
            }
        }
    }
}
