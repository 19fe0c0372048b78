/*
 * Pairs a selected visibility Option with an event callback. Two states are equal only when they
 * hold the same Option instance and equal eventSink values.
 */
package unnamed

class ActivityVisibilityPickerUiState(val visibility: Option, val eventSink: Function1<Any?, Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityVisibilityPickerUiState) return false
        // Reference identity decides here, so two distinct Option objects that are equal still
        // make the states unequal.
        if (visibility !== other.visibility) return false
        if (eventSink != other.eventSink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = visibility.hashCode()
        result = 31 * result + eventSink.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityVisibilityPickerUiState(visibility=$visibility, eventSink=$eventSink)"
    }
}
