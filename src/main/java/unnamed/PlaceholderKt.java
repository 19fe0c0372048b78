/*
 * Placeholder visuals for Compose: a fixed 1500 ms animation duration, a bordered box showing a
 * themed placeholder icon, and a choice list rendered under a fixed font scale. Both composables
 * are restartable and register restart lambdas that carry their arguments and the caller's
 * original flags.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.ui.draw.ClipKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.time.DurationKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

public abstract class PlaceholderKt {
    /**
     * 1500 milliseconds as a kotlin.time.Duration, held in its long inline form and set once at
     * class initialization.
     */
    public static final long animationDuration;

    static {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        animationDuration = DurationKt.toDuration(1500, DurationUnit.MILLISECONDS);
        new PlaceholderState();
    }

    /**
     * With no parameters to compare, any nonzero changedFlags forces recomposition; with 0 it
     * skips when the composer allows.
     */
    public static final void showEmptyIcon(int changedFlags, Composer host) {
        Composer composer = host.startRestartGroup(-293804932);
        if (changedFlags != 0 || !composer.getSkipping()) {
            RoundedShape shape = Palette.rounded(8.0F);
            // Modifier order matters: clip to an 8 rounded shape, fill with the theme surface
            // color, draw a 1-wide outline border with the same radius, then fill the available
            // size. Each color lookup checks the system dark theme separately.
            Modifier container = SizeKt.fillMaxSize(BorderModifiers.border(Backgrounds.background(
                    ClipKt.clip(Modifier.Companion, shape),
                    (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0F,
                    (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).outline,
                    Palette.rounded(8.0F)), 1.0F);

            // The box centers its child and does not pass minimum constraints down to it.
            MeasurePolicy alignBox = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);

            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
            // Emitting the box node needs an applier; without one, invalidApplier is called before
            // startNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startNode();
            // A new node is created on first composition; later compositions reuse the node at
            // this position, and the setters below refresh it.
            if (composer.getInserting()) {
                composer.createNode(composeUiNode);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, alignBox, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentDensity, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);

            // The placeholder icon is tinted with the iconTint of the dark or light scheme,
            // matching the current system theme.
            IconComposables.Icon(
                    AbstractCallback.placeholderIcon(),
                    null,
                    null,
                    (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).iconTint,
                    composer,
                    48,
                    4
            );

            // Closes the box node opened above, so the icon is its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntArgLambda(changedFlags, (byte) 9));
        }
    }

    public static final void showChoiceList(CardColors option, ArrayList items, Function1 onSelect,
            Modifier modifier, Composer host, int changedFlags) {
        Modifier modifier2;
        option.getClass();
        onSelect.getClass();
        Composer composer = host.startRestartGroup(1173451545);
        // option is tracked by its ordinal into bits 1 to 3, items by equality into bits 4 to 6,
        // and onSelect by identity into bits 7 to 9; 3072 fills the modifier slot, so the modifier
        // never blocks skipping.
        int dirty = (composer.changed(option.ordinal()) ? 4 : 2) | changedFlags | (composer.changed(items) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | 3072;
        // Example: all three tracked arguments unchanged gives 2 | 16 | 128 | 3072 = 3218, and
        // 3218 & 1171 = 1170, so the body is skipped when the composer allows.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            // The current pixel density is read and kept as is, so only the font scale changes
            // inside the provided scope and text there does not grow with the system font size.
            float density = ((Density) composer.consume(localDensity)).getDensity();
            // Provides the current density with a fixed font scale of 1
            LocalProviders.provide(localDensity.provides(androidx.compose.ui.unit.DensityKt.Density(density, 1.0F)),
                    FragmentViewModelFactories.composableLambda(351737817, true,
                            new ChoiceListContent(option, items, onSelect), composer),
                    composer, 56);
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OnNewFrameWrapper(option, items, onSelect, modifier2, changedFlags, (byte) 19));
        }
    }
}
