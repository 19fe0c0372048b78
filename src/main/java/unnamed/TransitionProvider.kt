package unnamed

import androidx.compose.ui.Modifier

@ScopeMarker
interface TransitionProvider {
    fun getCurrentState(): Modifier

    /**
     * This default ignores all three specs and returns Modifier.
     */
    fun createTransition(enterSpec: AnimationSpecification?, placementSpec: PlacementSpecification?, exitSpec: AnimationSpecification?): Modifier = Modifier

    fun applyTo(modifier: Modifier): Modifier
}
