/*
 * Adapts a string list for an Android Spinner and puts a hint entry at position 0, so every
 * spinner position is one more than its list index. The closed spinner shows the hint until a real
 * item is picked. In the drop-down, position 0 is drawn as a zero-size view and is disabled, so it
 * can't be chosen. getActualItemIndex turns a spinner position back into a list index.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerHintAdapter(
    context: Context,
    private val selectedResource: Int,
    private val dropDownResource: Int,
    private val items: List<String>,
    private val hint: String
) : ArrayAdapter<String>(context, selectedResource) {
    
    override fun getCount(): Int {
        // For example, three items give a count of 4: the hint plus positions 1 to 3.
        return items.size + 1 // +1 for hint
    }
    
    override fun getItem(position: Int): String? {
        return if (position == 0) {
            hint
        } else {
            // getOrNull returns null for a position past the end instead of throwing.
            items.getOrNull(position - 1)
        }
    }
    
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout must hold a TextView with android.R.id.text1; if it doesn't, the view is
        // returned without any text set.
        val view = convertView ?: LayoutInflater.from(context).inflate(selectedResource, parent, false)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        
        if (textView != null) {
            // An out-of-range position shows the hint instead of blank text.
            textView.text = getItem(position) ?: hint
        }
        
        return view
    }
    
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Return empty view for position 0 (hint)
        if (position == 0) {
            val emptyView = View(context)
            // Zero width and height keep the hint row from taking up any space in the drop-down
            // list.
            emptyView.layoutParams = ViewGroup.LayoutParams(0, 0)
            return emptyView
        }
        
        // A recycled hint placeholder has zero height and can't be reused
        val view = if (convertView == null || convertView.layoutParams?.height == 0) {
            LayoutInflater.from(context).inflate(dropDownResource, parent, false)
        } else {
            convertView
        }
        
        val textView = view.findViewById<TextView>(android.R.id.text1)
        
        if (textView != null) {
            // Here position is at least 1, so the text comes from items[position - 1].
            textView.text = getItem(position)
        }
        
        return view
    }
    
    override fun isEnabled(position: Int): Boolean {
        // Make 0 position disabled to prevent selection (hint)
        return position != 0
    }
    
    // Helper method to get actual item index (without hint)
    fun getActualItemIndex(spinnerPosition: Int): Int {
        // For example, spinner position 3 maps to list index 2, and the hint at position 0 maps to
        // -1, which means nothing is chosen.
        return if (spinnerPosition > 0) spinnerPosition - 1 else -1
    }
}
