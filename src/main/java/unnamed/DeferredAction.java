package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * One-argument callback whose kind selects the work: drawing with a brush or building a text
 * view. (The favorite entry sync-state update is SyncStateUpdate.)
 */
public final class DeferredAction implements Function1 {

    public final byte kind;
    public final Object payload;
    public final long primary;
    public final long secondary;
    public final Object extra;

    /**
     * The argument's type depends on kind: a DrawingScope for 0 and a Context for any other
     * value. A mismatch fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    BrushSpec brush = (BrushSpec) payload;
                    StrokeSpec style = (StrokeSpec) extra;
                    ContentDrawScope scope = (ContentDrawScope) o;
                    // Draws the content first, then the brush at the given offset and size.
                    scope.drawContent();
                    ShapeDrawing.drawRect(scope, brush, primary, secondary, 0.0F, style, 0, 104);
                    return Unit.INSTANCE;
                }
                default: {
                    Context context = (Context) o;
                    TextView textView = new TextView(context);
                    textView.setText((CharSequence) payload);
                    // primary is converted to the text size and secondary to the text colour.
                    textView.setTextSize(TextSizeUtils.toFloatValue(primary));
                    textView.setTextColor(ColorConversions.toArgb(secondary));
                    AlignmentSpec alignmentSpec = (AlignmentSpec) extra;
                    int align;
                    // Values 5 and 1 map to start, 3 to center, and 6 and 2 to end. A null spec or
                    // any other value keeps the view's current alignment.
                    if (alignmentSpec != null && (alignmentSpec.value == 5 || alignmentSpec.value == 1)) {
                        align = View.TEXT_ALIGNMENT_TEXT_START;
                    } else if (alignmentSpec != null && alignmentSpec.value == 3) {
                        align = View.TEXT_ALIGNMENT_CENTER;
                    } else if (alignmentSpec != null && (alignmentSpec.value == 6 || alignmentSpec.value == 2)) {
                        align = View.TEXT_ALIGNMENT_TEXT_END;
                    } else {
                        align = textView.getTextAlignment();
                    }
                    textView.setTextAlignment(align);
                    return textView;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * kind selects the branch in invoke. Any value other than 0 builds a text view.
     */
    public DeferredAction(Object payload, long primary, long secondary, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
