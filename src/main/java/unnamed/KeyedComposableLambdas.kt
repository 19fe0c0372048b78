/*
 * Builds a set of ComposableLambda instances once, when the object is first used. Each is made
 * from an integer key, with tracked set to false, and a lambda object built from a byte. The key
 * names the group that the lambda opens in composition, so each key should stay distinct from the
 * others. @JvmField lets Java read these fields as static fields.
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
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object KeyedComposableLambdas {

    /**
     * The byte goes into the lambda object, so blockCase13 and blockCase14 are both BlockLambda
     * but are built with 13 and 14.
     */
    @JvmField
    val blockCase13: ComposableLambda = composableLambdaInstance(-225240458, false, BlockLambda(13.toByte()))

    @JvmField
    val slotCase1: ComposableLambda = composableLambdaInstance(-2023112187, false, SlotLambda(1.toByte()))

    @JvmField
    val blockCase14: ComposableLambda = composableLambdaInstance(517660010, false, BlockLambda(14.toByte()))

    @JvmField
    val itemCase15: ComposableLambda = composableLambdaInstance(-379653321, false, ItemLambda(15.toByte()))

    @JvmField
    val cellCase12: ComposableLambda = composableLambdaInstance(1893416785, false, CellLambda(12.toByte()))

    @JvmField
    val cellCase13: ComposableLambda = composableLambdaInstance(-1002596909, false, CellLambda(13.toByte()))

    @JvmField
    val rowCase11: ComposableLambda = composableLambdaInstance(1268742808, false, RowLambda(11.toByte()))

    @JvmField
    val rowCase12: ComposableLambda = composableLambdaInstance(-179264039, false, RowLambda(12.toByte()))

    @JvmField
    val panelCase11: ComposableLambda = composableLambdaInstance(-2071056820, false, PanelLambda(11.toByte()))

    @JvmField
    val entryCase4: ComposableLambda = composableLambdaInstance(826163840, false, EntryLambda(4.toByte()))

    init {
      // Created for its side effects only; the instance is not kept.
      composableLambdaInstance(-528755876, false, SectionLambda(6.toByte()))
    }
}
