package com.brivevia.exchange.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment that owns a view binding for the life of its view. The binding is created in
 * onCreateView and cleared in onDestroyView, so it is null whenever no view exists; subclasses
 * reach it through binding?. from callbacks that can outlive the view.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    protected var binding: T? = null
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Called from onViewCreated, once for every new view, after the binding exists.
     */
    abstract fun initFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding = createBinding(inflater, container)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
