/*
 * Callback interface that tests a single View and returns true to accept it.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean accept(View view);
}
