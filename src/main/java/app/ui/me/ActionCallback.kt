/*
 * Single-method callback that is invoked with no arguments when an action happens.
 */
package app.ui.me

interface ActionCallback {
  fun onAction()
}
