// Written from its callers (RatingMenuDeleteClicked extends it; no caller reads a member of it).
package unnamed

abstract class RatingsScreenEvent
