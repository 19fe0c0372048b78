// Written from its callers (SuspendResumeContinuation keeps one across a suspension of DataRepository.load; no caller reads a member of it).
package unnamed

interface RequestState
