// Written from its callers (the elevation graph point detail view), which read the unit formatter from the application's component.
package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Gives views, which Hilt doesn't inject, the app's unit formatter. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UnitFormatterEntryPoint {
    fun unitFormatter(): UnitFormatter
}
