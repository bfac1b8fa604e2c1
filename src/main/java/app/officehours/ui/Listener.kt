/*
 * Single-method callback that receivers implement to handle onLeaveOffice.
 */
package app.officehours.ui

interface Listener {
    fun onLeaveOffice()
}
