/*
 * A Room entity for one wind row: a direction degree, windrose text, speed text in four units, and
 * an index.
 */
package unnamed

import androidx.room.Entity

@Entity
data class ForecastLongWindDto(
    val degree: Int? = null,
    val windrose: String,
    val textKmh: String,
    val textBft: String,
    val textMs: String,
    val textKn: String,
    val index: Int,
)
