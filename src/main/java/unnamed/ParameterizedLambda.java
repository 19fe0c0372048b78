/*
 * Re-runs AppUtils3.AnimatedItemsWithKey with the captured arguments and the composer it receives,
 * and returns Unit. The incoming change flags are unboxed and discarded; the call builds its flags
 * from buttonStyle instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ParameterizedLambda extends Lambda implements Function2 {
    public final Object value;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Colors colors;
    public final String label;
    public final Function1 onLabelChange;
    public final ComposableLambda content;
    public final int buttonStyle;
    public final byte colorStyle;

    public ParameterizedLambda(Object value, Modifier modifier, Function1 onValueChange, Colors colors, String label, Function1 onLabelChange, ComposableLambda content, int buttonStyle, int colorStyle) {
        super(2);
        this.value = value;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.content = content;
        this.buttonStyle = buttonStyle;
        // Narrowed to a byte, so only the low 8 bits survive: 300 becomes 44, and 200 becomes -56.
        this.colorStyle = (byte) colorStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer host = (Composer) composer;
        ((Number) changed).intValue();
        // The | 1 sets bit 0 before updateChangedFlags, so 6 is passed in as 7, and 7 stays 7.
        AppUtils3.AnimatedItemsWithKey(value, modifier, onValueChange, colors, label, onLabelChange, content, host, ChangedFlags.updateChangedFlags(buttonStyle | 1), colorStyle);
        return Unit.INSTANCE;
    }
}
