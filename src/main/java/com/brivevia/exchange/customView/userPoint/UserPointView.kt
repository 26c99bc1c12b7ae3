/*
 * Builds a point summary panel: it inflates its own layout into this vertical LinearLayout, fills
 * four action buttons, and reports taps to one optional listener. Competition data is filtered to
 * Volume entries, cached, and shown in a RecyclerView section that is hidden when the list is
 * empty. Three border animations run here: two declared in the layout, and one built in code over
 * the wheel icon and driven by WheelBorderAnimationController. startAnimations and stopAnimations
 * share the pending layout listener and the controller, and stopAnimations also runs on detach.
 * Tapping the description row animates the collapsible block's height, and expanding re-applies
 * the cached competition list.
 */
package com.brivevia.exchange.customView.userPoint

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemUserPointActionBinding
import com.brivevia.exchange.databinding.ViewUserPointBinding
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel
import android.animation.AnimatorListenerAdapter

/**
 * Reusable user point view.
 *
 * Composed of:
 * 1. Point Balance Card — point value + description + detail button + snake border
 * 2. Quick Actions — action buttons
 * 3. Competitions — RecyclerView showing volume competition cards
 *
 * ## Usage
 * ```kotlin
 * userPointView.setListener(object : UserPointView.UserPointViewListener {
 *     override fun onDetailButtonClick() { ... }
 *     // ...
 * })
 *
 * userPointView.setPointBalance("1.250,00")
 * userPointView.setCompetitionsData(competitions, refDefaultIndex)
 * ```
 */
class UserPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // ViewBinding
    private var _binding: ViewUserPointBinding? = null
    /**
     * Non-null only after initView has run in init; reading it earlier throws. The shown code
     * never clears _binding.
     */
    private val binding get() = _binding!!
    
    // Wheel border animation (programmatically created SnakeBorderView overlaid on wheel icon)
    private var wheelSnakeBorder: SnakeBorderView? = null
    private var wheelAnimController: WheelBorderAnimationController? = null
    private var pendingWheelStart: Runnable? = null
    /**
     * The layout listener that waits for the wheel border's first layout, kept so a later start or
     * stop can remove it before it fires.
     */
    private var pendingWheelLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * The running collapse animation, kept so expandContent can cancel it when the user taps again
     * mid-collapse.
     */
    private var collapseAnimator: ValueAnimator? = null

    // Internal state
    private var competitionAdapter: CompetitionWidgetAdapter? = null
    private var listener: UserPointViewListener? = null
    /**
     * Passed back unchanged with every competition click; it may be null.
     */
    private var refDefaultIndex: Int? = null
    /**
     * Starts false (expanded) and is flipped on each tap of the description row.
     */
    private var isCollapsed: Boolean = false
    /**
     * The Volume-filtered list from the last setCompetitionsData call, re-applied when the block
     * expands again.
     */
    private var cachedCompetitions: List<LastThreeCompetitionResponseModel> = emptyList()

    /**
     * Interface for handling user point view events
     */
    interface UserPointViewListener {
        fun onDetailButtonClick()
        fun onHowToEarnClick()
        fun onWheelClick()
        fun onSocialMediaClick()
        fun onMarketPlaceClick()
        fun onCompetitionClick(competition: LastThreeCompetitionResponseModel, refDefaultIndex: Int?)
    }

    /**
     * initView must come first because every later step reads binding; setupWheelAnimation binds
     * btnWheel after setupActionButtons has set its icon.
     */
    init {
        initView()
        setupActionButtons()
        setupClickListeners()
        setupCompetitions()
        setupWheelAnimation()
    }
    
    /**
     * The overlay has autoStart off, so the wheel border stays still until startAnimations asks
     * the controller to start a cycle.
     */
    private fun setupWheelAnimation() {
        // Find the wheel icon's FrameLayout parent and add SnakeBorderView on top
        val wheelBtn = ItemUserPointActionBinding.bind(binding.btnWheel.root)
        val iconWrapper = wheelBtn.flIconWrapper

        // Allow clip bleed so the snake border can draw outside wrapper bounds
        iconWrapper.clipChildren = false

        // Create SnakeBorderView programmatically as an overlay
        val snakeBorder = SnakeBorderView(context).apply {
            snakeColor = ContextCompat.getColor(context, R.color.colorAccent)
            // Sizes are given in dp and converted to pixels; on a density of 2.0 the radius
            // becomes 48px and the border 3px.
            cornerRadiusPx = 24f * resources.displayMetrics.density
            borderWidthPx = 1.5f * resources.displayMetrics.density
            snakeLengthRatio = 0.40f
            animationDurationMs = 1000
            autoStart = false

            // No outline, so no elevation shadow is drawn
            outlineProvider = null
            // A view with a higher Z is drawn above siblings at the default Z of 0, so the border
            // sits over the icon.
            translationZ = 2f
        }

        // Match wrapper size
        iconWrapper.addView(snakeBorder, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        // Ensure border is drawn above icon/overlay
        snakeBorder.bringToFront()

        // Stored so startAnimations and stopAnimations can attach and remove layout listeners on
        // the overlay and drive the controller.
        wheelSnakeBorder = snakeBorder
        wheelAnimController = WheelBorderAnimationController(
            snakeBorderView = snakeBorder,
            prizeOverlay = wheelBtn.ivPrizeOverlay
            )
    }

    /**
     * Initialize and inflate the view layout
     */
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // With attachToParent true, the inflated layout is added as a child of this LinearLayout.
        _binding = ViewUserPointBinding.inflate(inflater, this, true)
    }

    /**
     * Setup the 4 action buttons with their icons and titles
     */
    private fun setupActionButtons() {
        // Nasil Kazanirim?
        ItemUserPointActionBinding.bind(binding.btnHowToEarn.root).apply {
            // Each button is an included item layout of the same type, so bind is used to reach
            // its icon and title views.
            ivActionIcon.setImageResource(R.drawable.ic_trophy)
            tvActionTitle.setText(R.string.up_nasil_kazanirim)
        }

        // Brivevia Cark
        ItemUserPointActionBinding.bind(binding.btnWheel.root).apply {
            ivActionIcon.setImageResource(R.drawable.ic_wheel)
            tvActionTitle.setText(R.string.up_brivevia_cark)
        }

        // Sosyal Medya
        ItemUserPointActionBinding.bind(binding.btnSocialMedia.root).apply {
            ivActionIcon.setImageResource(R.drawable.ic_social_media_up)
            tvActionTitle.setText(R.string.up_sosyal_medya)
        }

        // Pazaryeri
        ItemUserPointActionBinding.bind(binding.btnMarketPlace.root).apply {
            ivActionIcon.setImageResource(R.drawable.ic_storefront)
            tvActionTitle.setText(R.string.up_pazaryeri)
        }
    }

    /**
     * Setup click listeners for all interactive elements
     */
    private fun setupClickListeners() {
        // Each handler reads listener at tap time, so a listener set later still receives taps;
        // before setListener, taps do nothing.
        binding.tvDetailButton.setOnClickListener {
            listener?.onDetailButtonClick()
        }

        binding.btnHowToEarn.root.setOnClickListener {
            listener?.onHowToEarnClick()
        }

        binding.btnWheel.root.setOnClickListener {
            listener?.onWheelClick()
        }

        binding.btnSocialMedia.root.setOnClickListener {
            listener?.onSocialMediaClick()
        }

        binding.btnMarketPlace.root.setOnClickListener {
            listener?.onMarketPlaceClick()
        }

        // This tap is handled inside the view and is not reported to the listener.
        binding.llDescriptionRow.setOnClickListener {
            toggleCollapse()
        }
    }

    /**
     * Setup competitions RecyclerView with adapter
     */
    private fun setupCompetitions() {
        // refDefaultIndex is read when the click happens, so the callback always sends the value
        // from the latest setCompetitionsData call.
        competitionAdapter = CompetitionWidgetAdapter { competition ->
            listener?.onCompetitionClick(competition, refDefaultIndex)
        }

        binding.rvCompetitions.apply {
            adapter = competitionAdapter
            // The list does not take part in nested scrolling, so a scrolling parent stays in
            // charge of scroll gestures.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Start all snake border animations
     */
    fun startAnimations() {
        // The two layout borders start at once; the wheel border is reset and started either now
        // or after its next layout.
        binding.snakeBorderPrimary.startAnimation()
        binding.snakeBorderSecondary.startAnimation()

        // Cancel any pending wheel start.
        pendingWheelStart?.let { runnable ->
            wheelSnakeBorder?.removeCallbacks(runnable)
        }
        // Old wait state is cleared first, so calling this twice before layout leaves just one
        // listener to start the wheel cycle.
        pendingWheelStart = null
        pendingWheelLayoutListener?.let { wheelSnakeBorder?.removeOnLayoutChangeListener(it) }
        pendingWheelLayoutListener = null
        
        // Ensure no leftover animation state exists, then start from a known-good view size.
        wheelAnimController?.stopAll()
        // Three cases: already laid out with a nonzero width, so start now; not yet laid out or a
        // layout is pending, so wait; otherwise, for example laid out at zero width with no layout
        // pending, start anyway.
        wheelSnakeBorder?.let { sb ->
            if (sb.isLaidOut && sb.width > 0) {
                wheelAnimController?.startCycle()
            } else {
                // View may not be measured/laid out yet.
                if (!ViewCompat.isLaidOut(sb) ||            sb.isLayoutRequested            ) {
                    val layoutListener = object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on the first call so it fires once; stopAll before
                            // startCycle drops any cycle that began meanwhile.
                            v.removeOnLayoutChangeListener(this)
                            wheelAnimController?.stopAll()
                            wheelAnimController?.startCycle()
                        }
                    }
                    // Kept so stopAnimations or a later startAnimations can remove it if the
                    // layout never arrives.
                    pendingWheelLayoutListener = layoutListener
                    sb.addOnLayoutChangeListener(layoutListener)
                } else {
                    // This branch is reached when the view is laid out at zero width and no new
                    // layout is requested, so waiting would not trigger.
                    wheelAnimController?.stopAll()
                    wheelAnimController?.startCycle()
                }
            }
        }
    }

    /**
     * Stop all snake border animations
     */
    fun stopAnimations() {
        // Mirrors startAnimations: stops the layout borders, drops any waiting layout listener,
        // then stops the wheel controller.
        binding.snakeBorderPrimary.stopAnimation()
        binding.snakeBorderSecondary.stopAnimation()
        
        // Cancel any pending wheel start.
        pendingWheelStart?.let { runnable ->
            wheelSnakeBorder?.removeCallbacks(runnable)
        }
        pendingWheelStart = null
        
        // Without this removal, a layout after stopping would still start a wheel cycle.
        pendingWheelLayoutListener?.let { wheelSnakeBorder?.removeOnLayoutChangeListener(it) }
        pendingWheelLayoutListener = null

        // Stop wheel border animation
        wheelAnimController?.stopAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing here restarts the animations on reattach, so the caller must call
        // startAnimations again.
        stopAnimations()
    }

    // =========================================================================
    // MARK: - Data Setters
    // =========================================================================

    /**
     * Set the user's current point balance text
     */
    fun setPointBalance(balance: String) {
        // The string is shown exactly as given; no number formatting happens in this view.
        binding.tvPointValue.text = balance
    }

    /**
     * Set volume competitions data.
     * Only Volume competitions are shown — other types are filtered out.
     *
     * @param competitions Full list of competitions
     * @param refDefaultIndex Index passed back on competition clicks
     */
    fun setCompetitionsData(
        competitions: List<LastThreeCompetitionResponseModel>?,
        refDefaultIndex: Int?
    ) {
        // Stored even when the list is null, so clicks always carry the most recent index.
        this.refDefaultIndex = refDefaultIndex
        // Only show Volume competitions
        val volumeOnly = competitions?.filter {
            // Items whose type differs from the Volume code are dropped; a list with three items
            // of which one is Volume shows one card, and a null list becomes empty.
            it.getCompetitionType() == CompetitionType.Volume.getCode()
        } ?: emptyList()
        // Cached before display, so expanding later re-applies the same filtered list.
        cachedCompetitions = volumeOnly
        applyCompetitionsData(volumeOnly)
    }

    /**
     * Show or hide the competitions section based on the Volume list.
     */
    private fun applyCompetitionsData(volumeCompetitions: List<LastThreeCompetitionResponseModel>) {
        // On an empty list the adapter is not updated, so it keeps its previous items while the
        // section is hidden.
        if (volumeCompetitions.isNotEmpty()) {
            binding.viewCompetitionsSeparator.visibility = View.VISIBLE
            binding.tvCompetitionsTitle.visibility = View.VISIBLE
            binding.rvCompetitions.visibility = View.VISIBLE
            competitionAdapter?.updateData(volumeCompetitions)
        } else {
            binding.viewCompetitionsSeparator.visibility = View.GONE
            binding.tvCompetitionsTitle.visibility = View.GONE
            binding.rvCompetitions.visibility = View.GONE
        }
    }

    // =========================================================================
    // MARK: - Collapse / Expand
    // =========================================================================

    private fun toggleCollapse() {
        // The chevron points to 0 degrees when collapsed and 180 when expanded, turning over 300
        // ms.
        isCollapsed = !isCollapsed

        // Rotate chevron
        val rotation = if (isCollapsed) 0f else 180f
        binding.ivChevron.animate()
            .rotation(rotation)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        if (isCollapsed) {
            collapseContent()
        } else {
            expandContent()
        }
    }

    private fun collapseContent() {
        val container = binding.llCollapsibleContent
        // Uses the height from the last measure pass and animates it down to 0 by writing layout
        // params each frame.
        val initialHeight = container.measuredHeight

        val animator = ValueAnimator.ofInt(initialHeight, 0)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            container.layoutParams.height = value
            container.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // cancel also delivers onAnimationEnd, so the flag is checked to avoid hiding the
                // block after an expand has begun.
                if (isCollapsed) container.visibility = View.GONE
            }
        })
        collapseAnimator = animator
        animator.start()
    }

    private fun expandContent() {
        val container = binding.llCollapsibleContent
        // The cancelled collapse ends with isCollapsed already false, so its end listener leaves
        // the block visible.
        collapseAnimator?.cancel()
        container.visibility = View.VISIBLE
        // WRAP_CONTENT lets the next layout measure the full height, which the pre-draw listener
        // reads as the target.
        container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Re-apply current competition list in case data was set while collapsed
        applyCompetitionsData(cachedCompetitions)

        // Pre-draw runs after layout, so height holds the real size; the listener removes itself
        // first so it runs once.
        container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                container.viewTreeObserver.removeOnPreDrawListener(this)
                val targetHeight = container.height
                // With a height of 0 there is nothing to animate, so the frame is drawn with
                // WRAP_CONTENT kept.
                if (targetHeight <= 0) return true

                // For a target of 400px the height is set to 0 and grows 0 to 400 over 300 ms
                // before WRAP_CONTENT is restored.
                container.layoutParams.height = 0
                val animator = ValueAnimator.ofInt(0, targetHeight)
                animator.duration = 300
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    container.layoutParams.height = value
                    container.requestLayout()
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Restoring WRAP_CONTENT lets the block resize freely when its content
                        // changes later.
                        container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        container.requestLayout()
                        // Refresh the competition list once the content is expanded
                        if (cachedCompetitions.isNotEmpty()) {
                            // Posted so the refresh runs after the pending layout pass from
                            // requestLayout.
                            binding.rvCompetitions.post {
                                competitionAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                })
                animator.start()
                // Returning false skips this frame, so the full-height block is not drawn once
                // before shrinking to 0.
                return false
            }
        })
    }

    // =========================================================================
    // MARK: - Listener
    // =========================================================================

    /**
     * Set listener for user point view events
     */
    fun setListener(listener: UserPointViewListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = listener
    }
}
