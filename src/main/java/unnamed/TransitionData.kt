/*
 * Optional transition specs plus a hold flag and extra effects; every field defaults to absent,
 * false or empty.
 */
package unnamed

data class TransitionData(
    val fade: FadeSpec? = null,
    val slide: SlideSpec? = null,
    val changeSize: ChangeSizeSpec? = null,
    val scale: ScaleSpec? = null,
    val veil: Any? = null,
    val hold: Boolean = false,
    val effectsMap: Map<String, Any?> = emptyMap()
)
