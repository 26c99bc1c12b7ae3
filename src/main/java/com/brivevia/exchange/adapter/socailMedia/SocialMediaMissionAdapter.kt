/*
 * Shows social-media missions in a RecyclerView, one row per mission, with its image, reward,
 * localized labels, date range and an action button. The `status` string picks one of four visual
 * styles. The label texts come from a language model that is read during each bind. The caller
 * sets `list`, which refreshes every row, and should provide the language model before binding,
 * because setting it alone redraws nothing. Taps on the action area and on the info header go to
 * lambdas registered through the two setters.
 */
package com.brivevia.exchange.adapter.socailMedia

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemRowSocailMediaMissionBinding
import com.brivevia.exchange.model.socialMedia.SocialMediaMission
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.LanguageUtil
import com.squareup.picasso.Picasso
import java.util.TimeZone

class SocialMediaMissionAdapter : RecyclerView.Adapter<SocialMediaMissionAdapter.SocialMediaMissionViewHolder>() {

    /**
     * Assigning a new list triggers notifyDataSetChanged so every row rebinds; changing the
     * current list in place does not notify the adapter.
     */
    var list : ArrayList<SocialMediaMission> = ArrayList(); set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Localized label texts, read on every bind; until it is set, each label lookup evaluates to
     * null.
     */
    private var languageModel: SocialMediaLanguageResponse? = null

    /**
     * Called with the bound row's mission when its action area is tapped; while null, taps do
     * nothing.
     */
    private var onMakeMissionClickListener: ((missions: SocialMediaMission) -> Unit)? = null
    private var onInfoClickListener: (() -> Unit)? = null

