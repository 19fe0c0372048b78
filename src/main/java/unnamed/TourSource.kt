// Written from its callers (FeatureAnnouncementViewModel's constructor), which call no member of it: a type with no members.
package unnamed

interface TourSource
