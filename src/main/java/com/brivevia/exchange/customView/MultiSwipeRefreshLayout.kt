package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * SwipeRefreshLayout whose pull-to-refresh follows chosen descendants instead of its direct
 * child: the gesture starts a refresh only when none of the views given to
 * setSwipeableChildren can still scroll up.
 */
class MultiSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var swipeableChildren: Array<View> = emptyArray()

    /**
     * Looks the views up by id among this layout's descendants; ids not found are skipped.
     */
    fun setSwipeableChildren(vararg ids: Int) {
        swipeableChildren = ids.toList().mapNotNull { findViewById<View?>(it) }.toTypedArray()
    }

    override fun canChildScrollUp(): Boolean {
        if (swipeableChildren.isEmpty()) return super.canChildScrollUp()
        // A hidden child does not block the gesture.
        return swipeableChildren.any { it.isShown && it.canScrollVertically(-1) }
    }
}
