package com.velmeria.engage.framework.core.utilities.json

/**
 * Marks a model that is written to and read from JSON with [KGson] (saved state, preferences,
 * navigation arguments), so its property names are its JSON field names.
 */
interface KGsonSerializable
