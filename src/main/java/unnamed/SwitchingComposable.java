/*
 * When Compose calls invoke with a composer, runs one of six composable functions, chosen by kind.
 * The four Object slots are cast back to the target's parameter types, so whichever constructor
 * set kind must have filled the slots in the order that target reads them. Kinds 0 and 2 pass the
 * stored byte with its lowest bit set through updateChangedFlags. The other kinds pass a constant
 * mask and hand the byte on as a separate trailing argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SwitchingComposable implements Function2 {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object modifierArg;
    public final Object lastArg;
    /**
     * Each constructor narrows this to a byte, so only the low eight bits of the passed int
     * survive.
     */
    public final byte changed;

    /**
     * Builds kind 3. shapes goes in modifierArg and providerScope in secondArg, the slots case 3
     * reads them from.
     */
    public SwitchingComposable(ThemeColors colors, ThemeShapes shapes, ProviderScope providerScope, ComposableLambda composableContent3, int i, int changed) {
        this.kind = (byte) 3;
        this.firstArg = colors;
        this.modifierArg = shapes;
        this.secondArg = providerScope;
        this.lastArg = composableContent3;
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            // In every case $changed is only cast to Number and unboxed, so a non-Number throws
            // ClassCastException.
            case 0:
                ((Number) $changed).intValue();
                // ORing 1 sets the lowest bit of the stored flags before updateChangedFlags. For
                // example, a stored 4 becomes 5.
                LabeledTextComposables.LabeledText((String) this.firstArg, (Modifier) this.modifierArg, (TextStyle) this.secondArg, (Function2) this.lastArg, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) $changed).intValue();
                // Passes 1 as the changed flags and the stored byte as the trailing argument, as
                // the default branch also does.
                ListComposables.ItemList((List) this.firstArg, (Function1) this.secondArg, (Modifier) this.modifierArg, (Function0) this.lastArg, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            case 2:
                ((Number) $changed).intValue();
                FileFactory.TextButton((String) this.firstArg, (Function0) this.secondArg, (Modifier) this.modifierArg, (ColorSet) this.lastArg, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) $changed).intValue();
                // Uses the constant mask 3073 instead of the stored byte, which goes in the
                // trailing position; case 4 does the same with 65.
                Theming.ProvideTheme((ThemeColors) this.firstArg, (ThemeShapes) this.modifierArg, (ProviderScope) this.secondArg, (ComposableLambda) this.lastArg, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(3073), this.changed);
                return Unit.INSTANCE;
            case 4:
                ((Number) $changed).intValue();
                InfoRowComposables.InfoRow((String) this.firstArg, (InfoSlot) this.secondArg, (Modifier) this.modifierArg, (Function0) this.lastArg, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(65), this.changed);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 runs DetailText, so the stored slots must hold Strings and a
            // Modifier.
            default:
                ((Number) $changed).intValue();
                TextComposables.DetailText((String) this.firstArg, (String) this.secondArg, (Modifier) this.modifierArg, (String) this.lastArg, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for any kind. The caller must supply slot values whose types match what
     * invoke casts them to for that kind.
     */
    public SwitchingComposable(Object first, Object second, Modifier modifier, Object last, int i, int changed, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.modifierArg = modifier;
        this.lastArg = last;
        this.changed = (byte) changed;
    }

    /**
     * Builds kind 0. The TextStyle is stored in secondArg and the Modifier in modifierArg,
     * matching the casts in case 0.
     */
    public SwitchingComposable(String str, Modifier modifier, TextStyle textStyle, Function2 function2, int changed) {
        this.kind = (byte) 0;
        this.firstArg = str;
        this.modifierArg = modifier;
        this.secondArg = textStyle;
        this.lastArg = function2;
        this.changed = (byte) changed;
    }

    /**
     * Builds kind 2 and keeps the arguments in slot order: String, Function0, Modifier, ColorSet.
     */
    public SwitchingComposable(String str, Function0 function0, Modifier modifier, ColorSet colorSet, int changed) {
        this.kind = (byte) 2;
        this.firstArg = str;
        this.secondArg = function0;
        this.modifierArg = modifier;
        this.lastArg = colorSet;
        this.changed = (byte) changed;
    }
}
