// Written from its callers (DragHandler.handleDrop's parameter and getSource's result; its one reader, DebugInfoProvider, only prints it).
package unnamed

interface DragSession
