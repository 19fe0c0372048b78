/*
 * Package-private empty marker interface; it declares no members of its own.
 */
package unnamed;

interface Marker19 { }
