/*
 * Controller contract covering pause and resume, recording reads and writes, setting content,
 * delegation, preparing changes, snapshot updates, flushing, recomposition, releasing state, reset
 * and verification.
 */
package unnamed

interface SessionController : BaseController {
    fun resume()

    fun recordRead(value: Any?)

    fun setContent(content: (Any?, Any?) -> Any?)

    fun pause()

    fun delegate(target: SessionController, index: Int, block: () -> Any?): Any?

    fun attach(entry: SessionEntry)

    fun hasPendingWork(): Boolean

    fun prepare(changes: SessionChanges)

    fun update(snapshot: SessionSnapshot): SessionSnapshot

    fun observesAny(values: Set<*>): Boolean

    fun insertAll(items: ArrayList<*>)

    fun flush()

    fun recompose(): Boolean

    fun recordWrite(value: Any?)

    fun release(state: SessionState)

    fun reset()

    fun verify()
}
