package com.velmeria.engage.framework.core.data.model

/**
 * An office together with the number of contacts it holds.
 */
data class OfficeWithCount(
    val office: Office,
    val count: Int,
)
