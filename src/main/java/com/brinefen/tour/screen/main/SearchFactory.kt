/*
 * Singleton function object; each invocation creates a new SearchFragment instance.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.main.search.SearchFragment

internal object SearchFactory : () -> SearchFragment by {
    SearchFragment()
}
