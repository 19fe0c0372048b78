/*
 * Holds a forecast-location mapping with field-by-field equality, hashing and string output,
 * behaving like a data class. Two instances are equal exactly when all seven properties match, and
 * hashCode combines those same properties, so equal instances always hash alike. toString prints
 * each property in declaration order.
 */
package unnamed

class StateForecastMappingEntity(
    val id: Long,
    val weatherLocationId: String,
    val elevation: Int?,
    val location: String?,
    val country: Country?,
    val federalState: FederalStateEntity?,
    val type: StateForecastMappingTypeEntity?,
) {

    /**
     * Fields are compared in declaration order and the first mismatch returns false; nullable
     * fields use ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StateForecastMappingEntity) {
            return false
        }
        val entity = other
        if (id != entity.id) {
            return false
        }
        if (weatherLocationId != entity.weatherLocationId) {
            return false
        }
        if (elevation != entity.elevation) {
            return false
        }
        if (location != entity.location) {
            return false
        }
        if (country != entity.country) {
            return false
        }
        if (federalState != entity.federalState) {
            return false
        }
        if (type != entity.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the running hash by multiplying by 31 before adding the next one;
        // a null field adds 0, so elevation null and location null still give a stable hash.
        val baseHash = (id.hashCode() * 31 + weatherLocationId.hashCode()) * 31
        val elevationValue = elevation
        val withElevation = (baseHash + (elevationValue?.hashCode() ?: 0)) * 31
        val locationValue = location
        val withLocation = (withElevation + (locationValue?.hashCode() ?: 0)) * 31
        val countryValue = country
        val withCountry = (withLocation + (countryValue?.hashCode() ?: 0)) * 31
        val federalStateValue = federalState
        val withFederalState = (withCountry + (federalStateValue?.hashCode() ?: 0)) * 31
        val typeValue = type
        return withFederalState + (typeValue?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Produces output of the form StateForecastMappingEntity(id=1, weatherLocationId=...,
        // elevation=null, ...), with nulls printed as "null".
        val builder = StringBuilder("StateForecastMappingEntity(id=").append(id).append(", weatherLocationId=").append(weatherLocationId)
        builder.append(", elevation=")
        builder.append(elevation)
        builder.append(", location=")
        builder.append(location)
        builder.append(", country=")
        builder.append(country)
        builder.append(", federalState=")
        builder.append(federalState)
        builder.append(", type=")
        builder.append(type)
        builder.append(")")
        return builder.toString()
    }
}
