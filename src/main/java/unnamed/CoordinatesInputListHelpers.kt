// Moved unchanged out of CoordinatesInputActions.kt (the list and editing helpers that file ended with; the dialog's
// actions don't use them). Stays out of the build: ItemSelectionState, ItemListState, ItemPool, EditableEntry,
// SelectionHolder and ItemContent are in no file.
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Once the selection has settled, releases all listed items and keeps only the entry of the
 * selected item in [offsets].
 */
fun pruneUnselectedItems(
    selectionState: ItemSelectionState,
    listState: ItemListState,
    item: ListItem,
    offsets: MutableObjectFloatMap<String>,
    items: State<List<ListItem>>,
    pool: ItemPool,
) {
    val selected = selectionState.selectedItem
    // Pruning happens only when the source agrees with the selection and either nothing is active
    // or this item is the selected one.
    if (selectionState.source.currentItem() == selected.value &&
        (listState.interaction.activeItem() == null || selected.value == item)
    ) {
        for (entry in items.value) {
            pool.entries().release(entry)
        }
        // Afterwards [offsets] holds at most the selected item's entry.
        offsets.removeIf { key, _ -> key != selected.value.id }
    }
}

/** Copies the values of [entry] into the editing states, if there is an entry. */
fun applyEntry(
    entry: EditableEntry?,
    selection: SelectionHolder,
    title: MutableState<String>,
    description: MutableState<String>,
    entryId: MutableState<Long>,
    current: MutableState<EditableEntry?>,
) {
    // A null entry leaves every state unchanged.
    if (entry != null) {
        selection.select(entry.selection)
        // Missing title or description becomes an empty string.
        title.value = entry.title ?: ""
        description.value = entry.description ?: ""
        entryId.value = entry.id
        current.value = entry
    }
}

/**
 * The update is not awaited; cancelling the receiver scope cancels it.
 */
fun CoroutineScope.launchItemUpdate(
    items: List<*>,
    content: ItemContent,
    layout: ItemLayout,
    state: MutableState<Any?>,
    onUpdate: (Any?) -> Unit,
) {
    launch {
        updateItems(items, content, layout, state, onUpdate)
    }
}
