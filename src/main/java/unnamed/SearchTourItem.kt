/*
 * Declares an empty marker interface for the search's tour items.
 */
package unnamed

interface SearchTourItem
