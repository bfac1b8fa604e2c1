/*
 * Holds one shared string constant that code about connection edits references.
 */
package app.auth.preview

object ConnectionEditedEvents {
    const val DID_EDIT_CONNECTION = "DidEditNewConnection"
}
