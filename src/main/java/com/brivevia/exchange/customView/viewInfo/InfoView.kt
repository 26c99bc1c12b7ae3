/*
 * A banner view that inflates one layout holding several sections (info, detail, list,
 * announcement) and shows only the section that matches its InfoViewType. The type, message,
 * forward text and closability come from XML attributes at construction or from the initFor calls
 * at runtime. Each of those calls first switches the type, which resets section visibility, icons
 * and tap wiring, and then fills in the text for that type. A single clickListener is shared by
 * the close icon, the forward text and taps on the whole view; which control fires it depends on
 * the type.
 */
package com.brivevia.exchange.customView.viewInfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewInfoBinding

class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ): LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Attached to this view, so the inflated layout's children become children of this
     * LinearLayoutCompat.
     */
    private val binding: ViewInfoBinding =
        ViewInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewType: InfoViewType = InfoViewType.Info

    /**
     * Read only at tap time, so the initFor calls can set it after the type switch has rewired the
     * taps.
     */
    private var clickListener: (() -> Unit)? = null


    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.InfoView)
        // The viewType attribute is used as an index into the enum values. The type is set first
        // because the message and forward-text setters branch on it. Closability defaults to true.
        setInfoViewType(InfoViewType.values()[attr.getInt(R.styleable.InfoView_viewType, InfoViewType.Info.ordinal)])
        setInfoMessage(attr.getString(R.styleable.InfoView_infoMessage))
        setForwardText(attr.getString(R.styleable.InfoView_forwardText))
        setClosable(attr.getBoolean(R.styleable.InfoView_closable, true))
        attr.recycle()
    }

    /**
     * Only Detail and Announcement have a forward label; other types ignore the text.
     */
    private fun setForwardText(detailForwardText: String?) {
        when (viewType) {
            InfoViewType.Detail -> binding.tvDetailForward.text = detailForwardText
            InfoViewType.Announcement -> binding.tvAnnouncementForward.text = detailForwardText
            else -> {

            }
        }
    }

    /**
     * Hides the whole banner, then notifies the caller.
     */
    private fun handleClosableClick() {
        visibility = GONE
        clickListener?.invoke()
    }

    private fun setInfoViewType(viewType: InfoViewType) {
        this.viewType=viewType
        updateViewByViewType()
    }

    /**
     * Hides all four sections and then shows one. Info, Error, Warning, Stake and Reward all fall
     * into the else branch and share cvInfo. An icon is replaced only when the type supplies one;
     * otherwise the previous image stays.
     */
    private fun updateViewByViewType() {

        binding.cvInfo.visibility = View.GONE
        binding.llDetail.visibility = View.GONE
        binding.cvInfoList.visibility = View.GONE
        binding.cvAnnouncement.visibility = View.GONE

        when (viewType) {
            InfoViewType.Detail -> {
                binding.llDetail.visibility = View.VISIBLE

            }
            InfoViewType.Announcement -> {
                binding.cvAnnouncement.visibility = View.VISIBLE
            }
            InfoViewType.List -> {
                binding.cvInfoList.visibility = View.VISIBLE
            }
            else -> {
                binding.cvInfo.visibility = View.VISIBLE
            }
        }

        viewType.iconResource?.let {
            binding.ivInfo.setImageResource(it)
        }

        viewType.closeIconResource?.let {
            binding.ivClose.setImageResource(it)
        }
        initClickListener()
    }

    private fun initClickListener() {
        // Clears earlier tap handlers so switching type does not leave the old controls active.
        binding.ivClose.setOnClickListener(null)
        binding.root.setOnClickListener(null)
        binding.tvDetailForward.setOnClickListener(null)

        when (viewType) {
            InfoViewType.Detail -> {
                binding.tvDetailForward.setOnClickListener {
                    clickListener?.invoke()
                }
            }
            InfoViewType.Announcement -> {
                binding.tvAnnouncementForward.setOnClickListener {
                    clickListener?.invoke()
                }
            }
            // These types are dismissed by the close icon, which hides the banner before calling
            // the listener.
            InfoViewType.Info, InfoViewType.Error, InfoViewType.Warning -> {
                binding.ivClose.setOnClickListener {
                    handleClosableClick()
                }
            }
            // For Stake and Reward the whole banner is the tap target.
            InfoViewType.Stake, InfoViewType.Reward -> {
                binding.root.setOnClickListener {
                    clickListener?.invoke()
                }
            }
            else -> {

            }
        }
    }

    /**
     * All five cvInfo types write to the same tvInfoMessage; List has no message field.
     */
    private fun setInfoMessage(message: String?) {
        when (viewType) {
            InfoViewType.Detail -> binding.tvDetailMessage.text = message
            InfoViewType.Announcement -> binding.tvAnnouncementMessage.text = message
            InfoViewType.Info -> binding.tvInfoMessage.text = message
            InfoViewType.Error -> binding.tvInfoMessage.text = message
            InfoViewType.Warning -> binding.tvInfoMessage.text = message
            InfoViewType.Stake -> binding.tvInfoMessage.text = message
            InfoViewType.Reward -> binding.tvInfoMessage.text = message
            else -> {

            }
        }
    }

    private fun setClosable(closable:Boolean) {
        binding.ivClose.visibility = if (closable) View.VISIBLE else View.GONE
    }

    /**
     * Builds a fresh adapter on every call instead of updating the existing one.
     */
    private fun setupInfoListAdapter(list: ArrayList<String>) {
        binding.rvInfoList.apply {
            adapter = InfoListAdapter().apply { this.list = list }
        }
    }

    fun initForInfo(message: String?, closable: Boolean, onCloseClickListener: (() -> Unit)? = null) {
        setInfoViewType(InfoViewType.Info)
        setInfoMessage(message)
        setClosable(closable)
        this.clickListener = onCloseClickListener
    }

    fun initForError(message: String?, closable: Boolean, onCloseClickListener: (() -> Unit)? = null) {
        setInfoViewType(InfoViewType.Error)
        setInfoMessage(message)
        setClosable(closable)
        this.clickListener = onCloseClickListener
    }

    fun initForWarning(message: String?, closable: Boolean, onCloseClickListener: (() -> Unit)? = null) {
        setInfoViewType(InfoViewType.Warning)
        setInfoMessage(message)
        setClosable(closable)
        this.clickListener = onCloseClickListener
    }

    /**
     * Closability is not touched here, so the close icon keeps whatever visibility it last had.
     */
    fun initForStake(message: String?, clickListener: (() -> Unit)? = null) {
        setInfoViewType(InfoViewType.Stake)
        setInfoMessage(message)
        this.clickListener = clickListener
    }

    fun initForReward(message: String?, clickListener: (() -> Unit)? = null) {
        setInfoViewType(InfoViewType.Reward)
        setInfoMessage(message)
        this.clickListener = clickListener
    }

    fun initForDetail(message: String?,
                      forwardText: String?,
                      forwardListener: (() -> Unit)? = null
    ) {
        setInfoViewType(InfoViewType.Detail)
        setInfoMessage(message)
        setForwardText(forwardText)
        this.clickListener = forwardListener
    }

    /**
     * No tap handler is wired for List, so any clickListener left over from earlier calls is never
     * invoked.
     */
    fun initForList(list: ArrayList<String>) {
        setInfoViewType(InfoViewType.List)
        setClosable(false)
        setupInfoListAdapter(list)
    }

    fun initForAnnouncement(
        message: String?,
        forwardText: String?,
        forwardListener: (() -> Unit)? = null
    ) {
        setInfoViewType(InfoViewType.Announcement)
        setInfoMessage(message)
        setForwardText(forwardText)
        this.clickListener = forwardListener
    }

}
