/*
 * Editable factory that builds editables with emoji2's SpannableBuilder when sEditableClass is
 * set, and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class SpannableEditableFactory extends Editable.Factory {

    public static final Object LOCK = new Object();

    public static volatile SpannableEditableFactory sInstance;

    public static Class sEditableClass;

    @Override
    public Editable newEditable(CharSequence source) {
        // The class is read once into a local so the check and the call use the same value.
        Class editableClass = sEditableClass;
        if (editableClass != null) {
            return SpannableBuilder.create(editableClass, source);
        }

        return super.newEditable(source);
    }
}
