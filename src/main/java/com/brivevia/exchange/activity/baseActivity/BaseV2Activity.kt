/*
 * Base activity that fixes the startup order: it creates the subclass's view binding, makes its
 * root the content view, then calls initActivity. Because onCreate is final, subclasses only
 * supply getViewBinding and initActivity.
 */
package com.brivevia.exchange.activity.baseActivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseV2Activity<T : ViewBinding>() : AppCompatActivity() {

    private var _binding: T? = null
    /**
     * Called once, from onCreate, before initActivity runs, so binding is already set when
     * initActivity uses it.
     */
    protected abstract fun getViewBinding(): T?


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding()
        setContentView(_binding?.root)
        initActivity(savedInstanceState)
    }

    protected abstract fun initActivity(savedInstanceState: Bundle?)

    val binding: T?
        get() = _binding

}
