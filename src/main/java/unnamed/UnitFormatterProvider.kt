package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The unit formatter ([Booleans]) of the user's current unit settings, updated when they change. */
interface UnitFormatterProvider {
    fun formatter(): StateFlow<UnitFormatter>
}
