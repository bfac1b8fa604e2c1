/*
 * Turns a Notification into a display model for a list card, picking the right card kind from the
 * notification type and an optional local accept or decline decision. The create factory sends
 * connection types to PersonNotificationCard and all others to MeetingNotificationCard. Each card
 * then derives title, headline icon, badges, pending state and schedule text from the notification
 * type, the decision, the product and the zone. Most values are computed once when the card is
 * built, so changing the person goes through withPerson, which rebuilds the card from a copied
 * notification.
 */
package app.deeplink

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.catalog.ExperienceType
import app.contactcard.ScheduleTextFormatter
import app.text.AppLocale
import app.text.TimeFormatter
import app.text.Timestamped
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import com.velmeria.myveeva.shared.AppResources
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Timestamp reads are delegated to the notification passed in. The base initialisers read the
 * constructor parameters rather than the abstract properties, because a subclass's overriding
 * fields are not yet assigned while this constructor runs.
 */
sealed class NotificationCard(
    notification: Notification,
    event: AssociationDecision?,
) : Timestamped by notification {

    /**
     * Overridden by each subclass's constructor property, which holds the same object that was
     * passed to the base constructor.
     */
    abstract val notification: Notification

    /**
     * Null means the user has made no local accept or decline decision for this notification.
     */
    abstract val event: AssociationDecision?

    val type: Notification.NotificationType = notification.type

    /**
     * Captured once at construction, so it tracks the person only if the card is rebuilt, as
     * withPerson does.
     */
    val person = notification.person

    val notificationId: String = notification.id

    val subtitle: String? = notification.inviteMessage

    /**
     * A string resource id for the primary badge, or null when no badge is shown.
     */
    abstract val badge: Int?

    abstract val secondaryBadge: Int?

    val labelRes: Int =
        if (event == AssociationDecision.ACCEPT) AppResources.color.notification_accepted else AppResources.color.notification_default

    /**
     * True while the card still waits for the user's decision.
     */
    abstract val isPending: Boolean

    abstract val isResponseNeeded: Boolean

    /**
     * A string resource id for the card title.
     */
    abstract val titleRes: Int

    abstract fun withPerson(person: Person): NotificationCard

    companion object {

        /**
         * Only CXREQUEST and CXCREATED produce a person card; every other type, including unknown
         * future ones, falls to the meeting card.
         */
        fun create(
            notification: Notification,
            product: ExperienceType,
            event: AssociationDecision? = null,
            zoneId: ZoneId = ZoneId.systemDefault(),
        ): NotificationCard =
            when (notification.type) {
                Notification.NotificationType.CXREQUEST,
                Notification.NotificationType.CXCREATED,
                ->
                    PersonNotificationCard(notification, event, zoneId, product)
                else ->
                    MeetingNotificationCard(notification, event, zoneId, product)
            }

        /**
         * The same as create, except that product becomes optional and defaults to Engage; the
         * parameter order differs, so callers should pass arguments by name.
         */
        fun createWithZone(
            notification: Notification,
            event: AssociationDecision? = null,
            zoneId: ZoneId = ZoneId.systemDefault(),
            product: ExperienceType = ExperienceType.Engage,
        ): NotificationCard =
            create(notification, product, event, zoneId)
    }

    data class MeetingNotificationCard(
        override val notification: Notification,
        override val event: AssociationDecision?,
        val zoneId: ZoneId,
        val product: ExperienceType,
    ) : NotificationCard(notification, event) {

        /**
         * When both detail kinds are present, scheduleText and scheduleLabel use this one and
         * ignore the advanced details.
         */
        val scheduleDetails: ScheduleDetails? = notification.scheduleDetails

        val scheduleAdvDetails: ScheduleAdvDetails? = notification.scheduleAdvDetails

        /**
         * Initialised from getters declared further down; this works because those getters read
         * only type and event, which are already set at this point.
         */
        @StringRes
        val scheduleAction: Int? =
            when {
                // Acceptance is checked before decline, so a card matching both gets the accepted
                // text.
                isScheduleAccepted || isCrmAccepted -> AppResources.string.schedule_accepted
                isScheduleDeclined || isCrmDeclined -> AppResources.string.schedule_declined
                else -> null
            }

        /**
         * Only the plain SCHREQUEST asks for a response; SCHADVREQUEST can still count as pending
         * through isPending.
         */
        override val isResponseNeeded: Boolean =
            type == Notification.NotificationType.SCHREQUEST

        @get:DrawableRes
        val headlineRes: Int =
            when {
                // A request with no decision yet shows the request icon; once accepted it switches
                // to the accepted icon.
                isNewScheduleRequest || isCrmScheduleRequest -> AppResources.drawable.ic_schedule_request
                isScheduleAccepted || isCrmAccepted -> AppResources.drawable.ic_schedule_accepted
                else -> AppResources.drawable.ic_schedule
            }

        /**
         * A request type counts as accepted only after a local ACCEPT, while the ACCEPTED types
         * are always accepted.
         */
        private val isScheduleAccepted
            get() = when (type) {
                Notification.NotificationType.SCHREQUEST,
                Notification.NotificationType.SCHADVREQUEST,
                ->
                    event == AssociationDecision.ACCEPT
                Notification.NotificationType.SCHACCEPTED,
                Notification.NotificationType.SCHADVACCEPTED,
                ->
                    true
                else ->
                    false
            }

        private val isCrmScheduleRequest
            get() = type == Notification.NotificationType.SCHCRMREQUEST

        private val isCrmAccepted
            get() = when (type) {
                Notification.NotificationType.SCHCRMREQUEST ->
                    event == AssociationDecision.ACCEPT
                Notification.NotificationType.SCHCRMACCEPTED ->
                    true
                else ->
                    false
            }

        private val isCrmDeclined
            get() = when (type) {
                Notification.NotificationType.SCHCRMREQUEST ->
                    event == AssociationDecision.DECLINE

                Notification.NotificationType.SCHCRMDECLINED ->
                    true
                else ->
                    false
            }

        private val isScheduleDeclined
            get() = when (type) {
                Notification.NotificationType.SCHREQUEST,
                Notification.NotificationType.SCHADVREQUEST,
                ->
                    event == AssociationDecision.DECLINE

                Notification.NotificationType.SCHDECLINED,
                Notification.NotificationType.SCHADVDECLINED,
                ->
                    true
                else ->
                    false
            }

        /**
         * True for any of the three request types only while no decision has been made.
         */
        private val isNewScheduleRequest
            get() = when (type) {
                Notification.NotificationType.SCHREQUEST,
                Notification.NotificationType.SCHADVREQUEST,
                Notification.NotificationType.SCHCRMREQUEST,
                ->
                    event == null
                else ->
                    false
            }

        /**
         * The boundary is midnight at the start of the current date in zoneId, so a meeting at
         * 09:00 today still counts as upcoming at 15:00. Without advanced details the result is
         * false.
         */
        val isUpcoming
            get() = scheduleAdvDetails?.let {
                it.dateTime.isAfter(
                    ZonedDateTime.of(
                        LocalDate.now(),
                        LocalTime.MIN,
                        zoneId
                    )
                )
            } ?: false

        /**
         * Shown only for a CRM request, for a rep user, when the meeting is upcoming.
         */
        override val badge
            get() = if (type == Notification.NotificationType.SCHCRMREQUEST &&
                product.isRepUser() &&
                isUpcoming
            )
                AppResources.string.badge_upcoming
            else
                null

        /**
         * For example, SCHADVREQUEST is pending for an HCP user but not for a rep user, and any
         * type stops being pending once a decision is set.
         */
        override val isPending: Boolean
            get() = (isResponseNeeded || (type == Notification.NotificationType.SCHADVREQUEST && product.isHCPUser())) && event == null

        override val secondaryBadge: Int?
            get() = scheduleAction

        /**
         * The CRM request check comes first, so a SCHCRMREQUEST that was accepted still gets a CRM
         * request title. The isCrmAccepted branch is therefore reached only for SCHCRMACCEPTED.
         */
        override val titleRes: Int
            get() = when {
                isCrmScheduleRequest ->
                    when {
                        product.isRepUser() && isUpcoming ->
                            AppResources.string.title_crm_request_upcoming
                        product.isRepUser() ->
                            AppResources.string.title_crm_request_rep
                        else ->
                            AppResources.string.title_crm_request
                    }
                isNewScheduleRequest ->
                    AppResources.string.title_schedule_request
                isScheduleAccepted ->
                    AppResources.string.title_schedule_accepted
                isCrmAccepted ->
                    AppResources.string.title_crm_accepted
                isScheduleDeclined ->
                    AppResources.string.title_schedule_declined
                isCrmDeclined ->
                    AppResources.string.title_crm_declined
                else ->
                    AppResources.string.title_notification
            }

        /**
         * Plain details give a short date from the start of that day; advanced details give the
         * date and time. Both use the current app locale.
         */
        val scheduleText
            get() = when {
                scheduleDetails != null ->
                    TimeFormatter.formatDateShort(scheduleDetails.date.atStartOfDay(), AppLocale.getCurrentLocale())
                scheduleAdvDetails != null ->
                    TimeFormatter.formatDateTime(scheduleAdvDetails.localDateTime, AppLocale.getCurrentLocale())
                else ->
                    null
            }

        /**
         * Plain details give the time slot label; advanced details give a location description
         * instead.
         */
        val scheduleLabel
            get() = when {
                scheduleDetails != null ->
                    ScheduleTextFormatter.timeSlotLabel(scheduleDetails.timeslot)
                scheduleAdvDetails != null ->
                    ScheduleTextFormatter.describeLocation(scheduleAdvDetails)
                else ->
                    null
            }

        /**
         * Rebuilds the card from a copied notification so that initialised values (person,
         * showChatButton, badges) are recomputed for the new person.
         */
        override fun withPerson(person: Person): NotificationCard =
            copy(notification = notification.copy(person = person))
    }

    data class PersonNotificationCard(
        override val notification: Notification,
        override val event: AssociationDecision?,
        val zoneId: ZoneId,
        val product: ExperienceType,
    ) :
        NotificationCard(notification, event) {

        /**
         * CXCREATED never needs a response, so it is never pending.
         */
        override val isResponseNeeded: Boolean =
            type == Notification.NotificationType.CXREQUEST

        /**
         * A new request is a CXREQUEST with no local decision yet.
         */
        val isNewRequest
            get() = type == Notification.NotificationType.CXREQUEST && event == null

        val isDeclined
            get() = type == Notification.NotificationType.CXREQUEST && event == AssociationDecision.DECLINE

        /**
         * Unlike isDeclined, this is not limited to CXREQUEST, so a CXCREATED card with ACCEPT
         * also counts as accepted.
         */
        val isAccepted
            get() = event == AssociationDecision.ACCEPT

        /**
         * Evaluated once from the person at construction, which is why a person change must go
         * through withPerson.
         */
        val showChatButton =
            person.isContact &&
                person.hasChannelId &&
                product.isHCPUser()

        override val isPending: Boolean
            get() = isResponseNeeded && event == null

        /**
         * Stored at construction: an ACCEPT on any type gives the accepted text, and a decline
         * gives the declined text only on a CXREQUEST.
         */
        @get:StringRes
        override val secondaryBadge =
            when {
                event == AssociationDecision.ACCEPT ->
                    AppResources.string.connection_accepted
                isDeclined ->
                    AppResources.string.connection_declined
                else ->
                    null
            }

        /**
         * Mutable and outside the constructor, so a copy, including the one made by withPerson,
         * starts again with null.
         */
        override var badge: Int? = null

        /**
         * A new or declined request keeps the request title; an accepted request or a CXCREATED
         * card falls back to the generic title.
         */
        override val titleRes: Int
            get() = when {
                isNewRequest || isDeclined ->
                    AppResources.string.title_connection_request
                else ->
                    AppResources.string.title_notification
            }

        /**
         * Returns a new card, recomputing showChatButton and secondaryBadge for the new person
         * while keeping the event, zone and product.
         */
        override fun withPerson(person: Person): NotificationCard =
            copy(notification = notification.copy(person = person))
    }
}
