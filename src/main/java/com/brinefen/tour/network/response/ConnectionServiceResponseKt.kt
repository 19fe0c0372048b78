/*
 * Converts the Gson response types into domain ConnectionService objects, descending from service
 * to connection to status and turning each Date into an Instant.
 */
@file:JvmName("ConnectionServiceResponseKt")

package com.brinefen.tour.network.response

import model.ConnectionService

/**
 * Returns null when vendor is not one of four exact lowercase strings; the return inside the when
 * leaves the whole function, so "Garmin" or "coros" yields null rather than an exception.
 */
fun ConnectionServiceResponse.toDomain(): ConnectionService? {
    return ConnectionService(
        id = id,
        name = name,
        vendor = when (vendor) {
            "suunto" -> ConnectionService.Vendor.Suunto
            "polar" -> ConnectionService.Vendor.Polar
            "garmin" -> ConnectionService.Vendor.Garmin
            "strava" -> ConnectionService.Vendor.Strava
            else -> return null
        },
        // A stable service carries no stability label in the domain model
        stability = stability.takeIf { it != ConnectionServiceResponse.STABILITY_STABLE },
        supportsFullSync = supportsFullSync,
        connection = connection?.toDomain(),
    )
}

fun ConnectionServiceResponse.Connection.toDomain(): ConnectionService.Connection {
    return ConnectionService.Connection(
        id = id,
        status = status?.toDomain(),
        syncedActivityCount = syncedActivityCount,
        fullSyncCompleted = fullSyncCompleted,
        createdAt = createdAt.toInstant(),
    )
}

fun ConnectionServiceResponse.Connection.ConnectionStatus.toDomain(): ConnectionService.Connection.Status {
    return ConnectionService.Connection.Status(
        type = type,
        startedAt = startedAt.toInstant(),
        finishedAt = finishedAt?.toInstant(),
    )
}
