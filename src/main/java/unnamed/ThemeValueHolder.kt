/*
 * Node whose UI state is built by the injected LocationFormBuilder from its text. Dagger assisted
 * injection takes text through Factory.create, while the builder comes from the graph.
 */
package unnamed

import androidx.compose.runtime.Composable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ThemeValueHolder @AssistedInject constructor(
    @Assisted val text: String,
    val provider: LocationFormBuilder,
) : BaseNode() {

    @AssistedFactory
    interface Factory {
        fun create(text: String): ThemeValueHolder
    }

    @Composable
    override fun uiState(): LocationFormState {
        return provider.createState(text)
    }
}
