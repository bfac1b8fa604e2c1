/*
 * Caches offices and offices-with-counts in two BehaviorSubjects keyed by office id. Both start
 * empty, so a new subscriber gets an empty value at once. refresh replaces both maps, and the
 * public observables re-emit their values. getOfficeById reads the cache and falls back to a
 * remote load.
 */
package app.account

import app.analytics.HcpRepository
import app.analytics.OfficeRepository as AnalyticsOfficeRepository
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeWithCount
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@ActivityRetainedScoped
class OfficeRepository @Inject constructor(
  private val hcpService: HcpRepository,
  private val officeService: AnalyticsOfficeRepository
) {
  private val officeMapSubject: BehaviorSubject<Map<String, Office>> = BehaviorSubject.createDefault(emptyMap())
  val officesObservable = officeMapSubject.map(OfficeValuesMapper)

  private val hcpMapSubject: BehaviorSubject<Map<String, OfficeWithCount>> =
    BehaviorSubject.createDefault(mapOf())
  val hcpsObservable = hcpMapSubject.map(HcpValuesMapper)

  fun getOfficeById(id: String): Observable<Office> {
    // This runs again on each map emission. A miss, such as before refresh fills the map, calls
    // loadOfficeWithHcps each time.
    return officeMapSubject.flatMap {
      val office = it[id]
      if (office == null) {
        officeService.loadOfficeWithHcps(id)
          .map(FirstOfficeMapper)
      } else {
        Observable.just(office)
      }
    }
  }

  fun refresh(): Disposable {
    return hcpService
      .loadOfficesAndContacts()
      .subscribe(
        {
          val (offices, hcps) = it
          // The HCP map is pushed before the office map. For duplicate ids, associateBy keeps the
          // last entry.
          hcpMapSubject.onNext(hcps.associateBy<OfficeWithCount, String> { officeWithCount -> officeWithCount.office.id })
          officeMapSubject.onNext(offices.associateBy<Office, String> { office -> office.id })
        },
        FetchErrorLogger,
      )
  }
}
