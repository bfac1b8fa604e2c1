/*
 * Turns a Kotlin function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function count as the same observer.
 */
package com.velmeria.myveeva.shared

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}

	override fun onChanged(value: Any?) {
		function.invoke(value)
	}
}
