package unnamed

/** The lazily created view model of a store (androidx.lifecycle.ViewModelLazy). */
typealias ViewModelDelegate<VM> = androidx.lifecycle.ViewModelLazy<VM>
