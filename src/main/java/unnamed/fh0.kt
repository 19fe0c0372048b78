package unnamed

typealias fh0 = dagger.assisted.AssistedFactory
