/*
 * Helpers for typed pair filtering, turning blank or empty strings into null, and enum name
 * parsing.
 */
package app.text

// Keeps only the pairs whose first and second values are of the requested types
inline fun <reified A, reified B> List<Pair<*, *>>.nonNullPairs(): List<Pair<A, B>> {
    return mapNotNull { pair ->
        val first = pair.first
        val second = pair.second
        if (first is A && second is B) {
            first to second
        } else {
            null
        }
    }
}

/**
 * Null stays null; blank or whitespace-only text becomes null.
 */
fun String?.blankToNull(): String? = takeIf { this?.isBlank() != true }

/**
 * Null stays null and only empty text becomes null; whitespace is kept.
 */
fun String?.emptyToNull(): String? = takeIf { this?.isNotEmpty() != false }

inline fun <reified T : Enum<T>> String?.parseEnum(ifNull: T? = null): T? =
    if (this == null) ifNull else try {
        enumValueOf<T>(this)
    } catch (e: IllegalArgumentException) {
        null
    }

inline fun <reified T : Enum<T>> String?.parseEnumOrDefault(defaultValue: T): T {
    return parseEnum(defaultValue) ?: defaultValue
}
