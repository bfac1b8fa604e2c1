package com.velmeria.engage.framework.core.data.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.api.model.JobFunction
import app.text.firstEmoji
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Locale

/**
 * A user of the app: a sales or medical representative ([Rep]) or a health care professional
 * ([HCP]). Both come from the API's "rep" and "person" records and from the database entities.
 */
sealed class Person : Parcelable, Serializable {
    /**
     * Identity checks such as canBeEditedBy compare this id. Data class equality compares every
     * field, unread counts included.
     */
    abstract val id: String
    abstract val email: String?
    abstract val firstName: String
    abstract val lastName: String
    /**
     * displayTitle prefers rawDisplayName over this.
     */
    abstract val displayName: String
    /** preferred over displayName when present */
    abstract val rawDisplayName: String?
    abstract val title: String?
    abstract val channelId: String?
    abstract val photoUrl: String?
    abstract val isContact: Boolean
    /**
     * Also exposed as isInvitePending.
     */
    abstract val invitePending: Boolean
    abstract val unreadNotifications: Int
    abstract val licenseAccepted: Boolean
    abstract val invitedNotificationId: String?

    /** HCPs the current user has in common with this person; null until they are known. */
    abstract var commonHcps: List<HCP>?

    val isInvitePending: Boolean get() = invitePending

    /** A channel id that is empty counts as no channel. */
    val hasChannelId: Boolean get() = !channelId.isNullOrEmpty()

    /**
     * An empty id counts as none, as for hasChannelId.
     */
    fun hasInvitedNotificationId(): Boolean = !invitedNotificationId.isNullOrEmpty()

    /** First character of the last name, upper-cased the same way on every device locale. */
    val lastNameUpper: String get() = lastName.firstEmoji().uppercase(Locale.ROOT)

    /** The name shown on cards and in titles: the raw display name when there is one. */
    val displayTitle: String get() = rawDisplayName ?: displayName

    /** The current user can open and edit everyone but themselves. */
    fun canBeEditedBy(currentUserId: String?): Boolean = id != currentUserId

    /**
     * With no current user, the id compares against null, so every person is editable.
     */
    fun canBeEditedBy(currentUser: Person?): Boolean = canBeEditedBy(currentUser?.id)

    /** Only a rep whose channel is set to pings can be pinged. */
    open fun canPing(): Boolean = false

    /** Number of HCPs the current user has in common with this person. */
    val commonHcpCount: Int get() = commonHcps?.size ?: 0

    /** Only an HCP account can be deleted; a rep leaves as inactive instead. */
    val isDeleted: Boolean get() = this is HCP && deleted

    /** A deleted HCP or an inactive rep can no longer be reached. */
    val isDisabled: Boolean get() = isDeleted || (this is Rep && inactive)

    /** Colour used for the avatar ring. */
    abstract val accentColor: Int

    /** Background of the avatar when there is no photo. */
    abstract val avatarBrush: Brush

    /**
     * Used where a Drawable is needed instead of a Compose brush.
     */
    abstract val avatarDrawable: Drawable

    /**
     * Unlike HCP, commonHcps is a constructor property here, so it is parcelled and takes part in
     * equals and copy.
     */
    @Parcelize
    data class Rep(
        override val id: String,
        override val email: String?,
        override val firstName: String,
        override val lastName: String,
        override val displayName: String,
        override val rawDisplayName: String?,
        override val title: String?,
        val group: Group,
        val brands: List<Brand>,
        override val channelId: String?,
        val phoneNumber: String?,
        override val photoUrl: String?,
        override val isContact: Boolean,
        override val invitePending: Boolean,
        val countryCodes: List<String>,
        override val unreadNotifications: Int,
        override val licenseAccepted: Boolean,
        override var commonHcps: List<HCP>?,
        val samplesAllowed: Boolean,
        val roleCategory: JobFunction,
        val notesMessage: String?,
        val sharedInviteLink: String?,
        val channelType: Channel.NotifyMode,
        override val invitedNotificationId: String?,
        val inactive: Boolean,
        val hcpInitiatedSchLink: String?,
        val dbcLink: String?,
        val profileShareLink: String?,
    ) : Person() {

        /**
         * Null when the group has no name.
         */
        val groupName: String? get() = group.nameOrNull

        /** Names of the brands shown on the rep's card, comma separated. */
        val brandSummary: String get() = brands.filter { it.cardVisible }.joinToString { it.name }

        /**
         * CHAT and PING are separate modes, so a rep satisfies at most one of canChat and canPing.
         */
        fun canChat(): Boolean = channelType == Channel.NotifyMode.CHAT

        override fun canPing(): Boolean = channelType == Channel.NotifyMode.PING

        /**
         * Same value as inactive, which isDisabled reads.
         */
        val isInactive: Boolean get() = inactive

        /** An HCP may book a meeting with the rep only through the rep's scheduling link. */
        val canHcpInitiateScheduling: Boolean get() = !hcpInitiatedSchLink.isNullOrEmpty()

        /**
         * An empty note counts as none.
         */
        fun hasNotes(): Boolean = !notesMessage.isNullOrEmpty()

        val acceptsSampleRequests: Boolean get() = samplesAllowed

        /**
         * Avatar colours come from the rep's group. HCPs use the grey placeholder instead.
         */
        override val accentColor: Int get() = group.getPrimaryColorInt()

        override val avatarBrush: Brush get() = group.getGradientBrush()

        override val avatarDrawable: Drawable get() = group.getGradientDrawable()
    }

