/*
 * Screen frame layout with a toolbar whose title comes from the title_text attribute and whose
 * navigation button finishes the hosting activity. Children added to it are split: view groups
 * become its own children, stacked vertically after the inflated content, while plain views go
 * into the custom buttons container.
 */
package com.brivevia.exchange.customView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewDetailBinding

class DetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private var bindingDetail: ViewDetailBinding? = null

    init {
        bindingDetail = ViewDetailBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailView)

        setTitle(typedArray.getString(R.styleable.DetailView_title_text))

        initToolbar()
        typedArray.recycle()
    }

    /**
     * Assumes the view's context is itself an Activity, since the click casts it directly.
     */
    private fun initToolbar() {
        bindingDetail?.toolbar?.setNavigationOnClickListener{
            (context as Activity).finish()
        }
    }

    // Plain child views go into the custom buttons container, view groups into this layout
    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        // Child tags declared inside DetailView in XML are routed through here as well.
        if (child is ViewGroup) {
            super.addView(child, params);
        }
        else {
            bindingDetail?.llCustomButtonsLayout?.addView(child, params)
        }
    }

    /**
     * A null title leaves the current toolbar title unchanged.
     */
    fun setTitle(title: String?) {
        title?.let {
            bindingDetail?.toolbar?.title = it
        }
    }
}
