// Written from its callers (a supertype of ObservableValueSource.ObservableObserver; no caller names a member of it).
package unnamed

interface ValueObserver<V>