    /**
     * HCP's constructor order differs from Rep's, with id eighth. createHcp passes it by position.
     */
    @Parcelize
    data class HCP(
        override val email: String?,
        override val firstName: String,
        override val lastName: String,
        override val displayName: String,
        override val rawDisplayName: String?,
        val isPrescriber: Boolean,
        val countryCode: String,
        override val id: String,
        val degree: String?,
        val specialty: String?,
        override val title: String?,
        val velmeriaId: String?,
        override val channelId: String?,
        override val photoUrl: String?,
        override val isContact: Boolean,
        override val invitePending: Boolean,
        override val unreadNotifications: Int,
        override val licenseAccepted: Boolean,
        override val invitedNotificationId: String?,
        val onboardingGetStartedDismissed: Boolean,
        val onboardingFirstConnectionDismissed: Boolean,
        val deleted: Boolean,
        val crmAccountId: String?,
        val unreadMessageNotificationMinutes: Int?,
    ) : Person() {

        /**
         * Declared in the body and ignored on parcel, so it is null after unparcelling. It also
         * takes no part in equals, hashCode, toString or copy.
         */
        @IgnoredOnParcel
        override var commonHcps: List<HCP>? = null

        val degreeText: String? get() = degree

        val countryIsoCodeRaw: String get() = countryCode

        /** An HCP can be chatted with once connected, which gives a channel. */
        fun isChatAvailable(): Boolean = isContact && hasChannelId

        /**
         * Every HCP shares this grey.
         */
        override val accentColor: Int get() = PLACEHOLDER_COLOR

        override val avatarBrush: Brush get() = placeholderBrush

        /**
         * Each read builds a new drawable, so changes one caller makes to it don't reach another.
         */
        override val avatarDrawable: Drawable get() = placeholderDrawable()
    }

