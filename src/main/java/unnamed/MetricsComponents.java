/*
 * Jetpack Compose building blocks for a route result screen: rows of icon-and-value metrics, a
 * summary row ending in an icon button, a detail card built from two-slot columns, the result
 * layout that animates route sections in and out above an elevation chart, and a builder of demo
 * data for that layout. ResultView picks what to show from the result's type and hands a Content
 * to ResultContent, which lays out SummaryCard, the animated sections and the chart. SummaryCard
 * is built from MetricCell, and DetailCard from TwoSlotColumn and ClickableIcon. Each composable
 * opens a restart group, uses its change mask to decide whether it may skip, otherwise emits its
 * content, and then registers a lambda that can re-run it with the same arguments. Optional values
 * sit in replaceable groups whose keys differ between the present and absent cases, and
 * ResultContent reads its remembered callbacks and state holders in the same fixed order on every
 * composition.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Declared abstract and holding only static members, so it serves as a container and cannot be
 * instantiated.
 */
public abstract class MetricsComponents {
    /**
     * Emits a horizontally scrolling row that holds one MetricItem tile for each non-null field of
     * state, in the fixed order distance, time, ascent, descent, avgSpeed, maxSpeed, clock. A null
     * field leaves no tile, so the row can hold anywhere from zero to seven tiles.
     */
    public static final void MetricsList(RouteData2 state, Modifier modifier, Composer composer, int changed) {
        Composer composerImplO = composer.startRestartGroup(-1219696497);
        // Slot one gets 4 when the composer reports state as changed and 2 when it does not, ORed
        // with the caller's bits. The modifier is never compared here, so its slot bits come only
        // from the caller.
        int $changed = (composerImplO.changed(state) ? 4 : 2) | changed;
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // Example: changed 16 with an unchanged state gives 2 | 16 = 18, so the group is skipped;
        // changed 0 gives 2 & 19 = 2, so the body runs.
        if (!(($changed & 19) != 18 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // The scroll state is remembered, so the scroll position survives recomposition. The
            // same object feeds both decorateModifier and horizontalScroll, so the drawing layer
            // and the scrolling read one position.
            ScrollPosition scrollState = ActivityViewBase.rememberScrollState(composerImplO);
            Modifier modifierT = ActivityViewBase.horizontalScroll(decorateModifier(modifier, scrollState), scrollState);
            // Padding is added after the scroll modifier, so it pads the row's content inside the
            // scrolling viewport.
            Modifier modifierT2 = MatrixMath.padding(modifierT, 16.0f, 0.0f, 2);
            // Row policy with a 2dp spaced arrangement and top vertical alignment; rememberStyle
            // keeps the policy across recompositions.
            RowMeasurePolicy measurePolicy = StyleCache.rememberStyle(new SpacedArrangement(2.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.top, composerImplO, 6);
            // The key hash, the composition locals and the materialized modifier are all read
            // before startNode so they can be written into the node below.
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifierT2);
            ComposeUiNode.Companion.getClass();
            // A node can be emitted only while the composer has an applier; without one, execution
            // leaves through the error path and never reaches startNode.
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            // On the first composition a new layout node is constructed; on recomposition the node
            // already at this position is reused instead.
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            // These five updates write the measure policy, the locals, the key hash and the
            // modifier into the current node, so a reused node picks up new values.
            ComposeUpdater.set(composerImplO, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            FormattedValue distance = state.distance;
            // The keys of the two branches differ by one, so the composer records "absent" and
            // "present" as different groups. When a value appears or disappears, the slots of the
            // other branch are not reused by mistake.
            if (distance == null) {
                composerImplO.startReplaceableGroup(367228314);
            } else {
                composerImplO.startReplaceableGroup(367228315);
                FormattedValue companion = FormattedValue.Companion;
                // Passes a null modifier and no caller bits; MetricItem's body builds its own
                // modifier chain anyway.
                MetricItem(2131231078, distance, null, composerImplO, 0);
            }
            // Closes whichever group the branch opened; each start above must be matched here, or
            // the group structure of all later tiles shifts.
            composerImplO.endReplaceGroup();
            FormattedValue time = state.time;
            if (time == null) {
                composerImplO.startReplaceableGroup(367309441);
            } else {
                composerImplO.startReplaceableGroup(367309442);
                FormattedValue companion = FormattedValue.Companion;
                MetricItem(2131231193, time, null, composerImplO, 0);
            }
            composerImplO.endReplaceGroup();
            FormattedValue ascent = state.ascent;
            if (ascent == null) {
                composerImplO.startReplaceableGroup(367380772);
            } else {
                composerImplO.startReplaceableGroup(367380773);
                FormattedValue companion = FormattedValue.Companion;
                MetricItem(2131231582, ascent, null, composerImplO, 0);
            }
            composerImplO.endReplaceGroup();
            FormattedValue descent = state.descent;
            if (descent == null) {
                composerImplO.startReplaceableGroup(367448321);
            } else {
                composerImplO.startReplaceableGroup(367448322);
                FormattedValue companion = FormattedValue.Companion;
                MetricItem(2131231195, descent, null, composerImplO, 0);
            }
            composerImplO.endReplaceGroup();
            FormattedValue avgSpeed = state.avgSpeed;
            if (avgSpeed == null) {
                composerImplO.startReplaceableGroup(367521698);
            } else {
                composerImplO.startReplaceableGroup(367521699);
                FormattedValue companion = FormattedValue.Companion;
                MetricItem(2131231259, avgSpeed, null, composerImplO, 0);
            }
            composerImplO.endReplaceGroup();
            FormattedValue maxSpeed = state.maxSpeed;
            if (maxSpeed == null) {
                composerImplO.startReplaceableGroup(367596160);
            } else {
                composerImplO.startReplaceableGroup(367596161);
                FormattedValue companion = FormattedValue.Companion;
                MetricItem(2131231239, maxSpeed, null, composerImplO, 0);
            }
            composerImplO.endReplaceGroup();
            FormattedValue clock = state.clock;
            if (clock == null) {
                composerImplO.startReplaceableGroup(367668452);
            } else {
                composerImplO.startReplaceableGroup(367668453);
                FormattedValue companion = FormattedValue.Companion;
                MetricItem(2131231542, clock, null, composerImplO, 0);
            }
            composerImplO.endReplaceGroup();
            // Closes the row node; every tile emitted since startNode becomes its child.
            composerImplO.endNode();
        }
        // The scope is null when nothing was read that can invalidate it. Otherwise the lambda
        // captures the original arguments and the caller's changed bits, not $changed, so a re-run
        // computes the mask again.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new SwitchedComposeLambda(state, modifier, changed, (byte) 14));
        }
    }

    /**
     * Wraps the modifier in a graphics layer and then in a draw-with-content step built from the
     * scroll state. Because graphicsLayer comes first, that extra drawing happens inside the
     * layer. MetricsList, SummaryCard and DetailCard all use it before horizontalScroll.
     */
    public static Modifier decorateModifier(Modifier modifier, ScrollPosition scrollState) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(EffectModifiers.graphicsLayer(modifier, new ConfigBlockDispatcher((byte) 26)), new ScrollDrawLambda(scrollState, (byte) 0));
    }

