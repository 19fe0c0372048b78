/*
 * Four parcelable singleton commands for TrackingService, so each can be carried in an Intent or
 * Bundle.
 */
package com.brinefen.shared.tracking.impl.trackingService

import kotlinx.parcelize.Parcelize

@Parcelize
data object StartCommand : TrackingService.Command()

@Parcelize
data object PauseCommand : TrackingService.Command()

@Parcelize
data object StopCommand : TrackingService.Command()

@Parcelize
data object DiscardCommand : TrackingService.Command()
