package com.velmeria.engage.framework.core.data.model

/**
 * The persons of a response's dossier, by id, that its messages and channels refer to, and the
 * brands and brand resources it holds.
 */
data class BrandWithLinks(
    val hcps: Map<String, Person.HCP>,
    val reps: Map<String, Person.Rep>,
    val brands: Map<String, Brand> = emptyMap(),
    val resources: Map<String, BrandResource> = emptyMap(),
)
