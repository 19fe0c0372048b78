/*
 * Declares a ValueStore typed by a KeyKind subtype and adds no members.
 */
package unnamed

interface TypedKeyStore<KF : KeyKind> : ValueStore
