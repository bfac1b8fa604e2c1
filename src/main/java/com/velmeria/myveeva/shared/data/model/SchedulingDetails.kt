package com.velmeria.myveeva.shared.data.model

/**
 * The HCP's name and account email returned for a scheduling booking URL.
 */
data class SchedulingDetails(
    val hcpFirstName: String,
    val hcpLastName: String,
    val accountEmail: String,
)
