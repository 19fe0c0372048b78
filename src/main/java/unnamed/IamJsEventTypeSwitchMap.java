/*
 * Maps each IamJsEventType ordinal to a case number from 1 to 6 so that a switch can branch on the
 * array entry; constants outside the six keep 0.
 */
package unnamed;

import com.reteno.core.features.iam.IamJsEventType;

public abstract class IamJsEventTypeSwitchMap {
    public static final int[] $SwitchMap$com$reteno$core$features$iam$IamJsEventType;

    static {
        int[] ordinals = new int[IamJsEventType.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant absent from the
        // runtime enum leaves its slot at 0 without stopping the rest.
        try {
            ordinals[IamJsEventType.WIDGET_INIT_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IamJsEventType.WIDGET_RUNTIME_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IamJsEventType.WIDGET_INIT_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IamJsEventType.CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IamJsEventType.OPEN_URL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[IamJsEventType.CLOSE_WIDGET.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$reteno$core$features$iam$IamJsEventType = ordinals;
    }
}
