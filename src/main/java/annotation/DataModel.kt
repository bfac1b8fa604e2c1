package annotation

/**
 * Marks a model class that is built from server data and handed between screens.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DataModel
