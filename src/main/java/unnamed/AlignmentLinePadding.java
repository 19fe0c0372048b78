/*
 * Measures one child and, when the node is enabled and a positive minimum size is read from a
 * composition local, reports a width and height of at least that size in pixels. The same pass
 * stores the child's centring offsets in a two-entry map keyed by two ServiceLocator lines. It
 * then hands the size, that map and a draw callback to the layout result.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.unit.Dp;

public final class AlignmentLinePadding extends androidx.compose.ui.Modifier.Node implements GestureHandler, PointerInputModifier {
    public LinkedHashMap alignmentLines;

    @Override
    public final w2b measure(SizedImageBuilder sizedImageBuilder, Measurable3 measurable3, long j) {
        float f;
        Object netName = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(this, ServiceLocator.dispatcherHub);
        float netName2 = ((Dp) netName).getValue();
        // A negative minimum is clamped to zero, and a zero minimum turns enforcement off below.
        if (netName2 < 0.0f) {
            f = 0.0f;
        } else {
            f = netName2;
        }
        boolean z = this.enabled;
        AbstractSizedPainter abstractSizedPainter = measurable3.measure(j);
        boolean z2 = true;
        // Enforcement needs all three: the node enabled, a minimum that is not NaN, and a minimum
        // above zero.
        if (!z || Float.isNaN(f) || DpValueKt.compare(Dp.Companion, f, 0.0f) <= 0) {
            z2 = false;
        }
        int i2 = 0;
        int i;
        if (!Float.isNaN(f)) {
            i = sizedImageBuilder.roundToPx(f);
        } else {
            i = 0;
        }
        int i3 = abstractSizedPainter.width;
        if (z2) {
            i3 = Math.max(i3, i);
        }
        int i4 = abstractSizedPainter.height;
        if (z2) {
            i4 = Math.max(i4, i);
        }
        if (z2) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            Function2Adapter function2Adapter = ServiceLocator.secondaryBus;
            // Half the gap between the minimum and the child, rounded; e.g. minimum 48 px and a
            // child 30 px wide gives round(18 / 2) = 9, while a child wider than the minimum gives
            // a negative value that is clamped to 0.
            int round = Math.round((i - abstractSizedPainter.width) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(function2Adapter, Integer.valueOf(round));
            p68 primaryLine = ServiceLocator.primaryBus;
            int round2 = Math.round((i - abstractSizedPainter.height) / 2.0f);
            if (round2 >= 0) {
                i2 = round2;
            }
            linkedHashMap.put(primaryLine, Integer.valueOf(i2));
        } else {
            // Dropping the map keeps offsets from an earlier measure out of this result.
            this.alignmentLines = null;
        }
        // If no minimum is applied, the map is null and pn5.a is used.
        Map map = this.alignmentLines;
        if (map == null) {
            map = pn5.a;
        }
        return sizedImageBuilder.createSizedWithListener(i3, i4, map, new CenteredDrawCallback(i3, abstractSizedPainter, i4));
    }
}
