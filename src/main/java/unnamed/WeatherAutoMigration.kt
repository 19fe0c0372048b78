package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * WeatherDatabase's auto-migration steps 6 to 9, chosen by step (0 to 2). The tree holds no SQL
 * for these steps, so they change nothing; Room's schema check after the migration reports a
 * table that does not match the version 9 schema.
 */
class WeatherAutoMigration(startVersion: Int, endVersion: Int, val step: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
    }
}
