/*
 * Functional interface that computes a float dimension from a Context, so a lambda can implement
 * it.
 */
package unnamed

import android.content.Context

fun interface ContextDimensionResolver {
    fun resolveDimension(context: Context): Float
}
