/*
 * Draws the content of an alert dialog with Compose: a width-capped box that stacks an optional
 * leading icon, a column of header texts with an optional divider and action button, and an
 * optional icon button at the top end. AlertDialogContent builds the whole tree, calls
 * DialogHeader for the title and message texts and calls DialogIconButton for the top-end button.
 * Each function opens a restart group and skips its work when its flags report every input
 * unchanged. Otherwise it emits its nodes in a fixed order, opening each node before its children
 * and closing it with endNode afterwards. Colours come from the dark or light dialog palette,
 * chosen from the current theme on each pass.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

public abstract class AlertDialogs {
    /**
     * num is a drawable resource id for the leading icon or null, function2 is the content of the
     * action button, function0 is the click handler of the top-end icon button, and i and i2 are
     * the caller's change flags and default mask.
     */
    public static final void AlertDialogContent(ComposableLambda title, ComposableLambda message, Modifier modifier2, Integer num,
            Function2 function2, Function0 function0, Composer composer, int i, int i2) {
        // The fixed group key ties this call site to its slot on every pass; the group stays open
        // until endRestartGroup near the end.
        Composer composerImpl = composer.startRestartGroup(471874614);
        Applier applier = composerImpl.getApplier();
        // Each parameter has a 3-bit slot in the flags. num gets 2048 when it changed and 1024
        // when it did not. Modifier's slot is always forced to 0x180.
        int i3 = i | 0x180 | (composerImpl.changed(num) ? 2048 : 1024);
        // Bit 0x10 of i2 means the caller left function2 at its default. Its slot is then marked
        // 0x6000, which includes the unchanged bit, and the value itself becomes null once the
        // body runs.
        int i4 = i2 & 0x10;
        Function2 function22;
        if (i4 != 0) {
            i3 |= 0x6000;
            function22 = function2;
        } else if ((i & 0x6000) == 0) {
            function22 = function2;
            i3 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        } else {
            function22 = function2;
        }
        // function0 is always compared here: it adds 131072 when it changed and 65536 when not.
        int i5 = i3 | (composerImpl.changedInstance(function0) ? 131072 : 65536);
        Function2 function23;
        Modifier modifier22;
        // Mask 0x12493 takes the unchanged bit of each of the six parameter slots plus bit 0. The
        // result is 0x12492 only when all six report unchanged and bit 0 is clear, and then the
        // body is skipped if the composer allows it. The title and message slots come from i
        // alone, because they are never compared here.
        if ((0x12493 & i5) != 74898 || !composerImpl.getSkipping()) {
            if (i4 != 0) {
                function22 = null;
            }
            // screenWidthDp is an int in Configuration and is widened to float for the width cap.
            float screenWidth = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // f is the leading inset of the text column and of the divider: 32 when an icon is
            // shown, 0 otherwise.
            float f = num != null ? 32.0F : 0.0F;
            // f2 reserves room for the top-end icon button: 36 when function0 is set, 0 otherwise.
            // It is added to 12 further down.
            float f2 = function0 != null ? 36.0F : 0.0F;
            // The box may take at most 70% of the screen width and never more than 320. A 400-wide
            // screen gives 280, while a 500-wide screen gives 350, which is capped to 320.
            float fMin = Math.min(screenWidth * 0.7F, 320.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2U = LayoutSizes.widthIn(modifierCompanion, 0.0F, fMin, 1);
            BoxAlignment topStart = Alignments.topStart;
            // The box aligns children to the top start and does not pass its minimum constraints
            // on to them.
            MeasurePolicy contentAlignmentInfo = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The key hash, the local map and the materialized modifier are read before startNode,
            // because they describe the node that is about to be emitted.
            int hash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentDensity = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2Y = ComposedModifiers.materialize(composerImpl, modifier2U);
            UiNode.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier no node can be emitted. The helper is called and throwing null
            // raises a NullPointerException, so nothing below runs.
            if (applier == null) {
                ZeroAnimationListener.invalidApplier();
                throw null;
            }
            // While inserting (first composition) a new node is built from the constructor; on
            // later passes the node already at this position is reused.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node in
            // this order, and the same order is repeated for every node emitted below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, contentAlignmentInfo, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, currentDensity, setDensity);
            Integer hashValue = hash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, hashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImpl, modifier2Y, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The two branches use different replaceable group keys, so switching between icon and
            // no icon replaces the group instead of reusing the other branch's slots.
            if (num == null) {
                composerImpl.startReplaceableGroup(101867411);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(101867412);
                int iIntValue = num.intValue();
                // The icon sits at the box's top start with 12 padding and a size of 24, and it is
                // drawn in the palette's icon colour.
                Modifier modifier2M = LayoutSizes.size(Paddings.paddingAll(boxScope.align(modifierCompanion, topStart), 12.0F), 24.0F);
                Icons.icon(PainterResources.painterResource(iIntValue, composerImpl, 0), null, modifier2M,
                        (Themes.isDarkTheme(composerImpl) ? DialogColors.DARK : DialogColors.LIGHT).iconColor, composerImpl, 56, 0);
                composerImpl.endReplaceGroup();
            }
            // The outer column holds the text column and, when function22 is set, the divider and
            // the action button.
            Modifier modifier2V = Paddings.paddingSides(modifierCompanion, 12.0F, 12.0F, 0.0F, 0.0F, 12);
            Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int hash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentDensity2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2Y2 = ComposedModifiers.materialize(composerImpl, modifier2V);
            if (applier == null) {
                ZeroAnimationListener.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, currentDensity2, setDensity);
            ComposeUpdater.set(composerImpl, hash2, setCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, modifier2Y2, setModifier);
            // The inner column is shifted by f, so its texts start past the icon: 32 with an icon,
            // 0 without.
            Modifier modifier2V2 = Paddings.paddingSides(modifierCompanion, f, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int hash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentDensity3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2Y3 = ComposedModifiers.materialize(composerImpl, modifier2V2);
            if (applier == null) {
                ZeroAnimationListener.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnMeasurePolicy2, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, currentDensity3, setDensity);
            ComposeUpdater.set(composerImpl, hash3, setCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, modifier2Y3, setModifier);
            // f4 is the end inset of the header and of the divider: 12 without the top-end button,
            // or 12 + 36 = 48 with it.
            float f4 = 12.0F + f2;
            DialogHeader(title, message, Paddings.paddingSides(modifierCompanion, 0.0F, 0.0F, f4, 0.0F, 11), composerImpl, 54);
            // The gap is 8 when a divider and an action button follow, and 12 when the texts end
            // the column.
            Spacers.spacer(composerImpl, LayoutSizes.height(modifierCompanion, function22 != null ? 8.0F : 12.0F));
            // Closes the inner text column, so the divider and the button become its siblings
            // inside the outer column.
            composerImpl.endNode();
            // function22 is null here either because null was passed or because the default bit
            // was set.
            if (function22 == null) {
                composerImpl.startReplaceableGroup(1162064770);
                composerImpl.endReplaceGroup();
                function23 = function22;
            } else {
                composerImpl.startReplaceableGroup(1162064771);
                // The divider uses the same insets as the texts: f at the start and f4 at the end.
                Dividers.divider(Paddings.paddingSides(modifierCompanion, f, 0.0F, f4, 0.0F, 10), 0.0F, 0L, composerImpl, 0, 6);
                Modifier modifier2V3 = Paddings.paddingSides(modifierCompanion, 20.0F, 0.0F, 8.0F, 0.0F, 2);
                MeasurePolicy contentAlignmentInfo2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hash4 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentDensity4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier2Y4 = ComposedModifiers.materialize(composerImpl, modifier2V3);
                if (applier == null) {
                    ZeroAnimationListener.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, contentAlignmentInfo2, setMeasurePolicy);
                ComposeUpdater.set(composerImpl, currentDensity4, setDensity);
                ComposeUpdater.set(composerImpl, hash4, setCompositeKeyHash);
                ComposeUpdater.reconcile(composerImpl, applyKeyHash);
                ComposeUpdater.set(composerImpl, modifier2Y4, setModifier);
                // The text button takes the local button style with its text style replaced by the
                // label style. Its content is function22 wrapped in a composable lambda, and
                // function23 keeps that same value for the restart lambda.
                Buttons.textButton(null, null, ButtonStyle.withTextStyle((ButtonStyle) composerImpl.consume(ButtonStyles.localButtonStyle), Typographies.DEFAULT.labelStyle),
                        ComposableLambdas.composableLambda(23662642, true, new SlotLambda(function23 = function22, (byte) 1), composerImpl), composerImpl, 3072, 3);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column.
            composerImpl.endNode();
            // The icon button is emitted last in the box, so it is drawn above the column at the
            // top end with an inset of 4.
            if (function0 == null) {
                composerImpl.startReplaceableGroup(103886162);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(103886163);
                DialogIconButton(0, composerImpl, boxScope.align(Paddings.paddingSides(modifierCompanion, 0.0F, 4.0F, 4.0F, 0.0F, 9), Alignments.topEnd), function0);
                composerImpl.endReplaceGroup();
            }
            // Closes the box.
            composerImpl.endNode();
            // After a full pass the restart lambda receives Modifier.Companion as its modifier.
            modifier22 = modifierCompanion;
        } else {
            // On a skipped pass the composer jumps over the recorded group, and the restart lambda
            // gets the modifier and action content as they were passed.
            composerImpl.skipToGroupEnd();
            function23 = function22;
            modifier22 = modifier2;
        }
        // When a restart scope is returned, it is given a lambda that calls this function again
        // with the same arguments and flags if this group is recomposed on its own.
        ScopeUpdateScope composeRestartScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composeRestartScopeEndRestartGroup != null) {
            composeRestartScopeEndRestartGroup.updateScope(new DialogContentRestartLambda(title, message, modifier22, num, function23, function0, i, i2));
        }
    }

    /**
     * Emits a column with the title text, a gap of 4 and the message text. Each text sits inside a
     * provider that sets the local text style to the title or body style, recoloured from the
     * theme's palette.
     */
    public static final void DialogHeader(ComposableLambda composableContent3, ComposableLambda composableContent32, Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1410967775);
        int i2;
        // Each of the three parameters is compared only when the caller's flags leave its slot
        // empty: 4 or 2 for the title, 32 or 16 for the message, and 256 or 128 for the modifier.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(composableContent3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composableContent32) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // 147 keeps the unchanged bits of the three slots plus bit 0. A value of 146 means all
        // three are unchanged, so the body is skipped when the composer allows it.
        if ((i2 & 147) != 146 || !composerImpl.getSkipping()) {
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int hash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentDensity = composerImpl.getCurrentCompositionLocalMap();
            // The modifier passed in is the one applied to this column.
            Modifier modifier2Y = ComposedModifiers.materialize(composerImpl, modifier2);
            UiNode.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ZeroAnimationListener.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, currentDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, Integer.valueOf(hash), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, modifier2Y, ComposeNodeOps.SetModifier);
            ProvidableLocal localTextStyle = TextStyles.LOCAL_TEXT_STYLE;
            Typography typography = Typographies.DEFAULT;
            // The title is shown with titleStyle copied with the palette's title colour.
            LocalProviders.provide(localTextStyle.provides(TextStyle.copyDefault(typography.titleStyle,
                    (Themes.isDarkTheme(composerImpl) ? DialogColors.DARK : DialogColors.LIGHT).titleColor, 0L, null, null, 0L, null, 0L, null, 16777214)),
                    ComposableLambdas.composableLambda(-170677099, true, new TextSlotLambda(composableContent3, (byte) 1), composerImpl), composerImpl, 56);
            Spacers.spacer(composerImpl, LayoutSizes.height(Modifier.Companion, 4.0F));
            // The message is shown with bodyStyle copied with the palette's body colour.
            LocalProviders.provide(localTextStyle.provides(TextStyle.copyDefault(typography.bodyStyle,
                    (Themes.isDarkTheme(composerImpl) ? DialogColors.DARK : DialogColors.LIGHT).bodyColor, 0L, null, null, 0L, null, 0L, null, 16777214)),
                    ComposableLambdas.composableLambda(-1201333876, true, new TextSlotLambda(composableContent32, (byte) 2), composerImpl), composerImpl, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope composeRestartScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composeRestartScopeEndRestartGroup != null) {
            // The restart lambda calls this function again with the same texts, modifier and
            // flags.
            composeRestartScopeEndRestartGroup.updateScope(new ContentRestartLambda(composableContent3, composableContent32, modifier2, i, (byte) 4));
        }
    }

    /**
     * Draws a circular, clickable icon with 8 padding that calls function0 when tapped. i carries
     * the caller's flags.
     */
    public static final void DialogIconButton(int i, Composer composer, Modifier modifier2, Function0 function0) {
        Composer composerImpl = composer.startRestartGroup(-830733565);
        // function0's slot holds 4 if it changed and 2 if not, and the modifier's slot holds 32 or
        // 16. Masking with 19 keeps both unchanged bits and bit 0, so the body is skipped only at
        // 18.
        int i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i | (composerImpl.changed(modifier2) ? 32 : 16);
        int i3 = 1;
        if ((i2 & 19) != 18 || !composerImpl.getSkipping()) {
            // The icon comes from a fixed drawable resource and uses the palette's body colour.
            Painter painter = PainterResources.painterResource(2131230910, composerImpl, 0);
            long j = (Themes.isDarkTheme(composerImpl) ? DialogColors.DARK : DialogColors.LIGHT).bodyColor;
            // Clipping to a circle before clickable keeps the press feedback inside the circle.
            Modifier modifier2F = ClipKt.clip(modifier2, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            // changed is 1 only when function0's slot reads 4, which means the handler differs
            // from the last pass.
            int changed = (i2 & 0xe) != 4 ? 0 : i3;
            Object objRememberedValue = composerImpl.rememberedValue();
            // The click lambda is rebuilt and remembered on first composition (EMPTY) or when
            // function0 changed. Otherwise the remembered one is reused, so clickable receives the
            // same object.
            if (changed != 0 || objRememberedValue == Empties.EMPTY) {
                objRememberedValue = new ClickLambda(function0, (byte) 4);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The padding comes after clickable, so the touch area reaches 8 beyond the icon on
            // every side.
            Icons.icon(painter, null, Paddings.paddingAll(Clickables.clickable(modifier2F, false, null, (Function0) objRememberedValue, 15), 8.0F), j, composerImpl, 56, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope composeRestartScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (composeRestartScopeEndRestartGroup != null) {
            composeRestartScopeEndRestartGroup.updateScope(new ClickRestartLambda(function0, modifier2, i, (byte) 3));
        }
    }
}
