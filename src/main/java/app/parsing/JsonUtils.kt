package app.parsing

import app.text.emptyToNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the value of [key] read by [getter], or null if the value is null or cannot be read.
 */
fun <T> JSONObject.getOrNull(key: String, getter: (String) -> T): T? {
    // isNull is true for both absent keys and JSON null, so the getter is skipped for either.
    if (isNull(key)) {
        return null
    }
    // Any exception from the getter, such as a type mismatch, becomes null.
    return runCatching { getter(key) }.getOrNull()
}

fun JSONObject.getBooleanOrNull(key: String) =
    getOrNull(key) { getBoolean(it) }

fun JSONObject.getIntOrNull(key: String) =
    getOrNull(key) { getInt(it) }

/**
 * Returns true if and only if this has this [key] non-null and it is a non-empty string value
 */
fun JSONObject.hasNonEmptyString(key: String) =
    !isNull(key) && has(key) && getString(key).isNotEmpty()

fun JSONObject.getJSONArrayOrNull(key: String) =
    getOrNull(key) { getJSONArray(it) }

fun JSONObject.getJSONObjectOrNull(key: String) =
    getOrNull(key) { getJSONObject(it) }

fun JSONObject.getStringOrNull(key: String) =
    getOrNull(key) { getString(it).emptyToNull() }

/**
 * Maps every index of this array with [mapper], skipping indices that map to null or fail.
 */
fun <T : Any> JSONArray.mapIndicesNotNull(mapper: (Int) -> T?): List<T> =
    (0 until length()).mapNotNull { runCatching { mapper(it) }.getOrNull() }

/**
 * Null input gives null. Malformed text gives null, since only JSONException is caught.
 */
fun parseJsonOrNull(toParse: String?): JSONObject? =
    try {
        toParse?.let(::JSONObject)
    } catch (e: JSONException) {
        null
    }

/**
 * Non-object elements are dropped, so result positions can differ from array indices.
 */
fun JSONArray.toJsonObjectList(): List<JSONObject> =
    mapIndicesNotNull { getJSONObject(it) }

fun <V : Any> JSONObject.mapObjectValues(
    mapper: (String) -> V?
): Map<String, V> =
    mapObjectEntries(
        { it },
        mapper
    )

/**
 * Maps every key of this object to an entry; keys whose value maps to null are left out.
 */
fun <K, V : Any> JSONObject.mapObjectEntries(
    keyMapper: (String) -> K,
    valueMapper: (String) -> V?
): Map<K, V> {
    // If keyMapper maps two names to one key, toMap keeps the later entry.
    return keys()
        .asSequence()
        .mapNotNull { name ->
            valueMapper(name)?.let { keyMapper(name) to it }
        }
        .toMap()
}

fun JSONArray.toStringList(): List<String> =
    mapIndicesNotNull(this::getString)

fun <T : Any> JSONObject?.mapJsonObjects(mapper: (JSONObject) -> T?): Map<String, T> {
    if (this == null) {
        return emptyMap()
    }
    // A non-object value makes getJSONObject throw here uncaught, failing the whole call.
    return mapObjectValues { mapper(getJSONObject(it)) }
}

/**
 * The string at [key], or null when the key is absent or JSON null. An empty string stays empty.
 */
fun JSONObject.optStringOrNull(key: String): String? =
    if (isNull(key)) null else optString(key)

/**
 * The array at [key], or null when the key is absent or its value is not an array.
 */
fun JSONObject.optArray(key: String): JSONArray? = optJSONArray(key)

/** The object at [key], or null when the key is absent or its value is not an object. */
fun JSONObject.optObject(key: String): JSONObject? = optJSONObject(key)

fun JSONObject.optJSONObjectOrNull(key: String): JSONObject? = optJSONObject(key)

fun JSONObject.optJSONArrayOrNull(key: String): JSONArray? = optJSONArray(key)

/** The int at [key], or null when the key is absent, JSON null or not a number. */
fun JSONObject.optIntOrNull(key: String): Int? = getIntOrNull(key)

/** The boolean at [key], or null when the key is absent, JSON null or not a boolean. */
fun JSONObject.optBooleanOrNull(key: String): Boolean? = getBooleanOrNull(key)

/** Maps every index of [array] with [mapper], leaving out the nulls (a lookup that misses). */
fun <T : Any> mapIndexed(array: JSONArray, mapper: (Int) -> T?): List<T> =
    (0 until array.length()).mapNotNull(mapper)
