// Written from its callers (CurrentLocation implements it; no caller names a member of it).
package unnamed

interface LocationReference
