/*
 * Looks up three hidden list-view methods once, when the class is first loaded, and makes each
 * callable. Callers should check reflectionAvailable before invoking any of the Method fields,
 * because a failed lookup leaves that field and every later one null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

// Hidden list view methods, made accessible through reflection
public abstract class AbsListViewReflector {
    public static Method positionSelectorMethod;
    public static Method setSelectedPositionIntMethod;
    public static Method setNextSelectedPositionIntMethod;
    public static boolean reflectionAvailable;

    static {
        try {
            positionSelectorMethod = AbsListView.class
                    .getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            positionSelectorMethod.setAccessible(true);

            setSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPositionIntMethod.setAccessible(true);

            setNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPositionIntMethod.setAccessible(true);

            // Reached only if all three lookups succeeded; a NoSuchMethodException skips this line
            // and leaves the flag at its default of false.
            reflectionAvailable = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
}
