/*
 * Binds a list of social media events into rows. Each row shows a banner, the event name in the
 * app's language, a coloured status label, reward points, a UTC-parsed start–end date range and a
 * collapsible nested list of missions. The host sets the language model and both listeners, then
 * assigns list, which redraws every row. Each bind builds a fresh SocialMediaMissionAdapter for
 * the row's missions and routes its mission and info callbacks to the listeners held here, so both
 * adapters share one set of callbacks and one language model.
 */
package com.brivevia.exchange.adapter.socailMedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemRowSocialMediaEventBinding
import com.brivevia.exchange.model.socialMedia.SocialMediaData
import com.brivevia.exchange.model.socialMedia.SocialMediaMission
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.LanguageUtil
import com.squareup.picasso.Picasso
import java.util.TimeZone
import timber.log.Timber

class SocialMediaEventAdapter :
    RecyclerView.Adapter<SocialMediaEventAdapter.SocialMediaEventViewHolder>() {

    /**
     * Invoked through the nested mission adapter's info callback; while null, forwarded calls do
     * nothing.
     */
    private var onInfoClickListener: (() -> Unit)? = null
    private var onMakeMissionClickListener: ((SocialMediaMission) -> Unit)? = null
    /**
     * Supplies every label text and is read on each bind, so set it before assigning list; while
     * it is null, the templated labels render the word null followed by a colon.
     */
    private var languageModel: SocialMediaLanguageResponse? = null

    /**
     * Assigning a new list redraws everything with no diffing; adding to or removing from the
     * existing list in place does not notify the adapter.
     */
    var list: ArrayList<SocialMediaData> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setLanguageModel(mModel: SocialMediaLanguageResponse) {
        languageModel = mModel
    }

    fun setOnInfoClickListener(listener: () -> Unit) {
        onInfoClickListener = listener
    }

    fun setOnMakeMissionClickListener(listener: (SocialMediaMission) -> Unit) {
        onMakeMissionClickListener = listener
    }

    //sadece layout'u oluşturuyoruz
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaEventViewHolder {
        val binding = ItemRowSocialMediaEventBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SocialMediaEventViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    //cell'i gösterme durumunu belirliyoruz
    override fun onBindViewHolder(holder: SocialMediaEventViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {

            //painter ile image bind işlemi
            Picasso.with(root.context)
                .load(model.banner_url)
                .placeholder(R.color.transparentLocal)
                .error(R.color.transparentLocal)
                .into(imgEvent)
            tvEventPoint.text = "${model.total_reward}"
            tvStartEndDateTxt.text = "${languageModel?.socialMediaEventDate?.text}:"
            tvEventStatusTxt.text = "${languageModel?.socialMediaEventStatus?.text}:"
            tvEventPointTxt.text = "${languageModel?.socialMediaEventPoint?.text}:"

            //event'in adı
            if (LanguageUtil.isAppTurkish()) {
                tvEventName.text = model.social_media_event_name
            } else {
                tvEventName.text = model.social_media_event_name_en
            }

            //event'in durumu ongoing or endeed
            if (model.status.equals("social_media_event_started")) {
                tvEventStatus.text = languageModel?.socialMediaEventStarted?.text
                tvEventStatus.setTextColor(ContextCompat.getColor(root.context, R.color.colorAccent))
            } else if (model.status.equals("social_media_event_not_started")) {
                tvEventStatus.text = languageModel?.socialMediaEventNotStarted?.text
                tvEventStatus.setTextColor(ContextCompat.getColor(root.context, R.color.silvercolor))
            } else {
                tvEventStatus.text = languageModel?.socialMediaEventEnded?.text
                tvEventStatus.setTextColor(ContextCompat.getColor(root.context, R.color.connected))
            }

            // Parsed as UTC with serverFormat2 and reformatted with dayMonthYear; the end date
            // goes through the same steps and the two are joined with a hyphen.
            val startDate = DateUtil.formatDateToString(DateUtil.formatStringToDate(model.start_date, DateFormatCode.serverFormat2, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthYear)
            val endDate = DateUtil.formatDateToString(DateUtil.formatStringToDate(model.end_date, DateFormatCode.serverFormat2, TimeZone.getTimeZone("UTC")), DateFormatCode.dayMonthYear)
            tvStartEndDate.text = String.format("${startDate}-${endDate}")

            // Every bind resets the row to expanded with no arrow icon, so a recycled holder does
            // not keep another row's collapsed state; the toggle state lives only in the views and
            // is lost on rebind.
            rvMission.visibility = View.VISIBLE
            firstView.visibility = View.VISIBLE
            secondView.visibility = View.VISIBLE
            imgExpand.setImageDrawable(null)
            // Collapsing hides the missions and shows firstView and secondView with a down arrow;
            // expanding does the reverse with an up arrow.
            llExpand.setOnClickListener {
                if (rvMission.visibility == View.VISIBLE) {
                    rvMission.visibility = View.GONE
                    firstView.visibility = View.VISIBLE
                    secondView.visibility = View.VISIBLE
                    imgExpand.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_down_ok))
                    Timber.e("${rvMission.visibility == View.VISIBLE}")
                } else {
                    rvMission.visibility = View.VISIBLE
                    firstView.visibility = View.GONE
                    secondView.visibility = View.GONE
                    imgExpand.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_up_ok))
                    Timber.e("${rvMission.visibility == View.VISIBLE}")
                }

            }
            setupMissionAdapter(model.missions, this)
        }
    }

    /**
     * A new mission adapter is created per bind and attached before it is filled. The forwarding
     * lambdas read this adapter's listeners when clicked, so listeners set after binding still
     * take effect.
     */
    private fun setupMissionAdapter(list: ArrayList<SocialMediaMission>, binding: ItemRowSocialMediaEventBinding) {

        val socialmediaMissionAdapter = SocialMediaMissionAdapter().apply {
            binding.rvMission.adapter = this
            setLanguageModel(this@SocialMediaEventAdapter.languageModel)
            this.list = list
            setOnMakeMissionClickListener {
                this@SocialMediaEventAdapter.onMakeMissionClickListener?.invoke(it)
            }
            setOnInfoClickListener {
                this@SocialMediaEventAdapter.onInfoClickListener?.invoke()
            }
        }
    }

    inner class SocialMediaEventViewHolder(val binding: ItemRowSocialMediaEventBinding) : RecyclerView.ViewHolder(binding.root)
}
