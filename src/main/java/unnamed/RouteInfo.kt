/*
 * Contract exposing a count, enabled flag, duration, title, integer key and MenuItem list.
 */
package unnamed

import android.view.MenuItem

interface RouteInfo {
    fun getCount(): Int
    fun isEnabled(): Boolean
    fun getDuration(): Int
    fun getTitle(): String
    fun getItems(): ArrayList<MenuItem>
    fun getKey(): Int
}
