// Written from its caller (SettingsFragment): a screen that gives the main sheet its configuration, in the form
// BottomSheetFragment applies it.
package unnamed

interface BottomSheetConfigProvider {
    val bottomSheetConfig: DisplaySettings.() -> Unit
}
