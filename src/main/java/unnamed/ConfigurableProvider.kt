/*
 * Merges four interfaces into one annotated type that adds no members.
 */
package unnamed

@ExclusiveMemberApplication
interface ConfigurableProvider : CombinedCallbacks, ItemSummary, DataSource4, CombinedInterface {}
