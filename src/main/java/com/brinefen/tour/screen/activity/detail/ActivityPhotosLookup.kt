/*
 * Resolves an id among the activity's detail photos through findById, giving null when that photo
 * list is null.
 */
package com.brinefen.tour.screen.activity.detail

import com.brinefen.tour.repository.findById
import de.Activity2

internal class ActivityPhotosLookup(private val activity: Activity2) : (Long) -> Any? {
    override fun invoke(id: Long) =
        activity.detail.photos?.findById(id)
}
