package unnamed

/**
 * Room DAO of WeatherDatabase for the forecast_long_intervals table; its implementer is
 * ListSaveHandler (assumed from the table its insert adapter writes and the older BrinefenDatabase's
 * forecastLongIntervalDao). The member is written from the implementer; no caller uses it yet.
 */
interface LongIntervalDao {
    /** Inserts the intervals in one transaction, replacing rows with the same id. */
    suspend fun save(intervals: ArrayList<ForecastLongIntervalEntity>)
}
