package com.velmeria.myveeva.shared.data

/**
 * Marks a model that is read from and written to JSON with Gson, so its property names are its
 * JSON field names.
 */
interface GsonSerializable
