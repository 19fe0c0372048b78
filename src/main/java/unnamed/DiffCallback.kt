/*
 * Compares list items for DiffUtil, with one callback instance per item type chosen by a byte
 * kind, so one class serves many lists. areItemsTheSame decides identity, and areContentsTheSame
 * decides whether a matched pair needs rebinding. DiffUtil calls getChangePayload only for pairs
 * that match as items but differ in contents, and it builds partial-update payloads for kinds 8,
 * 12 and 15. Items must be of the type their kind expects, or the casts throw ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Item callback whose comparisons depend on [kind], which selects the item type being compared.
 */
class DiffCallback(@JvmField val kind: Byte) : DiffUtil.ItemCallback<Any>() {
    /**
     * Shared instances for kinds 0 and 1; any other kind is built by calling the constructor
     * directly.
     */
    companion object {
        @JvmField
        val ZERO_KIND = DiffCallback(0)

        @JvmField
        val ONE_KIND = DiffCallback(1)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The byte is widened to Int for the branches, so any value outside 0 to 14, including 15
        // and negative bytes, takes the else branch and casts to PccPrefix3.
        return when (kind.toInt()) {
            0 -> (oldItem as Sample) == (newItem as Sample)
            1 -> (oldItem as OverlayItemPage) == (newItem as OverlayItemPage)
            2 -> (oldItem as Page4) == (newItem as Page4)
            3 -> (oldItem as LapView) == (newItem as LapView)
            // Kind 4 matches tabs by their value property alone, not by whole-object equality.
            4 -> (oldItem as TabType).value == (newItem as TabType).value
            5 -> (oldItem as OverTitleItem) == (newItem as OverTitleItem)
            6 -> (oldItem as PccPrefixSelection) == (newItem as PccPrefixSelection)
            7 -> (oldItem as Pack) == (newItem as Pack)
            8 -> (oldItem as MonitorBtn) == (newItem as MonitorBtn)
            9 -> (oldItem as LogLevel) == (newItem as LogLevel)
            10 -> (oldItem as SegContainer) == (newItem as SegContainer)
            11 -> (oldItem as ActiveEffects4) == (newItem as ActiveEffects4)
            12 -> (oldItem as Panels) == (newItem as Panels)
            13 -> (oldItem as Client7) == (newItem as Client7)
            14 -> (oldItem as Item15) == (newItem as Item15)
            else -> (oldItem as PccPrefix3) == (newItem as PccPrefix3)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind.toInt()) {
            0 -> (oldItem as Sample).value == (newItem as Sample).value
            // Reference identity is used here, so a new value object that equals the old one still
            // counts as a change; kinds 11 and 14 behave the same way.
            1 -> (oldItem as OverlayItemPage).value === (newItem as OverlayItemPage).value
            2 -> {
                val oldPage = oldItem as Page4
                val newPage = newItem as Page4
                // Both pages must have the same runtime subclass, so pages of different subclasses
                // with equal values still differ.
                oldPage.javaClass === newPage.javaClass && oldPage.value == newPage.value
            }
            // && binds tighter than ||, so two PreviousBtnContainer items always match, and
            // PreviousBtn2 pairs also need equal nested values; mixed subclasses never match.
            3 -> {
                val oldLap = oldItem as LapView
                val newLap = newItem as LapView
                (oldLap is PreviousBtnContainer && newLap is PreviousBtnContainer
                        || oldLap is PreviousBtn2 && newLap is PreviousBtn2 && oldLap.value.value ==
                    newLap.value.value
                )
            }
            // Tabs matched by value never report a content change, so this callback never asks for
            // them to be rebound.
            4 -> true
            5 -> (oldItem as OverTitleItem).value == (newItem as OverTitleItem).value
            6 -> (oldItem as PccPrefixSelection).value == (newItem as PccPrefixSelection).value
            7 -> (oldItem as Pack).value == (newItem as Pack).value
            8 -> (oldItem as MonitorBtn).value == (newItem as MonitorBtn).value
            9 -> (oldItem as LogLevel).value == (newItem as LogLevel).value
            10 -> (oldItem as SegContainer).value == (newItem as SegContainer).value
            11 -> (oldItem as ActiveEffects4).value === (newItem as ActiveEffects4).value
            // Only the runtime class is compared, so two panels of the same subclass count as
            // unchanged whatever their fields hold.
            12 -> (oldItem as Panels).javaClass == (newItem as Panels).javaClass
            13 -> (oldItem as Client7).value == (newItem as Client7).value
            14 -> (oldItem as Item15).value === (newItem as Item15).value
            else -> (oldItem as PccPrefix3).value == (newItem as PccPrefix3).value
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        when (kind.toInt()) {
            8 -> {
                val oldButton = oldItem as MonitorBtn
                val newButton = newItem as MonitorBtn
                // Payloads are built only when both buttons share a runtime class; otherwise the
                // branch returns null.
                if (oldButton.javaClass === newButton.javaClass) {
                    val payload: Any?
                    if (oldButton is Plus) {
                        // Unit is a non-null payload with no data, so a Plus change is still sent
                        // as a partial update.
                        payload = Unit
                    } else if (oldButton is Minus) {
                        payload = null
                    } else if (oldButton is Times) {
                        val newTimes: Times = newItem as Times
                        val oldTimes: Times = oldButton
                        // Example: if position, label and details are equal but the selection was
                        // toggled, the payload is a MergedUpdate with only the new edit-mode and
                        // selection flags; a change to any of those three fields gives null.
                        if (oldTimes.position == newTimes.position && oldTimes.label == newTimes.label &&
                            oldTimes.details == newTimes.details
                        ) {
                            payload = MergedUpdate(newTimes.isEditMode, newTimes.isSelected)
                        } else {
                            payload = null
                        }
                    } else if (oldButton is Div) {
                        val newDiv = newItem as Div
                        if (oldButton.model == newDiv.model) {
                            // A matching model lets the view rebind only the edit-mode, selection
                            // and favourite flags.
                            payload = MergedInsertion(newDiv.isEditMode, newDiv.isSelected, newDiv.isFavorite)
                        } else {
                            payload = null
                        }
                    } else {
                        Unreachable.throwUnsupported()
                        return null
                    }
                    if (payload != null) {
                        return payload
                    }
                }
                // A null return means no payload, so DiffUtil reports the change without partial
                // data.
                return null
            }
            12 -> {
                val oldPanel = oldItem as Panels
                val newPanel = newItem as Panels
                // Only a pair of overlay permission panels produces a payload, and it holds the
                // new selection state.
                return if (oldPanel is OverlayPermissionPanel && newPanel is OverlayPermissionPanel) {
                    ChoiceUpdatePayload(newPanel.isSelected)
                } else {
                    null
                }
            }
            15 -> {
                val oldPrefix = oldItem as PccPrefix3
                val newPrefix = newItem as PccPrefix3
                val result: Any?
                if (newPrefix is Minus2) {
                    val oldMinus = oldPrefix as? Minus2
                    // If the old item was not a Minus2, its loading state counts as null, so a new
                    // Minus2 whose state is null gives no payload.
                    val oldLoadingState = oldMinus?.loadingState
                    result = newPrefix.loadingState
                    // An unchanged loading state returns null; otherwise the new state itself
                    // becomes the payload.
                    if (oldLoadingState == result) {
                        return null
                    }
                } else {
                    // Subclasses other than Minus2 and Plus2 never get a payload.
                    if (newPrefix !is Plus2) {
                        return null
                    }
                    val oldPlus = oldPrefix as? Plus2
                    val oldModel = oldPlus?.model
                    // Example: an old Plus2 with model A and a new one with model B give the
                    // payload list [B]; equal models leave the list empty, and null is returned.
                    val list: MutableList<Any?> = ArrayList<Any?>()
                    result = list
                    val newModel = newPrefix.model
                    if (oldModel != newModel) {
                        list.add(newModel)
                    }
                    if (list.isEmpty()) {
                        return null
                    }
                }
                return result
            }
            else -> return super.getChangePayload(oldItem, newItem)
        }
    }
}
