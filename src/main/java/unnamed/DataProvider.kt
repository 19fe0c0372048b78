// Written from its callers (TaskContinuation reads getData() from one; ExecutionContinuation keeps one across a suspension of ExecutionHost.execute).
package unnamed

interface DataProvider {
    fun getData(): Any?
}
