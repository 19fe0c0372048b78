// Written from its caller (TrackImporter): the counter that numbers the imported tracks of the process.
package unnamed

import java.util.concurrent.atomic.AtomicLong

object TrackIds {
    /** Shared by all imports, so ids do not restart for each file. */
    val counter: Lazy<AtomicLong> = lazy { AtomicLong(0L) }
}
