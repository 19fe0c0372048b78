// Written from its caller (AboutFragment injects one and calls none of its members; the callers that do, e.g.
// DispatchingFunction3 and AuthEventCollector, disagree on them and don't compile yet).
package unnamed

interface Navigator
