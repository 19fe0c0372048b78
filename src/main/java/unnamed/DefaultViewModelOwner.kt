package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * Interface implemented by components that can provide a default [ViewModelFactory]
 * for creating `ViewModels`.
 */
public interface DefaultViewModelOwner {
    /**
     * Returns the default [ViewModelFactory].
     *
     * @return a [ViewModelFactory] instance
     */
    public fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory

    /**
     * Default creation extras, unless overridden.
     */
    public val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
        get() = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
