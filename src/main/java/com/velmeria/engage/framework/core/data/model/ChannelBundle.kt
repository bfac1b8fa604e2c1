package com.velmeria.engage.framework.core.data.model

/**
 * The channels of a response, by id, with every person the response holds.
 */
data class ChannelBundle(
    val channels: Map<String, Channel>,
    val persons: List<Person>,
)
