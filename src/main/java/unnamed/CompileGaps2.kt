// Written from their only callers, brought into the build so that those compile (nothing running reaches them yet):
// the presets list's delete event (PresetListEvent) and a preset row's label (LabelItem), and the paywall's
// purchase event (PurchaseEvent) with its action (PurchaseAction).
package unnamed

/** What OnDeletePresetClicked is: an event of the presets list. */
interface PresetListEvent

/** The label a PresetRow is used for automatically: its text, its icon (none when null) and whether it is selected. */
data class LabelItem(
    @JvmField val text: String,
    @JvmField val iconRes: Int?,
    @JvmField val selected: Boolean,
)

/** What LaunchPurchaseEvent is: an event of a purchase. */
interface PurchaseEvent

/** The action LaunchPurchaseEvent launches; its callers compare it by identity. */
interface PurchaseAction
