/*
 * One class implements many callback interfaces, and the kind byte picks the behaviour where a
 * method has several: adjust for text selection, create for component registration and matches for
 * rectangles. The other methods ignore kind. isEnabled is false, get always throws, countLength
 * counts characters with null counting as 0, map returns its input, and run clears the scope's
 * user.
 */
package unnamed

import android.text.Editable
import androidx.compose.ui.geometry.Rect
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.datatransport.TransportRegistrar
import io.sentry.IScope
import io.sentry.ScopeCallback

class KindDispatchedCallbacks(
    @JvmField val kind: Byte,
) : DoubleMapper,
    SelectionAdjustment,
    ScopeCallback,
    RectMatcher,
    FlagSource,
    ValueSupplier,
    TextInputLayout.LengthCounter,
    SharedCallback,
    ComponentCreator {
    override fun isEnabled(): Boolean = false

    override fun adjust(input: SelectionInput): SelectionState2 =
        when (kind.toInt()) {
            // Kind 5 selects the whole range of the current selectable, from its start offset to
            // its end offset, and marks the selection crossed when the input reports CROSSED.
            5 -> {
                val info = input.currentInfo as SelectableInfo
                SelectionState2(
                    info.anchorAt(info.startOffset),
                    info.anchorAt(info.endOffset),
                    input.crossStatus() == CrossStatus.CROSSED,
                )
            }

            // Kind 6 builds the same whole-range selection as kind 5, then passes it through
            // AbstractItemList.finish together with the input.
            6 -> {
                val info = input.currentInfo as SelectableInfo
                AbstractItemList.finish(
                    SelectionState2(
                        info.anchorAt(info.startOffset),
                        info.anchorAt(info.endOffset),
                        input.crossStatus() == CrossStatus.CROSSED,
                    ),
                    input,
                )
            }

            7 -> AbstractItemList.adjustTo(input, SelectionBoundary.Default)
            8 -> AbstractItemList.adjustTo(input, SelectionBoundary.Alternative)
            else -> {
                // Any other kind starts from the previous selection; if there is none yet, it
                // falls back to the Default boundary, the same as kind 7.
                var selection = input.previousSelection as SelectionState2?
                if (selection == null) {
                    selection = AbstractItemList.adjustTo(input, SelectionBoundary.Default)
                } else {
                    var previousAnchor = selection.end
                    var newStart = selection.start
                    val info = input.currentInfo as SelectableInfo
                    val currentAnchorDeepDesc: SelectionAnchor
                    val newEnd: SelectionAnchor
                    // When the start handle moves, the start anchor is updated and the old end is
                    // kept. previousAnchor becomes the old start, so the test below compares the
                    // moved handle with its own old position.
                    if (input.isStartHandle) {
                        currentAnchorDeepDesc = AbstractItemList.updateAnchor(input, info, newStart)
                        newEnd = previousAnchor
                        previousAnchor = newStart
                        newStart = currentAnchorDeepDesc
                    } else {
                        newEnd = AbstractItemList.updateAnchor(input, info, previousAnchor)
                        currentAnchorDeepDesc = newEnd
                    }
                    // If the moved anchor is unchanged, the previous selection is returned as it
                    // is. A COLLAPSED status also counts as crossed when the start offset is past
                    // the end offset, for example start 8 and end 5.
                    if (currentAnchorDeepDesc != previousAnchor) {
                        val crossed =
                            input.crossStatus() == CrossStatus.CROSSED ||
                                (input.crossStatus() == CrossStatus.COLLAPSED && newStart.offset > newEnd.offset)
                        selection =
                            AbstractItemList.finish(
                                SelectionState2(
                                    newStart,
                                    newEnd,
                                    crossed,
                                ),
                                input,
                            )
                    }
                }
                selection
            }
        }

    override fun create(container: ComponentLookup): Any? =
        when (kind.toInt()) {
            // Kinds 24 and 25 call TransportRegistrar.c and b; every other kind calls a.
            24 -> TransportRegistrar.c(
                container,
            )

            25 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }

    override fun get(): Nothing = throw IllegalStateException()

    override fun countLength(editable: Editable?): Int {
        return editable?.length ?: 0
    }

    override fun map(d: Double): Double = d

    override fun run(j: IScope) {
        j.setUser(null)
    }

    override fun matches(first: Rect, second: Rect): Boolean =
        when (kind.toInt()) {
            // Kind 20 matches when the rectangles overlap; any other kind matches when second
            // contains the centre of first.
            20 -> first.overlaps(second)
            else -> second.contains(first.center)
        }
}
