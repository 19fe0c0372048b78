// Written from its callers (a parameter of DragHandler.handleDrop; no caller reads a member of it).
package unnamed

interface ActivityLoadProvider
