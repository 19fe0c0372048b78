/*
 * Applies each picker event to shared Compose state: the editable SearchResult, the selected entry
 * index, the region type for new entries, a pending index, a busy flag and a name error. Most
 * events update state synchronously on the calling thread. Delete and save run in the given scope
 * and send NavigateBackEffect through the effect sink once the repository call returns. Save first
 * validates the trimmed search-field text as the name.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OfflineAreaPickerEventHandler(
    val singleSelect: Boolean,
    val effects: EffectSink,
    val scope: CoroutineScope,
    val searchField: TextFieldState,
    val multiSelect: Boolean,
    val state: MutableState<SearchResult>,
    val regionResolver: RegionResolver,
    val selectedType: MutableState<RegionType>,
    val selectedIndex: MutableState<Int>,
    val rangeState: MutableState<EntryAction?>,
    val pendingIndex: MutableState<Int?>,
    val repository: SearchResultRepository,
    val busy: MutableState<Boolean>,
    val status: MutableState<NameError?>,
) : (OfflineAreaPickerEvent) -> Unit {
    override fun invoke(event: OfflineAreaPickerEvent) {
        var prevGroupName: String? = null
        when (event) {
            is EventWithArea -> {
                // Captures the old region's name before the area is overwritten, so the check
                // below can tell whether the field still shows that name.
                prevGroupName = state.value.area?.let { regionResolver.findRegion(it)?.name }
                state.value = state.value.copy(area = event.area)
                event.area?.let { code ->
                    val group = regionResolver.findRegion(code)?.name
                    if (group != null) {
                        // The trimmed text is compared case-insensitively, so a field showing "
                        // north " still counts as the old name "North" and is overwritten with the
                        // new region's name.
                        val query = searchField.text.toString().trim()
                        // Only replace the name while it is empty or still the previous region's name
                        if (query.isEmpty() || query.equals(prevGroupName, ignoreCase = true)) {
                            searchField.setTextAndPlaceCursorAtEnd(group)
                        }
                    }
                }
            }
            is SelectTypeEvent -> {
                var r = state.value
                val type = event.type
                // Entries are remapped only when the group actually changes. Entries whose type is
                // not allowed in the new group move to the allowed value with the most items, and
                // maxBy throws if allowedTypes returns an empty collection.
                if (type != r.group) {
                    val availableValues = type.allowedTypes()
                    val preferredGroup = availableValues.maxBy { it.items.size }
                    r = r.copy(
                        group = type,
                        entries = r.entries.map { region ->
                            if (region.type in availableValues) {
                                region
                            } else {
                                region.copy(type = preferredGroup).normalized()
                            }
                        },
                    )
                }
                state.value = r
                // Ordinals 0, 1 and 2 pick that group's default type for new entries, and any
                // other ordinal throws.
                selectedType.value = when (type.ordinal) {
                    0 -> RegionType.FIRST_GROUP_DEFAULT
                    1 -> RegionType.SECOND_GROUP_DEFAULT
                    2 -> RegionType.THIRD_GROUP_DEFAULT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is SelectRegionTypeEvent -> {
                if (singleSelect) {
                    selectedType.value = event.type
                } else {
                    val current = state.value
                    val index = selectedIndex.value
                    // Indexing throws if selectedIndex is outside the entries list.
                    val entry = state.value.entries[selectedIndex.value]
                    state.value = current.withEntry(index, entry.copy(type = event.type).normalized())
                }
            }
            is SelectEntryEvent -> selectedIndex.value = event.index.coerceAtMost(state.value.entries.size - 1).coerceAtLeast(0)
            is EntryActionEvent -> rangeState.value = EntryAction(selectedIndex.value, event.action)
            is PendingIndexEvent -> pendingIndex.value = event.index
            ForwardEvent -> effects.send(ForwardEffect)
            AddEntryEvent -> {
                val current = state.value
                val type = selectedType.value
                state.value = current.copy(entries = current.entries + RegionEntry(type, emptyList()).normalized())
                // The selection moves to the entry just appended.
                selectedIndex.value = state.value.entries.size - 1
            }
            RemoveEntryEvent -> {
                var current = state.value
                val index = selectedIndex.value
                val entries = current.entries
                // The last remaining entry is never removed
                if (entries.size > 1) {
                    current = current.copy(entries = entries.filterIndexed { i, _ -> i != index })
                }
                state.value = current
                val selected = selectedIndex.value
                val last = state.value.entries.size - 1
                // Clamps the selection after a removal. With 3 entries and index 2 removed, 2
                // remain, last is 1, and the selection becomes 1.
                selectedIndex.value = if (selected > last) last else selected
            }
            DeleteEvent -> {
                scope.launch {
                    // Deletes whatever state holds when the coroutine runs, then navigates back;
                    // if delete throws, the navigation is skipped.
                    repository.delete(state.value)
                    effects.send(NavigateBackEffect)
                }
            }
            SaveEvent -> {
                val name = searchField.text.toString().trim()
                if (name.isEmpty()) {
                    busy.value = false
                    status.value = NameError.Empty
                } else {
                    val existing = repository.store.items.value
                    // The current entry's own id is excluded, so saving again under its existing
                    // name is allowed. The return leaves invoke without launching the save.
                    if (existing.any { it.id != state.value.id && it.name.equals(name, ignoreCase = true) }) {
                        busy.value = false
                        status.value = NameError.AlreadyUsed
                        return
                    }
                    scope.launch {
                        repository.save(state.value.copy(name = name))
                        effects.send(NavigateBackEffect)
                    }
                }
            }
            BackEvent -> {
                // With multiSelect, Back only raises busy, which DiscardEvent and
                // DismissDialogEvent clear again; otherwise it navigates back at once.
                if (multiSelect) {
                    busy.value = true
                } else {
                    effects.send(NavigateBackEffect)
                }
            }
            DiscardEvent -> {
                busy.value = false
                effects.send(NavigateBackEffect)
            }
            DismissDialogEvent -> busy.value = false
        }
    }
}
