// Written from its callers (SocialItem implements it; no caller reads a member of it).
package unnamed

interface SocialEntry
