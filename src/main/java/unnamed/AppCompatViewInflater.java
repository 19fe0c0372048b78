/*
 * Creates compat widgets during view inflation. The fixed factory methods build specific widget
 * types directly. createView finds a View class by name through reflection and keeps its (Context,
 * AttributeSet) constructor in a static table keyed by the bare name. Every reflective
 * construction uses the instance's constructorArgs array exactly as it stands at the time of the
 * call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class AppCompatViewInflater {
    /**
     * These are the parameter types looked up on each resolved class, matching the standard
     * two-argument View constructor.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = new int[]{android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public static final String[] WIDGET_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    /**
     * The table is static, so every inflater instance shares the constructors cached here.
     */
    public static final EntryTable constructorCache = new EntryTable(0);
    public final Object[] constructorArgs = new Object[2];

    public CompatButton createButton(Context context, AttributeSet attrs) {
        return new CompatButton(context, attrs);
    }

    public CompatEditText createEditText(Context context, AttributeSet attrs) {
        return new CompatEditText(context, attrs, 2130968756);
    }

    public CompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new CompatAutoCompleteTextView(context, attrs, 2130968784);
    }

    public CompatImageView createImageView(Context context, AttributeSet attrs) {
        return new CompatImageView(context, attrs);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        // The lookup uses the bare name, so a later call with the same name but a different prefix
        // reuses the constructor cached first.
        Constructor constructor = (Constructor) constructorCache.get(name);
        try {
            if (constructor == null) {
                // For example, prefix "android.widget." and name "Button" give
                // "android.widget.Button". A null prefix means the name is used as given.
                String className = prefix != null ? prefix.concat(name) : name;
                // The class is loaded without being initialized, through the context's class
                // loader. asSubclass throws if the class is not a View.
                constructor = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
