/*
 * Compose function that remembers a mutable holder seeded with the target and keys a
 * LaunchedEffect on the target, so the effect restarts with a freshly built update block whenever
 * the target changes. Visibility follows target != null, but the content lambda receives the value
 * read from the holder, so the shown value can differ from the current target. The caller's change
 * bits and the defaults mask decide whether the body may be skipped. A restart lambda is
 * registered so the composer can re-run the call with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.EffectsKt;

public abstract class AsyncContentKt {
    // Shows content for the remembered value, animating in and out as the target becomes non-null or null.
    public static final void renderAsync(Object target, Modifier modifier, StateStyle enter, ExitStyle exit, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer host = composer.startRestartGroup(-569863074);
        // Bit flags recording which arguments changed since the last composition.
        int targetDirty;
        // When bits 1-2 are clear the caller gave no state for target, so it is compared here: 4
        // marks it changed and 2 unchanged, and bit 8 selects instance comparison.
        if((changed & 6) == 0) {
            targetDirty = (((changed & 8) == 0 ? host.changed(target) : host.changedInstance(target)) ? 4 : 2) | changed;
        }
        else {
            targetDirty = changed;
        }
        // The modifier's slot (bits 4-5) is set without any comparison.
        int dirty = targetDirty | 0x30;
        int enterDefault = defaults & 4;
        StateStyle enterValue;
        if(enterDefault != 0) {
            // With enter defaulted, both the modifier and enter slots are marked unchanged: 0x1b0
            // is 0x30 | 0x180.
            dirty = targetDirty | 0x1b0;
            enterValue = enter;
        }
        else if((changed & 0x180) == 0) {
            enterValue = enter;
            dirty |= host.changed(enter) ? 256 : 128;
        }
        else {
            enterValue = enter;
        }
        int exitDefault = defaults & 8;
        ExitStyle exitValue;
        if(exitDefault != 0) {
            dirty |= 0xc00;
            exitValue = exit;
        }
        else if((changed & 0xc00) == 0) {
            exitValue = exit;
            dirty |= host.changed(exit) ? 2048 : 1024;
        }
        else {
            exitValue = exit;
        }
        if((changed & 0x6000) == 0) {
            dirty |= host.changedInstance(content) ? 16384 : 8192;
        }
        Modifier appliedModifier;
        // Skips only when every slot holds its unchanged code (target 2, modifier 0x10, enter 128,
        // exit 1024, content 8192, together 0x2492 = 9362), bit 0 is clear and the composer allows
        // skipping.
        if(((dirty & 0x2493) != 9362 || !host.getSkipping())) {
            // Defaults are resolved only on this path; the restart lambda receives the raw values
            // together with the defaults mask, which resolves them again.
            enterValue = enterDefault != 0 ? Transitions.defaultEnter() : enterValue;
            if(exitDefault != 0) {
                exitValue = Transitions.defaultExit();
            }
            // The first composition stores a new holder; later ones reuse it, so the held value
            // survives recomposition.
            Object stateSlot = host.rememberedValue();
            EmptySlot empty = SlotDefaults.EMPTY;
            if(stateSlot == empty) {
                stateSlot = States.mutable(target);
                host.updateRememberedValue(stateSlot);
            }
            ValueHolder shown = (MutableValue)stateSlot;
            // 1 when target's slot reads 4 (changed), or when instance comparison was requested
            // and the instance differs.
            int targetChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !host.changedInstance(target)) ? 0 : 1;
            Object effectSlot = host.rememberedValue();
            if(targetChanged != 0 || effectSlot == empty) {
                effectSlot = new StateUpdateBlock(target, shown, null, (byte)3);
                host.updateRememberedValue(effectSlot);
            }
            EffectsKt.LaunchedEffect(target, (Function2)effectSlot, host, 0);
            Object value = shown.getValue();
            Modifier.Companion defaultModifier = Modifier.Companion;
            if(value == null) {
                host.startReplaceGroup(1215314300);
                host.endReplaceGroup();
            }
            else {
                host.startReplaceGroup(1215314301);
                // The modifier, enter and exit parameters sit in the same positions in both calls,
                // so their change bits pass through unshifted.
                VisibilityTransitions.visible(target != null, defaultModifier, enterValue, exitValue, null, ComposableLambdas.create(-1203927931, true, new ContentLambda(content, value, dirty, (byte)1), host), host, dirty & 0x70 | 0x30000 | dirty & 0x380 | dirty & 0x1c00, 16);
                host.endReplaceGroup();
            }
            appliedModifier = defaultModifier;
        }
        else {
            host.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = host.endRestartGroup();
        // A non-null scope gets a lambda that re-invokes this function with the original changed
        // and defaults values.
        if(scope != null) {
            scope.updateScope(new AsyncContentRestart(target, appliedModifier, enterValue, exitValue, content, changed, defaults, (byte)0));
        }
    }
}
