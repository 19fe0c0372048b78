package unnamed

/** Camera mode shown by the map controls ([MapControlsState.cameraMode]). */
interface DefaultClock
