/*
 * Fetches the pending invites and caches the latest list in a BehaviorSubject. Each subscriber to
 * pendingInvites gets the most recent list at once, then every later successful load.
 */
package app.account

import app.api.InviteRepository
import com.velmeria.engage.framework.core.data.model.PendingInvite
import dagger.hilt.android.scopes.ActivityRetainedScoped
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.api.LoggingService

@ActivityRetainedScoped
class PendingInvitesStore @Inject constructor(val inviteService: InviteRepository) {
    /**
     * Created without an initial value, so subscribers receive nothing until the first successful
     * load.
     */
    private val pendingInvitesSubject = BehaviorSubject.create<List<PendingInvite>>()
    val pendingInvites: Observable<List<PendingInvite>> = pendingInvitesSubject

    /**
     * Each call starts a new fetch. On failure the error is only logged, and the subject keeps its
     * previous list and stays open.
     */
    fun loadPendingInvites(): Disposable =
        inviteService.getPendingInvites()
            .subscribe(pendingInvitesSubject::onNext, LogFetchErrorConsumer)

    private object LogFetchErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.error("Failed to fetch pending invites", t)
        }
    }
}
