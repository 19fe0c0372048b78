/*
 * Captures every argument of one ContentRenderer.render call so that Compose can run that call
 * again as a restart lambda with the same inputs. Invoking it takes the Composer from the first
 * argument, passes the stored values back unchanged, and returns Unit. The stored changed flags
 * are adjusted on each invocation, while the stored fields themselves never change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * All fields are final, so each recomposition replays the exact values captured at construction,
 * and new inputs need a new instance.
 */
public final class RecomposeLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final ComposableContent content;
    public final ForecastRequestFactory forecastRequestFactory;
    public final ModifierChain modifier;
    public final LocationSourceState locationSource;
    public final float primaryValue;
    public final float secondaryValue;
    public final long packedValue;
    public final ContentRenderer renderer;

    public RecomposeLambda(ContentRenderer renderer, LocationSourceState locationSource, boolean enabled, ModifierChain modifier, float primaryValue, ForecastRequestFactory forecastRequestFactory, long packedValue, float secondaryValue, ComposableContent content, int changedFlags) {
        this.renderer = renderer;
        this.locationSource = locationSource;
        this.enabled = enabled;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.forecastRequestFactory = forecastRequestFactory;
        this.packedValue = packedValue;
        this.secondaryValue = secondaryValue;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of the captured flags is set before updateChangedFlags adjusts them, and
        // the result is passed to render as its final argument. The stored changedFlags field
        // stays the same, so each invocation derives its flags from the same starting value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentRenderer renderer = this.renderer;
        LocationSourceState locationSource = this.locationSource;
        boolean enabled = this.enabled;
        ModifierChain modifier = this.modifier;
        float primaryValue = this.primaryValue;
        ForecastRequestFactory forecastRequestFactory = this.forecastRequestFactory;
        long packedValue = this.packedValue;
        float secondaryValue = this.secondaryValue;
        ComposableContent content = this.content;
        // The argument order must match render's parameter order, which differs from this
        // constructor's order; for example, the constructor takes enabled before modifier, and so
        // does render, but packedValue comes before secondaryValue in both.
        renderer.render(locationSource, enabled, modifier, primaryValue, forecastRequestFactory, packedValue, secondaryValue, content, composer, flags);
        return Unit.INSTANCE;
    }
}
