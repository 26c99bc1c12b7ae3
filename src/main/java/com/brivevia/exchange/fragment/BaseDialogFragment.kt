/*
 * Base for dialogs built on view binding: subclasses supply inflateBinding, onCreateView stores
 * its result, and onDestroyView clears both the binding and the listener. A listener passed to
 * show stays attached only until the view is destroyed.
 */
package com.brivevia.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    private var _binding: T? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    protected val binding get() = _binding ?: throw IllegalStateException("Binding cannot be null")

    protected var listener: DialogButtonListener? = null

    abstract fun inflateBinding(layoutInflater: LayoutInflater): T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        listener = null
        _binding = null
        super.onDestroyView()
    }

    fun show(fragmentManager: FragmentManager, tag: String, callback: DialogButtonListener) {
        // The listener is set before showing so that it already exists when the view is created.
        listener = callback
        super.show(fragmentManager, tag)
    }
}
