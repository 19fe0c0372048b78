/*
 * Bundles several Compose callbacks into one two-argument function object, and the variant byte
 * set by whichever constructor was used picks the branch that invoke runs. Each constructor stores
 * its arguments into the untyped slots first to fifth plus intValue and flag, and invoke casts
 * those slots back in the order its branch needs. Variant 0 is a subcompose measure callback: it
 * measures the balloon content once, resizes the balloon's views, records the size, then measures
 * the wrapped content and hands the largest sizes to y2b.z1. The other variants call a composable
 * with p1 as the Composer and changed flags derived from intValue.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.skydoves.balloon.radius.RadiusLayout
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/**
 * All fields are val, so an instance keeps the branch and arguments it was built with; changing
 * arguments means building a new instance.
 */
class BalloonComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, each of the ten giving a different value from 0 to 9.
     */
    @JvmField
    val variant: Byte

    /**
     * The slot types are not checked when an instance is built; a mismatched type surfaces as a
     * ClassCastException when invoke casts the slot for its branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val intValue: Int

    /**
     * In variant 0 this gates the one-time balloon measurement; every other branch passes it
     * straight to its callee.
     */
    @JvmField
    val flag: Boolean

    /**
     * Slot names do not follow parameter positions: variant 3 stores its Function2 in third but
     * passes it sixth, so a constructor and its branch in invoke must be edited together.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        first: ml2,
        second: Function1<*, *>,
        third: Modifier,
        flag: Boolean,
        fourth: ml2,
        intValue: Int,
        fifth: l9h,
        defaultMask: Int,
    ) {
        // Here intValue is later passed to lah.a as an ordinary argument, not as changed flags.
        variant = 8
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.intValue = intValue
        this.fifth = fifth
    }

    /**
     * Gets its result by casting the slots for the chosen variant; intValue serves as a size bound
     * in branch 0, as a plain argument in branch 8 and as the base of the changed flags elsewhere.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Variant 9 has no branch of its own and is handled by the else branch. Every branch
        // except 0 forwards p1 as the Composer argument and returns Unit.
        return when (variant.toInt()) {
            // p1 is cast to hxh and used as the measure scope, and p2 to v73 as the incoming
            // constraints.
            0 -> {
                val composeView = second as j21
                val content = third as Function2<*, *, *>
                val hostView = fourth as ComposeView
                val contentLambda = fifth as ComposableLambda
                val subcomposeMeasureScope = p1 as hxh
                val constraints = p2 as v73
                // Clamps intValue at zero, so -5 gives 0 and 300 stays 300.
                val maxSize = if (intValue < 0) 0 else intValue
                // Measures the balloon content once to size the balloon view itself.
                if (flag && composeView.`getBalloonLayoutInfo$balloon_compose_release`().value == null) {
                    // The block runs only while the layout info is still null; the assignment
                    // after measuring makes it non-null, so later passes go straight to the
                    // content measurement.
                    val doubled = intValue * 2
                    // The second argument is the smaller of maxSize and intValue and the fourth is
                    // twice intValue clamped at zero; with intValue 300 they are 300 and 600, and
                    // a product that overflows to a negative number becomes 0.
                    val balloonConstraints = y73.a(
                        0,
                        if (maxSize > intValue) intValue else maxSize,
                        0,
                        if (doubled < 0) 0 else doubled,
                    )
                    val measureContent = r21(content, 0)
                    // Passes the key "balloon_measurement" and a composable built from content to
                    // N, then each returned item is cast to q2b and given the balloon constraints
                    // through T.
                    val measurables = subcomposeMeasureScope.N(
                        "balloon_measurement",
                        composableLambdaInstance(-1277112302, true, measureContent),
                    )
                    val placeables = ArrayList<Any?>(zn2.p(measurables, 10))
                    for (measurable in measurables) {
                        placeables.add((measurable as q2b).T(balloonConstraints))
                    }
                    // Keeps the largest a and the largest b across all results; with results (120,
                    // 40) and (90, 60) they are 120 and 60.
                    if (!placeables.isEmpty()) {
                        val widthIterator = placeables.iterator()
                        if (!widthIterator.hasNext()) {
                            tal.f()
                            return null
                        }
                        var maxWidth = (widthIterator.next() as zrd).a
                        while (widthIterator.hasNext()) {
                            val width = (widthIterator.next() as zrd).a
                            if (maxWidth < width) {
                                maxWidth = width
                            }
                        }
                        val heightIterator = placeables.iterator()
                        if (!heightIterator.hasNext()) {
                            tal.f()
                            return null
                        }
                        var maxHeight = (heightIterator.next() as zrd).b
                        while (heightIterator.hasNext()) {
                            val height = (heightIterator.next() as zrd).b
                            if (maxHeight < height) {
                                maxHeight = height
                            }
                        }
                        // Both maxima must be positive; they are packed into one Long with the
                        // first in the high 32 bits and the second in the low 32 bits, then
                        // unpacked, so 200 and 80 come back as 200 and 80.
                        if (maxWidth > 0 && maxHeight > 0) {
                            val packedSize = (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL)
                            val width = (packedSize shr 32).toInt()
                            if (width > 0) {
                                val height = (packedSize and 0xffffffffL).toInt()
                                if (height > 0) {
                                    val balloon = composeView.balloon
                                    val binding = balloon.c
                                    if (width <= 0 && width != Int.MIN_VALUE) {
                                        sq.t("The width of the balloon must bigger than zero.")
                                        return null
                                    }
                                    // When the RadiusLayout held in binding.g has children, its
                                    // first child gets the measured size before the compose view
                                    // does.
                                    if ((binding.g as RadiusLayout).childCount != 0) {
                                        val container: ViewGroup = binding.g as RadiusLayout
                                        val child = container.getChildAt(0)
                                        // A null first child despite a nonzero childCount is
                                        // reported through hvf.l with an index message, and invoke
                                        // returns null.
                                        if (child == null) {
                                            hvf.l(ehe.m("Index: 0, Size: ", container.childCount))
                                            return null
                                        }
                                        val childParams = child.layoutParams
                                        if (childParams == null) {
                                            throw j0k("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                        }
                                        childParams.width = width
                                        childParams.height = height
                                        child.layoutParams = childParams
                                    }
                                    // The compose view takes the same width and height; a view
                                    // without layout params stops here and invoke returns null.
                                    val viewParams = composeView.layoutParams
                                    if (viewParams == null) {
                                        byb.l("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                        return null
                                    }
                                    viewParams.width = width
                                    viewParams.height = height
                                    composeView.layoutParams = viewParams
                                }
                            }

                            // set balloonLayoutInfo with actual measured size
                            composeView.`getBalloonLayoutInfo$balloon_compose_release`().value =
                                y21(width, (packedSize and 0xffffffffL).toInt())
                        }
                    }
                }

                // for wrapping balloon content
                val balloonContent = e9(hostView, contentLambda, composeView, 6)
                // A second subcomposition under "balloon_content" uses the value built by e9 from
                // hostView, contentLambda and composeView; each item is measured with
                // constraints.a.
                val contentMeasurables = subcomposeMeasureScope.N(
                    "balloon_content",
                    composableLambdaInstance(333027739, true, balloonContent),
                )
                val contentPlaceables = ArrayList<Any?>(zn2.p(contentMeasurables, 10))
                for (measurable in contentMeasurables) {
                    contentPlaceables.add((measurable as q2b).T(constraints.a))
                }
                // An empty result list leaves the maxima null, which are read as 0, so empty
                // content reports 0 by 0 instead of failing.
                val widthIterator = contentPlaceables.iterator()
                val widest: Int?
                if (!widthIterator.hasNext()) {
                    widest = null
                } else {
                    var maxWidth = (widthIterator.next() as zrd).a
                    while (widthIterator.hasNext()) {
                        val width = (widthIterator.next() as zrd).a
                        if (maxWidth < width) {
                            maxWidth = width
                        }
                    }
                    widest = maxWidth
                }
                val layoutWidth = widest ?: 0
                val heightIterator = contentPlaceables.iterator()
                val tallest: Int?
                if (heightIterator.hasNext()) {
                    var maxHeight = (heightIterator.next() as zrd).b
                    while (heightIterator.hasNext()) {
                        val height = (heightIterator.next() as zrd).b
                        if (maxHeight < height) {
                            maxHeight = height
                        }
                    }
                    tallest = maxHeight
                } else {
                    tallest = null
                }
                // Whatever y2b.z1 returns becomes the return value of invoke for variant 0.
                y2b.z1(subcomposeMeasureScope, layoutWidth, tallest ?: 0, wc(contentPlaceables, 2))
            }
            1 -> {
                // This branch and the others ending in ChangedFlags.updateChangedFlags(intValue or 1) set bit 0 of the
                // stored value before passing it on.
                ex8.i(
                    first as i5e,
                    second as kri,
                    third as CoroutineScope,
                    flag,
                    fourth as MutableState<*>,
                    fifth as ComposableLambda,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            2 -> {
                gb3.c(
                    first as String,
                    flag,
                    second as bb3,
                    third as Modifier,
                    fourth as hd7,
                    fifth as Function0<Unit>,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            // third goes in sixth position, mirroring the variant 3 constructor, which takes the
            // Function2 last.
            3 -> {
                zg5.d(
                    first as Modifier,
                    second as Function0<Unit>,
                    flag,
                    fourth as h0h,
                    fifth as gc8,
                    third as Function2<Any?, Any?, Unit>,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            4 -> {
                zg5.i(
                    first as Function0<Unit>,
                    second as Modifier,
                    flag,
                    third as h0h,
                    fourth as gc8,
                    fifth as ComposableLambda,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            5 -> {
                kg5.b(
                    first as Modifier,
                    second as s82,
                    third as b2l,
                    fourth as String,
                    fifth as Function1<Any?, Unit>,
                    flag,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            6 -> {
                ond.a(
                    flag,
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            7 -> {
                // fifth is passed before fourth, in the same order the variant 7 constructor takes
                // them.
                lah.h(
                    first as Modifier,
                    second as oah,
                    flag,
                    third as mhb,
                    fifth as ComposableLambda,
                    fourth as ComposableLambda,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
            8 -> {
                // 385 is 256 + 128 + 1, so bit 0 is set as in the other branches, while intValue
                // itself goes in as the sixth argument.
                lah.a(
                    first as ml2,
                    second as Function1<Any?, Unit>,
                    third as Modifier,
                    flag,
                    fourth as ml2,
                    intValue,
                    fifth as l9h,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(385),
                )
                Unit
            }
            else -> {
                // Casts follow the variant 9 constructor, where fifth is the second parameter.
                fri.b(
                    first as i5e,
                    fifth as ComposableLambda,
                    second as kri,
                    third as Modifier,
                    flag,
                    fourth as ComposableLambda,
                    p1 as Composer,
                    ChangedFlags.updateChangedFlags(intValue or 1),
                )
                Unit
            }
        }
    }

    /**
     * Variant 0: second must be the j21 compose view and fourth the host ComposeView; intValue and
     * flag drive the first measurement in invoke.
     */
    constructor(
        first: c21,
        intValue: Int,
        flag: Boolean,
        second: j21,
        third: Function2<*, *, *>,
        fourth: ComposeView,
        fifth: ComposableLambda,
    ) {
        variant = 0
        this.first = first
        this.intValue = intValue
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Variant 5 keeps the slots in order except flag, which kg5.b receives sixth.
     */
    constructor(
        first: Modifier,
        second: s82,
        third: b2l,
        fourth: String,
        fifth: Function1<*, *>,
        flag: Boolean,
        intValue: Int,
    ) {
        variant = 5
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.flag = flag
        this.intValue = intValue
    }

    /**
     * Variant 7 takes fifth before fourth, as lah.h expects.
     */
    constructor(
        first: Modifier,
        second: oah,
        flag: Boolean,
        third: mhb,
        fifth: ComposableLambda,
        fourth: ComposableLambda,
        intValue: Int,
    ) {
        variant = 7
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.intValue = intValue
    }

    /**
     * Variant 3 takes the Function2 last and stores it in third.
     */
    constructor(
        first: Modifier,
        second: Function0<*>,
        flag: Boolean,
        fourth: h0h,
        fifth: gc8,
        third: Function2<*, *, *>,
        intValue: Int,
    ) {
        variant = 3
        this.first = first
        this.second = second
        this.flag = flag
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.intValue = intValue
    }

    /**
     * Variant 9 takes fifth second, matching the second parameter of fri.b.
     */
    constructor(
        first: i5e,
        fifth: ComposableLambda,
        second: kri,
        third: Modifier,
        flag: Boolean,
        fourth: ComposableLambda,
        intValue: Int,
    ) {
        variant = 9
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.intValue = intValue
    }

    /**
     * Variant 1 stores its arguments in the same order ex8.i takes them.
     */
    constructor(
        first: i5e,
        second: kri,
        third: CoroutineScope,
        flag: Boolean,
        fourth: MutableState<*>,
        fifth: ComposableLambda,
        intValue: Int,
    ) {
        variant = 1
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        this.fourth = fourth
        this.fifth = fifth
        this.intValue = intValue
    }

    /**
     * Variant 2 takes flag second, as gb3.c expects.
     */
    constructor(
        first: String,
        flag: Boolean,
        second: bb3,
        third: Modifier,
        fourth: hd7,
        fifth: Function0<*>,
        intValue: Int,
    ) {
        variant = 2
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.intValue = intValue
    }

    /**
     * Variant 4 stores its arguments in the same order zg5.i takes them.
     */
    constructor(
        first: Function0<*>,
        second: Modifier,
        flag: Boolean,
        third: h0h,
        fourth: gc8,
        fifth: ComposableLambda,
        intValue: Int,
    ) {
        variant = 4
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.intValue = intValue
    }

    /**
     * Variant 6 takes flag first, then five Function0 slots, in the same order ond.a takes them.
     */
    constructor(
        flag: Boolean,
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        fifth: Function0<*>,
        intValue: Int,
    ) {
        variant = 6
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.intValue = intValue
    }
}
