package unnamed

/** State of a shown balloon: the current content, cleared before the balloon is dismissed. */
abstract class BalloonState {
    @JvmField
    var current: Any? = null

    abstract fun dismiss()
}
