/*
 * Builds a Client from an Android Context and a ContextDimensionResolver.
 */
package unnamed

import android.content.Context

fun interface ClientFactory {
    fun create(context: Context, dimensionResolver: ContextDimensionResolver): Client
}
