/*
 * Composable lambda with two behaviours chosen by variant. Variant 0 renders a Surface whose
 * content is a new ContentLambda10 with variant 1. Every other variant draws chartContent.chart at
 * full width and a height of 100.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda10 implements Function2 {
    public final byte variant;
    public final ChartContent chartContent;

    public ContentLambda10(ChartContent chartContent, byte variant) {
        this.variant = variant;
        this.chartContent = chartContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Composes unless the change flags allow skipping and the composer is skipping, in
                // which case it jumps to the group end.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The inner lambda shares the same chartContent, so the Surface content draws
                    // the chart handled by the default branch.
                    BalloonComposeUi.Surface(null, null, null, null, b5n.y(-274054448, true, new ContentLambda10(this.chartContent, (byte) 1), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // The default branch covers every variant other than 0, not only 1.
                    ChartDrawUtils.DrawChartContent(this.chartContent.chart, LayoutSizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 100.0f), false, false, null, null, composer2, 48, 124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
