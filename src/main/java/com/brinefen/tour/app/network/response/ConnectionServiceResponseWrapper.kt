/*
 * Generic envelope whose single data field carries the decoded payload.
 */
package com.brinefen.tour.app.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionServiceResponseWrapper<T>(
    val data: T,
)
