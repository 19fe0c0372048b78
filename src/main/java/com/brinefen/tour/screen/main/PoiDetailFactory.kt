/*
 * Singleton function object; each invocation creates a new PoiDetailFragment instance.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.poi.detail.PoiDetailFragment

internal object PoiDetailFactory : () -> PoiDetailFragment by {
    PoiDetailFragment()
}
