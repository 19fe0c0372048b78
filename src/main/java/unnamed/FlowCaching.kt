/*
 * Runs flow work inside the caller's coroutine and tidies point arrays, with no state kept between
 * calls. selectOnFlow starts a ParallelRunner over the given flows without a dispatch and reports
 * suspension the way compiled suspend code does. cacheDecoder wraps non-StateFlow flows with the
 * default key selector and equivalence. removeConsecutiveDuplicates collapses runs of equal
 * neighbouring points.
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
import kotlinx.coroutines.flow.StateFlow

object FlowCaching {

    @JvmStatic
    fun selectOnFlow(
      sb: Continuation<Any?>,
      collector: ValueCollector,
      hd: ActionHandler,
      function: Function0<*>,
      crs: Array<Flow<Any?>>,
    ): Any? {
      val runner = ParallelRunner(null, collector, hd, function, crs)
      // The coroutine is built on the caller's continuation and that continuation's context.
      val coroutine = ScopedCoroutine(sb, sb.context)
      val result = UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, runner)
      // COROUTINE_SUSPENDED is passed up so the caller suspends; any finished result is replaced
      // by Unit.
      if (result === COROUTINE_SUSPENDED) {
        return result
      }
      return Unit
    }

    @JvmStatic
    fun Flow<Any?>.cacheDecoder():
        Flow<Any?> {
      // A StateFlow is returned unwrapped; anything else gets the default key selector and
      // equivalence.
      return if (this is StateFlow) {
        this
      } else {
        this.createCachingWrapper(
          DEFAULT_KEY_SELECTOR,
          DEFAULT_ARE_EQUIVALENT,
        )
      }
    }

    @JvmStatic
    fun removeConsecutiveDuplicates(des: Array<Point3>): Array<Point3> {
      // Fast path: if no adjacent pair is equal by ==, the input array itself is returned,
      // including for zero or one point. Once a pair is found, a new array is built that drops
      // each point equal in 2D to the last one kept, e.g. A, A, B, A becomes A, B, A.
      for (i in 1 until des.size) {
        if (des[i - 1] == des[i]) {
          val ne = Point3List().also {
            it.ensureCapacity(des.size)
          }
          for (de in des) {
            if (ne.size < 1 || !(ne[ne.size - 1] as Point3).equals2D(de)) {
              ne.add(de)
            }
          }
          @Suppress("UNCHECKED_CAST")
          return ne.toArray(Point3List.EMPTY) as Array<Point3>
        }
      }
      return des
    }
}
