/*
 * On first creation of the database, logs a message and records a fixed tour-data timestamp in
 * shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import timber.log.Timber;

public final class PreseededDatabaseCallback extends PoseConverter {
    public final PreferencesStore preferencesHolder;

    public PreseededDatabaseCallback(PreferencesStore preferencesHolder) {
        this.preferencesHolder = preferencesHolder;
    }

    @Override // unnamed.PoseConverter
    public final void onCreate(SqlDatabase database) {
        database.getClass();
        Timber.Forest.d("Starting with pre-seeded database", new Object[0]);
        // Throws NullPointerException if the holder has no preferences instance.
        SharedPreferences preferences = this.preferencesHolder.preferences;
        preferences.getClass();
        SharedPreferences.Editor editor = preferences.edit();
        editor.getClass();
        editor.putLong("KEY_TOUR_DATA_TIMESTAMP", 1794539944L);
        // apply commits to memory at once and writes to disk in the background, so there is no
        // success result to check.
        editor.apply();
    }
}
