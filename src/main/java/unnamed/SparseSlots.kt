package unnamed

import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray

/** Split out of TrackStore (a generated name shared by several roles): a copy of androidx.transition's TransitionValuesMaps (first and fourth: ArrayMap, second: the SparseArray, third: LongSparseArray). */
class SparseSlots {

    public constructor(b: Byte) {
        this.first = ArrayMap<Any, Any>(0)
        this.second = SparseArray<Any>()
        this.third = LongSparseArray<Any>()
        this.fourth  = ArrayMap<Any, Any>(0)
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null
}
