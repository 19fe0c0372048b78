// Written from its callers (a TourDataSource2 result's payload; no caller reads a member of it).
package unnamed

interface TourPhotosResponse
