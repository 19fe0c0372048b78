package unnamed

/**
 * The tracking service's state. SettingsSerializer keeps it as a ChartsConfig; Idle is the value
 * when nothing is stored.
 */
sealed interface TrackingStatus

data class ActiveStatus(val trackBackupId: Long) : TrackingStatus

data class PausedStatus(val trackBackupId: Long) : TrackingStatus

data object IdleStatus : TrackingStatus
