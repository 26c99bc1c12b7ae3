/*
 * Shows a list of prize descriptions, each as one text row in the device language.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder's bind. bind picks the English or Turkish text. When the item carries a link, bind
 * turns the whole text into one tappable, coloured span that opens the link in a browser;
 * otherwise it sets the text as plain text.
 */
package com.brivevia.exchange.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemCompetitionDetailBinding
import com.brivevia.exchange.model.ResponseModel.PrizeDescriptionResponseModel
import com.brivevia.exchange.util.Constant
import java.util.Locale

/**
 * The adapter reads `list` by position on every bind and count, so callers that replace or change
 * it must notify the adapter themselves.
 */
class CompetitionDetailAdapter(
     var list: ArrayList<PrizeDescriptionResponseModel>
) :
    RecyclerView.Adapter<CompetitionDetailAdapter.CompetitionDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCompetitionDetailBinding.inflate(inflater, parent, false)
        return CompetitionDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompetitionDetailViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class CompetitionDetailViewHolder(private val binding: ItemCompetitionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

         fun bind(item: PrizeDescriptionResponseModel) {
            // Only an English system locale picks `en`; every other language, not just Turkish,
            // falls back to `tr`.
            val description = if (Locale.getDefault().language == "en") item.en
            else item.tr
            if (item.link != null) {

                val spannableString = SpannableStringBuilder("")
                spannableString.append(description)

                // The whole description opens the prize link
                val clickableSpan: ClickableSpan = object : ClickableSpan() {

                    override fun onClick(textView: View) {
                        Constant.openBrowserIntent(binding.root.context, item.link)
                    }
                }

                // The span covers the full appended text, from 0 to its length, so a tap anywhere
                // on the description triggers onClick.
                spannableString.setSpan(clickableSpan, 0, spannableString.length, 0)

                // The colour span covers the same range as the clickable span, so the linked text
                // looks different from the plain rows in the else branch.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white_tree
                        )
                    ), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // A ClickableSpan only gets taps when the TextView has a LinkMovementMethod, so
                // without this the link text would show but do nothing.
                binding.tvDetail.movementMethod =
                    LinkMovementMethod.getInstance()
                // BufferType.SPANNABLE keeps the spans on the text the TextView stores.
                binding.tvDetail.setText(spannableString, TextView.BufferType.SPANNABLE)
            } else {
                binding.tvDetail.text = description.toString()

            }
        }
    }
}
