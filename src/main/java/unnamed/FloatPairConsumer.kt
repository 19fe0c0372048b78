/*
 * Receives an x/y float pair, and the static helper forwards x with y fixed at zero.
 */
package unnamed

interface FloatPairConsumer {
    fun setXY(x: Float, y: Float)

    companion object {
        @JvmStatic
        fun setX(consumer: FloatPairConsumer, x: Float) {
            consumer.setXY(x, 0f)
        }
    }
}
