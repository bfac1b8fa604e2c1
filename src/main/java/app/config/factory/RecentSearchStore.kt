/*
 * Persists recent searches as JSON under one key in the EC_CONFIG encrypted preferences, with a
 * cached list kept in memory. loadSearches runs at construction: it parses the list, orders it
 * newest first, drops repeated ids and caches the result. trimSearches then writes back the ten
 * newest entries, and saveSearches updates storage and cache together.
 */
package app.config.factory

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.api.LoggingService
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.utilities.json.KGson
import com.velmeria.myveeva.shared.data.model.RecentSearch
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class RecentSearchStore @Inject constructor(
    private val encryptedPrefsFactory: EncryptedSharedPrefsFactory
) {
    private fun getPrefs(): SharedPreferences {
        return encryptedPrefsFactory.getSharedPreferences(
            EncryptedSharedPrefsFactory.Store.EC_CONFIG
        )
    }

    /**
     * Must be declared before the init block below, because loadSearches writes to it.
     */
    private val cachedSearches: AtomicReference<List<RecentSearch>?> = AtomicReference<List<RecentSearch>?>(null)

    init {
        loadSearches()
    }

    fun getCachedSearches(): List<RecentSearch>? {
        return cachedSearches.get()
    }

    fun loadSearches(): List<RecentSearch>? {
        val gson = KGson()
        val cachedSearches = getPrefs().getString(RECENT_SEARCHES_KEY, null)
        if (cachedSearches != null) {
            val scheduleList: List<RecentSearch>
            try {
                val listType = object: TypeToken<List<RecentSearch>>() {}.type
                scheduleList = gson.gson.fromJson(cachedSearches, listType)
            } catch (e: JsonSyntaxException) {
                LoggingService.logErrorThrowable("Failed to parse saved recent search manifest", e)
                // The cache is left as it was, which is null at construction.
                return null
            }
            val sortedScheduleList = scheduleList.sortedWith(compareByDescending { it.lastSearchDate })
            val duplicateIds = mutableSetOf<String?>()
            // Set.add returns false for an id already seen, so only the newest entry per id is
            // kept, and all null ids count as one id.
            this.cachedSearches.set(sortedScheduleList.filter { duplicateIds.add(it.id) })
            trimSearches()
        }
        // Null when nothing has been saved and nothing loaded yet.
        return getCachedSearches()
    }

    fun trimSearches() {
        getCachedSearches()?.let { schedule ->
            if (schedule.isNotEmpty() && schedule.size >= 10) {
                val sortedScheduleList = schedule.sortedWith(
                    compareByDescending { it.lastSearchDate }
                )
                saveSearches(sortedScheduleList.subList(0, 10))
            }
        }
    }

    fun saveSearches(newList: List<RecentSearch>) {
        val gson = KGson()
        // Serialised through the raw List type, not the typed token that loadSearches uses.
        val value = gson.gson.toJson(newList, List::class.java)
        getPrefs().edit().putString(RECENT_SEARCHES_KEY, value).apply()
        cachedSearches.set(newList)
    }

    companion object {
        private const val RECENT_SEARCHES_KEY = "recentSearches"
    }
}
