package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 extends LambdaBase implements Function1 {
    public final byte mode;
    public final String label;

    public SwitchFunction1(String str, byte b) {
        super(1);
        this.mode = b;
        this.label = str;
    }

    /**
     * Mode 0 expects a semantics receiver (assumed) and returns Unit. Any other mode expects a Number and returns
     * the label followed by its int value, e.g. "Page " and 3 give "Page 3".
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        String str = this.label;
        switch (b) {
            case 0:
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
                // Assumed: the label is the content description (the tree called a ShareHelper member that no file holds).
                SemanticsPropertiesKt.setContentDescription(builder, str);
                return Unit.INSTANCE;
            default:
                return new StringBuilder(str).append(((Number) obj).intValue()).toString();
        }
    }
}
