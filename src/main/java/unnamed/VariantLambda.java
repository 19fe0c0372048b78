/*
 * Three-argument transform that makes a Modifier clickable, taking the modifier, a Composer and an
 * unused Integer, and returning the new Modifier. Every variant runs the same steps (a replace
 * group, a remembered MutableInteractionSource and a clickable call) and differs only in the code
 * handed to WrappedAction with the stored action. Variants 0 to 4 give 0, 1, 3, 4 and 5, and any
 * other variant gives 6. The interaction source persists across recompositions, but the
 * WrappedAction is new on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class VariantLambda implements Function3 {
    /**
     * Set once at construction; it selects only the WrappedAction code, not any other behaviour.
     */
    public final byte variant;

    /**
     * Not invoked here; every invoke wraps it in a new WrappedAction, so clickable always gets the
     * action this instance holds.
     */
    public final Function0 action;

    public VariantLambda(Function0 function0, byte variant) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Function0 action = this.action;
        // Marker that rememberedValue returns for an unwritten slot, used in every branch to
        // detect first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // startReplaceGroup and endReplaceGroup bracket one group, using the same key in every
                // variant, so every path must reach endReplaceGroup.
                composer.startReplaceGroup(362901888);
                Object current = composer.rememberedValue();
                // The MutableInteractionSource is created only when the slot is empty and is stored with
                // updateRememberedValue, so later calls in the same slot reuse it.
                if (current == empty) {
                    current = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(current);
                }
                // Passes the remembered interaction source and a new WrappedAction to clickable; mask 28
                // leaves enabled and the label at their defaults.
                Modifier result = Clickables.clickable(modifier, (MutableInteractionSource) current, null, false, null, new WrappedAction(action, (byte) 0), 28);
                // Ends the group after clickable, so the remembered slot read above stays inside
                // it.
                composer.endReplaceGroup();
                return result;
            }
            // Same steps as variant 0, with WrappedAction code 1.
            case 1: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Because the key matches variant 0's, a different variant at the same call
                // position finds the same group and reuses its remembered source.
                composer.startReplaceGroup(362901888);
                Object current = composer.rememberedValue();
                if (current == empty) {
                    current = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(current);
                }
                // Mask 28 and the null and false arguments match variant 0, so only the wrapper
                // code changes the outcome.
                Modifier result = Clickables.clickable(modifier, (MutableInteractionSource) current, null, false, null, new WrappedAction(action, (byte) 1), 28);
                composer.endReplaceGroup();
                return result;
            }
            // Variant 2 passes code 3, not 2; no variant passes code 2.
            case 2: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(362901888);
                Object current = composer.rememberedValue();
                if (current == empty) {
                    current = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(current);
                }
                Modifier result = Clickables.clickable(modifier, (MutableInteractionSource) current, null, false, null, new WrappedAction(action, (byte) 3), 28);
                composer.endReplaceGroup();
                return result;
            }
            // Variant 3 passes code 4, one above its variant number, as variants 2 and 4 also do.
            case 3: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(362901888);
                Object current = composer.rememberedValue();
                if (current == empty) {
                    current = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(current);
                }
                Modifier result = Clickables.clickable(modifier, (MutableInteractionSource) current, null, false, null, new WrappedAction(action, (byte) 4), 28);
                composer.endReplaceGroup();
                return result;
            }
            // Variant 4 passes code 5, the last code that has its own case.
            case 4: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(362901888);
                Object current = composer.rememberedValue();
                if (current == empty) {
                    current = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(current);
                }
                Modifier result = Clickables.clickable(modifier, (MutableInteractionSource) current, null, false, null, new WrappedAction(action, (byte) 5), 28);
                composer.endReplaceGroup();
                return result;
            }
            // Any other byte, negative values included, passes code 6.
            default: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(362901888);
                Object current = composer.rememberedValue();
                if (current == empty) {
                    current = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(current);
                }
                Modifier result = Clickables.clickable(modifier, (MutableInteractionSource) current, null, false, null, new WrappedAction(action, (byte) 6), 28);
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
