package unnamed

/** The classifier of a [NavDestinationRoute]: the real Kotlin reflection type. */
typealias Classifier = kotlin.reflect.KClassifier
