package unnamed

/**
 * Marker interface with no members, annotated with RetainedValuesStore.
 */
@RetainedValuesStore
internal interface MapFeatureMarker
