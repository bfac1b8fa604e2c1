/*
 * Hide and show contract that the keyboard handler toggles on keyboard visibility.
 */
package app.contacts.di

interface NavigationHider {
    fun hide()
    fun show()
}
