/*
 * Outer interface with no members that only scopes the nested Tag marker interface.
 */
package unnamed

interface Tagged{
    interface Tag
}
