/*
 * Converts a SplitState to and from a two-element list for state saving. The first element is the
 * shared snapshot as an eight-slot list, or null. The second element is the local value saved
 * through VALUE_SAVER. decodeRestorePair reads the same two positions that encodeRestorePair
 * writes, so the two methods must change together.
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

object RestorePairCodec {

    @JvmStatic
    fun decodeRestorePair(value: Any): SplitState {
      val restoreList = value as List<*>
      val sharedValue = restoreList[0]
      val localValue = restoreList[1]
      // A null first element means there is no shared snapshot; otherwise SharedSnapshot.SAVER
      // rebuilds it.
      val shared = if (sharedValue != null) SharedSnapshot.SAVER.restore(sharedValue) as SharedSnapshot? else null
      // The second element must be non-null; a null there throws NullPointerException.
      val local = VALUE_SAVER.restore(localValue!!) as LocalValue
      return SplitState(shared, local)
    }

    @JvmStatic
    fun encodeRestorePair(scope: SaveScope, state: SplitState): List<*> {
      // The shared state must be a SnapshotState; a null value saves null as the first element.
      val value = (state.sharedState as SnapshotState).value as SharedSnapshot?
      val sharedList: List<*>?
      if (value != null) {
        // Slots 0 to 2 hold the three values, slots 3 to 6 the unpacked range bounds, and slot 7
        // the extra.
        val os = arrayOfNulls<Any>(8)
        os[0] = value.firstValue
        os[1] = value.secondValue
        os[2] = value.thirdValue
        // Each range is two ints packed into a long.
        val firstRange = value.firstRange
        val emptyRange = PackedRanges.EMPTY
        // The high 32 bits give the start and the low 32 bits the end, so 0x0000000500000009 gives
        // start 5 and end 9.
        val firstStart = (firstRange shr 32).toInt()
        val firstEnd = (firstRange and 0xFFFFFFFFL).toInt()
        val secondRange = value.secondRange
        val secondStart = (secondRange shr 32).toInt()
        val secondEnd = (secondRange and 0xFFFFFFFFL).toInt()
        val extra = value.extra
        os[3] = firstStart
        os[4] = firstEnd
        os[5] = secondStart
        os[6] = secondEnd
        os[7] = extra
        sharedList = ListFactory.listOf(*os)
      } else {
        sharedList = null
      }
      val result = arrayOfNulls<Any>(2)
      result[0] = sharedList
      val local = state.localState as LocalValue
      // The local value is saved whether or not a shared snapshot exists.
      result[1] = VALUE_SAVER.save(scope, local)
      return ListFactory.listOf(*result)
    }
}
