/*
 * Compose lazy-scope interface that produces Modifiers for the current state, for item enter,
 * placement and exit transitions, and for extending a given Modifier.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyScopeMarker
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * As a DslMarker, this stops nested lazy-scope lambdas from implicitly using an outer scope's
 * receiver.
 */
@LazyScopeMarker
interface TransitionProvider {
    fun getCurrentState(): Modifier

    /**
     * This default ignores all three specs and returns Modifier.
     */
    fun createTransition(enterSpec: FiniteAnimationSpec<Float>?, placementSpec: FiniteAnimationSpec<IntOffset>?, exitSpec: FiniteAnimationSpec<Float>?): Modifier = Modifier

    fun applyTo(modifier: Modifier): Modifier
}