    /**
     * Emits one fixed-width tile: a small tinted icon, a 4dp gap, then the styled value text on a
     * single row. The modifier argument is not used in the body.
     */
    public static final void MetricItem(int iconRes, FormattedValue value, Modifier modifier, Composer composer, int changed) {
        Modifier localModifier;
        Composer composerImplO = composer.startRestartGroup(1254818314);
        // 384 sets both low bits of the third slot, so the modifier counts as static and is not
        // compared. Example with changed 0 and nothing changed: 2 | 16 | 384 = 402, and 402 & 147
        // = 146, so the tile may skip.
        int $changed = changed | (composerImplO.changed(iconRes) ? 4 : 2) | (composerImplO.changed(value) ? 32 : 16) | 384;
        if (!(($changed & 147) != 146 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
            localModifier = modifier;
        } else {
            RoundedShape shape = Palette.rounded(4.0f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The clip comes before the background, so the surface color is drawn inside the 4dp
            // rounded corners rather than as a full rectangle.
            Modifier modifier2F = EffectModifiers.clip(modifierCompanion, shape);
            // Every tile is 78dp wide, whatever the length of its text; with this width and the
            // 2dp spacing from MetricsList, a full row of seven tiles needs 558dp plus 32dp of
            // padding before it has to scroll.
            Modifier modifier2Q = LayoutSizes.width(modifier2F, 78.0f);
            // The color set is chosen on every composition from the dark-theme check, so tiles
            // follow a theme change without remembering anything.
            Modifier modifier2L = Backgrounds.background(modifier2Q, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Modifier modifierR = MatrixMath.padding(modifier2L, 4.0f);
            AlignmentFraction centerVertically = AlignmentConstants.centerVertically;
            // Row policy that starts at the leading edge and centers children vertically, so the
            // 12dp icon lines up with the text.
            RowMeasurePolicy measurePolicy = StyleCache.rememberStyle(AlignmentCompanion.start, centerVertically, composerImplO, 48);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifierR);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            // Starts from Modifier.Companion, not from the tile's modifier, so the icon's size
            // does not inherit the tile's clip, width or padding.
            Modifier modifier2A = LayoutSizes.size(modifierCompanion, 12.0f);
            // $changed & 14 keeps only the first slot (iconRes) and passes it on, so
            // painterResource knows whether the resource id changed without comparing it again.
            IconComposables.icon(IconResolver.painterResource(iconRes, composerImplO, $changed & 14), null, modifier2A, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textSecondary, composerImplO, 440, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifierCompanion, 4.0f), composerImplO, 0);
            // The value is turned into styled text by the helper; the same helper and argument are
            // used by MetricCell and MetricBadge, so all three show values the same way.
            TimeSource2 valuePart = UiHelpers.styledValue(value, 0.6f);
            TextStyle labelSmall = TextDefaults.styles.badge;
            TextComposables.annotatedText(valuePart, null, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textPrimary, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, labelSmall, composerImplO, 0, 24576, 245754);
            composerImplO.endNode();
            // After a full run the restart lambda captures Modifier.Companion, not the argument
            // that was passed.
            localModifier = modifierCompanion;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new IconValueLambda(iconRes, value, localModifier, changed, (byte) 12));
        }
    }

    /**
     * Default-argument bridge: when bit 2 of i is set, waterPoints is replaced by null. Units are
     * always Metric and elevation is always off. Example: i = 2 gives a state with no water
     * points; i = 0 passes waterPoints through.
     */
    public static Content buildDefaultSample$default(RouteData2 routePath, RouteData waterPoints, int i) {
        return buildSampleState(routePath, (i & 2) != 0 ? null : waterPoints, MeasurementSystem.Metric, false);
    }

