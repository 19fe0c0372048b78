/*
 * Creates two factories when the class loads: fallbackFactory always, and reflectedFactory through
 * a reflective no-argument constructor, which stays null if that construction throws.
 * setAllVisibility applies one visibility value to every View in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityUtils {
    public static final FallbackFactory fallbackFactory = new FallbackFactory();
    public static final ReflectedFactory reflectedFactory;

    static {
        ReflectedFactory reflectedFactory2 = null;
        try {
            // Any Exception from reflective construction is caught, so class loading never fails
            // here.
            reflectedFactory2 = (ReflectedFactory) ReflectedFactoryImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
            // Left unset when the implementation cannot be instantiated.
        }
        reflectedFactory = reflectedFactory2;
    }

    /**
     * Sets visibility i on each element in order and does nothing for an empty list. An element
     * that is not a View throws a ClassCastException partway through, after earlier views were
     * already changed.
     */
    public static final void setAllVisibility(int i, ArrayList arrayList) {
        arrayList.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }
}
