/*
 * Two-axis offset setter; setOffsetX passes zero for y.
 */
package unnamed

interface Offsettable {
    fun setOffset(x: Float, y: Float)

    fun setOffsetX(x: Float) {
        setOffset(x, 0.0f)
    }
}
