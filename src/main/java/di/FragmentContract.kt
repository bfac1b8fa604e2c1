package di

/**
 * What the update-required screen's layout calls on its fragment: the update button's click.
 */
interface FragmentContract {
    /**
     * Takes no arguments, so the implementer reads where the button leads from its own state.
     */
    fun onUpdateButtonClicked()
}
