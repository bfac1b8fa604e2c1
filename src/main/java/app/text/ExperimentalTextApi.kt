/*
 * Marker annotation kept in compiled binaries but not visible through reflection.
 */
package app.text

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTextApi
