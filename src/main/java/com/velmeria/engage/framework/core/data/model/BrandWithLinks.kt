package com.velmeria.engage.framework.core.data.model

/**
 * The persons of a response's dossier, by id, that its messages and channels refer to.
 */
data class BrandWithLinks(
    val hcps: Map<String, Person.HCP>,
    val reps: Map<String, Person.Rep>,
)