    /**
     * Holds only the generated binding; all view state is applied in onBindViewHolder.
     */
    inner class SocialMediaMissionViewHolder(val binding: ItemRowSocailMediaMissionBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaMissionViewHolder {
        // Passing the parent with attachToParent false lets the row's layout params resolve while
        // RecyclerView attaches the row itself.
        return SocialMediaMissionViewHolder(ItemRowSocailMediaMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SocialMediaMissionViewHolder, position: Int) {
        val mission = list[position]
        val binding = holder.binding
        with(binding) {
            tvEventName.setText(mission.name)
            // The placeholder and the error image are both transparent, so the slot stays blank
            // while loading or when the load fails.
            Picasso.with(binding.root.context)
                .load(mission.social_media_post_image_url)
                .placeholder(R.color.transparentLocal)
                .error(R.color.transparentLocal)
                .into(imgEvent)
            // Converted to text because setText with an Int would be treated as a string resource
            // id.
            tvEventPoint.setText(mission.reward.toString())
            "${languageModel?.socialMediaMissionStatus?.text}:".also { tvMissionStatus.text = it }
            "${languageModel?.socialMediaMissionPoint?.text}:".also { tvMissionPoint.text = it }
            "${languageModel?.socialMediaMissionDate?.text}:".also { tvStartEndDateTxt.text = it }


            // The info header is only shown above the first mission
            if (position == 0){
                // Both branches set visibility because a recycled holder may still show the header
                // from an earlier position.
                tvSocialMediaInfo.visibility = View.VISIBLE
                "${languageModel?.socialMediaMissionTitle?.text}:".also { tvSocialMediaInfo.text = it }
            }else{
                tvSocialMediaInfo.visibility = View.GONE
            }




            // The server date is parsed in UTC with serverFormat2 and then rewritten in the
            // dayMonthYear format; the end date below follows the same steps.
            val startDate = DateUtil.formatStringToDate(mission.start_date,
                DateFormatCode.serverFormat2,
                TimeZone.getTimeZone("UTC"))
                .run {
                    DateUtil.formatDateToString(this, DateFormatCode.dayMonthYear)
                }

            val endDate = DateUtil.formatStringToDate(mission.end_date,
                DateFormatCode.serverFormat2,
                TimeZone.getTimeZone("UTC"))
                .run {
                    DateUtil.formatDateToString(this, DateFormatCode.dayMonthYear)
                }

            // The two formatted dates are joined by a single hyphen into one range text.
            String.format(startDate + "-" + endDate).also { tvStartEndDate.text = it }


            // Only "social_media_mission_do" enables the action. "completed" and "not_started"
            // disable it with their own colors and icons. Any other value, including an unknown
            // status, gets the missed style. Each branch sets the same eight properties, so a
            // recycled row never keeps another row's styling.
            if(mission.status == "social_media_mission_do"){
                llAction.isEnabled = true
                llAction.setBackgroundResource(R.drawable.social_media_mission_button_background)
                imgActionButton.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.colorAccent),
                    PorterDuff.Mode.SRC_IN
                )
                tvAction.setTextColor(ContextCompat.getColor(binding.root.context,R.color.colorAccent))
                tvEventStatus.text = languageModel?.socialMediaMissionDo?.text
                tvEventStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorAccent))
                tvEventPoint.setTextColor(ContextCompat.getColor(binding.root.context, R.color.social_media_mission_reward_text_color))
                imgStatus.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_social_media_complete))
            }else if(mission.status == "social_media_mission_completed"){
                // While disabled, llAction does not deliver taps to the click listener set further
                // down.
                llAction.isEnabled = false
                tvAction.setTextColor(ContextCompat.getColor(binding.root.context,R.color.txtDisableColor))
                llAction.setBackgroundResource(R.drawable.social_media_mission_disable_button_background)
                imgActionButton.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.txtDisableColor),
                    PorterDuff.Mode.SRC_IN
                )
                tvEventStatus.text = languageModel?.socialMediaMissionCompleted?.text
                tvEventPoint.setTextColor(ContextCompat.getColor(binding.root.context, R.color.connected))
                tvEventStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.connected))
                imgStatus.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_social_media_done))
            }else if (mission.status == "social_media_mission_not_started"){
                llAction.setBackgroundResource(R.drawable.social_media_mission_disable_button_background)
                llAction.isEnabled = false
                imgActionButton.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.txtDisableColor),
                    PorterDuff.Mode.SRC_IN
                )
                tvAction.setTextColor(ContextCompat.getColor(binding.root.context,R.color.txtDisableColor))
                tvEventStatus.text = languageModel?.socialMediaMissionNotStarted?.text
                tvEventPoint.setTextColor(ContextCompat.getColor(binding.root.context, R.color.silvercolor))
                tvEventStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.silvercolor))
                imgStatus.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_social_media_not_started))
            }else{
                llAction.setBackgroundResource(R.drawable.social_media_mission_disable_button_background)
                llAction.isEnabled = false
                imgActionButton.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.txtDisableColor),
                    PorterDuff.Mode.SRC_IN
                )
                tvAction.setTextColor(ContextCompat.getColor(binding.root.context,R.color.txtDisableColor))
                tvEventStatus.text = languageModel?.socialMediaMissionMissed?.text
                tvEventPoint.setTextColor(ContextCompat.getColor(binding.root.context, R.color.sellColor))
                tvEventStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.sellColor))
                imgStatus.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_social_media_missed))
            }

            // The logo is loaded into the same view that received the SRC_IN color filter above,
            // so the filter tints it to the status color.
            Picasso.with(binding.root.context)
                .load(mission.action_button_logo)
                .placeholder(R.color.transparentLocal)
                .error(R.color.transparentLocal)
                .into(imgActionButton)

            // The button label uses the Turkish text when the app language is Turkish and the
            // English text otherwise.
            if (LanguageUtil.isAppTurkish()){
                tvAction.text = mission.action_button_tr
            }else{
                tvAction.text = mission.action_button_en
            }

            // This listener is set on every row, but it only fires for rows whose llAction is
            // enabled, which means the "do" status.
            llAction.setOnClickListener {
                onMakeMissionClickListener?.invoke(mission)
            }
            // This listener is set on every row, but the header is visible only at position 0, so
            // only the first row can call it.
            tvSocialMediaInfo.setOnClickListener {
                onInfoClickListener?.invoke()
            }
        }
    }


    /**
     * Does not refresh visible rows; set it before assigning `list`, or rows bound earlier keep
     * their old labels.
     */
    fun setLanguageModel(mModel: SocialMediaLanguageResponse?){
        this.languageModel = mModel
    }

    /*
    Listeners
     */

    fun setOnInfoClickListener(listener: (() -> Unit)) {
        onInfoClickListener = listener
    }

    /**
     * Replaces any earlier listener; only one can be registered at a time.
     */
    fun setOnMakeMissionClickListener(listener: (missions: SocialMediaMission) -> Unit) {
        onMakeMissionClickListener = listener
    }
}
