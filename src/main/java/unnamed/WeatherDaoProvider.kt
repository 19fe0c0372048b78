package unnamed

import com.brinefen.shared.weather.impl.common.database.WeatherDatabase_Impl

/**
 * Builds the WeatherDatabase DAO chosen by index for WeatherDatabase_Impl's lazy fields. Indices 5,
 * 7 and 17 build the implementers of MappingDao, StateDao and LongIntervalDao (5 and 17 assumed, see
 * MappingDao/LongIntervalDao); the other DAO
 * interfaces declare no members yet, so each instance only stands for its DAO.
 */
internal class WeatherDaoProvider<T>(private val database: WeatherDatabase_Impl, private val index: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        0 -> object : WeatherDao {}
        1 -> object : AnalysisDao {}
        2 -> object : ForecastDao {}
        3 -> object : GeneralDao {}
        4 -> object : PrecipitationDao {}
        5 -> StateForecastMappingQueries(database)
        6 -> object : LocationDao {}
        7 -> StateRepository(database)
        8 -> object : StationDao {}
        9 -> object : ColorDao {}
        10 -> object : TextDao {}
        11 -> object : MapDao {}
        12 -> object : WebcamDao {}
        13 -> object : FavoriteDao {}
        14 -> object : ShortForecastDao {}
        15 -> object : LocationStationDao {}
        16 -> object : LocationWebcamDao {}
        17 -> ListSaveHandler(database)
        18 -> object : FederalStateDao {}
        19 -> object : LegacyStationDao {}
        else -> object : CountryDao {}
    } as T
}
