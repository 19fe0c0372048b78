/*
 * Base type for rows that carry a Long id set at construction.
 */
package unnamed

abstract class FavoriteRow(val id: Long)
