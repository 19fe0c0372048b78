/*
 * Resolver extension adding resolve, which maps a ResolveContext to a value that may be null.
 */
package unnamed

interface ValueResolver2 : Resolver {

    fun resolve(context: ResolveContext): Any?
}
