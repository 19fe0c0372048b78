// Written from its callers (a parameter of ActionHandler4's isAllowed, shouldSkip, onEvent, onCleanup and process; no caller reads a member of it).
package unnamed

interface ActionContext
