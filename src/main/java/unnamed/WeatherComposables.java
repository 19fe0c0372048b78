package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

public abstract class WeatherComposables {
    /**
     * An outer column holds a title, then a rounded card with one row and divider per fact, then
     * the search bar.
     */
    public static final void ForecastList(List list, GeoLocation location, DistanceUnit distanceUnit, Function0 onReloadRequested, Function1 onLocationChanged, Modifier modifier, Composer composer, int changed) {
        Composer applier = composer.startRestartGroup(263879100);
        Applier<?> nodeApplier = applier.getApplier();

        Modifier copyBuilder;
        // Each parameter has a three-bit slot in dirty: list at bits 1–3, location 4–6,
        // distanceUnit 7–9 and the two callbacks 10–12 and 13–15. The lower value means unchanged.
        // distanceUnit is compared by ordinal, and modifier is not compared.
        int dirty = changed | (applier.changed(list) ? 4 : 2) | (applier.changed(location) ? 32 : 16) | (applier.changed(distanceUnit.ordinal()) ? 256 : 128) | (applier.changedInstance(onReloadRequested) ? 2048 : 1024) | (applier.changedInstance(onLocationChanged) ? 16384 : 8192);
        // 0x12493 keeps bit 0 and the low bit of each slot. Only 74898 (0x12492), where every slot
        // reports unchanged, lets the body be skipped.
        if ((dirty & 0x12493) != 74898 || !applier.getSkipping()) {
            copyBuilder = MatrixMath.padding(modifier, 16.0F, 0.0F, 2);
            BorderStroke border = new BorderStroke(8.0F, false, null);
            AlignmentType alignType = AlignmentConstants.verticalTop;
            MeasurePolicy columnSpec = RememberedSpecHolder.rememberSpec(
                    border, alignType, applier, 6);
            int compositeHash = applier.getCompoundKeyHash();
            CompositionLocalMap density = applier.getCurrentCompositionLocalMap();
            Modifier copied = ComposedModifierKt.materializeModifier(applier, copyBuilder);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> provider = ComposeUiNode.Companion.getConstructor();
            // throwInvalidApplier is expected to throw. The throw null stops the method if it ever
            // returns.
            if (nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            applier.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (applier.getInserting()) {
                applier.createNode(provider);
            } else {
                applier.useNode();
            }

            ComposeUpdater.set(applier, columnSpec, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(applier, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(applier, compositeHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(applier, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(applier, copied, ComposeNodeOps.SetModifier);
            String title = StringResources_androidKt.stringResource(2132019791, applier, 0);

            TextDefaults textDefaults = TextDefaults.styles;
            TextComposables.text(
                    title,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    textDefaults.heading,
                    applier,
                    0,
                    24576,
                    114686
            );
            long backgroundColor;
            // Each branch reads isDarkMode again. The light branch therefore always gets
            // light.surfaceColor and the dark branch dark.surfaceVariantColor.
            if (!DarkThemeKt.isSystemInDarkTheme(applier, 0)) {
                // Separate group keys per branch make a theme switch replace the group instead of
                // reusing its slots.
                applier.startReplaceGroup(1624713343);
                backgroundColor = (DarkThemeKt.isSystemInDarkTheme(applier, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surfaceColor;
            } else {
                applier.startReplaceGroup(1624714974);
                backgroundColor = (DarkThemeKt.isSystemInDarkTheme(applier, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surfaceVariantColor;
            }

            // Closes whichever replace group was opened above.
            applier.endReplaceGroup();

            CornerShape cornerShape = Palette.rounded(8.0F);
            Modifier backgroundModifier = ClipKt.clip(Modifier.Companion, cornerShape);
            Modifier brushModifier = Backgrounds.background(backgroundModifier, backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = RememberedSpecHolder.rememberSpec(
                    AlignmentCompanion.top,
                    AlignmentConstants.verticalTop,
                    applier,
                    0
            );
            int innerHash = applier.getCompoundKeyHash();
            CompositionLocalMap localDensity = applier.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(applier, brushModifier);
            if (nodeApplier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            applier.startReusableNode();
            if (applier.getInserting()) {
                applier.createNode(provider);
            } else {
                applier.useNode();
            }
            ComposeUpdater.set(applier, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(applier, localDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(applier, innerHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(applier, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(applier, finalModifier, ComposeNodeOps.SetModifier);
            // The loop sits in its own replace group, closed after the loop, so the row count can
            // change between compositions.
            applier.startReplaceGroup(-1610700377);
            Iterator forecastIterator = list.iterator();
            while (forecastIterator.hasNext()) {
                // A divider follows every row, including the last.
                WeatherItemRow(
                        (GeoObjectDetailFact) forecastIterator.next(),
                        null,
                        applier,
                        8
                );
                Modifier padded = MatrixMath.padding(
                        Modifier.Companion,
                        12.0F,
                        0.0F,
                        2
                );
                long dividerColor = (DarkThemeKt.isSystemInDarkTheme(applier, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).dividerColor;
                ActivityViewBase.horizontalDivider(padded, 0.0F, dividerColor, applier, 54, 0);
            }
            applier.endReplaceGroup();

            // (dirty >> 3) & 0x1ffe moves the flags in bits 4–15 down to bits 1–12. That passes
            // location, distanceUnit and both callbacks in the search bar's first four parameter
            // slots.
            SearchBar.render(
                    location,
                    distanceUnit,
                    onReloadRequested,
                    onLocationChanged,
                    null,
                    applier,
                    dirty >> 3 & 0x1ffe,
                    16
            );
            // The first end closes the card node and the second closes the outer column.
            applier.endNode();
            applier.endNode();
        } else {
            applier.skipToGroupEnd();
        }

        // The scope is null when nothing can restart this call. Otherwise the block re-invokes it
        // with the same arguments and the original changed flags.
        ScopeUpdateScope scope = applier.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForecastListLambda(
                    list, location, distanceUnit,
                    onReloadRequested, onLocationChanged, modifier, changed, (byte) 4
            ));
        }
    }

    public static final void WeatherItemRow(GeoObjectDetailFact item, Modifier modifier, Composer composer, int changed) {
        Composer applier = composer.startRestartGroup(-50525325);
        // 0x30 always fills the modifier slot, so only bit 0 and the item slot (bits 1–3) decide
        // skipping.
        int dirty = changed | (applier.changedInstance(item) ? 4 : 2) | 0x30;
        Modifier modifier2;
        // 0x13 keeps bits 0, 1 and 4. Only 18 (0x12), with item unchanged, allows the skip.
        if ((dirty & 0x13) != 18 || !applier.getSkipping()) {
            modifier2 = Modifier.Companion;
            Modifier paddedModifier = MatrixMath.padding(
                    SizeKt.fillMaxWidth(modifier2, 1.0F),
                    12.0F,
                    8.0F
            );
            BorderStroke border = new BorderStroke(3.0F, false, null);
            AlignmentType alignType = AlignmentConstants.verticalTop;
            MeasurePolicy columnPolicy =
                    RememberedSpecHolder.rememberSpec(border, alignType, applier, 6);
            int compositeHash = applier.getCompoundKeyHash();
            CompositionLocalMap localDensity = applier.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(applier, paddedModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> provider = ComposeUiNode.Companion.getConstructor();
            if (applier.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            applier.startReusableNode();
            if (applier.getInserting()) {
                applier.createNode(provider);
            } else {
                applier.useNode();
            }

            ComposeUpdater.set(applier, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(applier, localDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(applier, compositeHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(applier, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(applier, finalModifier, ComposeNodeOps.SetModifier);
            UiText label = item.label;
            AnnotatedString resolvedLabel = rememberResolvedText(label, applier);
            TextDefaults textDefaults = TextDefaults.styles;

            TextStyle labelStyle = textDefaults.label;
            long labelColor = (DarkThemeKt.isSystemInDarkTheme(applier, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).labelColor;

            TextComposables.annotatedText(resolvedLabel, null, labelColor, null,
                    0L, 0L, null, 0L, 0, false, 0,
                    0, null, null, labelStyle, applier, 0, 0, 262138);

            UiText value = item.value;
            AnnotatedString resolvedValue = rememberResolvedText(value, applier);
            TextStyle valueStyle = textDefaults.value;

            TextComposables.annotatedText(resolvedValue, null, 0L, null,
                    0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, valueStyle, applier, 0, 0, 262142);
            applier.endNode();
        } else {
            applier.skipToGroupEnd();
            modifier2 = modifier;
        }

        ScopeUpdateScope scope = applier.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedComposeLambda(item, modifier2, changed, (byte) 27));
        }
    }

    /**
     * The result is cached in the current slot and recomputed when the text or context changes or
     * the slot is empty. The single | makes both comparisons run every time.
     */
    public static final AnnotatedString rememberResolvedText(UiText text, Composer composer) {
        Context context = (Context) (composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        boolean inputsChanged = composer.changed(text) | composer.changed(context);
        Object result = (composer.rememberedValue());
        if (inputsChanged || result == Composer.Companion.getEmpty()) {
            Object resolved;
            // Resource text has its content parsed as HTML. Any other text is resolved against the
            // context into a plain string.
            if (text instanceof ResourceUiText) {
                int stability = AnnotatedString.stability;
                ResourceUiText resourceText = (ResourceUiText) text;
                resolved = AuthSessionKt.fromHtml(resourceText.content, null, null);
            } else {
                resolved = new AnnotatedString(text.resolve(context).toString());
            }

            result = resolved;
            // The result is stored so later compositions with unchanged inputs reuse it.
            composer.updateRememberedValue(result);
        }

        return (AnnotatedString) result;
    }
}
