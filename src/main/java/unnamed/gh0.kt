package unnamed

typealias gh0 = dagger.assisted.AssistedInject
