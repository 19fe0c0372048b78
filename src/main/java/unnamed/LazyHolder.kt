/*
 * A ViewModel that builds its state once when constructed, passing ViewModelStates.create a lambda
 * that returns the given transform.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class LazyHolder(jsonTransform: JsonTransform?) : ViewModel() {
    val state: StateSource = ViewModelStates.create(this) { jsonTransform }
}
