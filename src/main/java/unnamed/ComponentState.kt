// Written from its callers (ComponentStateHolder.component's type; SuspendTaskLambda2 casts to it; no caller reads a member of it).
package unnamed

interface ComponentState
