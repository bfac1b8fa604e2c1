package callbacks

/**
 * What the sign-in screen's layout calls on its fragment: the environment gear and the sign-in button.
 */
interface SessionCallbacks {

  fun onEnvironmentSelectionClicked()

  fun onSignInClicked()
}
