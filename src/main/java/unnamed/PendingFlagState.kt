package unnamed

/** Split out of TrackStore (a generated name shared by several roles): Sets a pending flag from the selected side's state (first: the state, second and third: the two sides). */
class PendingFlagState {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    public fun select(z: Boolean): pef
        = (if (z) second else third) as pef

    public fun updateState(z : Boolean) {
        when ( select(z).c) {
            0 -> {
                setPendingFlagOrdered(0,2,0 , z)
            }
            1 -> {
                if ((select(z).d().h as xvn).b_3) {
                    setPendingFlagOrdered(1,2,0 , z)
                }
                setPendingFlagOrdered(0,2,1,z)
            }
            2 -> {
                setPendingFlagOrdered(1,2,1,z)
                setPendingFlagOrdered(0,2,2,z)
            }
        }
    }

    /**
     * True keeps the argument order; false swaps the first two arguments.
     */
    public fun setPendingFlagOrdered(i: Int,i2: Int,i3: Int, z : Boolean) {
        if(z)
            setPendingFlag(i,i2,i3)
        else
            setPendingFlag(i2,i,i3)
    }

    /**
     * state.b becomes 1 only when neither of the first two arguments is 2 and state.b() returns
     * false. i3 is not read.
     */
    public fun setPendingFlag(i: Int,i2: Int,i3: Int) {
        val state = first as tg0
        if (i != 2 && i2 != 2 && !state.b())
        {
            state.b = 1
        }
    }
}
