// Written from its callers (a parameter of ActionHandler4.dispatch; no caller reads a member of it).
package unnamed

interface ActionSource
