// Written from its callers (a parameter of ActionHandler4.process; no caller reads a member of it).
package unnamed

interface NextHandler
