/*
 * Class whose constructor takes only a nullable marker and keeps nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsTag(marker: DefaultConstructorMarker?)
