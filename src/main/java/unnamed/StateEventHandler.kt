/*
 * Handles sheet events for a filter screen through shared mutable state. The current holder keeps
 * the opened choice or category, sheetOpen keeps the sheet's visibility, and draft keeps edits
 * that have not been applied yet. Selector 0 handles selection events; there, draft holds a
 * selection that is copied into the initial settings when applied. Any other selector handles
 * filter events, where draft holds whole settings. Applying events pass the result to onApply and
 * close the sheet, and an event outside the expected set throws.
 */
package unnamed

class StateEventHandler(
    @JvmField val initial: FilterSettings,
    @JvmField val onApply: Function1<Any?, Any?>,
    @JvmField val current: MutableStateHolder,
    @JvmField val sheetOpen: MutableStateHolder,
    @JvmField val draft: MutableStateHolder,
    @JvmField val selector: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector.toInt()) {
            0 -> {
                val event = p1 as SelectionEvent
                // Opening stores the choice and shows the sheet without touching the draft.
                if (event is OpenSelection) {
                    current.value = event.choice
                    sheetOpen.value = true
                } else if (event == ResetSelection) {
                    draft.value = initial.selection
                    sheetOpen.value = false
                } else if (event is ToggleOption) {
                    val option = event.item.option
                    val selection = draft.value as FilterSelection
                    val choice = current.value as FilterChoice?
                    draft.value = SelectionUpdates.toggle(
                        option,
                        selection,
                        choice != null && MultiSelectKinds.kinds.contains(choice.kind),
                    )
                } else if (event == ApplySelection) {
                    onApply.invoke(initial.copy(selection = draft.value as FilterSelection))
                    sheetOpen.value = false
                } else {
                    if (event != ConfirmChoice) {
                        ThrowHelpers.throwNoWhenBranchMatched()
                        return null
                    }
                    // Confirming first selects the open choice's kind when both the choice and its
                    // kind are non-null, then applies and closes the same way ApplySelection does.
                    val choice = current.value as FilterChoice?
                    if (choice != null) {
                        val kind = choice.kind
                        if (kind != null) {
                            draft.value = SelectionUpdates.select(kind, draft.value as FilterSelection)
                        }
                    }
                    onApply.invoke(initial.copy(selection = draft.value as FilterSelection))
                    sheetOpen.value = false
                }
                return Unit
            }

            else -> {
                val event = p1 as FilterEvent
                if (event is OpenFilter) {
                    current.value = event.category
                    sheetOpen.value = true
                } else if (event == ResetFilters) {
                    // Reset puts the initial settings back into the draft and closes the sheet
                    // without applying.
                    draft.value = initial
                    sheetOpen.value = false
                } else if (event == ApplyFilters) {
                    onApply.invoke(draft.value as FilterSettings)
                    sheetOpen.value = false
                } else {
                    if (event != ClearCategory) {
                        ThrowHelpers.throwNoWhenBranchMatched()
                        return null
                    }
                    // Clearing sets only the open category's field in the draft to null. With no
                    // category open, the draft is kept as it is. In both cases the draft is then
                    // applied and the sheet is closed.
                    val category = current.value as FilterSheet.Category?
                    val settings: FilterSettings = when (category) {
                        AscentFilter -> (draft.value as FilterSettings).copy(ascent = null)
                        DurationFilter -> (draft.value as FilterSettings).copy(duration = null)
                        DistanceFilter -> (draft.value as FilterSettings).copy(distance = null)
                        else -> {
                            if (category != null) {
                                ThrowHelpers.throwNoWhenBranchMatched()
                                return null
                            }
                            draft.value as FilterSettings
                        }
                    }
                    draft.value = settings
                    onApply.invoke(draft.value as FilterSettings)
                    sheetOpen.value = false
                }
                return Unit
            }
        }
    }
}
