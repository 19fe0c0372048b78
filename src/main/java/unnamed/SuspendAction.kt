/*
 * Holds one of two suspending jobs in a single class, chosen by the variant byte that each
 * constructor sets. The shared untyped fields are reused with a different meaning per variant and
 * are cast back in the run method. Variant 0 animates a ZeroAnimatable toward zero from a gesture
 * value, using the receiver passed to invoke as a Scaler. Variant 1 translates text through a
 * TextTransformer and, if the resulting selection differs and the tab still shows the same text
 * and lookup, writes that selection back to the tab.
 */
package unnamed

import androidx.compose.ui.text.TextRange

class SuspendAction private constructor(
    val variant: Byte,
    val scope: Any?,
    val source: Any?,
    val time: Long,
    val offset: Any?,
    val state: Any?,
    val converter: Any?
) {

    /**
     * Variant 1 keeps the transformer in scope, text in source, selection in offset, tab in state
     * and lookup in converter.
     */
    constructor(
        scopeTransformer: TextTransformer,
        text: String,
        time: Long,
        offset: TextRange,
        tab: ComposeTabHolder,
        lookup: IndexLookup,
    ) : this(1, scopeTransformer, text, time, offset, tab, lookup)

    /**
     * Variant 0 keeps the animatable in source, gesture in offset, transform in state and cursor
     * in converter, with scope null.
     */
    constructor(
        animatable: ZeroAnimatable,
        gesture: Gesture,
        transform: Transform,
        time: Long,
        cursor: Cursor2,
    ) : this(0, null, animatable, time, gesture, transform, cursor)

    // Variant 0 runs with the scaler receiver, every other variant runs in its own scope.
    suspend fun invoke(receiver: Any?) {
        when (variant.toInt()) {
            0 -> runScaler(receiver as Scaler)
            else -> runScope()
        }
    }

    suspend fun runScaler(scaler: Scaler) {
        val state = state as Transform
        val anim = offset as Gesture
        val anim2 = source as ZeroAnimatable
        // Sets the start value from the gesture before the animation runs toward zero.
        anim2.value = anim.valueAt(state, time)
        val cursor = converter as Cursor2
        val frameFn = DispatchLambda6(anim, anim2, cursor, scaler, 8.toByte())
        val finalDispatch = LambdaDispatcher(anim, anim2, state, 8.toByte())
        anim2.animateToZero(frameFn, finalDispatch)
    }

    suspend fun runScope() {
        val r = converter as IndexLookup
        val annotated = source as String
        val tab = state as ComposeTabHolder
        val scopeTransformer = scope as TextTransformer
        val src = scopeTransformer.translate(annotated, time) ?: return
        // Packs two ints: high 32 bits give the start key and low 32 bits the end key, e.g.
        // 0x0000000300000007 maps keys 3 and 7.
        val mapped = src.packedValue
        val newSel = TextRange(
            r.indexForKey((mapped shr 32).toInt()),
            r.indexForKey((mapped and -1L).toInt())
        )
        // Stops when the selection is unchanged, or when the tab's text or lookup was replaced
        // since this action was built.
        if (newSel == offset as TextRange) return
        if (tab.currentState().value.text != annotated || r !== tab.indexLookup) return
        // Rebuilds the current value with the new selection and records it as lastSelection.
        val rebuiltVm = ComposeTabHolder.withSelection(tab.currentState().value, newSel)
        tab.onValueChange(rebuiltVm)
        tab.lastSelection = newSel
    }
}
