/*
 * Builds a nullable Compose Outline from an id, a layout direction and a density.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface ForecastRequestFactory {
    fun createRequest(
        id: Long,
        fragmentContainerId: androidx.compose.ui.unit.LayoutDirection,
        backStackEntryCount: Density,
    ): androidx.compose.ui.graphics.Outline?
}
