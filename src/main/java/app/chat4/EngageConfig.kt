package app.chat4

import app.catalog.AppVersionHeader
import app.catalog.EngageDomain
import app.catalog.ExperienceType
import app.network.ErrorRetryPolicy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale

/**
 * Settings the chat framework runs with. VelmeriaApplication.createFramework builds it from
 * AppConfig and ChatManager.initialize stores it in ConfigState, where the request headers, the
 * environment list and the chat screens read it.
 *
 * It is also the framework's event dispatcher: [emit] (or [sendEvent]) passes a [FrameworkEvent]
 * to everyone observing [events]. [publishClientEvents] carries the app's [ClientEvent]s the other
 * way.
 */
class EngageConfig(
    val experienceType: ExperienceType,
    /** Locale of the requests; null follows the device locale. */
    val localeOverride: Locale?,
    val baseUrl: String,
    val timeoutSeconds: Int,
    val domain: EngageDomain,
    /** Names the header that carries [userAgent], the app version. */
    val appVersionHeader: AppVersionHeader,
    val apiVersion: ApiVersion?,
    val protocolInfo: ProtocolInfo?,
    val isProduction: Boolean,
    val publishClientEvents: Observable<ClientEvent>,
    val apiErrorHandler: ErrorRetryPolicy,
) {
    /**
     * Read on every access, so without an override a later change of the device locale is
     * followed.
     */
    val locale: Locale
        get() = localeOverride ?: Locale.getDefault()

    /**
     * Production builds only offer the standard environments; other builds offer the alternate
     * ones (QA, staging).
     */
    val hideAlternate: Boolean
        get() = isProduction

    /**
     * The app's version name. Set by ChatManager.initialize, which has the context to read it.
     */
    @Volatile
    var userAgent: String = ""

    /**
     * A PublishSubject: an observer sees only the events sent after it subscribed.
     */
    private val frameworkEvents = PublishSubject.create<FrameworkEvent>()

    /**
     * Framework events from now on; nothing is replayed to a late subscriber.
     */
    val events: Observable<FrameworkEvent>
        get() = frameworkEvents

    /**
     * emit and sendEvent are the same call; both go through the one synchronized sender.
     */
    fun emit(event: FrameworkEvent) = sendFrameworkEvent(event)

    fun sendEvent(event: FrameworkEvent) = sendFrameworkEvent(event)

    /**
     * AppLogger sends no log event for lines logged from a method of this name. Synchronized: a
     * subject may only be fed from one thread at a time.
     */
    @Synchronized
    private fun sendFrameworkEvent(event: FrameworkEvent) {
        // Runs every subscriber on the calling thread while the lock is held.
        frameworkEvents.onNext(event)
    }
}
