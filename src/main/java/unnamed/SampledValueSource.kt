// Written from its caller (InclinometerViewModel): a source whose value is read once per sampling period.
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

interface SampledValueSource {
    fun observe(period: Duration): Flow<Number>
}
