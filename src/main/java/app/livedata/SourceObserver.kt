/*
 * Wraps a lambda as an Observer that forwards each change; two instances are equal when they wrap
 * the same function object.
 */
package app.livedata

import androidx.lifecycle.Observer

class SourceObserver<T>(
  private val function: (T?) -> Unit
) : Observer<T?> {

  override fun onChanged(value: T?) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    return other is SourceObserver<*> && other.function == function
  }

  override fun hashCode(): Int = function.hashCode()
}
