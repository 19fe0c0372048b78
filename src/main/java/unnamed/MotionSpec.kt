package unnamed

/** Compose's animation spec (androidx.compose.animation.core.AnimationSpec). */
typealias MotionSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
