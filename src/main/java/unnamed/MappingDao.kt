package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of WeatherDatabase for the state_forecast_mapping table; its implementer is
 * StateForecastMappingQueries (assumed: WeatherDatabase's mappingDao() is the DAO the older
 * BrinefenDatabase calls stateForecastMappingDao). Each flow re-emits when the table changes. The members
 * are written from the implementer; no caller uses them yet.
 */
interface MappingDao {
    /** Rows with country_id = stateId and type_reference 'Staat'. */
    fun getMappingsAfter(stateId: Long): Flow<List<StateForecastMappingEntity>>

    /** Rows with country_id = stateId, type_reference 'Staat' and type_is_mountain = 0. */
    fun getMappingsBefore(stateId: Long): Flow<List<StateForecastMappingEntity>>

    /** Rows with federal_state_id = stateId, type_reference 'Bundesland' and type_is_mountain = 0. */
    fun getMappingsByState(stateId: Long): Flow<List<StateForecastMappingEntity>>

    /** Rows with country_id = regionId, type_reference 'Staat' and type_is_mountain = 1. */
    fun getMappingsByRegion(regionId: Long): Flow<List<StateForecastMappingEntity>>

    /** Rows with federal_state_id = date, type_reference 'Bundesland' and type_is_mountain = 1. */
    fun getMappingsByDate(date: Long): Flow<List<StateForecastMappingEntity>>

    /** Rows with federal_state_id = mappingKey and type_reference 'Bundesland'. */
    fun getMappingsByKey(mappingKey: Long): Flow<List<StateForecastMappingEntity>>
}
