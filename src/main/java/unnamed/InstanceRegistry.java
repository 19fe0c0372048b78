/*
 * Holds a context and a string key per object, plus one static map shared by every instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class InstanceRegistry {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String key;

    public InstanceRegistry(Context context, String str) {
        this.context = context;
        this.key = str;
    }
}
