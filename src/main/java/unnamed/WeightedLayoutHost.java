/*
 * Composable that emits one layout node, arranged from the start and centered vertically. Inside
 * it sits a surface drawn with content, weighted to fill the remaining space and 48 dp tall,
 * colored from the dark or light scheme by system theme, whose inner RowContent receives label,
 * secondaryAction and onClick. After it comes an animated block shown only when extraContent is
 * non-null. The changed and defaults bits decide whether the body can be skipped, and a
 * RecomposeCallback with the same arguments is registered for restarts.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class WeightedLayoutHost {
    public static final void WeightedContainer(Function0 content, Function0 onClick, Modifier modifier, String label, Function0 extraContent, Function0 secondaryAction, Composer composer, int changed, int defaults) {
        // content and onClick are required; getClass throws on null.
        content.getClass();
        onClick.getClass();
        Composer impl = composer.startRestartGroup(61778416);
        // Collect which arguments changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter owns a slot in dirty where the lower flag means unchanged and the
            // higher means changed: content 2/4, onClick 16/32, modifier 128/256, label 1024/2048,
            // extraContent 8192/16384, secondaryAction 65536/131072.
            dirty = (impl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        // A set default bit (4, 8, 16, 32 for the four optional parameters) fills both flags of
        // that slot, for example 384 = 128 + 256.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= impl.changed(label) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= impl.changedInstance(extraContent) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= impl.changedInstance(secondaryAction) ? 131072 : 65536;
        }
        // The mask 74899 keeps each slot's unchanged flag plus bit 0; the body is skipped only
        // when the result is exactly 74898 (65536+8192+1024+128+16+2) and the composer permits
        // skipping.
        if ((dirty & 74899) != 74898 || !impl.getSkipping()) {
            // Defaulted parameters are replaced here: Modifier.Companion for modifier and null for
            // the other three.
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                label = null;
            }
            if ((defaults & 16) != 0) {
                extraContent = null;
            }
            if ((defaults & 32) != 0) {
                secondaryAction = null;
            }
            CrossAxisAlignment alignment = AlignmentCompanion.centerVertically;
            LayoutPolicy measurePolicy = StyleCache.rememberStyle(Arrangements.start, alignment, impl, 48);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Composition cannot go on without an applier; throw null runs only if invalidApplier
            // returns.
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the layout node, creating it only while inserting
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node,
            // created or reused, in this order.
            ComposeUpdater.set(impl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(impl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(impl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, materialized, ComposeNodeOps.SetModifier);
            // weight is fixed at 1, so the check never fails; Math.min caps it at Float.MAX_VALUE
            // and the element is set to fill.
            float weight = 1.0f;
            if (!(weight > 0.0d)) {
                Preconditions3.checkArgument("invalid weight; must be greater than zero");
            }
            // dirty & 14 passes only content's change flags on to the surface.
            ClickableSurface.render(content, LayoutSizes.height(new LayoutWeightElement(Math.min(weight, Float.MAX_VALUE), true), 48.0f), false, AppShapes.DEFAULT, (DarkThemeKt.isSystemInDarkTheme(impl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.composableLambda(-727569569, true, new RowContent(label, secondaryAction, onClick), impl), impl, dirty & 14, 996);
            // Visibility follows whether extraContent is non-null; ThunkLambda wraps it for the
            // animated block.
            BoxLayout.animatedVisibility(extraContent != null, null, null, null, null, FragmentViewModelFactories.composableLambda(-1313477844, true, new ThunkLambda(extraContent, (byte) 9), impl), impl, 1572870, 30);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // When a scope is returned, the callback re-invokes this function with the original
        // changed and defaults values.
        ScopeUpdateScope end = impl.endRestartGroup();
        if (end != null) {
            end.updateScope(new RecomposeCallback(content, onClick, modifier, label, extraContent, secondaryAction, changed, defaults, (byte) 3));
        }
    }
}
