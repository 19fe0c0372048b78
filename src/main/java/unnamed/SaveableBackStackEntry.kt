/*
 * ViewModel that keeps one stable key for saveable state in the saved-state store. When cleared,
 * it removes that key's state from the referenced holder.
 */
package unnamed

import java.util.UUID
import androidx.lifecycle.ViewModel

class SaveableBackStackEntry(
    handle: SavedStateStore,
) : ViewModel() {

    /**
     * Must be assigned before onCleared runs, or the lateinit access throws.
     */
    lateinit var saveableStateHolderRef: WeakLocationListener<ComposeIconHolder>

    val saveableStateKey: String

    init {
        // The stored key is reused if present; otherwise a fresh UUID is stored.
        saveableStateKey = handle.get("SaveableStateHolder_BackStackEntryKey") as String? ?: run {
            val uuid = UUID.randomUUID().toString()
            handle.set("SaveableStateHolder_BackStackEntryKey", uuid)
            uuid
        }
    }

    override fun onCleared() {
        (saveableStateHolderRef.reference.get() as ComposeIconHolder?)?.removeState(saveableStateKey)
        saveableStateHolderRef.reference.clear()
    }
}
