package app.text

/*
 * The models, helpers and request callbacks mark themselves under these names; like the markers in
 * ApiMarkers.kt, each is the same marker as [ExperimentalTextApi].
 */
typealias ClassMarker = ExperimentalTextApi
/**
 * Because these are aliases, renaming or removing ExperimentalTextApi changes every one of these
 * markers at once.
 */
typealias DatabaseModel = ExperimentalTextApi
typealias DbModel = ExperimentalTextApi
typealias DataModel = ExperimentalTextApi
typealias ModelAnnotation = ExperimentalTextApi
typealias TextApi = ExperimentalTextApi
typealias TextHelperApi = ExperimentalTextApi
typealias RequestCallback = ExperimentalTextApi
typealias ManagesSubscriptions = ExperimentalTextApi
