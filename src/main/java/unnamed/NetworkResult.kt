// Written from its callers (TourDataSource2's results; no caller reads a member of it).
package unnamed

interface NetworkResult<T>
