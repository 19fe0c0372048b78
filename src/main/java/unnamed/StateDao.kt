package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of WeatherDatabase for the states table; its implementer is StateRepository. The members are
 * written from the implementer; no caller uses them yet.
 */
interface StateDao {
    /** Inserts the states, replacing rows with the same id. */
    suspend fun saveStates(states: ArrayList<StateEntity>)

    /** The state with this id, or null; re-emits when the table changes. */
    fun observeStates(property: Long): Flow<StateEntity?>
}
