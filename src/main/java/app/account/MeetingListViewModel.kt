/*
 * Loads meetings on either side of the start of today and exposes each list, with its own loading
 * flag, as an observable. loadMeetings starts both fetches. Each fetch sets its flag to true,
 * subscribes to the repository, sorts and publishes the result, and pushes every meeting's
 * contacts to the contact repository. Its flag is cleared on completion or on error.
 */
package app.account

import app.analytics.MeetingRepository
import app.api.LoggingService
import app.di.ContactRepository
import app.text.TimeFormatter
import com.velmeria.engage.framework.core.data.model.MeetingItem
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.LocalDate
import javax.inject.Inject

@ActivityRetainedScoped
class MeetingListViewModel @Inject constructor(
    private val meetingService: MeetingRepository,
    private val contactRepository: ContactRepository
) {
    /**
     * With no default value, subscribers receive nothing until the first successful fetch, and
     * after that they get the latest list replayed.
     */
    private val upcomingMeetingsSubject: BehaviorSubject<List<MeetingItem>> = BehaviorSubject.create()
    val upcomingMeetings: Observable<List<MeetingItem>> = upcomingMeetingsSubject

    /**
     * Starts as true, so observers see a loading state before any fetch runs. It is serialized so
     * that onNext calls from different threads are delivered one at a time.
     */
    private val upcomingLoadingSubject = BehaviorSubject.createDefault(true).toSerialized()
    val upcomingLoading: Observable<Boolean> = upcomingLoadingSubject

    private val previousMeetingsSubject: BehaviorSubject<List<MeetingItem>> = BehaviorSubject.create()
    val previousMeetings: Observable<List<MeetingItem>> = previousMeetingsSubject

    private val previousLoadingSubject = BehaviorSubject.createDefault(true).toSerialized()
    val previousLoading: Observable<Boolean> = previousLoadingSubject

    /**
     * compareValues puts a null start before any non-null start. Descending order swaps the
     * arguments, so starts 5 and 10 come out as 10, 5.
     */
    fun sortMeetings(allMeetings: List<MeetingItem>, shouldSortDescending: Boolean) = (if (shouldSortDescending)
        allMeetings.sortedWith { item1, item2 -> compareValues(item2.start, item1.start) }
    else
        allMeetings.sortedWith { item1, item2 -> compareValues(item1.start, item2.start) })

    /**
     * The caller owns the returned CompositeDisposable, and disposing it cancels both repository
     * subscriptions together.
     */
    fun loadMeetings(): Disposable = CompositeDisposable().apply {
        fetchUpcomingMeetings().addTo(this)
        fetchPreviousMeetings().addTo(this)
    }

    fun fetchPreviousMeetings(): Disposable =
        LocalDate.now().atStartOfDay().let { TimeFormatter.toZonedDateTime(it) }.also {
            previousLoadingSubject.onNext(true)
        }.let {
            // Previous meetings are sorted newest first. Each emission replaces the published
            // list, and the loading flag stays true until the completion callback runs.
            meetingService.fetchOlderMeetings(it).subscribe({
                val sorted = sortMeetings(it, true)
                previousMeetingsSubject.onNext(sorted)
                contactRepository.updateAll(sorted.flatMap { it.contacts() })
            }, {
                LoggingService.logError("Failed to fetch previous meetings", it)
                previousLoadingSubject.onNext(false)
            }) { previousLoadingSubject.onNext(false) }
        }

    fun fetchUpcomingMeetings(): Disposable =
        LocalDate.now().atStartOfDay().let { TimeFormatter.toZonedDateTime(it) }.also {
            upcomingLoadingSubject.onNext(true)
        }.let {
            // Upcoming meetings are sorted oldest first, so the nearest meeting leads the list.
            meetingService.fetchNewerMeetings(it).subscribe({
                val sorted = sortMeetings(it, false)
                upcomingMeetingsSubject.onNext(sorted)
                contactRepository.updateAll(sorted.flatMap { it.contacts() })
            }, {
                LoggingService.logError("Failed to fetch upcoming meetings", it)
                upcomingLoadingSubject.onNext(false)
            }) { upcomingLoadingSubject.onNext(false)
            }
        }
}
