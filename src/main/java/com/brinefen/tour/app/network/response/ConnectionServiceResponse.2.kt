package com.brinefen.tour.app.network.response

import domain.ConnectionService

internal fun ConnectionServiceResponse.toDomain(): ConnectionService? {
    // The else branch of the vendor match returns null from the whole function, so an unknown
    // vendor such as "coros" yields no ConnectionService; stability becomes null when it equals
    // "stable", while other values such as "beta" pass through unchanged.
    return ConnectionService(
        id = id,
        name = name,
        vendor = when (vendor) {
            "garmin" -> ConnectionService.Vendor.Garmin
            "strava" -> ConnectionService.Vendor.Strava
            "suunto" -> ConnectionService.Vendor.Suunto
            "polar" -> ConnectionService.Vendor.Polar
            else -> return null
        },
        stability = stability.takeIf { it != "stable" },
        supportsFullSync = supportsFullSync,
        connection = connection?.toDomain(),
    )
}

internal fun ConnectionServiceResponse.Connection.toDomain(): ConnectionService.Connection {
    // A missing status stays null, while createdAt is always converted.
    return ConnectionService.Connection(
        id = id,
        status = status?.toDomain(),
        syncedActivityCount = syncedActivityCount,
        fullSyncCompleted = fullSyncCompleted,
        createdAt = createdAt.toInstant(),
    )
}

internal fun ConnectionServiceResponse.Connection.ConnectionStatus.toDomain(): ConnectionService.Connection.ConnectionStatus {
    return ConnectionService.Connection.ConnectionStatus(
        type = type,
        startedAt = startedAt.toInstant(),
        finishedAt = finishedAt?.toInstant(),
    )
}
