/*
 * Holds a set of characteristics; data-class equality compares sets by content.
 */
package unnamed

data class CharacteristicsFilter(@JvmField val characteristics: Set<*>)
