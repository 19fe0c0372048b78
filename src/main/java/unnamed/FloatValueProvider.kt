package unnamed

public interface FloatValueProvider : ComposeState<Float> {
    /**
     * The generic value always reads floatValue(), so implementers supply only the primitive
     * getter.
     */
    override val `value`: Float
        get() = floatValue()

    public fun floatValue(): Float
}
