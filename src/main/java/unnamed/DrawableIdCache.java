/*
 * Caches drawable resource ids by name in one map shared by all callers and threads, so
 * getIdentifier is normally called once per name.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class DrawableIdCache {
    public static final ConcurrentHashMap<String, Integer> drawableIds = new ConcurrentHashMap<>();

    public static int getDrawableId(Context context, String str) {
        // getClass() is a null check on context.
        context.getClass();
        ConcurrentHashMap concurrentHashMap = drawableIds;
        Object obj = concurrentHashMap.get(str);
        if (obj == null) {
            Object valueOf = Integer.valueOf(context.getResources().getIdentifier(str, "drawable", context.getPackageName()));
            // If two threads miss at once, both call getIdentifier, but putIfAbsent makes both
            // return the first stored value. A name with no drawable yields 0 from getIdentifier,
            // and that 0 is cached too.
            obj = concurrentHashMap.putIfAbsent(str, valueOf);
            if (obj == null) {
                obj = valueOf;
            }
        }
        return ((Number) obj).intValue();
    }
}
