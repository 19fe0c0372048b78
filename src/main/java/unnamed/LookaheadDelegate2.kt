/*
 * Tracks the lookahead measurement and placement of a layout node wrapper. Storing a measure
 * result packs its size into one Long for k0 and copies changed alignment lines. Placement records
 * the position, then runs placeInternal unless j is set. Offsets to an ancestor are summed up the
 * wrapper chain.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

abstract class LookaheadDelegate2(
    val wrapper: kzb,
) : mda(),
    q2b {
    var alignmentLines: LinkedHashMap<Any?, Any?>? = null
    var measureResult: w2b? = null
        set(value) {
            // Width goes to the upper 32 bits and height to the lower 32, so width 100 and height
            // 50 give (100 shl 32) or 50; a null result sends 0.
            if (value != null) {
                val width = value.width
                k0((width.toLong() shl 32) or (value.height.toLong() and 0xffffffffL))
            } else {
                k0(0L)
            }
            // Lines are copied only for a changed result where either map is non-empty and they
            // differ; the reused map is cleared first so stale keys are dropped.
            if (field != value) {
                if (value != null &&
                    (
                        (!alignmentLines.isNullOrEmpty() || value.h().isNotEmpty()) &&
                            value.h() != alignmentLines
                    )
                ) {
                    wrapper.o.B().q!!.s.f()
                    val lines =
                        alignmentLines ?: LinkedHashMap<Any?, Any?>().also { alignmentLines = it }
                    lines.clear()
                    lines.putAll(value.h())
                }
            }
            field = value
        }

    var wrapperPosition: Long = 0L

    val coordinates: pda = pda(this)

    val drawScope: bib = bib()

    override fun d(): Any? = wrapper.d()

    override val density: Float
        get() = wrapper.density

    override val layoutDirection: qf9
        get() = wrapper.o.z

    override fun E0(): Long = wrapperPosition

    // Width in the upper 32 bits, height in the lower 32 bits.
    fun getPackedSize(): Long = (a.toLong() shl 32) or (b.toLong() and 0xffffffffL)

    override fun y0(): Boolean = true

    override fun i0(
        position: Long,
        zIndex: Float,
        layerBlock: Function1<*, *>?,
    ) {
        setPosition(position)
        // With j set only the position is recorded and placeInternal is skipped.
        if (j) return
        placeInternal()
    }

    open fun placeInternal() {
        w0().l()
    }

    override fun M0() {
        i0(wrapperPosition, 0.0f, null)
    }

    fun setPosition(position: Long) {
        // The stored position, r0 on the wrapped node and mda.G0 run only when yr8.b(old, new) is
        // false.
        if (!yr8.b(wrapperPosition, position)) {
            wrapperPosition = position
            val wrapped = wrapper.o.B().q
            wrapped?.r0()

            mda.G0(wrapper)
        }

        if (!k) {
            r0(w0())
        }
    }

    override fun z(): pf9 = coordinates

    // Sums the positions walking up the chain until the ancestor is reached.
    fun calculateOffsetFrom(
        ancestor: LookaheadDelegate2,
        considerPending: Boolean,
    ): Long {
        // Starts at zero and follows s and b1 upward, adding each wrapperPosition with yr8.d,
        // except for delegates with i set when considerPending is true.
        var offset: Long = 0L
        var wrapper = this
        while (wrapper != ancestor) {
            if (!wrapper.i || !considerPending) {
                offset = yr8.d(offset, wrapper.wrapperPosition)
            }
            wrapper = wrapper.wrapper.s!!.b1()!!
        }
        return offset
    }

    override fun s0(): mda? = wrapper.r?.b1()

    override fun A0(): mda? = wrapper.s?.b1()

    override fun u0(): Boolean = measureResult != null

    /**
     * Throws IllegalStateException before any result is stored; u0 reports whether one exists.
     */
    override fun w0(): w2b =
        measureResult ?: error("LookaheadDelegate has not been measured yet when measureResult is requested.")

    override fun O1(): LayoutNode = wrapper.o

    override fun v1(): Float = wrapper.v1()
}
