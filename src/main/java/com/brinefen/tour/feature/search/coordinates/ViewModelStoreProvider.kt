/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving the Lazy on the first invoke.
 */
package com.brinefen.tour.feature.search.coordinates

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
