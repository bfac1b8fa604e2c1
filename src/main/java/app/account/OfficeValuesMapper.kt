/*
 * Exposes the values of the id-keyed office map, so subscribers get offices without keys.
 */
package app.account

import com.velmeria.engage.framework.core.data.model.Office
import io.reactivex.rxjava3.functions.Function

internal object OfficeValuesMapper : Function<Map<String, Office>, Collection<Office>> {
  override fun apply(t: Map<String, Office>): Collection<Office> = t.values
}
