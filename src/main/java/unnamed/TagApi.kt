// Written from its callers (TourDataSource2.updateTags's tags; no caller reads a member of it).
package unnamed

interface TagApi
