// Written from its callers (Callback fixes ZoneRepository2<Z : TrainingZoneItem> to it; SortComparator reads its id, which TrainingZoneItem has).
package unnamed

interface ZoneImpl : TrainingZoneItem
