package unnamed

/**
 * The settings list's state: the shown value of each of its six rows, and the function a row calls
 * when the user selects an option (see WheelPickerComposables.settingsList).
 */
data class SettingsState(
    @JvmField val intensity: String,
    @JvmField val syncInterval: String,
    @JvmField val microphoneNoiseReduction: String,
    @JvmField val speakerNoiseSuppression: String,
    @JvmField val logicalRoboticMicrophone: String,
    @JvmField val logicalRoboticSpeaker: String,
    @JvmField val onSelect: (Any?) -> Unit,
)
