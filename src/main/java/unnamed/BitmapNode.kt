/*
 * Wraps a bitmap as social-share UI state and relays every item from the inherited events flow to
 * the given callback.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BitmapNode(
  val bitmap: Bitmap,
  val callback: (Any?) -> Unit,
) : BaseNode() {

  @Composable
  override fun uiState(): SocialShareState {
    return SocialShareState(bitmap)
  }

  init {
    // Collection runs in viewModelScope, so forwarding stops once that scope is cancelled.
    events.onEach { callback(it) }.launchIn(viewModelScope)
  }

  @AssistedFactory
  interface Factory {
    fun create(bitmap: Bitmap, options: TransformOptions): BitmapNode
  }
}
