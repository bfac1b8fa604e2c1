package com.velmeria.myveeva.shared.utilities.environment

import com.velmeria.engage.framework.core.utilities.environment.Environment

/**
 * An environment that also carries the remote CLM host; the other hosts come from the wrapped
 * threading environment.
 */
open class EngageEnvironment(
    threadingEnvironment: Environment,
    val baseRemoteCLMHost: String,
) : Environment(
    threadingEnvironment.connectHost,
    threadingEnvironment.engageApiHost,
    threadingEnvironment.engageBaseHost,
    threadingEnvironment.isSandbox,
) {
    /**
     * Passes on the wrapped environment's three hosts and sandbox flag as they are at
     * construction. Only the CLM host is added.
     */
    companion object {
        /**
         * Same as calling the constructor, for callers that prefer a factory.
         */
        fun from(environment: Environment, baseRemoteCLMHost: String) =
            EngageEnvironment(environment, baseRemoteCLMHost)
    }
}