    /**
     * Builds a complete Content with 100 synthetic chart points, two unit-bound click listeners,
     * fixed totals and no-op callbacks, so the result layout can be shown without real data.
     */
    public static final Content buildSampleState(RouteData2 routePath, RouteData waterPoints, MeasurementSystem units, boolean hasElevation) {
        // Capacity 100 matches the loop bound, so the list never grows while it is being filled.
        ArrayList points = new ArrayList<>(100);
        int index = 0;
        while (index < 100) {
            double position = index;
            // Latitude and longitude both step by 0.001 per point, so the 100 points run
            // diagonally from 47.0/11.0 to 47.099/11.099.
            double offset = 0.001 * position;
            double wave = 0.1 * position;
            // Altitude swings between 900 and 1500 around 1200. Example at index 10: wave 1.0, sin
            // 1.0 ≈ 0.8415, altitude ≈ 0.8415 × 300 + 1200 ≈ 1452.4.
            Double altitude = Math.sin(wave) * 300.0 + 1200.0;
            GeoPoint2 coord = new GeoPoint2(47.0 + offset, offset + 11.0, altitude);
            // Distance grows by 50 per point, so the last point, index 99, sits at 4950.
            double distance = 50.0 * position;
            // Same formula as altitude, so the chart height always equals the point's altitude.
            double height = Math.sin(wave) * 300.0 + 1200.0;
            Integer elevation = null;
            if (hasElevation) {
                // Only when hasElevation is set; the value lies between 80 and 160 and the cast
                // truncates toward zero. Example at index 0: sin 1.0 ≈ 0.8415, 0.8415 × 40 + 120 ≈
                // 153.66, stored as 153.
                elevation = (int) (Math.sin(0.15 * position + 1.0) * 40.0 + 120.0);
            }
            points.add(new ElevationGraphPoint(coord, distance, height, elevation));
            index++;
        }
        // The two listeners differ only in their selector byte; both are bound to the requested
        // units.
        ClickListener clickListener = new ClickListener(units, (byte) 0);
        ClickListener clickListener2 = new ClickListener(units, (byte) 1);
        ConfigBlockDispatcher configBlockDispatcher = new ConfigBlockDispatcher((byte) 25);
        Pair<GeoPoint2, GeoPoint2> pair = null;
        // The start/end pair exists only when water points are given; otherwise the chart gets
        // null.
        if (waterPoints != null) {
            GeoPoint2 start = waterPoints.start;
            GeoPoint2 end = waterPoints.end;
            pair = new Pair<>(start, end);
        }
        ElevationChartData chart = new ElevationChartData(points, units, clickListener, clickListener2, configBlockDispatcher, pair, NoOpChartCallback.INSTANCE);
        Object companion = FormattedValue.Companion;
        // Totals use fixed display strings, so they never match the generated points.
        TotalStats stats = new TotalStats(2131231617, new FormattedValue("12.4", "km"), new FormattedValue("1.200", "m"), new FormattedValue("3:45", "h"));
        // The route stats and water points go into Content unchanged, next to the generated chart
        // and the fixed totals.
        return new Content(chart, stats, routePath, waterPoints, NoOpContentCallback.INSTANCE, new ConfigBlockDispatcher((byte) 28));
    }

