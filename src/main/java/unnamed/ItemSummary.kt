/*
 * Combines ListItem, ItemInfo and ItemDetails into one annotated interface.
 */
package unnamed

@wp3
interface ItemSummary : ListItem, ItemInfo, ItemDetails
