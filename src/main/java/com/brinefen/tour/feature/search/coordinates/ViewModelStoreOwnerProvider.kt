/*
 * Exposes the fragment from FragmentProvider as a ViewModelStoreOwner by calling that provider on
 * each invoke.
 */
package com.brinefen.tour.feature.search.coordinates

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: FragmentProvider
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider()
}
