package unnamed

/** Text given as a value; UiText.resolve shows it as is, or its toString(). */
class OverlayTitle(@JvmField val value: Any?) : UiText()
