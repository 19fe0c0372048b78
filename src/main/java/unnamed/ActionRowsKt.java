/*
 * Composes a rounded card whose background is the primary color of the dark or light scheme,
 * chosen by the system dark-theme setting. Card opens a box layout node that stacks two children:
 * Illustration, a half-transparent cropped image sized to the box, and Content, a centered column
 * with a title, the count in large type, a caption and a full-width button that calls onClick. All
 * three functions follow one restartable pattern: read the change flags, then either emit the node
 * or skip to the group end, and register a lambda that re-runs the function with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ActionRowsKt {
    /**
     * count, an optional modifier and the click callback come in with changed, which holds
     * per-parameter change flags from the caller, and defaults, whose bits mark parameters that
     * fall back to their default values.
     */
    public static final void Card(int count, Modifier modifier, Function0 onClick, Composer taskHost, int changed, int defaults) {
        // onClick must be non-null; getClass throws NullPointerException before any composition
        // work starts.
        onClick.getClass();
        Composer itemAt = taskHost.startRestartGroup(1883872572);
        int i3;
        // Each parameter owns a 3-bit slot in the flags; when the caller left count's slot (mask
        // 6) empty, the composer fills it: 4 if count differs from the last composition, 2 if it
        // is the same.
        if ((changed & 6) == 0) {
            i3 = (itemAt.changed(count) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // Bit value 2 of defaults stands for the second parameter, modifier; when set, its slot is
        // marked static (48) so it never forces recomposition, and the default is applied below.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((changed & 48) == 0) {
            i3 |= itemAt.changed(modifier) ? 32 : 16;
        }
        // onClick is compared by instance, not by equals: 256 marks a new lambda instance, 128 the
        // same one.
        if ((changed & 384) == 0) {
            i3 |= itemAt.changedInstance(onClick) ? 256 : 128;
        }
        // 147 is 1|2|16|128, so the body is skipped only when the force bit 1 is clear, all three
        // parameters are flagged unchanged (2, 16, 128) and the composer permits skipping.
        // Example: a changed count with the rest unchanged gives i3 = 148, and 148 & 147 = 144,
        // not 146, so the card is rebuilt.
        if ((i3 & 147) != 146 || !itemAt.getSkipping()) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // The modifier is clipped to an 8-radius rounded shape before the background is drawn,
            // so the rectangular background is cut to the rounded corners; reversing the order
            // would paint square corners.
            Modifier l = Backgrounds.background(ClipModifiers.clip(modifier, RoundedShapes.of(8.0f)), (DarkThemeKt.isSystemInDarkTheme(itemAt, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Children align to the top start, and false means the box does not pass its minimum
            // constraints on to the children.
            MeasurePolicy create = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int hashCode = itemAt.getCompoundKeyHash();
            CompositionLocalMap localValues = itemAt.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(itemAt, l);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted into a composer that has an applier; otherwise
            // invalidApplier throws.
            if (itemAt.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a fresh UI node is built from the constructor; on
            // recomposition the existing node is reused and only its properties are updated below.
            itemAt.startNode();
            if (itemAt.getInserting()) {
                itemAt.createNode(constructor);
            } else {
                itemAt.useNode();
            }
            // Measure policy, composition locals, compound key hash and materialized modifier are
            // pushed into the node before any child is composed.
            ComposeUpdater.set(itemAt, create, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(itemAt, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(itemAt, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(itemAt, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(itemAt, materialized, ComposeNodeOps.SetModifier);
            // Illustration is composed first, so Content draws on top of it in the box; its flags
            // value 6 has 6 & 3 = 2, which lets it skip whenever the composer allows.
            Illustration(6, itemAt);
            // Flags are repacked for Content: count's slot (mask 14) stays in place, and onClick's
            // slot moves from bits 7-9 to bits 4-6 by shifting right 3 and masking with 112, so
            // 256 (new instance) becomes 32.
            Content(count, onClick, itemAt, (i3 & 14) | ((i3 >> 3) & 112));
            itemAt.endNode();
        } else {
            itemAt.skipToGroupEnd();
        }
        // A non-null scope receives a lambda that calls Card again with the original arguments and
        // flags when this scope must recompose.
        ScopeUpdateScope endRestartGroup = itemAt.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableLambda5(count, modifier, onClick, changed, defaults));
        }
    }

    /**
     * Illustration draws a single drawable resource across the whole parent box, cropped and at
     * half opacity, inside a padding modifier.
     */
    public static final void Illustration(int changed, Composer taskHost) {
        Composer itemAt = taskHost.startRestartGroup(-1498037788);
        // Its only input is the flags, so just the force bit and the unchanged bit (mask 3) decide
        // whether it can skip.
        if ((changed & 3) != 2 || !itemAt.getSkipping()) {
            Modifier padded = MatrixMath.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            // matchParentSize sizes the image to the box only after the other children are
            // measured, so the image never enlarges the card and Content alone sets its height.
            Modifier h = LayoutScopes.INSTANCE.matchParentSize(padded);
            // A null content description marks the image as decorative to accessibility services;
            // CROP fills the area and trims any overflow, and 0.5 is the alpha.
            UtilityHelpers.Image(IconResolver.painterResource(2131231458, itemAt, 0), null, h, null, ContentScales.CROP, 0.5f, null, itemAt, 221240, 72);
        } else {
            itemAt.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = itemAt.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PeakFinderCallback(changed, (byte) 20));
        }
    }

    /**
     * Content lays out a full-width, 16-padded column centered horizontally: a title string, the
     * count as text, a caption string and a 40-high full-width button tinted with the same dark or
     * light primary color as the card.
     */
    public static final void Content(int count, Function0 onClick, Composer taskHost, int changed) {
        Composer itemAt = taskHost.startRestartGroup(739573823);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (itemAt.changed(count) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        // onClick's slot here is bits 4-6 (mask 48): 32 marks a new instance, 16 the same one.
        if ((changed & 48) == 0) {
            i2 |= itemAt.changedInstance(onClick) ? 32 : 16;
        }
        // 19 is 1|2|16, so the column is skipped only when the force bit is clear and both count
        // and onClick are flagged unchanged.
        if ((i2 & 19) != 18 || !itemAt.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier e = SizeKt.fillMaxWidth(MatrixMath.padding(companion, 16.0f), 1.0f);
            Alignment.Horizontal n = AlignmentConstants.centerHorizontally;
            // Children stack from the top and are centered horizontally.
            MeasurePolicy measurePolicy = RememberedSpecHolder.columnMeasurePolicy(AlignmentCompanion.top, n, itemAt, 48);
            int hashCode = itemAt.getCompoundKeyHash();
            CompositionLocalMap localValues = itemAt.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(itemAt, e);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (itemAt.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            itemAt.startNode();
            if (itemAt.getInserting()) {
                itemAt.createNode(constructor);
            } else {
                itemAt.useNode();
            }
            ComposeUpdater.set(itemAt, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(itemAt, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(itemAt, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(itemAt, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(itemAt, materialized, ComposeNodeOps.SetModifier);
            String stringResource = StringResources_androidKt.stringResource(2132020157, itemAt, 0);
            TextDefaults textStyleSet = TextDefaults.styles;
            TextStyle textStyle = textStyleSet.title;
            long j = ColorLongs.textColor;
            // Title, count and caption all use the same text color and the same alignment (TextAlign 3, Center).
            TextComposables.Text(stringResource, null, j, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, textStyle, itemAt, 384, 0, 130042);
            Modifier V = MatrixMath.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // The count is shown as plain decimal text, so 12 becomes "12" and a negative value
            // keeps its minus sign.
            String valueOf = String.valueOf(count);
            // The shared value style is copied with only its font size replaced by 64 sp;
            // everything else in it stays intact.
            TextStyle copy = TextStyle.copy(textStyleSet.value, 0L, TextUnitKt.getSp(64), null, null, 0L, null, 0L, null, 16777213);
            TextComposables.Text(valueOf, V, j, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, copy, itemAt, 432, 0, 130040);
            Modifier V2 = MatrixMath.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            String caption = StringResources_androidKt.stringResource(2132020147, itemAt, 0);
            TextStyle captionStyle = textStyleSet.caption;
            TextComposables.Text(caption, V2, j, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, captionStyle, itemAt, 432, 0, 130040);
            // The button fills the width, is 40 high and is set apart from the caption by padding.
            Modifier e2 = SizeKt.fillMaxWidth(LayoutSizes.height(MatrixMath.padding(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 40.0f), 1.0f);
            ButtonPadding buttonPadding = ToggleDefaults.padding;
            // Button colors use the shared text color and the scheme's primary, chosen the same
            // way as the card background, so the button matches the card in both themes.
            ToggleColors colors = ToggleDefaults.colors(j, (DarkThemeKt.isSystemInDarkTheme(itemAt, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary, 0L, 0L, itemAt, 12);
            // onClick's slot moves from bits 4-6 down to Button's first slot at bits 1-3, so 32
            // becomes 4.
            BaseState.Button(onClick, e2, false, RoundedShapes.of(8.0f), colors, null, null, AppUtilities.buttonLabel, itemAt, ((i2 >> 3) & 14) | 805306416, 484);
            itemAt.endNode();
        } else {
            itemAt.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = itemAt.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailsSectionLambda(count, changed, onClick));
        }
    }
}
