package unnamed

import android.location.Location
import kotlinx.coroutines.flow.Flow

/** The device's location as a stream (null while none is known). */
interface LocationFlow {
    fun locations(): Flow<Location?>
}
