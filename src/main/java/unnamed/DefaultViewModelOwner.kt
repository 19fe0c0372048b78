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
    public val defaultViewModelCreationExtras: po3
        get() = DefaultExtras.INSTANCE
}
