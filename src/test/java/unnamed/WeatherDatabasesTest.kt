package unnamed

import android.app.Application
import androidx.room.RoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The weather and radar databases open as the app graph opens them (ids 207, 213), with
// their schema checked, and each opens with foreign keys on: deleting a parent row removes its children.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherDatabasesTest {
    // Runs each statement with the id 1 and counts the rows left in the table.
    private fun rowsLeft(db: RoomDatabase, table: String, vararg statements: String): Int {
        val sql = db.openHelper.writableDatabase
        statements.forEach { sql.execSQL(it, arrayOf<Any>(1)) }
        return sql.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }.also { db.close() }
    }

    @Test
    fun weatherForecastGoesWithItsLocation() {
        val db = DatabaseProviders.weather(RuntimeEnvironment.getApplication())
        assertEquals(0, rowsLeft(db, "weather_forecasts_current",
            "INSERT INTO weathers (weather_location_id, updated_at) VALUES (?, 0)",
            "INSERT INTO weather_forecasts_current (weather_location_id, temperature_celsius) VALUES (?, 12.5)",
            "DELETE FROM weathers WHERE weather_location_id = ?"))
    }

    @Test
    fun radarMapsGoWithTheirCountry() {
        val db = DatabaseProviders.radar(RuntimeEnvironment.getApplication())
        assertEquals(0, rowsLeft(db, "inca_precipitation_maps",
            "INSERT INTO incas (country_id) VALUES (?)",
            "INSERT INTO inca_precipitation_maps (country_id, src_image_url, formatted_time, timestamp, is_forecast, is_current) VALUES (?, 'u', '12:00', 0, 0, 1)",
            "DELETE FROM incas WHERE country_id = ?"))
    }
}
