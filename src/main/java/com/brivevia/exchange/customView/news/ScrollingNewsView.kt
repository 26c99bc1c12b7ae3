/*
 * A vertical, snapping RecyclerView of research posts that advances itself one item every four
 * seconds. A self-reposting Runnable on a main-thread Handler drives the scrolling and keeps its
 * position between runs. Window attach and detach events remove and re-post that Runnable, and
 * stopAutoScroll disables it permanently. The list and the detail-click callback are handed
 * straight to NewsScrollingAdapter.
 */
package com.brivevia.exchange.customView.news

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.brivevia.exchange.adapter.NewsScrollingAdapter
import com.brivevia.exchange.databinding.ScrollingNewsCustomViewBinding
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel
import com.brivevia.exchange.util.interfaces.OnNewsItemClickListener

class ScrollingNewsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var _binding: ScrollingNewsCustomViewBinding? = null
    private val binding get() = _binding!!
    private val newsAdapter = NewsScrollingAdapter()
    private lateinit var scrollRunnable: Runnable
    /**
     * Must be declared above the init block: Kotlin runs initializers in declaration order, and
     * startAutoScroll, called from init, posts to this handler.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    init {
        initBind()
        initializeAdapter()
        // Auto-scroll starts at construction and keeps reposting until stopAutoScroll removes the
        // runnable; it pauses while the view is detached from its window.
        startAutoScroll()
    }

    private fun initBind() {
        _binding =
            ScrollingNewsCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    var newsClickListener: OnNewsItemClickListener? = null
    private var isLoading = false
    private var currentList = listOf<ResearchPostResponseModel>()
    private fun initializeAdapter() {
        binding.rvNews.adapter = newsAdapter

        binding.rvNews.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val snapHelper = LinearSnapHelper() // Elemanları ortalar
        snapHelper.attachToRecyclerView(binding.rvNews)

    }


    private var newsTextList: List<String> = emptyList()
    private var mergedText: String = "\t\t\t\t\t\t\t\t"
    /**
     * The whole list is replaced at once, and isLoading is cleared. The scroll position held by
     * the runnable is not reset here.
     */
    fun newsAdapterSetList(list: List<ResearchPostResponseModel>) {
        currentList = list
        newsAdapter.setList(list)
        isLoading = false
    }

    private fun startAutoScroll() {
        val scrollDelay = 4000L // 4 saniye
        // Captured by the runnable below, so the position persists across ticks and across detach
        // and re-attach.
        var currentPosition = 0

        scrollRunnable = object : Runnable {
            override fun run() {
                val layoutManager = binding.rvNews.layoutManager as LinearLayoutManager
                val itemCount = newsAdapter.itemCount

                binding.rvNews.smoothScrollToPosition(currentPosition)
                // Cycles with wrap-around. For example, with 3 items the targets go 0, 1, 2, 0.
                // With 0 items the target stays 0.
                currentPosition = if (currentPosition + 1 < itemCount) currentPosition + 1 else 0

                // Reposting itself keeps the scroll going every scrollDelay until the callback is
                // removed.
                scrollHandler.postDelayed(this, scrollDelay)
            }
        }

        // The first scroll happens one full delay after construction, not immediately.
        scrollHandler.postDelayed(scrollRunnable, scrollDelay)
    }


    fun setOnDetailClickListener(listener: (ResearchPostResponseModel) -> Unit) {
        newsAdapter.setOnDetailClickListener(listener)
    }

    private var autoScrollStopped = false

    fun stopAutoScroll() {
        // The flag makes the stop last: onAttachedToWindow checks it before posting again.
        autoScrollStopped = true
        scrollHandler.removeCallbacks(scrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first ensures only one copy is queued. Without it, the post from init or a
        // repeated attach would queue a second copy and double the scroll rate.
        scrollHandler.removeCallbacks(scrollRunnable)
        if (!autoScrollStopped) scrollHandler.postDelayed(scrollRunnable, 4000L)
    }

    override fun onDetachedFromWindow() {
        // Stops ticking while off-screen; a later attach resumes from the saved position unless
        // stopAutoScroll was called.
        scrollHandler.removeCallbacks(scrollRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * This overload takes an OnNewsItemClickListener and only stores it; it does not register a
     * View click.
     */
    fun setOnClickListener(listener: OnNewsItemClickListener) {
        newsClickListener = listener
    }
}
