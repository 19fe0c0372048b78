/*
 * Mutable holder for an Android database Cursor; the field starts null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
