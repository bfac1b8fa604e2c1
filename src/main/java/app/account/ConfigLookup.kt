package app.account

/**
 * Works like a map lookup, returning a typed and properly cast value from the map.
 */
inline fun <reified T> Map<String, Any>.lookup(key: ConfigKey<T>): T =
    (this[key.key] ?: key.defaultValue) as T
