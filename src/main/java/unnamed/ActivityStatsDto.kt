/*
 * Declares ActivityStatsDto as an empty interface with no members to implement.
 */
package unnamed

interface ActivityStatsDto
