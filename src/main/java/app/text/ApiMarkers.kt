package app.text

/*
 * Marker annotations. Like ExperimentalTextApi, each only labels the declarations it is put on (a
 * service, a network call, a database model, a helper); none is read at runtime.
 */

/** Marks code that is part of the app's API layer. */
@Retention(AnnotationRetention.BINARY)
annotation class ApiMarker

/** Marks a call made to the backend. */
@Retention(AnnotationRetention.BINARY)
annotation class ApiCall

/** Marks a class that talks to the backend over the network. */
@Retention(AnnotationRetention.BINARY)
annotation class NetworkApi

/** Marks a service class. */
@Retention(AnnotationRetention.BINARY)
annotation class ServiceMarker

/** Marks a class by its role, for readers. */
@Retention(AnnotationRetention.BINARY)
annotation class ClassMarker

/** Marks an API that may still change. */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalApi

/** Marks a model stored in the database. */
@Retention(AnnotationRetention.BINARY)
annotation class DatabaseModel

/** Marks a model read from the database, such as a Room relation. */
@Retention(AnnotationRetention.BINARY)
annotation class DbModel

/** Marks a data model of the app. */
@Retention(AnnotationRetention.BINARY)
annotation class DataModel

/** Marks a model parsed from a backend response. */
@Retention(AnnotationRetention.BINARY)
annotation class ModelAnnotation

/** Marks a text or view helper. */
@Retention(AnnotationRetention.BINARY)
annotation class TextApi

/** Marks a text helper extension. */
@Retention(AnnotationRetention.BINARY)
annotation class TextHelperApi

/** Marks a callback of a network request, called by Volley. */
@Retention(AnnotationRetention.BINARY)
annotation class RequestCallback

/** Marks a class that holds Rx subscriptions and disposes of them when it is cleared. */
@Retention(AnnotationRetention.BINARY)
annotation class ManagesSubscriptions
