package unnamed

typealias eh0 = dagger.assisted.Assisted
