/*
 * Draws a compass dial on the receiver, cast to p75, with all geometry proportional to one size
 * value taken from g8h.c. It centres the dial on half the width and half the height unpacked from
 * c(). A loop first draws ticks every 6 degrees, with longer, thicker ticks every 30 degrees and
 * only those on small dials. Afterwards a triangle path near the top is built once and drawn twice
 * in oldId's colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

/**
 * Mode 5 of DatabaseUpdateTask, moved here: draws the compass dial's ticks in newId's colour and
 * the orientation marker in oldId's colour.
 */
public final class CompassDialDrawAction implements Function1 {
    public final long newId;
    public final long oldId;

    public CompassDialDrawAction(long newId, long oldId) {
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public final Object invoke(Object p) {
        long oldId = this.oldId;
        long newId = this.newId;
            p75 $this$drawWithCache = (p75) p;

            // The tick colour is newId with its alpha replaced by 0.85, not scaled by it.
            long backgroundColor = ColorLongs.withAlpha(newId, 0.85f);
            float size = g8h.c($this$drawWithCache.c());
            float center = size / 2.0f;
            float centerX = Float.intBitsToFloat((int) ($this$drawWithCache.c() >> 32)) / 2.0f;
            float centerY = Float.intBitsToFloat((int) ($this$drawWithCache.c() & 4294967295L)) / 2.0f;
            long centerOffset = (((long) Float.floatToRawIntBits(centerX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY));
            // The ticks stop 2% of size inside the edge. For example, size 200 gives center 100
            // and outerRadius 96.
            float outerRadius = center - (size * 0.02f);
            float majorTickLength = size * 0.06f;
            float minorTickLength = size * 0.03f;
            // The degrees run 12, 18, …, 354, which makes 58 tick positions. 0 and 6 are not in
            // the range.
            IntProgression degree$iv = kotlin.ranges.RangesKt.step(new kotlin.ranges.IntRange(12, 354), 6);
            int i$iv = degree$iv.getFirst();
            int last$iv = degree$iv.getLast();
            int step$iv = degree$iv.getStep();
            // This guard skips an empty progression. The loop breaks only after handling last, so
            // last is included.
            if (step$iv > 0 && i$iv <= last$iv || step$iv < 0 && last$iv <= i$iv) {
                while (true) {
                    int degree = i$iv;
                    // Multiples of 30 (30, 60, …, 330) are the major ticks, 11 of the 58.
                    boolean isCardinal = degree % 30 == 0;
                    // Small dials only draw the cardinal ticks
                    if (!(size < $this$drawWithCache.B1(50.0f)) || isCardinal) {
                        // Subtracting 90° puts 0° at the top, because canvas y grows downward. For
                        // example, degree 90 gives angle 0 and points right, and degree 180 points
                        // down.
                        double angleRad = Math.toRadians(degree - 90.0d);
                        // tickOuter is the end at the shorter radius and tickInner is the end at
                        // outerRadius, so ticks grow inward from the rim. With size 200, major
                        // ticks run from radius 84 to 96 and minor ticks from 90 to 96.
                        float tickOuterRadius = (center - (isCardinal ? majorTickLength : minorTickLength)) - (size * 0.02f);
                        long tickOuter = PackedOffsets.plus(centerOffset, (((long) Float.floatToRawIntBits((float) (Math.cos(angleRad) * tickOuterRadius))) << 32) | (4294967295L & Float.floatToRawIntBits((float) (Math.sin(angleRad) * tickOuterRadius))));
                        long tickInner = PackedOffsets.plus(centerOffset, (((long) Float.floatToRawIntBits((float) (Math.cos(angleRad) * outerRadius))) << 32) | (4294967295L & Float.floatToRawIntBits((float) (Math.sin(angleRad) * outerRadius))));
                        // The width is floor(size × 0.018) for major ticks and floor(size × 0.012)
                        // for minor ones, but never below B1(2) or B1(1). For example, size 200
                        // gives 3 and 2 before those minimums apply.
                        float strokeWidth = isCardinal ? Math.max($this$drawWithCache.B1(2.0f), (float) Math.floor(size * 0.018f)) : Math.max($this$drawWithCache.B1(1.0f), (float) Math.floor(size * 0.012f));
                        p75.J0($this$drawWithCache, backgroundColor, tickOuter, tickInner, strokeWidth, 1, 0.0f, 480);
                    }
                    if (i$iv == last$iv) {
                        break;
                    }
                    i$iv += step$iv;
                }
            }
            float size2 = g8h.c($this$drawWithCache.c());
            float orientationMarkerDepth = size2 * 0.03f;
            // The depth is 3% of size and the marker is 1.2 times that, but at least B1(3). For
            // example, size 200 gives a depth of 6 and a marker size of 7.2.
            float orientationMarkerSize = Math.max($this$drawWithCache.B1(3.0f), orientationMarkerDepth * 1.2f);
            // This is the top of a square of side size2 centred vertically. The tip sits 2% of
            // size plus the depth below that top, the same 2% inset the ticks use. For a 200 × 200
            // canvas: top 0, tipY 10, baseY 17.2.
            float containerTopY = (Float.intBitsToFloat((int) ($this$drawWithCache.c() & 4294967295L)) - size2) / 2.0f;
            float tipY = containerTopY + ((size2 * 0.02f) + orientationMarkerDepth);
            float baseY = tipY + orientationMarkerSize;
            float containerLeftX = Float.intBitsToFloat((int) ($this$drawWithCache.c() >> 32)) / 2.0f;
            pu path = PathFactory.create();
            // The base corners sit half the marker size either side of the horizontal centre. The
            // apex at tipY lies above them, so the triangle points toward the rim.
            path.n(containerLeftX - (orientationMarkerSize / 2.0f), baseY);
            path.s((orientationMarkerSize / 2.0f) + containerLeftX, baseY);
            path.s(containerLeftX, tipY);
            path.close();
            long orientationMarkerFillColorLong = oldId;
            // The same path is drawn twice: first without a juh style, then with a juh stroke one
            // third of the marker size wide.
            p75.L1($this$drawWithCache, path, orientationMarkerFillColorLong, 0.0f, null, 60);
            p75.L1($this$drawWithCache, path, orientationMarkerFillColorLong, 0.0f, new juh(orientationMarkerSize / 3.0f, 0.0f, 1, 1, null, 18), 52);
            return Unit.INSTANCE;
    }
}
