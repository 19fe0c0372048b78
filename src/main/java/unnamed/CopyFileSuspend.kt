/*
 * Runs a file copy between two directories as an argument-free suspend function, returning
 * whatever the store's runner returns.
 */
package unnamed

import java.io.File

class CopyFileSuspend(
    private val store: FileStore,
    private val sourceDir: File,
    private val targetDir: File,
    private val isTest: Boolean,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        store.runner.run(CopyFileBody(store, sourceDir, targetDir, isTest, null))
}
