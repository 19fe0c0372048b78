/*
 * Exposes uiState as a state flow built from this owner and a case-12 lambda.
 */
package unnamed

class LazyStateOwner(private val viewModel: AvalancheDataSource) : aml() {
    val uiState = Preconditions2.stateFlow(this, SwitchLambda4(this, 12))
}
