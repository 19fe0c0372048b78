/*
 * Value object holding tour type items, an event callback and a bottom sheet visibility flag, with
 * hand-written equals, hashCode and toString over exactly those three fields.
 */
package unnamed

class TourTypePickerState(
    @JvmField val tourTypeItems: List<Any?>,
    @JvmField val eventSink: (Any?) -> Unit,
    @JvmField val isBottomSheetShown: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TourTypePickerState) {
            return false
        }
        if (isBottomSheetShown != other.isBottomSheetShown) {
            return false
        }
        if (tourTypeItems != other.tourTypeItems) {
            return false
        }
        if (eventSink != other.eventSink) {
            return false
        }
        return true
    }

    /**
     * Folds the flag, items and callback hashes with multiplier 31, using the same fields equals
     * checks, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = isBottomSheetShown.hashCode()
        result = result * 31 + tourTypeItems.hashCode()
        result = result * 31 + eventSink.hashCode()
        return result
    }

    override fun toString(): String {
        return "TourTypePickerState(isBottomSheetShown=$isBottomSheetShown, tourTypeItems=$tourTypeItems, eventSink=$eventSink)"
    }
}
