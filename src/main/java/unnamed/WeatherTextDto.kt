/*
 * Serializable text record whose fields all default to null, so keys missing from the input decode
 * as null. The declared companion gives the generated serializer and any extensions a place to
 * attach.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WeatherTextDto(
    val referenz: String? = null,
    val referenzId: Long? = null,
    val wetterPrognosenTexteTypenId: Long? = null,
    val datum: String? = null,
    val quelle: String? = null,
    val datumZeit: String? = null,
    val dayOffset: Long? = null,
    val text: String? = null,
) {
    companion object
}
