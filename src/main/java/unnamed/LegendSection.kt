/*
 * Marker interface extending SectionBase that adds no members.
 */
package unnamed

interface LegendSection : SectionBase
