package unnamed

/**
 * The plain view model base of the classes that compose no state of their own. The view models
 * that compose their state extend BaseNode, and those that also trade events and actions with
 * their screen extend ActionStateViewModel.
 */
typealias BaseViewModel = androidx.lifecycle.ViewModel
