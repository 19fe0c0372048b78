/*
 * When invoked with a Composer and an Integer, recomposes a LabeledRow from the arguments captured
 * in its fields. kind chooses the target: 0 calls UiHelpers2.LabeledRow, and any other value calls
 * LabeledRows.LabeledRow. Both targets get the same arguments, flags with bit 0 set and passed
 * through updateChangedFlags, and scheme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements Function2 {
    public final boolean content;
    public final Function0 action;
    public final String label;
    public final Modifier modifier;
    public final Function2 leftContent;
    public final Function2 rightContent;
    public final int flags;
    public final byte scheme;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 sets bit 0 before updateChangedFlags adjusts the value that the target
                // receives.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiHelpers2.LabeledRow(this.content, this.action, this.label, this.modifier, this.leftContent, this.rightContent, composer, updatedFlags, this.scheme);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LabeledRows.LabeledRow(this.content, this.action, this.label, this.modifier, this.leftContent, this.rightContent, composer, updatedFlags, this.scheme);
                return Unit.INSTANCE;
            }
        }
    }

    public final byte kind;
    public ContentWrapper(boolean content, Function0 action, String label, Modifier modifier, Function2 leftContent, Function2 rightContent, int flags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.action = action;
        this.label = label;
        this.modifier = modifier;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.flags = flags;
        // Only the low 8 bits of defaultFlags are kept; for example, 511 (0x1FF) becomes 0xFF,
        // which reads back as -1 from the byte.
        this.scheme = (byte) defaultFlags;
    }
}
