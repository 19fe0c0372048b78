/*
 * Two-argument Compose lambda that takes a Composer and a change mask and draws one of three
 * pieces of UI, chosen by the kind byte, from color and two untyped captured values. Kind 0 reads
 * the caption style from LocalTypeScale and provides the color with content built from the two
 * values as a ContentState and a ContentAction. Kind 1 renders through BaseState.render with
 * colors from ButtonStyleDefaults, a click callback built from the PopupController and a label
 * from the string in secondary. Any other kind passes the color and both values to
 * TextStyleProvider.provide.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda implements Function2 {
    public final byte kind;
    public final long color;
    public final Object primary;
    public final Object secondary;

    /**
     * primary and secondary are cast per kind inside invoke, so each creator must pass the types
     * that kind expects; a wrong type fails with ClassCastException only when the lambda runs.
     */
    public ComposableLambda(byte b2, long j, Object obj, Object obj2) {
        this.kind = b2;
        this.color = j;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        Object second = this.secondary;
        Object first = this.primary;
        boolean z = false;
        switch (b2) {
            case 0:
                Composer taskHost = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is forced to run unless the low two bits of the change mask equal 2.
                // the skip check decides whether it runs. Otherwise skipToGroupEnd takes the skip
                // path.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (z || !taskHost.getSkipping()) {
                    TextStyle style = ((TypeScale) taskHost.consume(LocalTypeScale.KEY)).captionStyle;
                    ComposableContent content = FragmentViewModelFactories.composableLambda(417635459, true, new StateContentLambda((ContentState) first, (ContentAction) second), taskHost);
                    ColorStyleProvider.provide(this.color, style, content, taskHost, 384);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer taskHost2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                PopupController popupController = (PopupController) first;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (z || !taskHost2.getSkipping()) {
                    PaddingSpec padding = ButtonStyleDefaults.padding;
                    long defaultColor = ColorConstants.DEFAULT_COLOR;
                    // Of the four colors given to withColors, only the second is this.color; the
                    // other three are ColorConstants.DEFAULT_COLOR.
                    ColorSet colors = ButtonStyleDefaults.colorsFor((ColorPalette) taskHost2.consume(LocalColorPalette.KEY)).withColors(defaultColor, this.color, defaultColor, defaultColor);
                    boolean changed = taskHost2.changed(popupController);
                    Object callback = taskHost2.rememberedValue();
                    // Reuse the remembered callback unless the controller changed.
                    if (changed || callback == SlotMarker.EMPTY) {
                        // The new callback is stored in the slot, so later recompositions with the
                        // same controller reuse this exact instance.
                        callback = new ActionCallback(popupController, (byte) 1);
                        taskHost2.updateRememberedValue(callback);
                    }
                    BaseState.render((Function0) callback, null, false, null, colors, null, FragmentViewModelFactories.composableLambda(521110564, true, new LabelLambda((String) second, (byte) 1), taskHost2), taskHost2, 805306368, 494);
                } else {
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer taskHost3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (z || !taskHost3.getSkipping()) {
                    // Kind 2 and any other kind treat first as a dji and second as a Function2.
                    TextStyleProvider.provide(this.color, (dji) first, (Function2) second, taskHost3, 0);
                } else {
                    taskHost3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
