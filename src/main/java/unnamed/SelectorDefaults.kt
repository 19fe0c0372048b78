/*
 * Holds shared default objects, built once when the object loads: an empty point array, a key
 * selector, an equivalence check and a saver, each a lambda class given a byte argument.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object SelectorDefaults {

    /**
     * A zero-length array shared by every caller.
     */
    @JvmField
    val EMPTY_PATH_NODES: Array<Point3> = emptyArray<Point3>()

    @JvmField
    val DEFAULT_KEY_SELECTOR: SelectorLambda = SelectorLambda(27.toByte())

    @JvmField
    val DEFAULT_ARE_EQUIVALENT: EquivalenceLambda = EquivalenceLambda(12.toByte())

    @JvmField
    val VALUE_SAVER: SwitchSaver = SwitchSaver(29.toByte())
}
