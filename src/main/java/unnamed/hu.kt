package unnamed

typealias hu = dagger.hilt.android.AndroidEntryPoint
