// Written from its callers (ResumableContinuation3 keeps one across a suspension of StatusRepository.loadStatus; no caller reads a member of it).
package unnamed

interface StatusSnapshot
