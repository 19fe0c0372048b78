package unnamed

typealias InjectedFragment = dagger.hilt.android.AndroidEntryPoint
