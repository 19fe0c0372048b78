package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

public final class StateForecastMappingQueries implements MappingDao {

    public final RoomDatabase database;

    public StateForecastMappingQueries(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Flow getMappingsAfter(long stateId) {
        return FlowUtil.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 9, stateId));
    }

    @Override
    public final Flow getMappingsBefore(long stateId) {
        return FlowUtil.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 12, stateId));
    }

    @Override
    public final Flow getMappingsByState(long stateId) {
        return FlowUtil.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 10, stateId));
    }

    @Override
    public final Flow getMappingsByRegion(long regionId) {
        return FlowUtil.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 14, regionId));
    }

    @Override
    public final Flow getMappingsByDate(long date) {
        return FlowUtil.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 11, date));
    }

    @Override
    public final Flow getMappingsByKey(long mappingKey) {
        return FlowUtil.createFlow(database, false,
                new String[]{"state_forecast_mapping"}, new DatabaseTransaction((byte) 13, mappingKey));
    }
}
