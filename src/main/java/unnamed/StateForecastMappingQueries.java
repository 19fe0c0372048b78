package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class StateForecastMappingQueries implements StateForecastMappingDao {

    public final AppDatabase database;

    public StateForecastMappingQueries(AppDatabase database) {
        this.database = database;
    }

    @Override
    public final Flow getMappingsAfter(long stateId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 9, stateId));
    }

    @Override
    public final Flow getMappingsBefore(long stateId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 12, stateId));
    }

    @Override
    public final Flow getMappingsByState(long stateId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 10, stateId));
    }

    @Override
    public final Flow getMappingsByRegion(long regionId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 14, regionId));
    }

    @Override
    public final Flow getMappingsByDate(long date) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 11, date));
    }

    @Override
    public final Flow getMappingsByKey(long mappingKey) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 13, mappingKey));
    }
}
