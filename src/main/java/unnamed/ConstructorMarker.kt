/*
 * Takes a nullable DefaultConstructorMarker but stores it in no property.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(marker: DefaultConstructorMarker?)
