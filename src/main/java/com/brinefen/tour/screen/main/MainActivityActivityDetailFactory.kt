/*
 * Creates a new ActivityDetailViewModel on every call, typed as Any.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.activity.detail.ActivityDetailViewModel

object MainActivityActivityDetailFactory : () -> Any {
    override operator fun invoke() = ActivityDetailViewModel()
}
