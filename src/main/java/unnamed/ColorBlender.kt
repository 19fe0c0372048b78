package unnamed

@ApiContract
interface ColorBlender {
    /**
     * The interface fixes no range for ratio. Implementations define the blend.
     */
    fun blend(ratio: Float, color1: Modifier2, enabled: Boolean): Modifier2
}
