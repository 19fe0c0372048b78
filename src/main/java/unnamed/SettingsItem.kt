// Written from its callers (SettingsFragment's GPX import row, SettingsStateCollector's rows): the rows of the settings
// screen's lists, as the older settings screen's group adapter held them (an action, a value and a switch row).
package unnamed

sealed class SettingsItem {
    abstract val title: UiText
    abstract val icon: Int
}

/** A row that runs its action when tapped. */
class ClickableSettingItem(override val title: UiText, val onClick: () -> Unit, override val icon: Int) : SettingsItem() {
    /** The form the fragment calls: the compiler's default-argument mask last (8: the last parameter at its default). */
    constructor(title: UiText, onClick: () -> Unit, icon: Int, defaults: Int) : this(title, onClick, icon)
}

/** A row showing the setting's current value; a tap lets the user choose another. */
class ValueSettingItem(override val title: UiText, val onClick: () -> Unit, override val icon: Int, val value: UiText) : SettingsItem()

/** A row with a switch; the subtitle explains the setting. */
class SwitchSettingItem(
    override val title: UiText,
    override val icon: Int,
    val subtitle: UiText,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) : SettingsItem()
