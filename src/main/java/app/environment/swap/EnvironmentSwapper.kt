package app.environment.swap

import com.velmeria.engage.framework.core.utilities.environment.Environment

/**
 * Receives the outcome of the environment swap dialogs.
 */
interface EnvironmentSwapper {
    /**
     * Configures this application to point to an alternative environment.
     * @param newDomain The environment to configure the application to point to.
     * @param link the link passed along with the swap request.
     */
    fun onSwapConfirmed(
        newDomain: Environment?,
        link: String?,
    )

    /**
     * Configures this application to point to an alternative environment.
     * @param newDomain The environment to configure the application to point to.
     */
    fun applyEnvironment(newDomain: Environment)

    /**
     * Called when a swap dialog is canceled, and after a swap without a link is applied; does nothing by default.
     */
    fun onSwapCanceled() {}
}
