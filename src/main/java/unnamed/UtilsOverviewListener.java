/*
 * Declares one method that receives a UtilsOverviewFragment instance to act on.
 */
package unnamed;

import com.brinefen.tour.settings.ui.util.UtilsOverviewFragment;

public interface UtilsOverviewListener {
   void inject(UtilsOverviewFragment fragment);
}
