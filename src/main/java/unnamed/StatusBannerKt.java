/*
 * Composables for a message banner row: an avatar with an unread dot, followed by a column with
 * the message text rendered as HTML and a subtitle in caption style. Each function opens a restart
 * group and works out dirty flags from which arguments changed. It then either emits its layout
 * nodes or skips to the group end when nothing changed and the composer allows skipping. Nodes are
 * emitted by hand: start node, create or reuse, set measure policy, locals, key hash and modifier,
 * emit children, end node. Each function finally registers a lambda with the same arguments so the
 * runtime can re-run it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

public abstract class StatusBannerKt {
    /**
     * messageSummary supplies the image, label, read flag, text and subtitle; modifier applies to
     * the outer row, which is stretched to full width.
     */
    public static final void StatusBanner(MessageSummary messageSummary, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1636875191);
        Applier<?> applier = composerImpl.getApplier();
        // Each argument gets two flag bits: 4 if it changed since the last composition and 2 if
        // not, with 32 or 16 for modifier; the caller's changed bits are ORed in.
        int dirty = (composerImpl.changed(messageSummary) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // Skip test: with both arguments unchanged and changed 0, dirty is 2 | 16 = 18, and 18 &
        // 0x13 is 18, so the body is skipped when the composer is skipping. A changed
        // messageSummary gives 20 & 0x13 = 16, so the body recomposes, and a caller bit 0 gives
        // 19, which forces recomposition too.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // Full width, with MatrixMath.padding of 16 on the row.
            Modifier rowModifier = MatrixMath.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = StyleCache.rememberStyle(new BorderStroke(8.0F, false, null), AlignmentConstants.centerVertically, composerImpl, 6);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so control never reaches throw null.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused, and only its properties are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            // These ComposeUpdater calls apply the measure policy, composition locals, key hash
            // and modifier to the current node; the column below reuses the same setter functions.
            ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, density, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, keyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> reconcileNode = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, reconcileNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImpl, materializedRow, setModifier);
            // The avatar comes first, so it sits at the row's start; passing 0 carries no flags
            // from this function, so TitleWithProgress decides from its own change checks.
            TitleWithProgress(messageSummary.getImageUrl(), messageSummary.getImageLabel(), messageSummary.isRead(), composerImpl, 0);
            Modifier columnModifier = MatrixMath.padding(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // Column node inside the row, aligned top and start, that holds the text and the
            // subtitle.
            MeasurePolicy columnPolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.start, composerImpl, 0);
            int compositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap density2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, density2, setLocalMap);
            ComposeUpdater.set(composerImpl, compositeKeyHash2, setCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, reconcileNode);
            ComposeUpdater.set(composerImpl, materializedColumn, setModifier);
            String text = messageSummary.getText();
            TextDefaults textStyleSet = TextDefaults.styles;
            // Message text rendered as HTML in the body style.
            HtmlTextKt.HtmlText(text, null, 0L, textStyleSet.body, composerImpl, 0, 6);
            String subtitle = messageSummary.getSubtitle();
            TextStyle captionStyle = textStyleSet.caption;
            // The subtitle colour follows the system dark theme: the dark scheme's secondaryText
            // when dark, otherwise the light scheme's.
            TextComposables.Text(subtitle, null, (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 0, 0,
                    131066);
            // The first endNode closes the column and the second closes the row; they must match
            // the two startNode calls in order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer keeps the earlier output for this group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means the group read no state that could invalidate it, so no restart
        // lambda is needed.
        if (scope != null) {
            // The restart lambda stores the caller's original changed value, not dirty, so the
            // re-run works out its own flags again.
            scope.updateScope(new ComposableLambda3(messageSummary, modifier, changed, (byte) 17));
        }
    }

    /**
     * Draws a circular avatar of size 42 and, when isRead is false, a small dot over its top-end
     * corner.
     */
    public static final void TitleWithProgress(String imageUrl, String imageLabel, boolean isRead, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(681219244);
        // Flag pairs per argument: 2/4 for imageUrl, 16/32 for imageLabel and 128/256 for isRead.
        int dirty = changed | (composerImpl.changed(imageUrl) ? 4 : 2) | (composerImpl.changed(imageLabel) ? 32 : 16) | (composerImpl.changed(isRead) ? 256 : 128);
        // With every argument unchanged and changed 0, dirty is 2 | 16 | 128 = 146, which matches
        // under mask 0x93 and allows skipping; a changed isRead gives 274 & 0x93 = 18, which does
        // not match, and neither does a caller bit 0.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // Box with top-start alignment, so the avatar sits at the origin and the dot can align
            // itself to the top end.
            BoxMeasurePolicy boxPolicy = SurfaceDefaults.boxMeasurePolicy(AlignmentConstants.topStart, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, boxPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materialized, ComposeNodeOps.SetModifier);
            CornerShape circle = CornerShapes.circle;
            // dirty & 0x7e keeps only the imageUrl and imageLabel flag bits, in the same positions
            // Avatar uses, and drops bit 0 and the isRead bits.
            AvatarKt.Avatar(imageUrl, imageLabel, LayoutSizes.size(ModifierClip.clip(modifierCompanion, circle), 42.0F), composerImpl, dirty & 0x7e, 0);
            if (!isRead) {
                // The two branches use different replace-group keys, which keeps their group
                // structure apart when isRead flips.
                composerImpl.startReplaceGroup(374509197);
                // The dot has size 8 and is filled with the accent colour, with a ring 1 wide in
                // the background colour, padding of 1 and a circular clip.
                CornerAlignment topEnd = AlignmentConstants.topEnd;
                // Small dot in the top-end corner of the image
                SurfaceDefaults.Box(LayoutSizes.size(BackgroundKt.background(ModifierClip.clip(MatrixMath.padding(BorderKt.border(BoxScopeInstance.INSTANCE.align(modifierCompanion, topEnd), 1.0F,
                        (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).background, circle), 1.0F), circle), (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent, BasicShapes.rectangle), 8.0F),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // This empty group keeps the read branch's group structure in step with the unread
                // branch.
                composerImpl.startReplaceGroup(374984892);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The re-run keeps the three arguments and the caller's original changed flags.
            scope.updateScope(new TitleWithProgressLambda(imageUrl, imageLabel, isRead, changed, (byte) 3));
        }
    }
}
