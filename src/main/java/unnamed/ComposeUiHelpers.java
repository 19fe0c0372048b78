/*
 * Composes two boxed text inputs that share one layout: a background strip padded by a
 * bottom-padding state, with a text field composed inside the same box node. TextInputField keeps
 * its own remembered copy of the text, rebuilt whenever the caller's text is marked changed, and
 * wraps onTextChange in a remembered callback. LocationIndicator instead passes a caller-owned
 * TextFieldState straight through. Both encode, per argument, whether it changed, so that the
 * composer can skip a call whose inputs all look the same. Both also register a restart lambda, so
 * a later recomposition re-runs the call with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.EffectsKt;

public abstract class ComposeUiHelpers {
    public static final void TextInputField(String text, Function1 onTextChange, Modifier modifier, boolean enabled,
            Function2 label, Function2 trailing, boolean readOnly, KeyboardConfig keyboardOptions,
            KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines, long backgroundColor,
            Composer host, int changed, int changed1, int defaults) {
        // These calls throw NullPointerException when text or onTextChange is null, before any
        // group is opened.
        text.getClass();
        onTextChange.getClass();
        // Opens the restart group that endRestartGroup closes at the end; every path through the
        // method, skipped or not, has to reach that call.
        Composer composer = host.startRestartGroup(238268841);
        // Bit flags record which arguments changed and which use their defaults.
        int dirty;
        // Each argument owns a 3-bit slot starting at bit 1 (text 0xe, onTextChange 0x70, modifier
        // 0x380 and so on): 2 marks it unchanged, 4 changed, 6 fixed. The composer is asked only
        // when the caller left the slot at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // A set bit in defaults means the caller omitted the argument, so its slot is marked fixed
        // (0xc00) without any comparison.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // Two further slots, at bits 13–15 and 16–18, are marked fixed with no comparison at all.
        int dirtyAll = dirty | 0x36000;
        int labelDefault = defaults & 0x40;
        Function2 labelContent;
        if (labelDefault != 0) {
            dirtyAll = dirty | 0x1b6000;
            labelContent = label;
        } else if ((0x180000 & changed) == 0) {
            labelContent = label;
            dirtyAll |= composer.changedInstance(label) ? 1048576 : 524288;
        } else {
            labelContent = label;
        }
        // trailing has no default bit, so it is compared whenever the caller left its slot empty.
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.changedInstance(trailing) ? 8388608 : 4194304;
        }
        int readOnlyDefault = defaults & 0x100;
        if (readOnlyDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(readOnly) ? 67108864 : 33554432;
        }
        int keyboardOptionsDefault = defaults & 0x200;
        if (keyboardOptionsDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(keyboardOptions) ? 536870912 : 268435456;
        }
        int keyboardActionsDefault = defaults & 0x400;
        int dirty1;
        if (keyboardActionsDefault != 0) {
            // A defaulted keyboardActions fills the first slot of the second word with 6.
            // Otherwise it is compared whether or not the caller already set that slot.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changed(keyboardActions) ? 4 : 2);
        }
        int singleLineDefault = defaults & 0x800;
        if (singleLineDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(singleLine) ? 32 : 16;
        }
        // The maxLines slot (0x380) is marked unchanged (0x80) without a comparison.
        int dirty1WithMaxLines = dirty1 | 0x80;
        int minLinesDefault = defaults & 0x2000;
        // For example, with minLines defaulted and changed1 = 0: dirty1 becomes 0x16 if singleLine
        // is unchanged, then 0xc96, then 0x2c96 once the backgroundColor slot is marked unchanged.
        int dirty1All = (minLinesDefault != 0 ? dirty1 | 0xc80 : (changed1 & 0xc00) == 0 ? dirty1WithMaxLines | (composer.changed(minLines) ? 2048 : 1024) : dirty1WithMaxLines) | 0x2000;
        KeyboardConfig resolvedOptions;
        KeyboardActionSet resolvedActions;
        // Skipping needs every slot's low bit set and bit 0 clear, meaning each argument is
        // unchanged or fixed (2 or 6, never 4). A changed text puts 4 in its slot, fails the mask
        // and forces the body to run.
        if (((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x2493) != 9362) || !composer.getSkipping()) {
            composer.startDefaults();
            int dirty1Final;
            // With bit 0 set and valid defaults, the caller's values are kept and the default
            // block is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the maxLines and backgroundColor slots before they are forwarded to the
                // inner field.
                dirty1Final = dirty1All & ~0xe380;
                resolvedOptions = keyboardOptions;
                resolvedActions = keyboardActions;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (labelDefault != 0) {
                    labelContent = null;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                // Omitted keyboard options and actions fall back to their DEFAULT instances. A
                // value the caller passed is kept.
                resolvedOptions = keyboardOptionsDefault != 0 ? KeyboardConfig.DEFAULT : keyboardOptions;
                resolvedActions = keyboardActionsDefault != 0 ? KeyboardActionSet.DEFAULT : keyboardActions;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                minLines = minLinesDefault != 0 ? 1 : minLines;
                backgroundColor = (ThemeDetector.isDarkTheme(composer) ? ColorSchemeSet.dark : ColorSchemeSet.light).surfaceColor;
                dirty1Final = dirty1All & ~0xe380;
            }
            composer.endDefaults();
            // The slot value 4 means the caller's text differs from the previous composition.
            int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A changed text replaces the remembered state, so external text overrides whatever
            // was typed. Otherwise the same state object survives recompositions.
            if (textChanged != 0 || remembered == empty) {
                remembered = StateFactory.mutableStateOf(text);
                composer.updateRememberedValue(remembered);
            }
            MutableValue textState = (MutableValue) remembered;
            // Density comes from the composition local and is handed to the label slot lambda
            // below.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object rememberedPadding = composer.rememberedValue();
            // The bottom-padding state starts at 0 dp and is created once. The label lambda and
            // the effect both receive it.
            if (rememberedPadding == empty) {
                rememberedPadding = StateFactory.mutableStateOf(DpValues.box(0.0F));
                composer.updateRememberedValue(rememberedPadding);
            }
            ReadableValue bottomPadding = (MutableValue) rememberedPadding;
            int labelChanged = (dirtyAll & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedEffect = composer.rememberedValue();
            if (labelChanged != 0 || rememberedEffect == empty) {
                // The effect lambda is rebuilt only when the label slot reads 'changed' or nothing
                // is remembered yet.
                rememberedEffect = new EffectLambda(labelContent, bottomPadding, null, (byte) 14);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on labelContent, so the effect is cancelled and relaunched whenever the label
            // lambda changes.
            EffectsKt.LaunchedEffect(labelContent, (Function2) rememberedEffect, composer, 0);
            // Children are aligned to the top start of the box.
            MeasurePolicySpec measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Composing a node needs an applier; invalidApplier throws, so the following throw is
            // never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node's measure policy, composition locals, key hash and modifier are set before
            // any child is composed into it.
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            // Draws the full-width background behind the field, with 8 dp top padding, bottom
            // padding from the state, and 8 dp rounded corners.
            BoxLayout.box(ModifierBackgrounds.background(MatrixMath.padding(FillModifiers.FILL_WIDTH.then(Modifier.Companion), 0.0F, 8.0F, 0.0F, ((Dp) bottomPadding.getValue()).getValue(), 5), backgroundColor, Palette.rounded(8.0F)), composer, 0);
            String value = (String) textState.getValue();
            TextStyleSpec style = AppTextStyles.DEFAULT.body;
            ComposableLambda labelBlock;
            // Separate replace-group keys for the null and non-null label keep the slot table
            // aligned when the label appears or disappears.
            if (labelContent == null) {
                composer.startReplaceGroup(608209732);
                composer.endReplaceGroup();
                labelBlock = null;
            } else {
                composer.startReplaceGroup(608209733);
                labelBlock = ComposableLambdas.remember(-250746099, true, new SlotLambda(density, bottomPadding, labelContent, (byte) 8), composer);
                composer.endReplaceGroup();
            }
            TextFieldColorSet colors = TextFieldStyles.colors(0L, 0L, ColorValues.INDICATOR, composer, 2147479551);
            // The callback is rebuilt when the text state object or onTextChange changes.
            // onTextChange counts as changed when its slot reads 32.
            boolean callbackChanged = composer.changed(textState) | (dirtyAll & 0x70) == 32;
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new ValueChangeLambda(onTextChange, textState, (byte) 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onValueChange = (Function1) rememberedCallback;
            // Slots are moved into the inner field's parameter layout. For example, trailing's
            // slot at bits 22–24 is shifted right by 3 into bits 19–21.
            int shifted = dirtyAll << 12;
            int shifted1 = dirty1Final << 18;
            TextFields.valueField(value, onValueChange, null, enabled, style, trailing, labelBlock, readOnly, null,
                    resolvedOptions, resolvedActions, singleLine, maxLines, minLines, null, colors, composer,
                    dirtyAll & 0x1c00 | dirtyAll >> 3 & 0x380000 | 0xe000000 & shifted | shifted & 0x70000000,
                    dirtyAll >> 15 & 0x1c00 | 0x70000 & dirtyAll >> 12 | shifted1 & 0x380000 | 0x1c00000 & shifted1 | shifted1 & 0x70000000);
            // Closes the box node, so the background and text field above become its children.
            composer.endNode();
        } else {
            // Everything is unchanged, so the whole group is skipped and the resolved options stay
            // as passed.
            composer.skipToGroupEnd();
            resolvedActions = keyboardActions;
            resolvedOptions = keyboardOptions;
        }
        // A non-null scope means this call may be recomposed again. The lambda replays it with the
        // resolved options and actions and the original change and default masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextInputFieldRestart(text, onTextChange, modifier, enabled, labelContent, trailing,
                    readOnly, resolvedOptions, resolvedActions, singleLine, maxLines, minLines, backgroundColor, changed,
                    changed1, defaults));
        }
    }

    public static final void LocationIndicator(TextFieldState state, Modifier modifier, boolean enabled, Function2 label,
            KeyboardConfig keyboardOptions, ActionHandler actionHandler, LineLimits lineLimits, long backgroundColor,
            Composer host, int changed) {
        // Throws NullPointerException for a null state.
        state.getClass();
        Composer composer = host.startRestartGroup(139530853);
        // Only state, modifier and actionHandler are compared here. The constant marks the
        // remaining slots of the first word as fixed.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0xc36d80 | (composer.changed(actionHandler) ? 536870912 : 268435456);
        // In the second word, the first slot is fixed and backgroundColor is compared.
        int dirty1 = 6 | (composer.changed(backgroundColor) ? 32 : 16);
        // Uses the same skip test as TextInputField: every checked slot must read unchanged or
        // fixed.
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18) || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                enabled = true;
            }
            composer.endDefaults();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bottom-padding state is created once per composition position, starting at 0 dp.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(DpValues.box(0.0F));
                composer.updateRememberedValue(remembered);
            }
            MutableValue bottomPadding = (MutableValue) remembered;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new PaddingEffect(bottomPadding, null, (byte) 0);
                composer.updateRememberedValue(rememberedEffect);
            }
            // A null key means the effect launches once and is not restarted by recomposition.
            EffectsKt.LaunchedEffect((Object) null, (Function2) rememberedEffect, composer, 0);
            MeasurePolicySpec measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNode.companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            // This is the same padded, rounded background strip as TextInputField, driven by this
            // call's padding state.
            BoxLayout.box(ModifierBackgrounds.background(MatrixMath.padding(FillModifiers.FILL_WIDTH.then(Modifier.Companion), 0.0F, 8.0F, 0.0F, ((Dp) bottomPadding.getValue()).getValue(), 5), backgroundColor, Palette.rounded(8.0F)), composer, 0);
            TextStyleSpec style = AppTextStyles.DEFAULT.body;
            ComposableLambda labelBlock;
            // Distinct group keys keep the slot table stable when the label toggles between null
            // and non-null.
            if (label == null) {
                composer.startReplaceGroup(-1718618862);
                composer.endReplaceGroup();
                labelBlock = null;
            } else {
                composer.startReplaceGroup(-1718618861);
                labelBlock = ComposableLambdas.remember(1409154015, true, new ContentLambda(label, (byte) 2), composer);
                composer.endReplaceGroup();
            }
            // An empty replace group still occupies its place, so later groups keep their
            // positions.
            composer.startReplaceGroup(-1718434040);
            composer.endReplaceGroup();
            // Only the state and modifier slots, plus actionHandler moved down by 6 bits, are
            // forwarded. The rest of the masks are fixed constants.
            TextFields.stateField(state, null, enabled, style, null, labelBlock, null, null, null, null, false,
                    keyboardOptions, actionHandler, lineLimits, null, null,
                    TextFieldStyles.colors(0L, 0L, ColorValues.INDICATOR, composer, 2147479551), null, composer,
                    dirty & 0x38e | 0x36000000, dirty >> 6 & 0x1c00000 | 0x6180c00, 0, 28888234);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda replays the call with the same arguments and change mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LocationIndicatorRestart(state, modifier, enabled, label, keyboardOptions, actionHandler,
                    lineLimits, backgroundColor, changed));
        }
    }
}
