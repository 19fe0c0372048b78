// Written from its callers (SettingsFragment's mode 2, WeatherDetailFragment's mode 15): a screen's sheet configuration
// by mode. Mode 2, the settings tab's, changes nothing, as the older settings screen's configuration is empty (assumed);
// any other mode likewise, until a caller that compiles shows what it sets.
package unnamed

class BottomSheetConfigFunction(private val mode: Byte) : (DisplaySettings) -> Unit {
    constructor(mode: Int) : this(mode.toByte())

    override fun invoke(settings: DisplaySettings) {
    }
}
