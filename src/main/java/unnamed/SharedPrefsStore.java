/*
 * Holds a SharedPreferences instance together with a set of keys.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedPrefsStore {
    public final SharedPreferences preferences;
    public final Set keys;

    public SharedPrefsStore(SharedPreferences sharedPreferences, LinkedHashSet linkedHashSet) {
        // getClass throws NullPointerException for null preferences; the key set is not checked
        // and is stored as the given reference.
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        this.keys = linkedHashSet;
    }
}
