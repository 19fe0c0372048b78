package unnamed

import android.util.SparseArray

/** Split out of TrackStore (a generated name shared by several roles): four slots set up around a SparseArray (first and fourth: pf0, second: the array, third: ida). */
class SparseSlots {

    public constructor(b: Byte) {
        this.first = pf0(0)
        this.second = SparseArray<Any>()
        this.third = ida(null)
        this.fourth  = pf0(0)
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null
}
