package unnamed

typealias NavigationHelpers = androidx.navigation.fragment.NavHostFragment
