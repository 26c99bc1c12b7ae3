/*
 * Wraps a Kotlin function as a LiveData Observer that hands each value to it. Equality and hash
 * code go by the wrapped function, so two adapters around one function compare as the same
 * observer.
 */
package com.brivevia.exchange.fragment.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: (t:Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode() =
        functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
