/*
 * Shows banners in a ViewPager2 that auto-advances three seconds after each page selection, with a
 * row of dot views acting as a page indicator. setImages feeds the adapter, resets to the first
 * page and rebuilds the dots. Each page selection reschedules the advance runnable on a
 * main-thread handler and widens the dot for that page. Page clicks go from the adapter to the
 * optional SliderItemClickListener, and pending advances are dropped when the view leaves the
 * window.
 */
package com.brivevia.exchange.customView.sliderView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.SliderCustomViewAdapter
import com.brivevia.exchange.databinding.SliderCustomViewBinding
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel
import com.brivevia.exchange.util.Constant
import kotlin.math.abs

class CustomSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SliderCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var sliderAdapter: SliderCustomViewAdapter
    private val sliderHandler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between a page selection and the next automatic advance.
     */
    private val autoSlideInterval = 3000L
    private var imageList = emptyList<HomePageResponseModel.Banner>()
    private var onItemClickListener: SliderItemClickListener? = null
    /**
     * Dot views in page order; configBannersDotViews indexes them by page position.
     */
    private val dots = arrayListOf<View>()

    /**
     * Moves one page forward and wraps from the last page to 0, so with 4 banners page 3 goes to
     * 0. It does not repost itself; the resulting onPageSelected schedules the next run.
     */
    private val sliderRunnable = Runnable {
        val currentItem = binding.viewPager2.currentItem
        if (currentItem < imageList.size - 1) {
            binding.viewPager2.setCurrentItem(currentItem + 1, true)
        } else {
            binding.viewPager2.setCurrentItem(0, true)
        }
    }

    /**
     * setupViewPager must run first because it creates the lateinit sliderAdapter that
     * setupClickListener uses.
     */
    init {
        setupViewPager()
        setupClickListener()
    }

    private fun setupClickListener(){
        sliderAdapter.setOnItemClickListener { model ->
            onItemClickListener?.onClick(model)
        }
    }

    private fun setupViewPager() {
        sliderAdapter = SliderCustomViewAdapter()
        binding.viewPager2.adapter = sliderAdapter
        // Keeping neighbour pages built and drawing outside the pager's bounds lets side pages
        // show next to the current one.
        binding.viewPager2.offscreenPageLimit = 3
        binding.viewPager2.clipChildren = false
        binding.viewPager2.clipToPadding = false
        // Removes the overscroll glow from the pager's first child, the list that actually
        // scrolls.
        binding.viewPager2.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // Page transformer: margin between pages and vertical scaling of side pages
        val transformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            addTransformer { page, position ->
                val scaleFactor = 0.14f
                // The centred page (position 0) gets 0.99, and a page one position away gets 0.85;
                // position 0.5 gives 0.85 + 0.5 * 0.14 = 0.92.
                page.scaleY = 0.85f + (1 - abs(position)) * scaleFactor
            }
        }
        binding.viewPager2.setPageTransformer(transformer)

        // Add page change callback for auto-scroll and dots indicator
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Removing before posting keeps only one pending advance, so a manual swipe
                // restarts the wait instead of stacking runs.
                sliderHandler.removeCallbacks(sliderRunnable)
                sliderHandler.postDelayed(sliderRunnable, autoSlideInterval)

                if (dots.isNotEmpty()){
                    configBannersDotViews(context, position)
                }
            }
        })
    }

    /**
     * Jumps to the first page without animation; if the page changes, the resulting selection
     * restarts the auto-advance timer.
     */
    public fun scrollViewSetup(){
        binding.viewPager2.setCurrentItem(0,false)
    }

    /**
     * Builds one dot per banner: the first is 32 dp wide and accent-coloured to match page 0, and
     * the rest are 8 dp passive squares, each with an 8 dp start margin. It appends to dots, so
     * callers clear the list first.
     */
    private fun initBannersDotIndicator(size: Int){
        binding.customDotIndicator.removeAllViews()
        val selectedWidth = Constant.convertDpToPixel(32f, context).toInt()
        val bulletSize = Constant.convertDpToPixel(8f, context).toInt()

        for (i in 0 until size){
            val dot = View(context)

            // Layout params oluştur
            val params: LinearLayoutCompat.LayoutParams = LinearLayoutCompat.LayoutParams(
                if (i == 0) selectedWidth else bulletSize,
                bulletSize
            )

            if (i == 0) {
                // Aktif nokta
                dot.setBackgroundResource(R.drawable.bg_rectangle_accent)
            } else {
                // Pasif nokta
                dot.setBackgroundResource(R.drawable.bg_rectangle_passive)
                params.marginStart = bulletSize
            }

            binding.customDotIndicator.addView(dot,params)
            dots.add(dot)
        }
    }

    fun configBannersDotViews(context: Context, position: Int){
        // Ignores positions with no matching dot, such as a selection that arrives before the dots
        // are built.
        if (dots.isNotEmpty() && position < dots.size){
            val selectedWidth = Constant.convertDpToPixel(32f, context).toInt()
            val bulletSize = Constant.convertDpToPixel(8f, context).toInt()

            for (i in dots.indices){
                val dot = dots[i]
                // Only width and background change here; the margins set at creation stay as they
                // are.
                val params = dot.layoutParams as LinearLayoutCompat.LayoutParams

                if (i == position) {
                    // Aktif nokta
                    params.width = selectedWidth
                    dot.setBackgroundResource(R.drawable.bg_rectangle_accent)
                } else {
                    // Pasif nokta
                    params.width = bulletSize
                    dot.setBackgroundResource(R.drawable.bg_rectangle_passive)
                }

                // Reassigning the params makes the view request a new layout so the width change
                // takes effect.
                dot.layoutParams = params
            }
        }
    }

    fun setImages(images: List<HomePageResponseModel.Banner>) {
        // Lists that are equal to the current one are skipped, so repeated calls with the same
        // data neither reset the page nor rebuild the dots.
        if (imageList != images) {
            imageList = images
            sliderAdapter.setList(images)
            // The dots rebuilt below start with the first one active, matching this page 0.
            binding.viewPager2.setCurrentItem(0, false)

            dots.clear()
            initBannersDotIndicator(images.size)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending advance so the handler stops running the runnable for a detached view.
        sliderHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The adapter callback reads this field on each click, so the listener can be set or replaced
     * at any time.
     */
    public fun setOnItemClickListener(listener: SliderItemClickListener) {
        this.onItemClickListener = listener
    }
}
