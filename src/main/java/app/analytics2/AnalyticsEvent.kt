/*
 * Enumerates the user actions the analytics code can record, such as contact-channel clicks,
 * connection changes, rep-note edits, profile views and the four SHARE_DBC share actions.
 */
package app.analytics2

import app.text.ExperimentalTextApi

@ExperimentalTextApi
enum class AnalyticsEvent {
    ADD_REP_NOTE,
    CLICK_CHAT,
    CLICK_CONNECT,
    CLICK_CONNECTED,
    CLICK_EMAIL,
    CLICK_MEETING,
    CLICK_OFFICE,
    CLICK_PHONE,
    CLICK_PING,
    CLICK_SHARE_CONTACT,
    CLICK_REMOVE_CONNECTION_MENU,
    CLICK_REMOVE_CONNECTION,
    CLICK_SCHEDULE,
    EDIT_REP_NOTE,
    VIEW_PROFILE,
    CLICK_SIGN_UP_TO_CONNECT,
    CLICK_SAVE_CONTACT,
    CLICK_BRAND_CARD,
    CLICK_REGULATORY_LINK,
    SHARE_DBC_COPY_LINK,
    SHARE_DBC_SEND_CHAT,
    SHARE_DBC_SHARE_LINK,
    SHARE_DBC_SAVE_QR_CODE
}
