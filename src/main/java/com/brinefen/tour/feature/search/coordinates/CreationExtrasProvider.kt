/*
 * Supplies CreationExtras from a lazily resolved owner, and touches the owner only when invoked.
 */
package com.brinefen.tour.feature.search.coordinates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = owner.value.run {
        // An owner without a default factory yields CreationExtras.Empty instead of failing.
        if (this is HasDefaultViewModelProviderFactory) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
