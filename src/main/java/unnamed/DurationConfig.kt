package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; only takes the compiler's constructor marker.
class DurationConfig(marker: DefaultConstructorMarker?)
