/*
 * Invokable with seven arguments; the second, sixth and seventh have fixed types, not type
 * parameters.
 */
package unnamed

interface SevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R : Any?> : ComposeLabelState<R> {
    operator fun invoke(
        p1: P1,
        p2: Boolean?,
        p3: P3,
        p4: P4,
        p5: P5,
        p6: CallContext,
        p7: Int?,
    ): R
}
