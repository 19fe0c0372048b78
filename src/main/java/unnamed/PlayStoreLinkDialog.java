/*
 * Composes a full-width column on the theme background. The column holds an HTML-formatted text
 * with an anchor to this app's store listing, then a row of two text buttons. Each button calls
 * onResult through its own CallbackClickAction variant, 1 or 2. Each layout node is emitted by
 * hand: start the node, create it on first insertion or reuse it, then set measure policy,
 * composition locals, key hash and modifier. The two nested nodes are closed in reverse order at
 * the end. A restart block re-invokes the function with the same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;

public abstract class PlayStoreLinkDialog {
    public static final void showPlayStoreLink(int changed, Composer composer, Modifier modifier, Function1 onResult) {
        onResult.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-40197994);
        Applier<?> nodeApplier = startRestartGroup.getApplier();
        // onResult's slot gets 4 if it changed, else 2, merged with the caller's flags.
        int flags = (startRestartGroup.changed(onResult) ? 4 : 2) | changed;
        // Example: caller flags 0x10 with onResult unchanged give 0x12 & 0x13 = 18, so the body
        // can skip. With onResult changed they give 0x14 & 0x13 = 0x10, so the body runs.
        boolean update = ((flags & 0x13) != 18 || !startRestartGroup.getSkipping());
        Modifier.Companion companion = Modifier.Companion;
        if(update) {
            Context context0 = (Context)startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The caller's modifier is made full width and given the theme background on a
            // rectangular shape.
            Modifier Modifier0 = Backgrounds.background(SizeKt.fillMaxWidth(modifier, 1.0f), ((ThemeColors)startRestartGroup.consume(ThemeColorsLocal.current)).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The column's measure policy aligns children to the start and the top.
            MeasurePolicy columnPolicy0 = RememberedSpecHolder.rememberSpec(AlignmentCompanion.start, AlignmentConstants.verticalTop, startRestartGroup, 0);
            // The key hash, the locals and the materialized modifier are read before startNode.
            // They are applied to the node right after it is created or reused.
            Integer integer0 = Integer.valueOf(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap density0 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier m = ComposedModifierKt.materializeModifier(startRestartGroup, Modifier0);
            NodeCompanionHolder.companion.getClass();
            // The same ComposeUiNode constructor is used for both the column and the row node.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be emitted; invalidApplier reports this and the
            // throw ends the call.
            if(nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            // While inserting, which happens on first composition, a new node is created.
            // Otherwise the existing node at this position is reused.
            if(startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            }
            else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, columnPolicy0, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, density0, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, integer0, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startRestartGroup, m, ComposeNodeOps.SetModifier);
            // The string resource gets one format argument: an anchor tag whose address ends with
            // the package name read from the local Context.
            String s = StringResources_androidKt.stringResource(2132018111, new Object[]{TextFormats.format("<a href=\"https://play.google.com/store/apps/details?id=", context0.getPackageName(), "\">Google Play</a>")}, startRestartGroup, 0);
            Modifier Modifier1 = SizeKt.fillMaxWidth(companion, 1.0f);
            TextDefaults textStyles0 = TextDefaults.styles;
            TextStyle textStyle0 = textStyles0.body;
            TextStyle labelStyle = textStyles0.label;
            TextStyleSpec textStyle1 = TextStyleSpec.copy$default(textStyle0, 0L, 0L, null, null, 0L, null, 0L, null, 16744447);
            // Text drawn in the theme's content colour with a copy of the body style, full width.
            FlowLayoutText.Text(s, Modifier1, ((ThemeColors)startRestartGroup.consume(ThemeColorsLocal.current)).contentColor, textStyle1, startRestartGroup, 0x30, 0);
            Modifier Modifier = MatrixMath.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The row aligns the buttons to the bottom and spaces them with
            // AlignmentCompanion.rowArrangement.
            RowPolicy rowPolicy0 = RowPolicies.rowPolicy(AlignmentCompanion.rowArrangement, AlignmentConstants.verticalBottom, startRestartGroup, 6);
            int hashCode1 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density1 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier m1 = ComposedModifierKt.materializeModifier(startRestartGroup, Modifier);
            if(nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if(startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            }
            else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, rowPolicy0, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, density1, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, hashCode1, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startRestartGroup, m1, ComposeNodeOps.SetModifier);
            CornerShape roundedCornerShape0 = Palette.defaultShape;
            Modifier Modifier3 = ClipKt.clip(companion, roundedCornerShape0);
            // True only when onResult's slot reads 4, meaning it changed. The click action is then
            // rebuilt instead of reused.
            boolean changedInstance0 = (flags & 0xE) == 4;
            // The two remembered click actions sit in consecutive slots. Their order must stay
            // fixed and neither may be made conditional, or each would read the other's stored
            // value.
            Object rememberedValue0 = startRestartGroup.rememberedValue();
            if(changedInstance0 || rememberedValue0 == Composer.Companion.getEmpty()) {
                rememberedValue0 = new CallbackClickAction(onResult, ((byte)1));
                startRestartGroup.updateRememberedValue(rememberedValue0);  // updateRememberedValue
            }
            // The clip comes before clickable, so the touch feedback follows the rounded default
            // shape. The 4 units of padding lie inside the clickable area.
            Modifier Modifier4 = MatrixMath.padding(Clickables.clickable(Modifier3, false, null, ((Function0)rememberedValue0), 15), 4.0f);
            // The label colour is the primary colour of the dark or the light scheme, chosen by
            // the system theme.
            TextComposables.Text(StringResources_androidKt.stringResource(2132017557, startRestartGroup, 0), Modifier4, (DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, startRestartGroup, 0, 0, 0x1FFF8);
            Modifier Modifier5 = ClipKt.clip(companion, roundedCornerShape0);
            boolean changedInstance1 = (flags & 0xE) == 4;
            Object rememberedValue1 = startRestartGroup.rememberedValue();
            if(changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
                rememberedValue1 = new CallbackClickAction(onResult, ((byte)2));
                startRestartGroup.updateRememberedValue(rememberedValue1);  // updateRememberedValue
            }
            Modifier Modifier6 = MatrixMath.padding(Clickables.clickable(Modifier5, false, null, ((Function0)rememberedValue1), 15), 4.0f);
            TextComposables.Text(StringResources_androidKt.stringResource(2132017509, startRestartGroup, 0), Modifier6, (DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, startRestartGroup, 0, 0, 0x1FFF8);
            // The first endNode closes the row and the second closes the column. Each must match
            // one earlier startNode.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope0 = startRestartGroup.endRestartGroup();
        if(recomposeScope0 != null) {
            // The restart block captures onResult, modifier and the caller's raw flags.
            recomposeScope0.updateScope(new UpdateScopeBlock(onResult, modifier, changed, ((byte)0)));
        }
    }
}