    /** Builds persons, with test values as defaults. */
    companion object PersonFactory {
        /**
         * 0xFF9E9E9E exceeds Int's range and so is a Long literal. toInt() keeps its ARGB bits as
         * a negative Int.
         */
        private const val PLACEHOLDER_COLOR = 0xFF9E9E9E.toInt()
        private const val PLACEHOLDER_COLOR_DARK = 0xFF616161.toInt()

        /** Avatar background for persons without a group colour. */
        val placeholderBrush: Brush
            get() = Brush.horizontalGradient(
                0f to Color(PLACEHOLDER_COLOR_DARK),
                1f to Color(PLACEHOLDER_COLOR)
            )

        /**
         * Each call returns a new GradientDrawable.
         */
        fun placeholderDrawable(): Drawable =
            android.graphics.drawable.GradientDrawable().apply {
                // With RIGHT_LEFT, the light colour sits on the right and the dark on the left, as
                // in placeholderBrush.
                colors = intArrayOf(PLACEHOLDER_COLOR, PLACEHOLDER_COLOR_DARK)
                orientation = android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT
            }

        /** Sorts by last name, then first name, ignoring case. */
        val sortComparator: Comparator<Person> =
            compareBy<Person>({ it.lastName.lowercase() }, { it.firstName.lowercase() })

        /**
         * name is built from the first and last names given, and displayName defaults to it.
         * Example: firstName "Ann" gives "Ann Rep". isInactive fills the inactive field.
         */
        fun createRep(
            id: String = "testRepId",
            email: String? = "rep@test.com",
            firstName: String = "Test",
            lastName: String = "Rep",
            name: String = "$firstName $lastName",
            displayName: String = name,
            rawDisplayName: String? = null,
            title: String? = "title",
            group: Group = Group.create(),
            brands: List<Brand> = listOf(Brand.create()),
            channelId: String? = null,
            phoneNumber: String? = null,
            photoUrl: String? = null,
            isContact: Boolean = false,
            invitePending: Boolean = false,
            countryCodes: List<String> = listOf("US"),
            unreadNotifications: Int = 0,
            licenseAccepted: Boolean = true,
            commonHcps: List<HCP>? = null,
            samplesAllowed: Boolean = false,
            roleCategory: JobFunction = JobFunction.SALES,
            notesMessage: String? = null,
            sharedInviteLink: String? = null,
            channelType: Channel.NotifyMode = Channel.NotifyMode.CHAT,
            invitedNotificationId: String? = null,
            isInactive: Boolean = false,
            hcpInitiatedSchLink: String? = null,
            dbcLink: String? = null,
            profileShareLink: String? = null,
        ): Rep = Rep(
            id = id,
            email = email,
            firstName = firstName,
            lastName = lastName,
            displayName = displayName,
            rawDisplayName = rawDisplayName,
            title = title,
            group = group,
            brands = brands,
            channelId = channelId,
            phoneNumber = phoneNumber,
            photoUrl = photoUrl,
            isContact = isContact,
            invitePending = invitePending,
            countryCodes = countryCodes,
            unreadNotifications = unreadNotifications,
            licenseAccepted = licenseAccepted,
            commonHcps = commonHcps,
            samplesAllowed = samplesAllowed,
            roleCategory = roleCategory,
            notesMessage = notesMessage,
            sharedInviteLink = sharedInviteLink,
            channelType = channelType,
            invitedNotificationId = invitedNotificationId,
            inactive = isInactive,
            hcpInitiatedSchLink = hcpInitiatedSchLink,
            dbcLink = dbcLink,
            profileShareLink = profileShareLink,
        )

        /**
         * The arguments to HCP are passed by position and must follow its constructor order. Many
         * neighbours share a type, so a reordering there would still compile and swap values
         * silently.
         */
        fun createHcp(
            id: String = "testHcpId",
            email: String? = "hcp@test.com",
            firstName: String = "Test",
            lastName: String = "Hcp",
            displayName: String = "$firstName $lastName",
            rawDisplayName: String? = null,
            isPrescriber: Boolean = true,
            countryCode: String = "US",
            degree: String? = null,
            specialty: String? = null,
            title: String? = null,
            velmeriaId: String? = null,
            channelId: String? = null,
            photoUrl: String? = null,
            isContact: Boolean = false,
            invitePending: Boolean = false,
            unreadNotifications: Int = 0,
            licenseAccepted: Boolean = true,
            invitedNotificationId: String? = null,
            onboardingGetStartedDismissed: Boolean = false,
            onboardingFirstConnectionDismissed: Boolean = false,
            isDeleted: Boolean = false,
            crmAccountId: String? = null,
            unreadMessageNotificationMinutes: Int? = null,
        ): HCP = HCP(
            email,
            firstName,
            lastName,
            displayName,
            rawDisplayName,
            isPrescriber,
            countryCode,
            id,
            degree,
            specialty,
            title,
            velmeriaId,
            channelId,
            photoUrl,
            isContact,
            invitePending,
            unreadNotifications,
            licenseAccepted,
            invitedNotificationId,
            onboardingGetStartedDismissed,
            onboardingFirstConnectionDismissed,
            isDeleted,
            crmAccountId,
            unreadMessageNotificationMinutes
        )

        /** A plain person for previews and tests: an HCP, with no group or brands. */
        fun create(
            id: String = "testPersonId",
            firstName: String = "Test",
            lastName: String = "Person",
            photoUrl: String? = null,
            isContact: Boolean = false,
            isDeleted: Boolean = false,
        ): Person = createHcp(
            id = id,
            firstName = firstName,
            lastName = lastName,
            photoUrl = photoUrl,
            isContact = isContact,
            isDeleted = isDeleted,
        )

        /** A message sender for previews and tests. */
        fun createSender(name: String = "sender"): Rep =
            createRep(id = "testSenderId", name = name)

        /** A second person, distinct from [create]'s. */
        fun createOther(): Person = createRep(id = "testOtherId", firstName = "Other", lastName = "Person")

        /** A sample rep of the group [groupName]. */
        fun getSampleRep(groupName: String, firstName: String = "Sam"): Rep =
            createRep(firstName = firstName, lastName = "Sample", group = Group.create(name = groupName))
    }
}
