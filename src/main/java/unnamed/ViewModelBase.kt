package unnamed

/** The view model base the screens extend (androidx.lifecycle.ViewModel). */
typealias ViewModelBase = androidx.lifecycle.ViewModel
