/*
 * A suspending action that runs once for a given ListKind.
 */
package unnamed

public interface SuspendAction2 {
    public suspend fun execute(listKind: ListKind)
}
