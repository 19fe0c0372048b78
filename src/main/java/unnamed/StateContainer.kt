// Written from its callers (ExecutionContinuation keeps one across a suspension of ExecutionHost.execute; CoroutineBlock2 hands one on; no caller reads a member of it).
package unnamed

interface StateContainer
