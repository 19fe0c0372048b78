// Written from its callers (LastNameChanged implements it; TaskDispatcher2 and DispatchingLambda2 cast to it; no caller reads a member of it).
package unnamed

interface TileRequest
