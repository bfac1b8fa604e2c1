/*
 * Holds one compile-time constant string, TAG, in a singleton object.
 */
package app.config2

object FragmentConfigTags {
    const val TAG = "FragmentConfig"
}
