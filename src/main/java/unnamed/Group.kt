// Written from its callers (ExtendedGroup's supertype; no caller reads a member of it).
package unnamed

interface Group
