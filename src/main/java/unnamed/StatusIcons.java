/*
 * Compose functions that draw small status icons. ContentIcon picks what to draw from a
 * TrackingState2: a difficulty set goes to IconGroup, an image source to ImageIcon, a nonzero
 * level to StatusIcon, and anything else draws nothing. IconGroup builds a 20-unit centered box
 * around a bordered inner layout, with one weighted image per known difficulty in ascending order.
 * Each function computes change bits for its arguments, skips when nothing changed and the
 * composer allows it, and registers a lambda so its scope can rerun it with the same arguments.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class StatusIcons {

    /**
     * Maps levels 1, 2 and 3 to drawables. IconGroup draws only difficulties found here and leaves
     * any other value out.
     */
    public static final Map resourceIcons = MapsKt.mapOf(
            new Pair(Integer.valueOf(1), Integer.valueOf(R.drawable.ic_status_circle)),
            new Pair(Integer.valueOf(2), Integer.valueOf(R.drawable.ic_status_minus_circle)),
            new Pair(Integer.valueOf(3), Integer.valueOf(R.drawable.ic_status_right_angles))
    );

    /**
     * Draws resId at size 20 with the content color of the dark or light scheme; bit 2 in
     * composerChanges makes modifier default to Modifier.Companion.
     */
    public static final void StatusIcon(
            final int resId, final Modifier modifier, Composer composer, int changed, int composerChanges) {
        int realChanged;
        Composer startGroup = composer.startRestartGroup(979366678);
        // If the caller already set either bit of 6 for resId, those bits are kept. Otherwise the
        // composer compares resId with the previous value and marks 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) != 0) {
            realChanged = changed;
        } else if (startGroup.changed(resId)) {
            realChanged = changed | 4;
        } else {
            realChanged = changed | 2;
        }
        Modifier realModifier = modifier;
        // When bit 2 of composerChanges is set, both bits of 48 are set for the modifier slot
        // without comparing. Otherwise, unless the caller set a bit of 48, a new instance gets 32
        // and the same one gets 16.
        if ((composerChanges & 2) != 0) {
            realChanged |= 48;
        } else if ((changed & 48) == 0) {
            realChanged |= startGroup.changedInstance(modifier) ? 32 : 16;
        }
        // Skipping needs (realChanged & 19) == 18: both slots marked unchanged (2 and 16), no 4 or
        // 32 involved, and the lowest bit clear. For example, 2|16 = 18 and 2|48 = 50 both give 18
        // and may skip, while 4|16 = 20 gives 16 and redraws.
        if ((realChanged & 19) != 18 || !startGroup.getSkipping()) {
            if ((composerChanges & 2) != 0) {
                realModifier = Modifier.Companion;
            }
            // realModifier is replaced by Modifier.Companion only in this branch, so after a skip
            // the restart lambda keeps the modifier exactly as passed. Only the resId bits
            // (realChanged & 14) go on to IconResolver.resolve.
            Modifier m = LayoutSizes.size(realModifier, 20.0f);
            IconComposables.icon(
                    IconResolver.resolve(resId, startGroup, realChanged & 14),
                    null,
                    m,
                    (DarkThemeKt.isSystemInDarkTheme(startGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor,
                    startGroup,
                    56,
                    0);
        } else {
            startGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startGroup.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed and composerChanges, not realChanged, so a
            // rerun recomputes the bits from scratch.
            scope.updateScope(new StatusIconLambda(resId, realModifier, changed, composerChanges));
        }
    }

    public static final void ContentIcon(final TrackingState2 item, final Modifier modifier, Composer composer, int changed) {
        int realChanged;
        Composer startGroup = composer.startRestartGroup(1191853840);
        // Item is always compared with changedInstance, whatever bits the caller passed. Modifier
        // gets no bits here, so its part of the skip check rests only on bits the caller supplied.
        if (startGroup.changedInstance(item)) {
            realChanged = changed | 4;
        } else {
            realChanged = changed | 2;
        }
        if ((realChanged & 19) != 18 || !startGroup.getSkipping()) {
            TextStyle2 source = item.getSource();
            // Branch order sets precedence: a DifficultyItem goes to IconGroup even if it also has
            // a source or level, and source is checked before level.
            if (item instanceof DifficultyItem) {
                startGroup.startReplaceableGroup(-1384721707);
                // Passing 48 marks the modifier slot as set, so the callee skips its own modifier
                // comparison and still computes bits for its first argument.
                IconGroup(((DifficultyItem) item).difficulties, modifier, startGroup, 48);
                startGroup.endReplaceGroup();
            } else if (source != null) {
                startGroup.startReplaceableGroup(-1384719571);
                ImageIcon(source, modifier, startGroup, 48);
                startGroup.endReplaceGroup();
            } else if (item.getLevel() != 0) {
                startGroup.startReplaceableGroup(-1384717680);
                // The level is passed as StatusIcon's resId with composerChanges 0, so the given
                // modifier is used rather than a default.
                StatusIcon(item.getLevel(), modifier, startGroup, 48, 0);
                startGroup.endReplaceGroup();
            } else {
                // Each branch, including this empty one, opens a distinct replaceable group, so
                // the composer can tell which branch ran at this position.
                startGroup.startReplaceableGroup(23461586);
                startGroup.endReplaceGroup();
            }
        } else {
            startGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda6(item, modifier, changed, (byte) 20));
        }
    }

    public static final void ImageIcon(final TextStyle2 bitmap, final Modifier modifier, Composer composer, int changed) {
        int realChanged;
        Composer startGroup = composer.startRestartGroup(2117617767);
        // Same rules as StatusIcon for bitmap. The modifier has no default here, so only a
        // caller-set bit of 48 avoids its comparison.
        if ((changed & 6) != 0) {
            realChanged = changed;
        } else if (startGroup.changedInstance(bitmap)) {
            realChanged = changed | 4;
        } else {
            realChanged = changed | 2;
        }
        if ((changed & 48) == 0) {
            realChanged |= startGroup.changedInstance(modifier) ? 32 : 16;
        }
        if ((realChanged & 19) != 18 || !startGroup.getSkipping()) {
            Modifier m = LayoutSizes.size(modifier, 20.0f);
            // The bitmap slot bits (realChanged & 14) are forwarded with 48 ORed in.
            IconComposables.imageIcon(bitmap, null, m, (DarkThemeKt.isSystemInDarkTheme(startGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, startGroup, (realChanged & 14) | 48, 0);
        } else {
            startGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageIconLambda(bitmap, modifier, changed, (byte) 3));
        }
    }

    public static final void IconGroup(final Set difficulties, final Modifier modifier, Composer composer, int changed) {
        int realChanged;
        Composer startGroup = composer.startRestartGroup(-30918653);
        // The applier is read once and checked before each of the two nodes is emitted. A null
        // applier calls invalidApplier, and then throw null raises a NullPointerException.
        Applier<?> applier = startGroup.getApplier();
        if ((changed & 6) != 0) {
            realChanged = changed;
        } else if ((changed & 8) == 0 ? startGroup.changedInstance(difficulties) : startGroup.changedCollection(difficulties)) {
            realChanged = changed | 4;
        } else {
            realChanged = changed | 2;
        }
        if ((changed & 48) == 0) {
            realChanged |= startGroup.changedInstance(modifier) ? 32 : 16;
        }
        if ((realChanged & 19) != 18 || !startGroup.getSkipping()) {
            // An empty set emits no node. The restart group is closed here and the method returns
            // early, registering a lambda built with byte 0 instead of the 1 used at the end.
            if (difficulties.isEmpty()) {
                ScopeUpdateScope scope = startGroup.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IconGroupLambda(difficulties, modifier, changed, (byte) 0));
                    return;
                }
                return;
            }
            // Outer node: a 20-unit box centered by boxMeasurePolicy. Its key hash, local map and
            // materialized modifier are read before the node starts because the setters below
            // consume them.
            Modifier m = LayoutSizes.size(modifier, 20.0f);
            MeasurePolicy maybeCached = BoxComposables.boxMeasurePolicy(AlignmentConstants.center, false);
            int compositeKeyHash = startGroup.getCompoundKeyHash();
            CompositionLocalMap localDensity = startGroup.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(startGroup, m);

            if (applier == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            startGroup.startReusableNode();
            // While inserting, a new node is created; otherwise the node already at this position
            // is reused. Either way the setters then push measure policy, locals, key hash and
            // modifier into it.
            if (startGroup.getInserting()) {
                startGroup.createNode(ComposeNodeOps.Constructor);
            } else {
                startGroup.useNode();
            }
            ComposeUpdater.set(startGroup, maybeCached, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startGroup, localDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startGroup, Integer.valueOf(compositeKeyHash), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startGroup, composed, ComposeNodeOps.SetModifier);

            // Inner node fills 75% of the outer box and carries a border whose shape comes from
            // Palette.rounded(2.0f).
            Modifier border = BackgroundModifiers.border(SizeKt.fillMaxSize(Modifier.Companion, 0.75f), Palette.rounded(2.0f));
            MeasurePolicy style = StyleCache.rememberStyle(AlignmentCompanion.topStart, AlignmentConstants.horizontalStart, startGroup, 0);
            int compositeKeyHash2 = startGroup.getCompoundKeyHash();
            CompositionLocalMap localDensity2 = startGroup.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(startGroup, border);

            if (applier == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            startGroup.startReusableNode();
            if (startGroup.getInserting()) {
                startGroup.createNode(ComposeNodeOps.Constructor);
            } else {
                startGroup.useNode();
            }
            ComposeUpdater.set(startGroup, style, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startGroup, localDensity2, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startGroup, compositeKeyHash2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startGroup, composed2, ComposeNodeOps.SetModifier);

            startGroup.startReplaceableGroup(-1952985855);
            // The set is sorted first, so icons come in ascending order whatever the set's own
            // order; {3, 1} draws 1, then 3.
            Iterator it = CollectionsKt.sorted(difficulties).iterator();
            while (it.hasNext()) {
                int difficulty = ((Number) it.next()).intValue();
                Integer resOrNull = (Integer) resourceIcons.get(difficulty);
                // A value missing from resourceIcons, such as 7, produces only an empty group and
                // no image.
                if (resOrNull == null) {
                    startGroup.startReplaceableGroup(-1283559162);
                    startGroup.endReplaceGroup();
                } else {
                    startGroup.startReplaceableGroup(-1283559161);
                    int resId = resOrNull.intValue();
                    // Every drawn icon has weight 1.0 with fill and full height, so the drawn
                    // icons share the inner layout's space equally.
                    Modifier weight = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0f, true), 1.0f);
                    // The drawable is loaded as a painter and applied through
                    // DontTakeScreenshot.imageOf with a rectangle shape, then placed in an
                    // otherwise empty Box.
                    Modifier brush = DontTakeScreenshot.imageOf(weight, ConverterUtils.loadPainter(resId, startGroup), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    BoxComposables.Box(brush, startGroup, 0);
                    startGroup.endReplaceGroup();
                }
            }
            // Closes the two nodes opened above before the restart group ends.
            HashUtils.endNode(startGroup, false, true, true);
        } else {
            startGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = startGroup.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new IconGroupLambda(difficulties, modifier, changed, (byte) 1));
        }
    }
}
