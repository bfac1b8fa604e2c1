/*
 * Exposes just the values of the id-keyed OfficeWithCount map, dropping the keys for subscribers.
 */
package app.account

import com.velmeria.engage.framework.core.data.model.OfficeWithCount
import io.reactivex.rxjava3.functions.Function

internal object HcpValuesMapper : Function<Map<String, OfficeWithCount>, Collection<OfficeWithCount>> {
  override fun apply(t: Map<String, OfficeWithCount>): Collection<OfficeWithCount> {
    return t.values
  }
}
