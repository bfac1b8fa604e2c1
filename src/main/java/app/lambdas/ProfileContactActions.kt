package app.lambdas

/**
 * Three unnamed contact actions, in order of priority: primary, secondary, tertiary.
 */
interface ProfileContactActions {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onTertiaryAction()
}
