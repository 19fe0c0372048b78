/*
 * Slot lambda that draws a MetricBadge for the captured FormattedValue, choosing between two
 * drawable resource ids by kind: 0 takes the first, any other kind the second. Both branches share
 * the same skip check and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IconContentLambda implements Function2 {
    public final byte kind;
    public final FormattedValue contentColor;

    public IconContentLambda(FormattedValue formattedValue, byte kind) {
        this.kind = kind;
        this.contentColor = formattedValue;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        FormattedValue contentColor = this.contentColor;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Only the resource id differs between the two branches; the value and the skip logic are
        // the same.
        switch (kind) {
            case 0:
                // The badge is drawn unless the skip check reports the call skippable; (changed & 3)
                // == 2 is the case offered as skippable.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    FormattedValue defaultValue = FormattedValue.EMPTY;
                    MetricsComponents.MetricBadge(2131231582, 0, composer, contentColor);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    FormattedValue defaultValue = FormattedValue.EMPTY;
                    MetricsComponents.MetricBadge(2131231239, 0, composer, contentColor);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
