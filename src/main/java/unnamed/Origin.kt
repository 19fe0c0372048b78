// Written from its callers (OriginProvider.origin's type; MapLocationComponent's constructor takes it; no caller reads a member of it).
package unnamed

interface Origin
