/*
 * Contract that builds a ProvidedComponent from an Android Context.
 */
package unnamed

import android.content.Context

interface ProviderFactory5 {
    fun create(context: Context): ProvidedComponent
}
