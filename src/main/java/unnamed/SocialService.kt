// Written from its callers (SocialItem.service's type; no caller reads a member of it).
package unnamed

interface SocialService
