package unnamed

/** The stored form of IdleStatus. */
@kotlinx.serialization.Serializable
data object PrivateState : ChartsConfig

/** Maps a stored state back to the tracking status SettingsSerializer returns. */
fun ChartsConfig.toStatus(): TrackingStatus = when (this) {
    is ActiveBackupState -> ActiveStatus(trackBackupId)
    is PausedState -> PausedStatus(trackBackupId)
    else -> IdleStatus
}
