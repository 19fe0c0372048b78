package unnamed

/** Content of the map layers balloon ([MapControlsState.mapLayersBallonContent]). */
interface ProgrammableWritable
