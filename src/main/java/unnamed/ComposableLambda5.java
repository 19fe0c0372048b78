/*
 * Function2 that takes a Composer and an Integer and calls one of two composables with arguments
 * captured at construction. The Function0 constructor sets kind 0, which leads to
 * ActionRowsKt.ActionRow. The String constructor sets kind 1, which leads to
 * StatsComposables.IconLabel. content holds the Function0 or the String that matches kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambda5 implements Function2 {
    /**
     * Only 0 and 1 are ever assigned, and invoke sends every value except 0 to the IconLabel
     * branch.
     */
    public final byte kind;
    public final int changed;
    public final Object content;
    public final Modifier state;
    public final short flags;
    public final byte extraFlags;

    public ComposableLambda5(int changed, Modifier state, Function0 content, int flags, int extraFlags) {
        this.kind = 0;
        this.changed = changed;
        this.state = state;
        this.content = content;
        // Narrowing keeps only the low 16 bits of flags and the low 8 bits of extraFlags, so
        // larger values are truncated here.
        this.flags = (short) flags;
        this.extraFlags = (byte) extraFlags;
    }

    public ComposableLambda5(int changed, String content, Modifier state, int flags, int extraFlags) {
        this.kind = 1;
        this.changed = changed;
        this.content = content;
        this.state = state;
        this.flags = (short) flags;
        this.extraFlags = (byte) extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        short flags = this.flags;
        Object content = this.content;
        switch (kind) {
            case 0: {
                Function0 function = (Function0) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The stored flags, with the lowest bit forced on, go through pk5.L before they
                // are passed on.
                int updatedFlags = pk5.L(flags | 1);
                ActionRowsKt.ActionRow(this.changed, this.state, function, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = pk5.L(flags | 1);
                StatsComposables.IconLabel(this.changed, label, this.state, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
