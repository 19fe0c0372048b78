package unnamed

typealias zs = dagger.hilt.android.AndroidEntryPoint
