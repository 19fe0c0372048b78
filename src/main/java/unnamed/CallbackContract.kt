// Written from its callers (a supertype of CombinedCallbacks; no caller names a member of it).
package unnamed

interface CallbackContract
