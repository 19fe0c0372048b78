package unnamed

import androidx.compose.ui.unit.Dp

/** Written from its callers: Compose's [Dp] for Java code, which cannot call Dp's constructor (its JVM name is mangled). */
object DpValues {
    /** The boxed Dp of [value] dp, as Kotlin boxes a Dp it stores as an object (e.g. in a state); nullable so that Java gets the box. */
    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)
}
