// Written from its callers (AvalancheWarningItem, SelectionContinuation): the avalanche warning rows of a tour detail.
package unnamed

/**
 * One row model per avalanche region on the tour. SelectionContinuation builds it only for a
 * non-empty region list and gives null otherwise.
 */
data class AvalancheWarningsListItemModel(@JvmField val items: List<AvalancheRegionWarningModel>)
