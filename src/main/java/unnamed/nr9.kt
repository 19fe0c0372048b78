package unnamed

typealias nr9 = androidx.lifecycle.Lifecycle.State
