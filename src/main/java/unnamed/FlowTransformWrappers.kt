/*
 * Wraps a flow in a TransformingFlow with the given pair of functions. A flow that is already such
 * a wrapper with the same pair is reused as it is.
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
import kotlinx.coroutines.flow.Flow

object FlowTransformWrappers {

    @JvmStatic
    fun Flow<Any?>.createCachingWrapper(
      function1: Function1<*, *>,
      function2: Function2<*, *, *>,
    ): TransformingFlow {
      return if (this is TransformingFlow) {
        // Identity comparison: equal but distinct lambdas still produce a new wrapper around the
        // existing one.
        if (this.transform === function1 && this.collector === function2) {
          this
        } else {
          TransformingFlow(this, function1, function2)
        }
      } else {
        TransformingFlow(this, function1, function2)
      }
    }
}
