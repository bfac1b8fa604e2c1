package com.velmeria.engage.framework.core.data.model

/**
 * Reference to one item of the meetings list, by id and kind.
 */
data class MeetingRef(
    val id: String,
    val type: Type,
) {
    /**
     * The kind of list entry the id belongs to, needed to look the id up.
     */
    enum class Type {
        MEETING,
        NOTIFICATION,
        REMOTE_CLM,
    }
}
