package app.account

/**
 * A wrapper for a related key and and default value in the client config map. Type is needed for the type safe lookup in
 * [lookup].
 */
data class ConfigKey<T>(val key: String, val defaultValue: T)
