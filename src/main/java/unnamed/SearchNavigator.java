/*
 * Opens a search destination by packing an id, a title and a start flag into a navigation bundle.
 * The NavController comes from a lazy value created in the constructor.
 */
package unnamed;

import android.app.Activity;

import kotlin.Pair;

public final class SearchNavigator implements SearchNavigation {
   public final Activity activity;
   public final LazyValue navigator;

   public SearchNavigator(Activity activity) {
      // The getClass call makes a null activity fail at construction.
      activity.getClass();
      this.activity = activity;
      this.navigator = Lazies.of(new DispatchFunction0(this, (byte)15));
   }

   @Override
   public final void openSearch(long id, String title, boolean startWithSearch) {
      androidx.navigation.NavController controller = (androidx.navigation.NavController)this.navigator.getValue();
      Pair[] arguments = new Pair[3];
      Long boxedId = id;
      arguments[0] = new Pair<>("id", boxedId);
      arguments[1] = new Pair<>("title", title);
      Boolean boxedStart = startWithSearch;
      // The keys are fixed literals, and the values are boxed as Long, String and Boolean.
      arguments[2] = new Pair<>("startWithSearch", boxedStart);
      IconResolver.navigate(controller, 2131362794, androidx.core.os.BundleKt.bundleOf(arguments));
   }
}
