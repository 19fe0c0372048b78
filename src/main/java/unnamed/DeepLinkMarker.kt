/*
 * Declares a member-less marker annotation that is kept in compiled binaries but hidden from
 * reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target
@Marker
@ExperimentalNavigationSupport
@NavigationMarker
annotation class DeepLinkMarker
