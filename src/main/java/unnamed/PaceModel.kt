// Written from its callers (PaceOverviewItem.model's type; no caller reads a member of it).
package unnamed

interface PaceModel
