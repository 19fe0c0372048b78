// Written from its callers (Provider4.source's type; no caller reads a member of it).
package unnamed

interface Area
