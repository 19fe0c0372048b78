package unnamed

@ScopeMarker
interface TransitionProvider {
    fun getCurrentState(): Modifier2

    /**
     * This default ignores all three specs and returns ModifierCompanion.
     */
    fun createTransition(enterSpec: AnimationSpecification?, placementSpec: PlacementSpecification?, exitSpec: AnimationSpecification?): Modifier2 = ModifierCompanion

    fun applyTo(modifier: Modifier2): Modifier2
}
