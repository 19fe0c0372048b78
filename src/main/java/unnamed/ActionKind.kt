// Written from its callers (the return type of ActionHandler4.getKind; no caller reads a member of it).
package unnamed

interface ActionKind
