/*
 * Adds URI properties for the last path segment and the query string split into a map.
 */
package app.text

import java.net.URI

/**
 * Opaque URIs have no raw path, so the whole URI string is cut instead.
 */
val URI.lastPathSegment: String get() = (rawPath ?: toString()).run {
    substring(lastIndexOf("/") + 1)
}

val URI.queryParams: Map<String, String> get() = query?.run {
    // A key without "=" maps to an empty string, and a repeated key keeps its last value.
    split("&").associate { entry ->
        entry.split("=").run { get(0) to getOrElse(1) { "" } }
    }
} ?: emptyMap()
