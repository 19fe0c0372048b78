/*
 * Resolves an id against a fixed list of ActivityPhoto through the repository's findById, exposed
 * as a (Long) -> Any? function.
 */
package com.brinefen.tour.screen.activity.detail

import bd.ActivityPhoto
import com.brinefen.tour.repository.findById

internal class ActivityLookup(private val list: List<ActivityPhoto>) : (Long) -> Any? {
    override fun invoke(id: Long) = list.findById(id)
}
