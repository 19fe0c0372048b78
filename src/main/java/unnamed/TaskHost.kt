/*
 * Declares what a host object offers to callers: session lifecycle (reset, pause, resume, finish),
 * editing and selecting indexed items, enabled and active state, and per-type value checks. Two
 * defaults are built from abstract members: `idHashCode` from `getIdValue` and `matchesObject`
 * from `containsValue`.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface TaskHost {
    fun reset()

    fun bindSource(source: SourceSpec)

    fun setOnDismiss(callback: Function0<Unit>)

    fun clearSelection()

    fun finishSession()

    /**
     * Hashes the Long id, for example 5L gives 5. Implementations supply only `getIdValue`.
     */
    fun idHashCode(): Int = run {
        val idValue = getIdValue()
        val idHashCode = idValue.hashCode()
        idHashCode
    }

    // These defaults call themselves and have to be overridden by implementations.
    fun acceptFlag(value: Boolean): Boolean = acceptFlag(value)

    fun acceptFloat(value: Float): Boolean = acceptFloat(value)

    fun acceptIndex(value: Int): Boolean = acceptIndex(value)

    fun acceptLong(value: Long): Boolean = acceptLong(value)

    fun acceptDouble(value: Double): Boolean = acceptDouble(value)

    /**
     * Delegates to `containsValue`, so implementations get object matching without overriding
     * this.
     */
    fun matchesObject(value: Any?): Boolean = containsValue(value)

    fun getGroup(): ItemGroup

    fun resolve(key: ValueKey): Any?

    fun pauseSession()

    fun resumeSession()

    fun containsValue(value: Any?): Boolean

    fun selectIndex(index: Int)

    fun isEnabled(): Boolean

    fun runWithCallback(value: Any?, block: Function2<Any?, Any?, Unit>)

    fun setEnabled(enabled: Boolean)

    fun getItemAt(index: Int): ItemSlot

    fun isActive(): Boolean

    fun getHolder(): HolderState

    fun getIdValue(): Long

    fun getCoroutineContext(): CoroutineContext

    fun getConfig(): HostConfig

    fun refresh()

    /**
     * Returns a Boolean result alongside the update, unlike the other per-index mutators, which
     * return nothing.
     */
    fun updateFlag(index: Int, flag: Boolean): Boolean

    fun submitItem(item: Any?)

    fun clearAll()

    fun onComplete(callback: Function0<Unit>)

    fun getSource(): SourceHandle

    fun notifyChanged()

    fun removeAt(index: Int)

    fun getCurrent(): Any?

    fun addItem(item: Any?)

    fun setItemAt(index: Int, item: Any?)
}
