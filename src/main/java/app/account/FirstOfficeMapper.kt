/*
 * Drops the person list from an office-and-HCP pair, so callers of a combined load get only the
 * Office.
 */
package app.account

import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

internal object FirstOfficeMapper : Function<Pair<Office, List<Person.HCP>>, Office> {
  override fun apply(it: Pair<Office, List<Person.HCP>>): Office {
    val (office, _) = it
    return office
  }
}
