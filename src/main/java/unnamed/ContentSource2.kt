/*
 * Declares no members and only names a subtype of ContentSource.
 */
package unnamed

interface ContentSource2 : ContentSource
