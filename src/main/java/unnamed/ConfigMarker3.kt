/*
 * Inside nested lambdas, receivers of marked types hide outer marked receivers.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@DslMarker
annotation class ConfigMarker3
