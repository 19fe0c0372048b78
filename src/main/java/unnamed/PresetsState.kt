/*
 * Immutable snapshot of presets, selected name, preview and two flags, plus an eventSink callback.
 */
package unnamed

data class PresetsState(
    @JvmField val presets: ArrayList<Any?>,
    @JvmField val selectedPresetName: String,
    @JvmField val preview: PresetPreview,
    @JvmField val isCreatingPresetProOnly: Boolean,
    @JvmField val canDeletePresets: Boolean,
    @JvmField val eventSink: (Any?) -> Unit
)
