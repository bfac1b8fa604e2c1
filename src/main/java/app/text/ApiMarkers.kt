package app.text

/*
 * The service and API classes mark themselves under these names; each is the same marker as
 * [ExperimentalTextApi].
 */
typealias ApiMarker = ExperimentalTextApi
/**
 * These are aliases only, so each one applies exactly the ExperimentalTextApi annotation.
 */
typealias NetworkApi = ExperimentalTextApi
typealias ServiceMarker = ExperimentalTextApi
typealias ApiCall = ExperimentalTextApi
typealias ExperimentalApi = ExperimentalTextApi
