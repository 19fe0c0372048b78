package unnamed;

public final class StateForecastMappingQueries implements StateForecastMappingDao {

    public final AppDatabase database;

    public StateForecastMappingQueries(AppDatabase database) {
        this.database = database;
    }

    @Override
    public final ActivityFlow getMappingsAfter(long stateId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 9, stateId));
    }

    @Override
    public final ActivityFlow getMappingsBefore(long stateId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 12, stateId));
    }

    @Override
    public final ActivityFlow getMappingsByState(long stateId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 10, stateId));
    }

    @Override
    public final ActivityFlow getMappingsByRegion(long regionId) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 14, regionId));
    }

    @Override
    public final ActivityFlow getMappingsByDate(long date) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 11, date));
    }

    @Override
    public final ActivityFlow getMappingsByKey(long mappingKey) {
        return OffsetUtils.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 13, mappingKey));
    }
}
