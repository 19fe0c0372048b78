package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(val id: Int, val name: String)
