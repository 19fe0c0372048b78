/*
 * Three collectors each collect a Boolean flow and, for every value, build a one-shot setter that
 * applies it to one view in the binding: the DDM panel's visibility, the UTM panel's visibility,
 * or the submit button's enabled state and opacity. The remaining function objects chain from the
 * dialog fragment to a ViewModelStoreOwner, and from a lazily resolved owner to its ViewModelStore
 * and creation extras.
 */
package com.brinefen.tour.core.ui.coordinatesInput

import android.view.View
import androidx.lifecycle.HasDefaultViewModelCreationExtras
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import databinding.FragmentCoordinatesInputBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private class DdmVisibilityCollector(
    private val binding: FragmentCoordinatesInputBinding,
) {
    /**
     * Suspends until the flow completes; collectLatest would cancel an unfinished block when a
     * newer value arrives, but update does not suspend, so each value is applied in full.
     */
    suspend fun CoroutineScope.collect(flow: Flow<Boolean>) {
        flow.collectLatest { value ->
            DdmVisibilitySetter(binding, value).update()
        }
    }
}

private class DdmVisibilitySetter(
    private val binding: FragmentCoordinatesInputBinding,
    private val value: Boolean,
) {
    fun update() {
        // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
        binding.ddm.visibility = if (value) View.VISIBLE else View.GONE
    }
}

private class UtmVisibilityCollector(
    private val binding: FragmentCoordinatesInputBinding,
) {
    suspend fun CoroutineScope.collect(flow: Flow<Boolean>) {
        flow.collectLatest { value ->
            UtmVisibilitySetter(binding, value).update()
        }
    }
}

private class UtmVisibilitySetter(
    private val binding: FragmentCoordinatesInputBinding,
    private val value: Boolean,
) {
    fun update() {
        binding.utm.visibility = if (value) View.VISIBLE else View.GONE
    }
}

private class SubmitButtonStateCollector(
    private val binding: FragmentCoordinatesInputBinding,
) {
    suspend fun CoroutineScope.collect(flow: Flow<Boolean>) {
        flow.collectLatest { value ->
            SubmitButtonStateSetter(binding, value).update()
        }
    }
}

private class SubmitButtonStateSetter(
    private val binding: FragmentCoordinatesInputBinding,
    private val value: Boolean,
) {
    fun update() {
        binding.submitButton.isEnabled = value
        // A disabled button is drawn at 0.6 opacity as a visual cue; enabling restores it to 1.0.
        binding.submitButton.alpha = if (value) 1.0f else 0.6f
    }
}

private class FragmentProvider(
    private val fragment: CoordinatesInputDialogFragment,
) : () -> CoordinatesInputDialogFragment {
    override fun invoke(): CoordinatesInputDialogFragment {
        return fragment
    }
}

private class ViewModelStoreOwnerProvider(
    private val fragmentProvider: () -> CoordinatesInputDialogFragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The fragment itself serves as the ViewModelStoreOwner, so the provider passes it through
        // unchanged.
        return fragmentProvider()
    }
}

private class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first read of ownerLazy.value resolves the owner, and later calls reuse that same
        // owner.
        return ownerLazy.value.viewModelStore
    }
}

private class CreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // Falls back to CreationExtras.Empty when the owner does not implement
        // HasDefaultViewModelCreationExtras.
        return (owner as? HasDefaultViewModelCreationExtras)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
