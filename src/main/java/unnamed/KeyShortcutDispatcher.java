/*
 * Finds which view in a hierarchy should take a key event. findKeyTarget descends only through
 * views registered in shortcutTargets, checking children before the view itself. A view qualifies
 * when the list stored in its tag holds an enabled Toggleable.
 */
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyShortcutDispatcher {
    public static final ArrayList pendingHandlers = new ArrayList();
    public WeakHashMap shortcutTargets;
    public SparseArray keyHandlers;
    public WeakReference lastFocus;

    /**
     * Scans the tagged list from its last entry down and returns true at the first enabled one. A
     * missing tag or an empty list yields false.
     */
    public static boolean handleTaggedKeyEvent(View view, KeyEvent keyEvent) {
        ArrayList arrayList = (ArrayList)view.getTag(2131363218);
        if (arrayList != null) {
            int n = arrayList.size() - 1;
            while (n >= 0) {
                if (((Toggleable)arrayList.get(n)).isEnabled()) return true;
                --n;
            }
        }
        return false;
    }

    // Children are asked last to first before the view itself.
    public final View findKeyTarget(View view, KeyEvent keyEvent) {
        WeakHashMap targets = this.shortcutTargets;
        // A null map or an unregistered view stops the search without visiting children, so an
        // unregistered parent hides all of its descendants.
        if (targets == null) return null;
        if (!targets.containsKey(view)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int n = group.getChildCount() - 1;
            while (n >= 0) {
                View view2 = group.getChildAt(n);
                view2 = this.findKeyTarget(view2, keyEvent);
                if (view2 != null) {
                    return view2;
                }
                --n;
            }
        }
        // This is reached when no child matched, or when the view is not a group; the view itself
        // then needs an enabled tagged entry.
        if (!KeyShortcutDispatcher.handleTaggedKeyEvent(view, keyEvent)) return null;
        return view;
    }
}
