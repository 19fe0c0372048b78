// Written from its callers (EmitContinuation4 keeps one across a suspension of EmitCollector.emit; no caller reads a member of it).
package unnamed

interface EmitItem
