package com.velmeria.engage.framework.core.data.model

import app.api.model.ContactCategory
import app.api.model.JobFunction

/**
 * BrandResponse
 *
 * Domain model for brand configuration and related entities.
 * Contains brand information, resources, team members, and contacts.
 *
 * Properties:
 * - brand: The Brand object with brand details
 * - resources: Map of BrandResource objects by resource ID
 * - reps: List of Rep objects
 * - categories: Map of ContactCategory to list of resource IDs
 * - contacts: Map of JobFunction to list of rep IDs
 * - contactCount: Number of reps minus the connection count
 * - connectionCount: Number of connections
 */
data class BrandResponse(
    val brand: Brand,
    val resources: Map<String, BrandResource>,
    val reps: List<Person.Rep>,
    val categories: Map<ContactCategory, List<String>>,
    val contacts: Map<JobFunction, List<String>>,
    val contactCount: Int,
    val connectionCount: Int
) {
    val brandId: String
        get() = brand.id

    val regLinks: List<RegLink>
        get() = brand.regLinks

    /**
     * The default rep is built from the same brand argument, so a custom brand also reaches the
     * default rep.
     */
    companion object {
        /**
         * Builds a BrandResponse from resources grouped by category.
         * Every parameter has a default value.
         */
        fun create(
            brand: Brand = Brand.create(),
            resources: Map<ContactCategory, List<BrandResource>> = mapOf(
                ContactCategory.CONTACT_US to listOf(BrandResource.create())
            ),
            reps: List<Person.Rep> = listOf(
                Person.createRep(brands = listOf(brand))
            ),
            connectionCount: Int = 0
        ): BrandResponse {
            // Flattening keeps duplicates, so a resource listed under two categories appears twice
            // here but only once in the resources map below, where the last one with the same id
            // wins.
            val allResources = resources.values.toList().flatten()
            return BrandResponse(
                brand = brand,
                resources = allResources.associateBy { it.id },
                reps = reps,
                categories = resources.mapValues { it.value.map { resource -> resource.id } },
                contacts = reps.groupBy({ it.roleCategory }, { it.id }),
                contactCount = reps.size - connectionCount,
                connectionCount = connectionCount
            )
        }
    }
}
