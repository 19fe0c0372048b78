/*
 * Function0 action that, for a non-empty item list, calls j0 with 0 on the fragment's recycler.
 * mode decides whether that happens on every call or only while the view model's isFirstLoad flag
 * is set.
 */
package unnamed;

import com.brinefen.tour.tour.ui.MyToursOverviewFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToTopAction implements Function0 {
   public final int mode;
   public final MyToursOverviewFragment fragment;
   public final List items;

   public ScrollToTopAction(int mode, MyToursOverviewFragment fragment, List items) {
      this.mode = mode;
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      MyToursOverviewFragment fragment = this.fragment;
      // A non-zero mode scrolls only once, on the first load
      if (mode != 0) {
         FolderViewModel viewModel = fragment.getViewModel16();
         if (!viewModel.isFirstLoad) {
            return Unit.INSTANCE;
         }

         // The flag is cleared before the empty check, so an empty first load still uses up the
         // one-time call.
         viewModel.isFirstLoad = false;
      }

      if (!this.items.isEmpty()) {
         MyToursOverviewBinding binding = fragment.binding;
         binding.recycler.j0(0);
      }

      return Unit.INSTANCE;
   }
}
