/*
 * Internal marker interface that carries the Tag annotation and has no members.
 */
package unnamed

@Tag
internal interface MarkerType3
