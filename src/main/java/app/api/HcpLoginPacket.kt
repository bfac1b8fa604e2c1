/*
 * Bundles a login step name with an optional person and optional first and last names.
 */
package app.api

import com.velmeria.engage.framework.core.data.model.Person

data class HcpLoginPacket(
	val hcp: Person?,
	val loginStep: String,
	val firstName: String?,
	val lastName: String?
)
