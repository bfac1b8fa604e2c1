/*
 * Holds one shared string constant that code about connection creation references.
 */
package app.auth.preview

object ConnectionCreatedEvents {
    const val DID_CREATE_NEW_CONNECTION = "DidCreateNewConnection"
}
