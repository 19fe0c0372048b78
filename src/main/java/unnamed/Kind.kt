// Written from its callers (KindHolder.kind; no caller reads a member of it).
package unnamed

interface Kind
