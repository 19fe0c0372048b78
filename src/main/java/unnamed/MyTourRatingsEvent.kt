// Written from its callers (RatingClicked extends it; no caller reads a member of it).
package unnamed

abstract class MyTourRatingsEvent
