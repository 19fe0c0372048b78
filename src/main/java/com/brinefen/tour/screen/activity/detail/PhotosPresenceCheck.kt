/*
 * Reports whether the activity's detail holds a photo list, with null counting as absent.
 */
package com.brinefen.tour.screen.activity.detail

import de.Activity2

internal class PhotosPresenceCheck {
    suspend operator fun invoke(activity: Activity2) = activity.detail.photos != null
}
