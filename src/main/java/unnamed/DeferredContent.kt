/*
 * A single function object whose tag picks one of three jobs, casting its untyped constructor
 * fields to whatever that job needs. Tag 0 handles a new layout position for a text field: it
 * stores the coordinates, updates toolbar and handle visibility, reports the focused rect and
 * pushes layout to the active input session. Tag 1 builds an Android NumberPicker over a set of
 * values. Every other tag emits list items, dividers and a footer into a builder. The same fields
 * mean different things per tag, so callers must supply field types that match the tag or the
 * casts fail.
 */
package unnamed

import android.content.Context
import android.widget.NumberPicker
import timber.log.Timber

class DeferredContent(
    val subject: Any?,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val tag: Byte
) : (Any?) -> Any?
{
    @Suppress ("UNCHECKED_CAST")
    override fun invoke(k: Any?): Any? =
        when (tag) {
            0.toByte () -> onPositioned(k)
            1.toByte () -> createPicker(k)
            else -> buildItems(k)
        }

    private fun onPositioned(k: Any?): Any? {
        val state = subject as DragState
        val showCursorHandle = state.showCursorHandle
        val windowInfo = first as WindowFocusInfo
        val controller = second as SelectionController
        val editorValue = third as EditorValue
        val mapping = fourth as PositionMapping
        val coordinates = k as NodeCoordinates
        // Coordinates are stored on both the state and its layout result before any visibility
        // work; with flag false this is all that happens.
        state.layoutCoordinates = coordinates
        state.layoutResult?.innerCoordinates = coordinates
        if (flag) {
            if (state.handleState == SelectionMode.Selection) {
                if (state.showFloatingToolbar.value as Boolean && windowInfo.isWindowFocused) {
                    controller.showToolbar()
                } else {
                    controller.hideToolbar()
                }
                state.showStartHandle.value = HandleBounds.isVisible(controller, true)
                state.showEndHandle.value = HandleBounds.isVisible(controller, false)
                // In selection mode the cursor handle shows only for a collapsed selection, where
                // start equals end, for example 3 to 3.
                showCursorHandle.value = editorValue.selection.collapsed
            } else if (state.handleState == SelectionMode.Cursor) {
                showCursorHandle.value = HandleBounds.isVisible(controller, true)
            }
            FocusNotifier.notifyFocusedRect(state, editorValue, mapping)
            val layoutResult = state.layoutResult
            if (layoutResult != null) {
                val session = state.inputSession
                // Layout is sent only when a session exists, the field has focus, the inner
                // coordinates are still attached and decoration coordinates are known; if any
                // check fails, nothing is sent.
                if (session != null && state.hasFocus) {
                    val inner = layoutResult.innerCoordinates
                    if (inner != null && inner.isAttached) {
                        val decoration = layoutResult.decorationCoordinates
                        if (decoration != null) {
                            val layout = layoutResult.value
                            val mapper = CoordinateMapper(inner, 16)
                            val innerBounds = WindowBounds.of(inner)
                            val decorationBounds = inner.boundsOf(decoration, false)
                            // Only the session that is still active may push layout updates
                            if (session.service.activeSession.get() == session) {
                                session.platformSession.updateLayout(
                                    editorValue, mapping, layout, mapper, innerBounds, decorationBounds
                                )
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    @Suppress ("UNCHECKED_CAST")
    private fun createPicker(k: Any?): Any? {
        val values = subject as LinkedHashSet<*>
        val label = first as (Any?) -> Any?
        val onValueChanged = second as (Any?) -> Any?
        val pickerState = third as PickerState
        val startValue = fourth as Number
        val context = k as Context
        val picker = NumberPicker(context)
        picker.minValue = 0
        // Picker indexes run from 0 to size - 1, and each index shows label(value) for the value
        // at that position.
        picker.maxValue = values.size - 1
        // flag decides whether scrolling past the last value wraps round to the first.
        picker.wrapSelectorWheel = flag
        picker.displayedValues = values.map { label(it) as String }.toTypedArray()
        picker.setOnValueChangedListener(PickerValueListener(onValueChanged, values, pickerState))
        // If startValue is not among the values, index 0 is used and a warning is logged; for
        // example, values {5, 10, 15} with start 10 give index 1.
        val index = values.indexOfFirst { it == startValue }.takeIf { it != -1 }
            ?: values.indices.first.also { Timber.w("Starting value $startValue not found in values") }
        picker.value = index
        return picker
    }

    /**
     * For each entry this emits its row keyed by id, then a divider and, when flag is set, an item
     * built from the entry and its successor, then a gap; one footer ends the list. For entries A
     * and B: A, divider, A-B item, gap, B, gap, footer.
     */
    private fun buildItems(k: Any?): Any? {
        val items = subject as List<*>
        val builder = k as ItemListBuilder
        items.forEachIndexed { index, item ->
            val entry = item as ListEntry
            builder.item(
                key = entry.id.toString(),
                content = ComposableContent(-1134041199, true, EntryContent(entry, first, second, 9))
            )
            // The last entry has no successor, so it gets no divider and no pair item.
            val next = items.getOrNull(index + 1) as ListEntry?
            if (next != null) {
                builder.item(content = ListDividers.divider)
            }
            if (flag && next != null) {
                builder.item(content = ComposableContent(1830391551, true, EntryContent(third, entry, next, 10)))
            }
            builder.item(content = ListDividers.gap)
        }
        builder.item(content = ComposableContent(66216097, true, FooterContent(fourth, 13)))
        return Unit
    }
}
