/*
 * Composes one clickable row for a route item: a position badge, then, when the item is expanded,
 * its title, and for a selected item an action button. Selection drives colors, border and
 * padding. Selected rows get the primary background, a constant content color and no border.
 * Unselected rows get surface colors and an outline border. The function follows the Compose
 * restart-group protocol. It builds a dirty mask from its inputs and skips the body when nothing
 * changed. Otherwise it emits its layout node by hand. On exit it registers a lambda that reruns
 * it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;

public abstract class LocationCards {

    public static final void LocationRow(Item item, Function0 onClick, Function0 onAction, Modifier modifier, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-260466561);
        // Each parameter fills its own two-bit slot: item 4 changed or 2 same, onClick 32 or 16,
        // onAction 256 or 128, modifier 2048 or 1024; all unchanged gives 2 + 16 + 128 + 1024 =
        // 1170.
        int dirty = changed | (group.changedInstance(item) ? 4 : 2) | (group.changedInstance(onClick) ? 32 : 16)
                | (group.changedInstance(onAction) ? 256 : 128) | (group.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and each slot's "same" bit; the body is skipped only when all four
        // "same" bits are set, bit 0 is clear and the composer allows skipping.
        if ((dirty & 0x493) != 1170 || !group.getSkipping()) {
            String title = item.title;
            boolean selected = item.selected;
            // Without a title the coordinates are shown instead
            if (title == null) {
                Object[] longitudeArgs = new Object[1];
                Object[] latitudeArgs = new Object[1];
                GeoPoint location = item.location;
                Locale locale = Locale.US;
                latitudeArgs[0] = location.getLatitude();
                // Locale.US with two decimals keeps a dot separator; latitude 47.3769 and
                // longitude 8.5417 give the title "47.38, 8.54".
                String latitude = String.format(locale, "%.2f", Arrays.copyOf(latitudeArgs, 1));
                longitudeArgs[0] = location.getLongitude();
                title = Strings.concat(latitude, ", ", String.format(locale, "%.2f", Arrays.copyOf(longitudeArgs, 1)));
            }
            long backgroundColor;
            // Each color lookup sits in its own replace group with a distinct key, so both
            // branches keep separate slot positions when selection toggles.
            if (selected) {
                group.startReplaceGroup(-1200252506);
                backgroundColor = GeoMath.currentColors(group).primary;
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1200251087);
                backgroundColor = GeoMath.currentColors(group).surface;
                group.endReplaceGroup();
            }
            long contentColor;
            if (selected) {
                group.startReplaceGroup(-1200248252);
                group.endReplaceGroup();
                // The selected content color is a constant, yet an empty group is still opened so
                // both branches emit the same group structure.
                contentColor = ColorConstants.selectedContent;
            } else {
                group.startReplaceGroup(-1200246908);
                contentColor = GeoMath.currentColors(group).onSurface;
                group.endReplaceGroup();
            }
            Modifier modifierCompanion = Modifier.Companion;
            Modifier border;
            if (!selected) {
                group.startReplaceGroup(-1200242086);
                // Only unselected rows get a border, drawn in the theme's outline color on the
                // shared default shape.
                border = BorderKt.border(modifierCompanion, 0.0F, GeoMath.currentColors(group).outline, Palette.defaultShape);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1200235321);
                group.endReplaceGroup();
                border = modifierCompanion;
            }
            // The border is added to the caller's modifier, then clipped to the shape, then
            // filled, so the background is drawn inside the clipped shape.
            Modifier background = BackgroundKt.background(ClipKt.clip(modifier.then(border), Palette.defaultShape), backgroundColor, ColorUtils.colorSpaceS);
            // Set only when the onClick slot reads 32 (changed); then the CallbackLambda is
            // rebuilt, otherwise the remembered one is reused.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClickCallback = group.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            // Empty marks a slot never written, which is the case on first composition.
            if (onClickChanged != 0 || onClickCallback == empty) {
                onClickCallback = new CallbackLambda(onClick, (byte) 19);
                group.updateRememberedValue(onClickCallback);
            }
            // The second padding contributes 5 only for unselected rows, like the title's
            // conditional 8 further down.
            Modifier rowModifier = MatrixMath.padding(MatrixMath.padding(Clickables.clickable(background, false, null, (Function0) onClickCallback, 15), 5.0F, 0.0F,
                    0.0F, 0.0F, 14), 0.0F, 0.0F, selected ? 0.0F : 5.0F, 0.0F, 11);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            MeasurePolicy measurePolicy = StyleCache.rememberStyle(Arrangement.Start, centerVertically, group, 48);
            int compositeKeyHash = group.getCompoundKeyHash();
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // An applier must be present before a node can be started.
            if (group.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            group.startNode();
            // On first insertion a new UI node is built from the constructor; on recomposition the
            // existing node is reused.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            // The measure policy, composition locals and key hash are pushed onto the node, and
            // the deactivation reconcile runs before the modifier is set.
            ComposeUpdater.set(group, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(group, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(group, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(group, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(group, materialized, ComposeNodeOps.SetModifier);
            // The badge has a fixed height of 28 and shows the item's position in the route.
            Modifier badgeModifier = LayoutSizes.height(modifierCompanion, 28.0F);
            PositionBadge.show(item.positionInRoute, 48, group, badgeModifier);
            // Collapsed items show only the badge; the empty else group keeps the group keys
            // stable.
            if (item.expanded) {
                group.startReplaceGroup(1853380771);
                TextKt.Text(title, MatrixMath.padding(MatrixMath.padding(modifierCompanion, 0.0F, 0.0F, selected ? 0.0F : 8.0F, 0.0F, 11), 8.0F, 0.0F, 0.0F, 0.0F, 14), contentColor, null,
                        0L, null, 0L, null, 0L, 0, false, 1, 0, TextDefaults.styles.base, group, 0, 24576, 114680);
                if (selected) {
                    group.startReplaceGroup(1853741797);
                    // Same remember pattern as onClick, rebuilt only when the onAction slot reads
                    // 256.
                    int onActionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object onActionCallback = group.rememberedValue();
                    if (onActionChanged != 0 || onActionCallback == empty) {
                        onActionCallback = new CallbackLambda(onAction, (byte) 20);
                        group.updateRememberedValue(onActionCallback);
                    }
                    // The button's content lambda is remembered under its own key and receives the
                    // content color.
                    FlowUtils.Button((Function0) onActionCallback, null, false, null, null,
                            ComposableLambdaKt.rememberComposableLambda(303252215, true, new ErrorScreenLambda((byte) 2, contentColor), group), group,
                            1572864, 62);
                    group.endReplaceGroup();
                } else {
                    group.startReplaceGroup(1854074303);
                    group.endReplaceGroup();
                }
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(1854084223);
                group.endReplaceGroup();
            }
            group.endNode();
        } else {
            // With no input changed, the composer jumps over the body and keeps the previous
            // output.
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        // Null means nothing in this group can trigger recomposition; otherwise the lambda reruns
        // this function with the same item, callbacks, modifier and changed flags.
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(item, onClick, onAction, modifier, changed, (byte) 25));
        }
    }
}
