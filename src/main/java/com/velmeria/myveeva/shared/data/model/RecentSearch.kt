package com.velmeria.myveeva.shared.data.model

import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable

/**
 * One entry of the recent-search list: the id and kind ("BRAND", "HCP" or "REP") of what the user
 * opened from search, and when, in epoch seconds. RecentSearchStore keeps the list as JSON.
 */
data class RecentSearch(
    val id: String,
    val objectType: String,
    val timeStamp: Long,
) : KGsonSerializable {
    /** When the search was made; the store orders the list by it, newest first. */
    val lastSearchDate: Long
        get() = timeStamp

    companion object {
        /**
         * Same as the constructor. timeStamp is in epoch seconds, and lastSearchDate returns it to
         * order the list.
         */
        fun create(id: String, objectType: String, timeStamp: Long): RecentSearch =
            RecentSearch(id, objectType, timeStamp)
    }
}
