/*
 * Describes a backend target as three hosts plus a sandbox flag, and supplies four fixed targets
 * (prod, staging, sandbox, qa) through companion getters. Equality and hashing use all four
 * fields, so two separately built instances with equal values count as equal. New targets come
 * from create. withConnectHost keeps an existing target's API host, base host and sandbox flag,
 * and replaces only the connect host with the result of extractHost.
 */
package com.velmeria.engage.framework.core.utilities.environment

import androidx.compose.runtime.internal.StabilityInferred
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import app.text.extractHost
import app.text.toEnvironmentLabel

@StabilityInferred(parameters = 1)
open class Environment(
    val connectHost: String,
    val engageApiHost: String,
    val engageBaseHost: String,
    val isSandbox: Boolean = false,
) : KGsonSerializable {

    fun getConnectHostName(): String {
        return toEnvironmentLabel(connectHost)
    }

    /**
     * Compares every field rather than identity; because the class is open, the is-check also
     * accepts subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Environment) {
            return false
        }
        if (connectHost != other.connectHost) return false
        if (engageApiHost != other.engageApiHost) return false
        if (engageBaseHost != other.engageBaseHost) return false
        if (isSandbox != other.isSandbox) return false
        return true
    }

    /**
     * Folds the four fields with the multiplier 31, in the same order that equals compares them,
     * so equal environments hash alike.
     */
    override fun hashCode(): Int {
        var result = connectHost.hashCode()
        result = 31 * result + engageApiHost.hashCode()
        result = 31 * result + engageBaseHost.hashCode()
        result = 31 * result + isSandbox.hashCode()
        return result
    }

    fun hasAllHosts(): Boolean {
        return (connectHost != null && engageApiHost != null && engageBaseHost != null)
    }

    companion object {

        /**
         * These are shared, fixed instances; PROD relies on the default isSandbox of false, so
         * only SANDBOX has the flag set.
         */
        private val PROD = Environment(
            "connect.prod.example",
            "https://api.prod.example",
            "https://base.prod.example"
        )
        private val SANDBOX = Environment(
            "connect.sandbox.example",
            "https://api.sandbox.example",
            "https://base.sandbox.example",
            true
        )
        private val QA = Environment(
            "connect.qa.example",
            "https://api.qa.example",
            "https://base.qa.example",
            false
        )
        private val STAGING = Environment(
            "connect.staging.example",
            "https://api.staging.example",
            "https://base.staging.example",
            false
        )

        /**
         * Each getter returns the same shared instance on every call rather than building a new
         * one.
         */
        val prod: Environment
            get() {
                return PROD
            }

        val staging: Environment
            get() {
                return STAGING
            }

        val sandbox: Environment
            get() {
                return SANDBOX
            }

        val qa: Environment
            get() {
                return QA
            }

        /**
         * Builds a new instance through create, so environmentBase itself is left unchanged.
         */
        fun withConnectHost(environmentBase: Environment, connectHost: String): Environment {
            return create(
                connectHost = extractHost(connectHost),
                engageApiHost = environmentBase.engageApiHost,
                engageBaseHost = environmentBase.engageBaseHost,
                isSandbox = environmentBase.isSandbox
            )
        }

        /**
         * Every parameter has a default, so create() with no arguments returns an environment
         * built from the default host strings with isSandbox false.
         */
        fun create(
            connectHost: String = "testConnectHost",
            engageApiHost: String = "testApiHost",
            engageBaseHost: String = "testBaseHost",
            isSandbox: Boolean = false
        ): Environment {
            return Environment(
                connectHost, engageApiHost, engageBaseHost, isSandbox
            )
        }
    }

}
