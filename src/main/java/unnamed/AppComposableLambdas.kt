/*
 * Creates the app's composable lambda instances once, when the object is first used. Each has a
 * fixed key, tracked set to false and a content object picked by a byte argument. Seven are kept
 * as fields; the three init blocks build instances whose results are dropped.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object AppComposableLambdas {
    val composableLambda1 = composableLambdaInstance(-1571120048, false, ComposableLambda1Content())
    val composableLambda2 = composableLambdaInstance(-1455401925, false, ComposableLambda2Content(3.toByte()))
    val composableLambda3 = composableLambdaInstance(-1843744794, false, ComposableLambda3Content(1.toByte()))
    val composableLambda4 = composableLambdaInstance(-711181682, false, ComposableLambda4Content(25.toByte()))
    /**
     * This uses the same content class as composableLambda4 and differs only by its byte, 26, and
     * its own key.
     */
    val composableLambda5 = composableLambdaInstance(1246986693, false, ComposableLambda4Content(26.toByte()))

    init {
        composableLambdaInstance(808707845, false, ComposableLambda6Content(19.toByte()))
    }

    val composableLambda7 = composableLambdaInstance(1090368412, false, ComposableLambda7Content(14.toByte()))

    init {
        composableLambdaInstance(-267644974, false, ComposableLambda7Content(15.toByte()))
    }

    val composableLambda9 = composableLambdaInstance(-788167515, false, ComposableLambda9Content(0.toByte()))

    init {
        composableLambdaInstance(-1642853311, false, ComposableLambda10Content(26.toByte()))
    }
}
