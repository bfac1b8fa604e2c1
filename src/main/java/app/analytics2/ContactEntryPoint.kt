/*
 * Enumerates the places from which a contact can be opened, with OTHER covering any place not
 * listed.
 */
package app.analytics2

import app.text.ExperimentalTextApi

// Entry points
@ExperimentalTextApi
enum class ContactEntryPoint {
    BRAND_PROFILE_CONTACTS,
    CHAT_FORWARDED_MESSAGE_AUTHOR,
    CHAT_THREAD_HEADER,
    CHAT_THREAD_HEADER_MENU,
    CONNECTIONS,
    MEETING_DETAIL,
    NOTIFICATION_CARD,
    OFFICE_DETAIL,
    OTHER,
    RECENT_SEARCHES,
    SEARCH_RESULTS,
    SHARED_CONTACT
}