    /**
     * Emits a centered row with a small icon, a two-line caption and a horizontally mirrored copy
     * of that icon.
     */
    public static final void HeaderSection(Modifier modifier, Composer composer, int changed) {
        Composer composerImplO = composer.startRestartGroup(98039977);
        // Only the caller's bits are tested; the modifier is never compared here, so skipping
        // depends on the caller marking it unchanged (2) or static (3).
        if (!((changed & 3) != 2 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // Padding is applied to the caller's modifier, so any size or position the caller set
            // stays outside it.
            Modifier modifier2 = MatrixMath.padding(modifier, 0.0f, 4.0f, 1);
            AlignmentFraction centerVertically = AlignmentConstants.centerVertically;
            // Centers children both horizontally and vertically, so the icon-text-icon group stays
            // in the middle of the row.
            RowMeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AlignmentCompanion.center, centerVertically, composerImplO, 54);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier2);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            // defaults = 1 marks the modifier as defaulted, so SmallIcon swaps the null for
            // Modifier.Companion.
            SmallIcon(0, 1, composerImplO, null);
            Modifier modifier2T = MatrixMath.padding(Modifier.Companion, 8.0f, 0.0f, 2);
            // The two string resources are joined with a newline, which is why the caption takes
            // two lines.
            String title = TextJoin.join(StringResources_androidKt.stringResource(2132018088, composerImplO, 0), "\n", StringResources_androidKt.stringResource(2132018105, composerImplO, 0));
            TextStyle textStyle = TextDefaults.styles.badge;
            // The caption uses the secondary text color and the badge style.
            TextComposables.text(title, modifier2T, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textSecondary, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 2, 0, textStyle, composerImplO, 48, 24576, 113656);
            // mirrored copy of the leading icon
            SmallIcon(0, 0, composerImplO, ComposeStateKt.scale(-1.0f, 1.0f));
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ModifierLambda(modifier, changed, (byte) 3));
        }
    }

    /**
     * Emits one 20 by 11 dp icon in the secondary text color. Bit 1 of defaults means "no modifier
     * given".
     */
    public static final void SmallIcon(int changed, int defaults, Composer composer, Modifier modifier) {
        Composer composerImplO = composer.startRestartGroup(443568378);
        // A defaulted modifier gets 6 in its slot, marking it static, so the null argument is
        // never compared.
        int useDefaultModifier = defaults & 1;
        int $changed;
        if (useDefaultModifier != 0) {
            $changed = changed | 6;
        } else {
            $changed = (composerImplO.changed(modifier) ? 4 : 2) | changed;
        }
        // Example: defaults 1 and changed 0 give 6 & 3 = 2, so the icon skips when the composer
        // allows it.
        if (!(($changed & 3) != 2 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // The default is swapped in only after the skip test, so the comparison above never
            // sees Modifier.Companion.
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // Width 20 and height 11; both come after the caller's modifier, so a scale applied
            // there acts on this size.
            Modifier modifier2N = LayoutSizes.size(modifier, 20.0f, 11.0f);
            IconComposables.icon(IconResolver.painterResource(2131231570, composerImplO, 0), null, modifier2N, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textSecondary, composerImplO, 56, 0);
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures the modifier as it stands. After a skipped run it is still null, but
            // defaults still has bit 1, so the re-run swaps in the default again.
            recomposeScopeEndRestartGroup.updateScope(new SmallIconLambda((byte) 1, changed, defaults, modifier));
        }
    }

    /**
     * Emits a row with an optional 12dp icon plus a 4dp gap, followed by the styled value in label
     * style. The modifier argument is not applied in the body.
     */
    public static final void MetricCell(FormattedValue value, Modifier modifier, Integer icon, Composer composer, int changed, int changed2) {
        Integer icon2;
        Modifier localModifier;
        Composer composerImplO = composer.startRestartGroup(-619558142);
        // 48 marks the modifier slot static, so it is never compared.
        int $changed = changed | (composerImplO.changed(value) ? 4 : 2) | 48;
        // Bit 4 of changed2 means the icon was not passed; its slot is then marked static along
        // with the modifier (432) and not compared.
        int $default = changed2 & 4;
        if ($default != 0) {
            $changed |= 432;
            icon2 = icon;
        } else {
            icon2 = icon;
            $changed |= composerImplO.changed(icon2) ? 256 : 128;
        }
        // Example from SummaryCard's first cell: 2 | 48 | 432 = 434, and 434 & 147 = 146, so the
        // cell may skip.
        if (!(($changed & 147) != 146 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
            localModifier = modifier;
        } else {
            // The default null icon is set after the skip test, so a defaulted icon never takes
            // part in the comparison.
            if ($default != 0) {
                icon2 = null;
            }
            AlignmentFraction centerVertically = AlignmentConstants.centerVertically;
            RowMeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AlignmentCompanion.start, centerVertically, composerImplO, 48);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier.Companion modifier2 = Modifier.Companion;
            // The node gets Modifier.Companion, not the caller's modifier.
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier2);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            // An empty group still stands for the absent branch, so the slot structure stays
            // aligned when an icon comes or goes.
            if (icon2 == null) {
                composerImplO.startReplaceableGroup(-401665348);
                composerImplO.endReplaceGroup();
            } else {
                composerImplO.startReplaceableGroup(-401665347);
                int resId = icon2.intValue();
                Modifier modifier2Q = LayoutSizes.size(modifier2, 12.0f);
                // The icon uses the primary text color, unlike MetricItem's secondary tint.
                IconComposables.icon(IconResolver.painterResource(resId, composerImplO, 0), null, modifier2Q, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textPrimary, composerImplO, 440, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier2, 4.0f), composerImplO, 0);
                composerImplO.endReplaceGroup();
            }
            TimeSource2 valuePart = UiHelpers.styledValue(value, 0.6f);
            TextStyle labelMedium = TextDefaults.styles.label;
            TextComposables.annotatedText(valuePart, null, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textPrimary, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, labelMedium, composerImplO, 0, 24576, 245754);
            composerImplO.endNode();
            // The restart lambda captures Modifier.Companion and the resolved icon, so a re-run
            // without a given icon keeps it null.
            localModifier = modifier2;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ScopedInvoker(value, localModifier, icon2, changed, changed2, (byte) 4));
        }
    }

    /**
     * Emits a row with a 14dp icon tinted with the accent color, a 4dp gap, and the styled value
     * in caption style. Unlike the other composables, the changed bits come second and the value
     * last.
     */
    public static final void MetricBadge(int iconRes, int changed, Composer composer, FormattedValue value) {
        Composer composerImplO = composer.startRestartGroup(361213727);
        // iconRes fills slot one and value slot two; the mask 19 tests both slots and the force
        // bit.
        int $changed = (composerImplO.changed(iconRes) ? 4 : 2) | changed | (composerImplO.changed(value) ? 32 : 16);
        if (!(($changed & 19) != 18 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // Starts at the leading edge and centers children vertically, like MetricCell.
            RowMeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AlignmentCompanion.start, AlignmentConstants.centerVertically, composerImplO, 48);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier.Companion modifier2 = Modifier.Companion;
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier2);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            Modifier modifier2A = LayoutSizes.size(modifier2, 14.0f);
            // Forwards only iconRes's slot bits so the painter lookup can skip comparing the id.
            IconComposables.icon(IconResolver.painterResource(iconRes, composerImplO, $changed & 14), null, modifier2A, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent, composerImplO, 440, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier2, 4.0f), composerImplO, 0);
            TimeSource2 valuePart = UiHelpers.styledValue(value, 0.6f);
            TextStyle caption = TextDefaults.styles.caption;
            TextComposables.annotatedText(valuePart, null, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textPrimary, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, caption, composerImplO, 0, 24576, 245754);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new IntValueLambda(iconRes, value, changed, (byte) 1));
        }
    }

    /**
     * Emits a row: a weighted, horizontally scrolling group with the optional stats icon and three
     * MetricCells, followed by a 27dp icon button that calls onClick.
     */
    public static final void SummaryCard(Modifier modifier, TotalStats stats, Function0 onClick, Composer composer, int changed) {
        Composer composerImplO = composer.startRestartGroup(-1986973029);
        // stats uses slot two and onClick slot three, compared by identity through
        // changedInstance; the modifier in slot one is not compared, so its bits come from the
        // caller.
        int $changed = changed | (composerImplO.changed(stats) ? 32 : 16);
        $changed |= composerImplO.changedInstance(onClick) ? 256 : 128;
        // Example from ResultContent, which passes 6: 6 | 16 | 128 = 150, and 150 & 147 = 146, so
        // the card may skip when nothing else changed.
        if (!(($changed & 147) != 146 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // Remembered so the scroll offset of the metrics survives recomposition.
            ScrollPosition scrollState = ActivityViewBase.rememberScrollState(composerImplO);
            PointerHandlerKind start = AlignmentCompanion.start;
            AlignmentFraction centerVertically = AlignmentConstants.centerVertically;
            RowMeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(start, centerVertically, composerImplO, 48);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            // Weight 1 with fill makes the scrolling group take all width left after the button,
            // so long metrics scroll rather than push the button out.
            Modifier modifierT = ActivityViewBase.horizontalScroll(decorateModifier(new LayoutWeightElement(1.0f, true), scrollState), scrollState);
            // 12dp between the icon and the three cells, centered vertically.
            RowMeasurePolicy measurePolicyRememberStyle2 = StyleCache.rememberStyle(new SpacedArrangement(12.0f, true, new AlignmentBias((byte) 10)), centerVertically, composerImplO, 54);
            int compoundKeyP2 = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues2 = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposedModifierKt.materializeModifier(composerImplO, modifierT);
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues2, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, compoundKeyP2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized2, ComposeNodeOps.SetModifier);
            // The stats icon is optional; a null value emits only the empty group and no icon.
            Number iconRes = stats.icon;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (iconRes == null) {
                composerImplO.startReplaceableGroup(683887795);
                composerImplO.endReplaceGroup();
            } else {
                composerImplO.startReplaceableGroup(683887796);
                int resId = iconRes.intValue();
                Modifier modifier2Q = LayoutSizes.size(modifierCompanion, 18.0f);
                IconComposables.icon(IconResolver.painterResource(resId, composerImplO, 0), null, modifier2Q, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textSecondary, composerImplO, 440, 0);
                composerImplO.endReplaceGroup();
            }
            FormattedValue distance = stats.distance;
            FormattedValue companion = FormattedValue.Companion;
            // changed2 6 sets the icon-default bit, so distance shows without an icon; the other
            // two cells pass 2 and show the given icon.
            MetricCell(distance, null, null, composerImplO, 0, 6);
            MetricCell(stats.elevation, null, 2131231078, composerImplO, 0, 2);
            MetricCell(stats.duration, null, 2131231195, composerImplO, 0, 2);
            // Closes the scrolling group before the button, so the button becomes a sibling in the
            // outer row, not a scrolled child.
            composerImplO.endNode();
            Modifier modifier2Q2 = LayoutSizes.size(modifierCompanion, 27.0f);
            // Shifting right by 6 moves onClick's slot (bits 7–9) down to slot one (bits 1–3),
            // matching the button's first parameter; & 14 drops every other bit.
            ButtonComposables.iconButton(onClick, modifier2Q2, false, null, null, SwitchLambda4.buttonContent, composerImplO, (($changed >> 6) & 14) | 1572912, 60);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new BalloonContentLambda(modifier, stats, onClick, changed, (byte) 15));
        }
    }

    /**
     * Emits a rounded surface card: a scrolling row of two-slot detail columns, with pace columns
     * only when the state has them, and a full-height clickable icon strip at the end that calls
     * function0.
     */
    public static final void DetailCard(ComposeSwitchState state, Function0 function0, Modifier modifier2, Composer composer, int changed) {
        Composer composerImplO = composer.startRestartGroup(-95455821);
        // state fills slot one and function0 slot two; modifier2 in slot three is not compared, so
        // bit 128 must come from the caller for the card to skip.
        int $changed = changed | (composerImplO.changed(state) ? 4 : 2) | (composerImplO.changedInstance(function0) ? 32 : 16);
        if (!(($changed & 147) != 146 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            ScrollPosition scrollState = ActivityViewBase.rememberScrollState(composerImplO);
            // Intrinsic min height gives the row a definite height, which lets the trailing strip
            // fill the row's height. The clip comes before the background, so the surface color
            // takes the 8dp rounded corners.
            Modifier modifier2L = Backgrounds.background(EffectModifiers.clip(ChartDrawUtils.intrinsicHeight(modifier2, IntrinsicSizeMode.Min), Palette.rounded(8.0f)), (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            AlignmentFraction centerVertically = AlignmentConstants.centerVertically;
            RowMeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AlignmentCompanion.start, centerVertically, composerImplO, 48);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier2L);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            // The weight leaves room for the 40dp strip; the scroll state is the one remembered
            // above.
            Modifier modifierT = ActivityViewBase.horizontalScroll(decorateModifier(new LayoutWeightElement(1.0f, true), scrollState), scrollState);
            Modifier modifierR = MatrixMath.padding(modifierT, 8.0f);
            // 12dp between the columns, top aligned, so columns of different heights line up at
            // the top.
            RowMeasurePolicy measurePolicyRememberStyle2 = StyleCache.rememberStyle(new SpacedArrangement(12.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.top, composerImplO, 6);
            int compoundKeyP2 = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues2 = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposedModifierKt.materializeModifier(composerImplO, modifierR);
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle2, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues2, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, compoundKeyP2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized2, ComposeNodeOps.SetModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each column has only a minimum width, here 72dp, so longer content can widen it.
            Modifier modifierWidth72 = LayoutSizes.widthIn(modifierCompanion, 72.0f, 0.0f, 2);
            float f = 0;
            // changed2 8 marks spacing as defaulted, so the 0 passed here becomes 6dp inside
            // TwoSlotColumn.
            TwoSlotColumn(ComposeLambda.composableLambda(-2143243399, true, new DetailSlotLambda(state, (byte) 0), composerImplO), ComposeLambda.composableLambda(1314928954, true, new DetailSlotLambda(state, (byte) 1), composerImplO), modifierWidth72, f, composerImplO, 438, 8);
            Modifier modifierWidth69 = LayoutSizes.widthIn(modifierCompanion, 69.0f, 0.0f, 2);
            TwoSlotColumn(ComposeLambda.composableLambda(-1656996318, true, new DetailSlotLambda(state, (byte) 2), composerImplO), ComposeLambda.composableLambda(1636915107, true, new DetailSlotLambda(state, (byte) 3), composerImplO), modifierWidth69, f, composerImplO, 438, 8);
            // The moving-pace column appears only when the state provides that value; its first
            // slot shows the value directly.
            FormattedValue formattedValueCalculateMovingPace = state.movingPace;
            if (formattedValueCalculateMovingPace == null) {
                composerImplO.startReplaceableGroup(658920972);
                composerImplO.endReplaceGroup();
            } else {
                composerImplO.startReplaceableGroup(658920973);
                Modifier movingPaceModifier = LayoutSizes.widthIn(modifierCompanion, 69.0f, 0.0f, 2);
                // 3510 already marks the spacing slot, so TwoSlotColumn does not compare the 2dp
                // spacing; 3510 & 1171 = 1170, so the column may skip.
                TwoSlotColumn(ComposeLambda.composableLambda(1145625559, true, new ValueSlotLambda(formattedValueCalculateMovingPace, (byte) 0), composerImplO), ComposeLambda.composableLambda(-308699722, true, new DetailSlotLambda(state, (byte) 4), composerImplO), movingPaceModifier, 2.0f, composerImplO, 3510, 0);
                composerImplO.endReplaceGroup();
            }
            Modifier modifierWidth48 = LayoutSizes.widthIn(modifierCompanion, 48.0f, 0.0f, 2);
            // This column is always present, 48dp minimum, spaced 2dp.
            TwoSlotColumn(ComposeLambda.composableLambda(1749933441, true, new DetailSlotLambda(state, (byte) 5), composerImplO), ComposeLambda.composableLambda(748877570, true, new DetailSlotLambda(state, (byte) 6), composerImplO), modifierWidth48, 2.0f, composerImplO, 3510, 0);
            // Same optional pattern as the moving pace, with a 58dp minimum width.
            FormattedValue formattedValueCalculatePace = state.pace;
            if (formattedValueCalculatePace == null) {
                composerImplO.startReplaceableGroup(659554364);
                composerImplO.endReplaceGroup();
            } else {
                composerImplO.startReplaceableGroup(659554365);
                Modifier paceModifier = LayoutSizes.widthIn(modifierCompanion, 58.0f, 0.0f, 2);
                TwoSlotColumn(ComposeLambda.composableLambda(2145109760, true, new ValueSlotLambda(formattedValueCalculatePace, (byte) 1), composerImplO), ComposeLambda.composableLambda(402885919, true, new DetailSlotLambda(state, (byte) 7), composerImplO), paceModifier, 2.0f, composerImplO, 3510, 0);
                composerImplO.endReplaceGroup();
            }
            // Closes the scrolling row, so the clickable strip sits outside the scrolled content.
            composerImplO.endNode();
            // Shifting right by 3 moves function0's slot into slot one, where ClickableIcon keeps
            // onClick; 48 marks its modifier slot static.
            int $dirty = $changed >> 3;
            // fillMaxHeight works here because the card's intrinsic min height sets the row
            // height; the strip is 40dp wide.
            ClickableIcon(48 | ($dirty & 14), composerImplO, LayoutSizes.width(SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 40.0f), function0);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new BalloonContentLambda(state, function0, modifier2, changed, (byte) 14));
        }
    }

    /**
     * Emits an accent-colored clickable box with a centered 20dp icon; clicks call onClick.
     */
    public static final void ClickableIcon(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer composerImplO = composer.startRestartGroup(-744973);
        int $changed;
        // onClick is compared only when the caller left slot one empty; DetailCard passes
        // function0's bits, so no second comparison happens.
        if ((changed & 6) == 0) {
            $changed = (composerImplO.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $changed = changed;
        }
        // The modifier is compared only when the caller did not already mark slot two;
        // DetailCard's 48 skips this.
        if ((changed & 48) == 0) {
            $changed |= composerImplO.changed(modifier) ? 32 : 16;
        }
        if (!(($changed & 19) != 18 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // The background comes before clickable, so the clickable node wraps the colored box
            // with the same bounds.
            Modifier modifier2C = Clickables.clickable(Backgrounds.background(modifier, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).accent, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), false, null, onClick, 15);
            AlignmentFraction centerVertically = AlignmentConstants.centerVertically;
            // Centers the icon both ways inside the strip.
            RowMeasurePolicy measurePolicyRememberStyle = StyleCache.rememberStyle(AlignmentCompanion.center, centerVertically, composerImplO, 54);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier2C);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, measurePolicyRememberStyle, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            Modifier modifier2A = LayoutSizes.size(Modifier.Companion, 20.0f);
            // The tint is a fixed color, not one from the theme's color set.
            IconComposables.icon(IconResolver.painterResource(2131231164, composerImplO, 0), null, modifier2A, ColorLongs.defaultTint, composerImplO, 3512, 0);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ClickableIconRestart(onClick, modifier, changed, (byte) 0));
        }
    }

    /**
     * Emits a full-width column: the summary card, animated sections for the route, its stats or a
     * placeholder, and a 110dp elevation chart. Each callback is remembered and rebuilt only when
     * content changes.
     */
    public static final void ResultContent(Modifier modifier, Content content, Composer composer, int changed) {
        Composer composerImplO = composer.startRestartGroup(299653902);
        // Slot one is the modifier and slot two the content, both compared here; the mask 19 tests
        // both.
        int $changed = (composerImplO.changed(modifier) ? 4 : 2) | changed | (composerImplO.changed(content) ? 32 : 16);
        if (!(($changed & 19) != 18 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            Modifier modifierFillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            Unit unit = Unit.INSTANCE;
            // The handler is stored once in the slot table; with the Unit key, the pointer input
            // block is not restarted by recomposition.
            Object touchHandler = composerImplO.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (touchHandler == empty) {
                touchHandler = PointerHandlerLambdas.consumeTouches;
                composerImplO.updateRememberedValue(touchHandler);
            }
            // The pointer input covers the whole column, so touches on its empty space reach the
            // remembered handler.
            Modifier modifierPointer = PointerInputModifiers.pointerInput(modifierFillWidth, unit, (PointerInputEventHandler) touchHandler);
            // Column placing children from the top, aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.start, composerImplO, 0);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifierPointer);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, columnMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier summaryModifier = MatrixMath.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
            TotalStats totals = content.totals;
            // Keeps only the content slot (bits 4–6); 32 means the composer reported content as
            // changed.
            int contentChanged = $changed & 112;
            boolean summaryInvalid = contentChanged == 32;
            Object summaryClick = composerImplO.rememberedValue();
            // The lambda is rebuilt when content changed or nothing is stored yet. Example: a new
            // Content gives 32 and a new lambda; an unchanged one gives 16, so the stored one is
            // reused.
            if (summaryInvalid || summaryClick == empty) {
                summaryClick = new ContentClickLambda(content, (byte) 1);
                composerImplO.updateRememberedValue(summaryClick);
            }
            Function0 onSummaryClick = (Function0) summaryClick;
            int stability = TotalStats.STABILITY;
            // 6 marks the modifier slot static, so SummaryCard never compares it.
            SummaryCard(summaryModifier, totals, onSummaryClick, composerImplO, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifierCompanion, 8.0f), composerImplO, 0);
            RouteData route = content.route;
            RouteData2 routeStats = content.routeStats;
            // Created once with the first route, which may be null; later runs reuse the holder,
            // so this remembered read must stay in the same place.
            Object routeHolder = composerImplO.rememberedValue();
            if (routeHolder == empty) {
                routeHolder = StateFactory.mutableStateOf(route);
                composerImplO.updateRememberedValue(routeHolder);
            }
            MutableStateHolder routeState = (MutableStateHolder) routeHolder;
            // keeps the last non-null value so the exit animation still has content
            if (route != null) {
                routeState.setValue(route);
            }
            // Same pattern for the route stats, with its own slot after the route holder.
            Object statsHolder = composerImplO.rememberedValue();
            if (statsHolder == empty) {
                statsHolder = StateFactory.mutableStateOf(routeStats);
                composerImplO.updateRememberedValue(statsHolder);
            }
            MutableStateHolder statsState = (MutableStateHolder) statsHolder;
            if (routeStats != null) {
                statsState.setValue(routeStats);
            }
            // The route section is visible only while content has a route; showing and hiding both
            // fade and resize vertically.
            boolean hasRoute = route != null;
            VisibilityAnimations.animatedVisibility(hasRoute, null, TransitionFactory.fadeIn().plus(TransitionFactory.expandVertically(null, 3)), TransitionFactory.fadeOut().plus(TransitionFactory.shrinkVertically(null, 3)), null,
                    ComposeLambda.composableLambda(1781604316, true, new StateContentLambda(routeState, content, (byte) 3), composerImplO), composerImplO, 1600518, 18);
            // Visible while stats exist; it reads the held value, so a route and its stats can
            // show at the same time.
            VisibilityAnimations.animatedVisibility(routeStats != null, null, TransitionFactory.fadeIn().plus(TransitionFactory.expandVertically(null, 3)), TransitionFactory.fadeOut().plus(TransitionFactory.shrinkVertically(null, 3)), null,
                    ComposeLambda.composableLambda(1896748627, true, new StateValueLambda(statsState, (byte) 1), composerImplO), composerImplO, 1600518, 18);
            // The placeholder shows only when both the route and the stats are null.
            VisibilityAnimations.animatedVisibility(route == null && routeStats == null, null, TransitionFactory.fadeIn().plus(TransitionFactory.expandVertically(null, 3)), TransitionFactory.fadeOut().plus(TransitionFactory.shrinkVertically(null, 3)), null,
                    SwitchLambda4.placeholderContent, composerImplO, 1600518, 18);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifierCompanion, 8.0f), composerImplO, 0);
            // Full width minus padding, fixed at 110dp high.
            Modifier chartModifier = LayoutSizes.height(MatrixMath.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2), 110.0f);
            ElevationChartData chart = content.chart;
            // Both chart callbacks follow the same rule as the summary click: rebuilt when content
            // changed, otherwise reused. Their remembered reads come after the two state holders.
            boolean selectInvalid = contentChanged == 32;
            Object selectHolder = composerImplO.rememberedValue();
            if (selectInvalid || selectHolder == empty) {
                selectHolder = new ContentFunctionLambda(content, (byte) 8);
                composerImplO.updateRememberedValue(selectHolder);
            }
            Function1 onSelect = (Function1) selectHolder;
            boolean callbackInvalid = contentChanged == 32;
            Object callbackHolder = composerImplO.rememberedValue();
            if (callbackInvalid || callbackHolder == empty) {
                callbackHolder = new ChartCallbackLambda(content, (byte) 0);
                composerImplO.updateRememberedValue(callbackHolder);
            }
            // The chart gets the remembered select and callback lambdas, so an unchanged content
            // keeps the same instances.
            ChartComposables.elevationChart(chart, chartModifier, false, false, onSelect, (Function2) callbackHolder, composerImplO, 24624, 12);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new SwitchedComposeLambda(modifier, content, changed, (byte) 13));
        }
    }

    /**
     * Chooses content by the result's type: nothing while loading, ResultContent for a Content,
     * and the no-branch error for any other type.
     */
    public static final void ResultView(Modifier modifier, FlowProvider2 result, Composer composer, int changed) {
        Modifier localModifier = modifier;
        Composer composerImplO = composer.startRestartGroup(-1185289704);
        // 6 marks the modifier slot static, so it is never compared; only result is checked.
        int $changed = changed | 6 | (composerImplO.changed(result) ? 32 : 16);
        if (!(($changed & 19) != 18 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            ProvidableLocal providableLocal = UiLocals.localDensity;
            // Reads the current density; the Content branch below needs its density value.
            androidx.compose.ui.unit.Density layout = (androidx.compose.ui.unit.Density) composerImplO.consume(providableLocal);
            // Loading emits only an empty group, so nothing is drawn.
            if (result instanceof LoadingState) {
                composerImplO.startReplaceableGroup(-897065764);
                composerImplO.endReplaceGroup();
            } else {
                if (!(result instanceof Content)) {
                    // Any result that is neither LoadingState nor Content ends here with an
                    // exception.
                    throw HashUtils.noBranchMatched(composerImplO, -897067052, false);
                }
                composerImplO.startReplaceableGroup(-897063834);
                // The current screen density is carried over unchanged into the new Density.
                float density = layout.getDensity();
                // pins the font scale to 1 for the result content
                ChartDrawUtils.provideLocal(providableLocal.provides(androidx.compose.ui.unit.DensityKt.Density(density, 1.0f)), ComposeLambda.composableLambda(-65181673, true, new ResultContentLambda(result), composerImplO), composerImplO, 56);
                composerImplO.endReplaceGroup();
            }
            // After a full run the restart lambda captures Modifier.Companion; the caller's
            // modifier is not used in the body.
            localModifier = Modifier.Companion;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new SwitchedComposeLambda(localModifier, result, changed, (byte) 12));
        }
    }

    /**
     * Emits a column with a fixed "min/max" caption in the secondary color above valueText in body
     * style and the primary color.
     */
    public static final void CaptionText(String valueText, Composer composer, int changed) {
        Composer composerImplO = composer.startRestartGroup(79346221);
        int $changed = changed | (composerImplO.changed(valueText) ? 4 : 2);
        // Only valueText is compared; mask 3 tests its low bit and the force bit.
        if (!(($changed & 3) != 2 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            MeasurePolicy columnMeasurePolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.start, composerImplO, 0);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, columnMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            TextDefaults a2 = TextDefaults.styles;
            TextStyle bodySmall = a2.caption;
            // The literal caption never changes, so 6 marks it static for the text call.
            TextComposables.text("min/max", null, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textSecondary, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodySmall, composerImplO, 6, 24576, 114682);
            TextStyle bodyMedium = a2.body;
            // Forwards valueText's slot bits so the text call can skip comparing the string.
            TextComposables.text(valueText, null, (ThemeUtils.isDarkTheme(composerImplO) ? ColorSchemeSet.dark : ColorSchemeSet.light).textPrimary, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, bodyMedium, composerImplO, $changed & 14, 24576, 114682);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ComposeSetterHolder((byte) 15, changed, valueText));
        }
    }

    /**
     * Emits a column with two composable slots stacked, start aligned, with spacing between them;
     * bit 8 of changed2 means spacing was not passed and 6dp applies.
     */
    public static final void TwoSlotColumn(ComposableLambda first, ComposableLambda second, Modifier modifier, float spacing, Composer composer, int changed, int changed2) {
        Composer composerImplO = composer.startRestartGroup(-1575657094);
        // A defaulted spacing is marked static (3072); a spacing already marked by the caller is
        // not compared either.
        int useDefaultSpacing = changed2 & 8;
        int $changed;
        if (useDefaultSpacing != 0) {
            $changed = changed | 3072;
        } else if ((changed & 3072) == 0) {
            $changed = (composerImplO.changed(spacing) ? 2048 : 1024) | changed;
        } else {
            $changed = changed;
        }
        // first, second and modifier are never compared here, so their bits come from the caller.
        // Example from DetailCard: 438 | 3072 = 3510, and 3510 & 1171 = 1170, so the column may
        // skip.
        if (!(($changed & 1171) != 1170 || !composerImplO.getSkipping())) {
            composerImplO.skipToGroupEnd();
        } else {
            // Set after the skip test, so a defaulted spacing never takes part in the comparison.
            if (useDefaultSpacing != 0) {
                spacing = 6.0f;
            }
            // The arrangement is rebuilt from the current spacing on each run and passed to
            // rememberSpec.
            MeasurePolicy columnMeasurePolicyRememberSpec = RememberedSpecHolder.rememberSpec(new SpacedArrangement(spacing, true, new AlignmentBias((byte) 10)), AlignmentConstants.start, composerImplO, 0);
            int compoundKeyP = composerImplO.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImplO.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplO, modifier);
            ComposeUiNode.Companion.getClass();
            if (composerImplO.getApplier() == null) {
                ComposerException.throwInvalidApplier();
                throw null;
            }
            composerImplO.startNode();
            if (composerImplO.getInserting()) {
                composerImplO.createNode(ComposeNodeOps.Constructor);
            } else {
                composerImplO.useNode();
            }
            ComposeUpdater.set(composerImplO, columnMeasurePolicyRememberSpec, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplO, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplO, Integer.valueOf(compoundKeyP), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplO, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplO, modifierMaterialized, ComposeNodeOps.SetModifier);
            // The slots run in order, so the first lambda's content sits above the second's; 6
            // marks their parameters static.
            first.invoke(composerImplO, 6);
            second.invoke(composerImplO, 6);
            composerImplO.endNode();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplO.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures the resolved spacing and the original change bits, so a re-run with the
            // default bit set ends up at 6dp again.
            recomposeScopeEndRestartGroup.updateScope(new TwoSlotColumnRestart(first, second, modifier, spacing, changed, changed2));
        }
    }
}
