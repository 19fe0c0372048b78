/*
 * Font-size and colour constants, a merge that applies optional overrides to a start style, and
 * two helpers for interpolating values. In the merge, a null argument keeps the start field, a
 * colour or background of 16L counts as unspecified, and a packed size whose unit bits are zero is
 * ignored. The helpers either pick one of two values or interpolate packed unit values.
 */
package unnamed

val FontSize14: Long = mag.s(14)

val FontSizeZero: Long = mag.s(0)

val DefaultBackgroundColor: Long = jo2.m

// 16L stands for "no color"; then the unspecified style is used.
val DefaultBrush: sgi = jo2.b
    .let { if (it != 16L) fp2(it) else rgi.a }

/**
 * Returns the start style itself when no argument would change it. Otherwise it returns a new pgh
 * that takes each given value in place of the matching start field, or null when the brush is of
 * an unsupported type.
 */
fun mergeTextStyle(
    start: pgh,
    color: Long,
    brush: iu1?,
    alpha: Float,
    fontSize: Long,
    fontWeight: qy6?,
    fontStyle: ly6?,
    fontSynthesis: my6?,
    fontFamily: gx6?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: c61?,
    textDecoration: bhi?,
    textAlign: r2a?,
    background: Long,
    textIndent: zbi?,
    platformText: a0h?,
    lineHeightStyle: jud?,
    textMotion: s75?,
): pgh? {
    // The bits under 0xff00000000L hold the unit type; zero means the value is unspecified.
    val fontSizeType = fontSize and 0xff00000000L

    // Nothing would change, so the start style is returned as it is.
    if ((fontSizeType == 0L || qji.a(fontSize, start.b)) &&
        (brush != null || color == 16L || y3k.b(color, start.a.b())) &&
        (fontStyle == null || fontStyle == start.d) &&
        (fontWeight == null || fontWeight == start.c) &&
        (fontFamily == null || fontFamily === start.f) &&
        ((letterSpacing and 0xff00000000L) == 0L || qji.a(letterSpacing, start.h)) &&
        (textIndent == null || textIndent == start.m) &&
        brush == start.a.e() &&
        (brush == null || alpha == start.a.a()) &&
        (fontSynthesis == null || fontSynthesis == start.e) &&
        (fontFeatureSettings == null || fontFeatureSettings == start.g) &&
        (baselineShift == null || baselineShift == start.i) &&
        (textDecoration == null || textDecoration == start.j) &&
        (textAlign == null || textAlign == start.k) &&
        (background == 16L || y3k.b(background, start.l)) &&
        (platformText == null || platformText == start.n) &&
        (lineHeightStyle == null || lineHeightStyle == start.o) &&
        (textMotion == null || textMotion == start.p)
    ) {
        return start
    }

    // The brush is chosen in this order: an rfh brush becomes a colour with alpha applied, and
    // stays rgi.a if that colour comes out as 16L; a wzg brush is wrapped with alpha; with no
    // brush, a colour other than 16L is used. For example, a null brush with color 16L leaves
    // rgi.a.
    var mergedBrush: sgi = rgi.a
    if (brush != null) {
        if (brush is rfh) {
            val brushColor = l8g.v(brush.a, alpha)
            if (brushColor != 16L) {
                mergedBrush = fp2(brushColor)
            }
        } else {
            if (brush !is wzg) {
                hvf.p()
                return null
            }
            mergedBrush = ku1(brush, alpha)
        }
    } else if (color != 16L) {
        mergedBrush = fp2(color)
    }

    // For example, a fontSize whose bits under 0xff00000000L are zero keeps start.b, while any
    // other fontSize replaces it; letterSpacing is handled the same way.
    return pgh(
        start.a.d(mergedBrush),
        if (fontSizeType == 0L) start.b else fontSize,
        fontWeight ?: start.c,
        fontStyle ?: start.d,
        fontSynthesis ?: start.e,
        fontFamily ?: start.f,
        fontFeatureSettings ?: start.g,
        if ((letterSpacing and 0xff00000000L) == 0L) start.h else letterSpacing,
        baselineShift ?: start.i,
        textDecoration ?: start.j,
        textAlign ?: start.k,
        if (background == 16L) start.l else background,
        textIndent ?: start.m,
        platformText ?: start.n,
        // Here the given value wins over the start style's one.
        lineHeightStyle ?: start.o,
        textMotion ?: start.p,
    )
}

/**
 * Chooses a discrete value, switching exactly at 0.5: a fraction of 0.49 gives start and 0.5 gives
 * stop.
 */
fun <T> selectByFraction(fraction: Float, start: T, stop: T): T {
    if (fraction < 0.5) {
        return start
    }
    return stop
}

fun lerpPackedUnit(fraction: Float, start: Long, stop: Long): Long {
    val startType = start and 0xff00000000L
    // Values without a unit type cannot be interpolated; one of them is picked instead.
    if (startType == 0L || (0xff00000000L and stop) == 0L) {
        // The values are wrapped in qji so that selectByFraction returns a whole value, which .a
        // unwraps again.
        return selectByFraction(fraction, qji(start), qji(stop)).a
    }
    mag.f(start, stop)
    // The result keeps start's unit bits and combines the numeric parts taken from qji.c with
    // fraction.
    return mag.B(startType, pf5.Q(qji.c(start), qji.c(stop), fraction))
}
