// Written from its callers (ResultContinuation5 keeps one across a suspension of MessageProcessor.process; no caller reads a member of it).
package unnamed

interface MessageEntry
