/*
 * Declares one read-only integer, count, for implementers to supply.
 */
package app.config

interface ValueProvider {

    val count: Int
}
