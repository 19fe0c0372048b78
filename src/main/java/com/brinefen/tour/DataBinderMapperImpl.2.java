/*
 * Builds one data-binding object from a layout index and a tag for fifty layouts, and throws
 * IllegalArgumentException when the tag does not name the layout expected for that index. In most
 * cases the single static method asks g_2.q for an array of slots sized for the layout, casts each
 * slot to its widget type, and passes the chosen ones to that layout's binding constructor. It
 * then sets every bit of mDirtyFlags, clears tags on the root slot and some fields, and calls
 * x(view) followed by o() before returning. Six indices skip all of that and return a binding
 * built from only the component and view. Index 4 accepts a default and a landscape tag, indices
 * 27 and 43 also point their included bindings at the parent, and any other index returns null.
 */
package com.brinefen.tour;

import databinding.FragmentFavoritesListDetailBinding;
import databinding.BottomsheetFragmentImageViewerOverviewBinding;
import databinding.FragmentFavoritesListOverviewBinding;
import databinding.BottomsheetFragmentLikeListBinding;
import databinding.FragmentFilterDifficultyBinding;
import databinding.BottomsheetFragmentLocationSearchBinding;
import databinding.FragmentFilterMinMaxBinding;
import databinding.BottomsheetFragmentMapPickerBinding;
import databinding.FragmentFilterOverviewBinding;
import databinding.BottomsheetFragmentMoveTourBinding;
import databinding.FragmentFilterVisibilityBinding;
import databinding.BottomsheetFragmentPoiSubmenuBinding;
import databinding.FragmentForceUpdateBinding;
import databinding.BottomsheetFragmentPoiSuggestionBinding;
import databinding.FragmentFriendsOverviewBinding;
import databinding.BottomsheetFragmentTourSubmenuBinding;
import databinding.FragmentFriendsUserActivityOverviewBinding;
import databinding.BottomsheetFragmentUserActivitySubmenuBinding;
import databinding.FragmentGeoObjectDetailBinding;
import databinding.BottomsheetMapLegendBinding;
import databinding.FragmentMapAppearanceBinding;
import databinding.BottomsheetRoutingTypeBinding;
import databinding.FragmentMyToursOverviewBinding;
import databinding.CompassViewBinding;
import databinding.IncludeSettingsItemBinding;
import databinding.ComposeLayoutBinding;
import databinding.FragmentActivityTypePickerBinding;
import databinding.ActivityConnectionServiceBinding;
import databinding.FragmentCaloriesCalculationBinding;
import databinding.ActivityCutTrackBinding;
import databinding.FragmentCategoryTypePickerBinding;
import databinding.ActivityHeatmapBinding;
import databinding.FragmentConnectionServicesBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityMainLandBinding;
import databinding.FragmentConnectionServicesWebviewDialogBinding;
import databinding.FragmentDialogBinding;
import databinding.ActivityMyInclinometerBinding;
import databinding.FragmentDiscoveryBinding;
import databinding.ActivityRatingBinding;
import databinding.FragmentDiscoveryGeonamesBinding;
import databinding.ActivitySettingsGpxImportBinding;
import databinding.FragmentDiscoverySearchBinding;
import databinding.FilterItemBinding;
import databinding.BottomsheetFragmentActivityTypePickerBinding;
import databinding.FragmentDiscoveryStartBinding;
import databinding.CaloriesInputItemBinding;
import databinding.BottomsheetFragmentAddPoiBinding;
import databinding.FragmentDiscoveryStartCollectionBinding;
import databinding.BottomsheetFragmentBillingBinding;
import databinding.FragmentDiscoveryStartCollectionPreviewBinding;
import databinding.BottomsheetFragmentFavoritesAddingBinding;
import databinding.FragmentElevationGraphBinding;
import databinding.BottomsheetFragmentImageViewerBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.brinefen.tour.core.ui.BFBottomNavigationView;
import com.brinefen.tour.view.DifficultyTextView;
import com.brinefen.tour.view.ElevationGraphPointDetailView;
import com.brinefen.tour.view.ElevationGraphView;
import com.brinefen.tour.view.GenericInfoView;
import com.brinefen.tour.view.TabBarIndicatorView;
import com.brinefen.tour.view.compass.CompassRose;
import com.brinefen.tour.view.compass.CompassVisuals;
import com.brinefen.tour.view.inclinometer.InclinometerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.MessageFormatter;

import h2.b_2;
import h2.c_2;
import h2.g_2;

/**
 * The class declares no fields and no instance methods; its one member is static, so callers reach
 * it without creating an instance.
 */
public class DataBinderMapperImpl extends b_2 {

  // Builds the binding for one of the layouts 1..50 after checking that the view's tag matches it.
  public static g_2 createBinding(c_2 component, View view, int layoutIndex, Object tag) {
    // Dispatch uses layoutIndex alone and only then compares the tag, so the right tag with the
    // wrong index still fails. Example: index 2 with tag "layout/activity_connection_service_0"
    // enters case 2, its equals check is false, and the method throws.
    switch (layoutIndex) {
      case 1: {
        // Calling equals on the string literal rather than on tag means a null tag simply compares
        // false instead of throwing NullPointerException, so null ends in the
        // IllegalArgumentException branch. Any tag object that is not an equal String does the
        // same.
        if (!"layout/activity_connection_service_0".equals(tag)) {
          // The message is built from the received tag and a fixed prefix naming this layout.
          // Every other case builds its message the same way with its own layout name.
          String message = MessageFormatter.format(tag, "The tag for activity_connection_service is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count 4 is one more than the highest slot read below (slots 0 to 3). Null goes where
        // cases 27 and 43 pass their sIncludes array, and the id table comes from this layout's
        // binding class.
        Object[] bindings = g_2.q(component, view, 4, null, ActivityConnectionServiceBinding.sViewsWithIds);
        // Slot numbers do not follow declaration order: the toolbar is slot 2 and the container
        // slot 3. A cast to the wrong widget type for a slot throws ClassCastException at run
        // time, so slot numbers and types must move together.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        // The constructor receives component, view and only the toolbar from slot 2.
        ActivityConnectionServiceBinding binding = new ActivityConnectionServiceBinding(component, view, toolbar);
        // -1L sets all 64 bits of the flag word. This assignment comes before x and o in every
        // case that calls them, so every flag is already set when they run.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // x(view) comes before o() in every case that calls both; a new case should keep that
        // order and place it after the flag and tag steps, as here.
        binding.x(view);
        binding.o();
        return binding;
      }
      case 2: {
        if (!"layout/activity_cut_track_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for activity_cut_track is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This case has the same four-slot shape as case 1, with the same toolbar slot, but slot 3
        // holds a ComposeView.
        Object[] bindings = g_2.q(component, view, 4, null, ActivityCutTrackBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ComposeView composeView = (ComposeView) bindings[3];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        // The ComposeView from slot 3 goes to the constructor ahead of the toolbar from slot 2,
        // which is the reverse of slot order.
        ActivityCutTrackBinding binding = new ActivityCutTrackBinding(component, view, composeView, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 3: {
        if (!"layout/activity_heatmap_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for activity_heatmap is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Again four slots with the toolbar in slot 2; only the type in slot 3 differs from cases
        // 1 and 2, here a FrameLayout.
        Object[] bindings = g_2.q(component, view, 4, null, ActivityHeatmapBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        // The FrameLayout and the toolbar are passed in the same order as the ComposeView and
        // toolbar in case 2.
        ActivityHeatmapBinding binding = new ActivityHeatmapBinding(component, view, frameLayout, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 4: {
        // Unlike the other cases, this test is positive. The default "layout/" tag is tried first
        // and the block returns on a match, so the landscape test below runs only after this one
        // failed. Example: "layout-land/activity_main_0" fails here, matches below, and yields
        // ActivityMainLandBinding.
        if ("layout/activity_main_0".equals(tag)) {
          // Fourteen slots, 0 to 13. Both variants read the same slot numbers into the same widget
          // types; only the id table and the binding class differ.
          Object[] bindings = g_2.q(component, view, 14, null, ActivityMainBinding.sViewsWithIds);
          ComposeView composeView = (ComposeView) bindings[13];
          Group group = (Group) bindings[8];
          Chip chip = (Chip) bindings[6];
          BFBottomNavigationView bottomNavigationView = (BFBottomNavigationView) bindings[12];
          TabBarIndicatorView tabBarIndicatorView = (TabBarIndicatorView) bindings[11];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[5];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          ComposeView secondComposeView = (ComposeView) bindings[2];
          FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[7];
          GenericInfoView genericInfoView = (GenericInfoView) bindings[4];
          GenericInfoView secondGenericInfoView = (GenericInfoView) bindings[3];
          ComposeView thirdComposeView = (ComposeView) bindings[10];
          FrameLayout secondFrameLayout = (FrameLayout) bindings[9];
          // Thirteen views, every slot except 0, go to the constructor. Argument order is
          // unrelated to slot order: slot 13 first, then 8, 6, 12, 11, 5, 1, 2, 7, 4, 3, 10 and 9.
          ActivityMainBinding binding = new ActivityMainBinding(component, view, composeView, group, chip,
              bottomNavigationView, tabBarIndicatorView, coordinatorLayout, frameLayout, secondComposeView,
              fragmentContainerView, genericInfoView, secondGenericInfoView, thirdComposeView, secondFrameLayout);
          // The flags are set in the default-variant binding before its root tag is cleared,
          // matching the order used for the landscape variant below.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        // This is reached only when the default tag did not match. Any other value, null included,
        // throws with the activity_main message, which names neither variant.
        if (!"layout-land/activity_main_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for activity_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count and the slot numbers are the same as in the default branch, but the landscape
        // binding's sViewsWithIds table is used. If that table put a different widget type in a
        // slot, the cast below would throw ClassCastException.
        Object[] bindings = g_2.q(component, view, 14, null, ActivityMainLandBinding.sViewsWithIds);
        ComposeView composeView = (ComposeView) bindings[13];
        Group group = (Group) bindings[8];
        Chip chip = (Chip) bindings[6];
        BFBottomNavigationView bottomNavigationView = (BFBottomNavigationView) bindings[12];
        TabBarIndicatorView tabBarIndicatorView = (TabBarIndicatorView) bindings[11];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[5];
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        ComposeView secondComposeView = (ComposeView) bindings[2];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[7];
        GenericInfoView genericInfoView = (GenericInfoView) bindings[4];
        GenericInfoView secondGenericInfoView = (GenericInfoView) bindings[3];
        ComposeView thirdComposeView = (ComposeView) bindings[10];
        FrameLayout secondFrameLayout = (FrameLayout) bindings[9];
        // The constructor takes the same argument list, in the same order, as the default variant,
        // so the two binding classes can be kept in step.
        ActivityMainLandBinding binding = new ActivityMainLandBinding(component, view, composeView, group, chip,
            bottomNavigationView, tabBarIndicatorView, coordinatorLayout, frameLayout, secondComposeView,
            fragmentContainerView, genericInfoView, secondGenericInfoView, thirdComposeView, secondFrameLayout);
        // The landscape binding goes through the same flag, root-tag, x and o sequence as the
        // default binding.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 5: {
        if (!"layout/activity_my_inclinometer_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for activity_my_inclinometer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots. Slot 0 is cast to LinearLayoutCompat here rather than to the
        // ConstraintLayout most cases use. The constructor takes slot 2 before slot 1.
        Object[] bindings = g_2.q(component, view, 3, null, ActivityMyInclinometerBinding.sViewsWithIds);
        InclinometerView inclinometerView = (InclinometerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        ActivityMyInclinometerBinding binding = new ActivityMyInclinometerBinding(component, view, inclinometerView, toolbar);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 6: {
        if (!"layout/activity_rating_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for activity_rating is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots; slot 1 is cast to ImageView but the constructor does not take it.
        Object[] bindings = g_2.q(component, view, 4, null, ActivityRatingBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        // Slot 0 is kept as a typed local and passed to the constructor, so the root tag below is
        // cleared through the binding's rootLayout field rather than through the array.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The constructor receives slots 3, 2 and 0 in that order after component and view.
        ActivityRatingBinding binding = new ActivityRatingBinding(component, view, textView, frameLayout, constraintLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 7: {
        if (!"layout/activity_settings_gpx_import_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for activity_settings_gpx_import is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Six slots, 0 to 5. The progress indicator sits in slot 1 and the text view in slot 2,
        // ahead of the app bar and toolbar.
        Object[] bindings = g_2.q(component, view, 6, null, ActivitySettingsGpxImportBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        TextView textView = (TextView) bindings[2];
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
        // The constructor takes slots 2, 1, 5 and 4.
        ActivitySettingsGpxImportBinding binding = new ActivitySettingsGpxImportBinding(component, view, textView,
            progressIndicator, recyclerView, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Besides slot 0, this case clears the tags of the textView and progressIndicator fields,
        // three views in all, before x and o.
        binding.textView.setTag(null);
        binding.progressIndicator.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 8: {
        if (!"layout/bottomsheet_fragment_activity_type_picker_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for bottomsheet_fragment_activity_type_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Five slots. Slots 3 and 2 are both ImageViews, so only their position tells them apart
        // when they are passed below.
        Object[] bindings = g_2.q(component, view, 5, null, BottomsheetFragmentActivityTypePickerBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[3];
        ImageView secondImageView = (ImageView) bindings[2];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[4];
        TextView textView = (TextView) bindings[1];
        // This constructor takes view first and component last, unlike the component-then-view
        // order most cases use. It receives slots 3, 2 and 1 in that order.
        BottomsheetFragmentActivityTypePickerBinding binding = new BottomsheetFragmentActivityTypePickerBinding(view,
            imageView, secondImageView, textView, component);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 9: {
        if (!"layout/bottomsheet_fragment_add_poi_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_add_poi is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Sixteen slots, 0 to 15, the widest array in these cases. Slots 10 and 6 are
        // AppCompatEditText and slots 13 and 14 are Buttons.
        Object[] bindings = g_2.q(component, view, 16, null, BottomsheetFragmentAddPoiBinding.sViewsWithIds);
        TextView textView = (TextView) bindings[3];
        AppCompatEditText editText = (AppCompatEditText) bindings[10];
        TextView secondTextView = (TextView) bindings[7];
        TextView thirdTextView = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        TextView fourthTextView = (TextView) bindings[4];
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[5];
        AppCompatEditText secondEditText = (AppCompatEditText) bindings[6];
        LinearLayout secondLinearLayout = (LinearLayout) bindings[2];
        TextView fifthTextView = (TextView) bindings[11];
        TextView sixthTextView = (TextView) bindings[15];
        Button button = (Button) bindings[13];
        Button secondButton = (Button) bindings[14];
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[12];
        // The constructor receives slots 3, 10, 7, 1, 9, 4, 5, 6, 2, 15 and 12 in that order.
        // Slots 8, 11, 13 and 14 are cast but not passed.
        BottomsheetFragmentAddPoiBinding binding = new BottomsheetFragmentAddPoiBinding(component, view, textView,
            editText, secondTextView, thirdTextView, recyclerView, fourthTextView, progressBar, secondEditText,
            secondLinearLayout, sixthTextView, toggleGroup);
        // The flags are set first, as everywhere. The tag of the textView field is then cleared
        // before slot 0, the reverse of case 7's order; both happen before x.
        binding.mDirtyFlags = -1L;
        binding.textView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 10: {
        if (!"layout/bottomsheet_fragment_billing_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_billing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With count 1 and null for both tables, the method reads the array's only element inline.
        // A FrameLayout is expected there and cast directly.
        FrameLayout frameLayout = (FrameLayout) g_2.q(component, view, 1, null, null)[0];
        BottomsheetFragmentBillingBinding binding = new BottomsheetFragmentBillingBinding(component, view, frameLayout);
        binding.mDirtyFlags = -1L;
        // The single view passed in is cleared through the binding's rootLayout field, as in case
        // 6.
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 11: {
        if (!"layout/bottomsheet_fragment_favorites_adding_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for bottomsheet_fragment_favorites_adding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. Slot 1 is the RecyclerView and slots 2 and 3 are TextViews.
        Object[] bindings = g_2.q(component, view, 4, null, BottomsheetFragmentFavoritesAddingBinding.sViewsWithIds);
        TextView textView = (TextView) bindings[2];
        TextView secondTextView = (TextView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        // This case uses the view-first, component-last constructor order seen in case 8. It takes
        // slots 2, 3 and 1.
        BottomsheetFragmentFavoritesAddingBinding binding = new BottomsheetFragmentFavoritesAddingBinding(view, textView,
            secondTextView, recyclerView, component);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 12: {
        if (!"layout/bottomsheet_fragment_image_viewer_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_image_viewer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. Slot 1 is a ViewPager2, slot 2 a TextView and slot 3 an ImageView.
        Object[] bindings = g_2.q(component, view, 4, null, BottomsheetFragmentImageViewerBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[3];
        ViewPager2 viewPager = (ViewPager2) bindings[1];
        TextView textView = (TextView) bindings[2];
        // The constructor takes slot 3 first, then slots 1 and 2.
        BottomsheetFragmentImageViewerBinding binding = new BottomsheetFragmentImageViewerBinding(component, view,
            imageView, viewPager, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 13: {
        if (!"layout/bottomsheet_fragment_image_viewer_overview_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for bottomsheet_fragment_image_viewer_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Seven slots, 0 to 6. Slot 4 holds the app's own DifficultyTextView type, so this layout
        // must place that widget there or the cast fails.
        Object[] bindings = g_2.q(component, view, 7, null, BottomsheetFragmentImageViewerOverviewBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        DifficultyTextView difficultyTextView = (DifficultyTextView) bindings[4];
        TextView textView = (TextView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        TextView secondTextView = (TextView) bindings[5];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        // The constructor receives slots 4, 3, 6, 5 and 2; the app bar in slot 1 is cast but not
        // passed.
        BottomsheetFragmentImageViewerOverviewBinding binding = new BottomsheetFragmentImageViewerOverviewBinding(
            component, view, difficultyTextView, textView, recyclerView, secondTextView, toolbar);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 14: {
        if (!"layout/bottomsheet_fragment_like_list_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_like_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots. Slot 2 is the list and slot 1 a TextView.
        Object[] bindings = g_2.q(component, view, 3, null, BottomsheetFragmentLikeListBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        TextView textView = (TextView) bindings[1];
        // Here the view-first constructor takes the TextView from slot 1 before the RecyclerView
        // from slot 2.
        BottomsheetFragmentLikeListBinding binding = new BottomsheetFragmentLikeListBinding(view, textView, recyclerView,
            component);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 15:
        // The tag is checked just as in the cases that build a slot array.
        if (!"layout/bottomsheet_fragment_location_search_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_location_search is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Nothing else is done here: no slot array, no flag setting, no tag clearing, and no call
        // to x or o. Cases 32, 37, 41, 44 and 45 follow the same pattern.
        return new BottomsheetFragmentLocationSearchBinding(component, view);
      case 16: {
        if (!"layout/bottomsheet_fragment_map_picker_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_map_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ten slots, 0 to 9, including six TextViews and two RecyclerViews.
        Object[] bindings = g_2.q(component, view, 10, null, BottomsheetFragmentMapPickerBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[1];
        TextView secondTextView = (TextView) bindings[7];
        TextView thirdTextView = (TextView) bindings[4];
        TextView fourthTextView = (TextView) bindings[5];
        TextView fifthTextView = (TextView) bindings[3];
        TextView sixthTextView = (TextView) bindings[8];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        RecyclerView secondRecyclerView = (RecyclerView) bindings[9];
        // Slot 0 is cast to NestedScrollView and passed to the constructor, and its tag is cleared
        // later through the scrollView field.
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        // The constructor takes slots 2, 4, 5, 3, 8, 6, 9 and 0 in that order. Slots 1 and 7 are
        // cast but not passed.
        BottomsheetFragmentMapPickerBinding binding = new BottomsheetFragmentMapPickerBinding(component, view, imageView,
            thirdTextView, fourthTextView, fifthTextView, sixthTextView, recyclerView, secondRecyclerView, scrollView);
        binding.mDirtyFlags = -1L;
        // The root tag is cleared through the field that holds slot 0 rather than through the
        // array.
        binding.scrollView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 17: {
        if (!"layout/bottomsheet_fragment_move_tour_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_move_tour is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This case has the same four-slot shape and the same types as case 11: a RecyclerView in
        // slot 1 and TextViews in slots 2 and 3.
        Object[] bindings = g_2.q(component, view, 4, null, BottomsheetFragmentMoveTourBinding.sViewsWithIds);
        TextView textView = (TextView) bindings[2];
        TextView secondTextView = (TextView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        // The view-first constructor takes slots 2, 3 and 1, exactly as in case 11.
        BottomsheetFragmentMoveTourBinding binding = new BottomsheetFragmentMoveTourBinding(view, textView,
            secondTextView, recyclerView, component);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 18: {
        if (!"layout/bottomsheet_fragment_poi_submenu_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_poi_submenu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. The RecyclerView is in slot 3 here, after two TextViews.
        Object[] bindings = g_2.q(component, view, 4, null, BottomsheetFragmentPoiSubmenuBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        TextView textView = (TextView) bindings[2];
        TextView secondTextView = (TextView) bindings[1];
        // The constructor takes slot 2 before slot 1, then the list from slot 3, and component
        // last.
        BottomsheetFragmentPoiSubmenuBinding binding = new BottomsheetFragmentPoiSubmenuBinding(view, textView,
            secondTextView, recyclerView, component);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 19: {
        if (!"layout/bottomsheet_fragment_poi_suggestion_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_poi_suggestion is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single RecyclerView is read inline from a one-element array, with no id table.
        RecyclerView recyclerView = (RecyclerView) g_2.q(component, view, 1, null, null)[0];
        BottomsheetFragmentPoiSuggestionBinding binding = new BottomsheetFragmentPoiSuggestionBinding(component, view,
            recyclerView);
        binding.mDirtyFlags = -1L;
        // The tag of the only view is cleared through the binding's recyclerView field.
        binding.recyclerView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 20: {
        if (!"layout/bottomsheet_fragment_tour_submenu_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_fragment_tour_submenu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Five slots. Slot 0 is a NestedScrollView and two RecyclerViews occupy slots 3 and 4.
        Object[] bindings = g_2.q(component, view, 5, null, BottomsheetFragmentTourSubmenuBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        RecyclerView secondRecyclerView = (RecyclerView) bindings[4];
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        // The constructor receives slots 3, 4, 0, 1 and 2. Slot 0 comes third because the argument
        // order does not follow slot order.
        BottomsheetFragmentTourSubmenuBinding binding = new BottomsheetFragmentTourSubmenuBinding(component, view,
            recyclerView, secondRecyclerView, scrollView, imageView, textView);
        binding.mDirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 21: {
        if (!"layout/bottomsheet_fragment_user_activity_submenu_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for bottomsheet_fragment_user_activity_submenu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ten slots. Six RecyclerViews fill slots 4 to 9, and an image and two texts fill slots 1
        // to 3.
        Object[] bindings = g_2.q(component, view, 10, null, BottomsheetFragmentUserActivitySubmenuBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        RecyclerView secondRecyclerView = (RecyclerView) bindings[9];
        RecyclerView thirdRecyclerView = (RecyclerView) bindings[6];
        RecyclerView fourthRecyclerView = (RecyclerView) bindings[7];
        RecyclerView fifthRecyclerView = (RecyclerView) bindings[8];
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        RecyclerView sixthRecyclerView = (RecyclerView) bindings[4];
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        TextView secondTextView = (TextView) bindings[3];
        // The constructor takes slots 5, 9, 6, 7, 8, 0, 4, 1, 2 and 3, so the six lists arrive in
        // a different order from their slots.
        BottomsheetFragmentUserActivitySubmenuBinding binding = new BottomsheetFragmentUserActivitySubmenuBinding(
            component, view, recyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView,
            fifthRecyclerView, scrollView, sixthRecyclerView, imageView, textView, secondTextView);
        binding.mDirtyFlags = -1L;
        // The root tag is cleared through the scrollView field, which holds slot 0.
        binding.scrollView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 22: {
        if (!"layout/bottomsheet_map_legend_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_map_legend is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Five slots with a FragmentContainerView in slot 4 and an ImageView in slot 1.
        Object[] bindings = g_2.q(component, view, 5, null, BottomsheetMapLegendBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[4];
        TextView secondTextView = (TextView) bindings[2];
        // The view-first constructor takes slots 1, 3 and 2; the container in slot 4 is cast but
        // not passed.
        BottomsheetMapLegendBinding binding = new BottomsheetMapLegendBinding(view, imageView, textView, secondTextView,
            component);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 23: {
        if (!"layout/bottomsheet_routing_type_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for bottomsheet_routing_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots; slot 1 must hold a Material BottomSheetDragHandleView.
        Object[] bindings = g_2.q(component, view, 4, null, BottomsheetRoutingTypeBinding.sViewsWithIds);
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        TextView textView = (TextView) bindings[2];
        // Only the RecyclerView from slot 3 reaches the constructor.
        BottomsheetRoutingTypeBinding binding = new BottomsheetRoutingTypeBinding(component, view, recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 24: {
        if (!"layout/compass_view_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for compass_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Five slots holding two app-specific compass view types in slots 1 and 2 and two
        // AppCompatTextViews in slots 3 and 4.
        Object[] bindings = g_2.q(component, view, 5, null, CompassViewBinding.sViewsWithIds);
        CompassRose compassRose = (CompassRose) bindings[1];
        CompassVisuals compassVisuals = (CompassVisuals) bindings[2];
        AppCompatTextView textView = (AppCompatTextView) bindings[3];
        AppCompatTextView secondTextView = (AppCompatTextView) bindings[4];
        // The constructor takes slots 1 to 4 in ascending order, one of the few cases where
        // argument and slot order agree.
        CompassViewBinding binding = new CompassViewBinding(component, view, compassRose, compassVisuals, textView,
            secondTextView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 25: {
        if (!"layout/compose_layout_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for compose_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single ComposeView is read inline from a one-element array with no tables.
        ComposeView composeView = (ComposeView) g_2.q(component, view, 1, null, null)[0];
        ComposeLayoutBinding binding = new ComposeLayoutBinding(component, view, composeView);
        binding.mDirtyFlags = -1L;
        // The tag is cleared through the composeView field holding that single view.
        binding.composeView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 26: {
        if (!"layout/fragment_activity_type_picker_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_activity_type_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This has the same single-slot shape as case 19: one RecyclerView read inline.
        RecyclerView recyclerView = (RecyclerView) g_2.q(component, view, 1, null, null)[0];
        FragmentActivityTypePickerBinding binding = new FragmentActivityTypePickerBinding(component, view, recyclerView);
        binding.mDirtyFlags = -1L;
        // The RecyclerView field's tag is cleared, and that view is the only one this case
        // handles.
        binding.recyclerView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 27: {
        if (!"layout/fragment_calories_calculation_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_calories_calculation is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Both sIncludes and sViewsWithIds are passed. Slots 1 and 2 come back as binding objects
        // rather than views and are cast to FilterItemBinding and CaloriesInputItemBinding.
        Object[] bindings = g_2.q(component, view, 6, FragmentCaloriesCalculationBinding.sIncludes,
            FragmentCaloriesCalculationBinding.sViewsWithIds);
        Button button = (Button) bindings[5];
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[3];
        Button secondButton = (Button) bindings[4];
        CaloriesInputItemBinding caloriesInputItem = (CaloriesInputItemBinding) bindings[2];
        FilterItemBinding filterItem = (FilterItemBinding) bindings[1];
        // The constructor receives slots 5, 3, 4, 2 and 1, so the two included bindings come last.
        FragmentCaloriesCalculationBinding binding = new FragmentCaloriesCalculationBinding(component, view, button,
            toggleGroup, secondButton, caloriesInputItem, filterItem);
        binding.mDirtyFlags = -1L;
        // Each included binding's l field is set to this parent binding. The null check skips an
        // absent include instead of throwing NullPointerException.
        g_2 includedCaloriesInputItem = binding.caloriesInputItem;
        if (includedCaloriesInputItem != null) {
          includedCaloriesInputItem.l = binding;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The filter item is linked after the root tag is cleared, while the calories item is
        // linked before. Both links happen before x and o.
        g_2 includedFilterItem = binding.filterItem;
        if (includedFilterItem != null) {
          includedFilterItem.l = binding;
        }
        binding.x(view);
        binding.o();
        return binding;
      }
      case 28: {
        if (!"layout/fragment_category_type_picker_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_category_type_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The one-element array is kept only so slot 0, expected to be a RecyclerView, can have
        // its tag cleared after the binding is made.
        Object[] bindings = g_2.q(component, view, 1, null, null);
        // The constructor gets component, view and the int literal 0, and no widgets.
        FragmentCategoryTypePickerBinding binding = new FragmentCategoryTypePickerBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((RecyclerView) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 29: {
        if (!"layout/fragment_connection_services_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_connection_services is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots. Slot 0 is a SwipeRefreshLayout, and slots 1 and 2 are a TextView and a
        // RecyclerView.
        Object[] bindings = g_2.q(component, view, 3, null, FragmentConnectionServicesBinding.sViewsWithIds);
        TextView textView = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // The constructor takes the list from slot 2 and slot 0; the TextView in slot 1 is not
        // passed.
        FragmentConnectionServicesBinding binding = new FragmentConnectionServicesBinding(component, view, recyclerView,
            swipeRefreshLayout);
        binding.mDirtyFlags = -1L;
        // The root tag is cleared through the swipeRefreshLayout field, which holds slot 0.
        binding.swipeRefreshLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 30: {
        if (!"layout/fragment_connection_services_webview_dialog_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for fragment_connection_services_webview_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single WebView is read inline from a one-element array.
        WebView webView = (WebView) g_2.q(component, view, 1, null, null)[0];
        FragmentConnectionServicesWebviewDialogBinding binding = new FragmentConnectionServicesWebviewDialogBinding(
            component, view, webView);
        binding.mDirtyFlags = -1L;
        // The tag is cleared through the webView field holding that one view.
        binding.webView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 31: {
        if (!"layout/fragment_dialog_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots; slot 1 is cast to FragmentContainerView.
        Object[] bindings = g_2.q(component, view, 2, null, FragmentDialogBinding.sViewsWithIds);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        // As in case 28, the constructor receives the int 0 and no widgets.
        FragmentDialogBinding binding = new FragmentDialogBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 32:
        if (!"layout/fragment_discovery_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_discovery is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A bare construction like case 15, with no flags, tag clearing or x and o calls.
        return new FragmentDiscoveryBinding(component, view);
      case 33: {
        if (!"layout/fragment_discovery_geonames_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_discovery_geonames is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. Slot 1 is a LinearProgressIndicator, slot 2 a RecyclerView and slot 3 an
        // ExtendedFloatingActionButton.
        Object[] bindings = g_2.q(component, view, 4, null, FragmentDiscoveryGeonamesBinding.sViewsWithIds);
        ExtendedFloatingActionButton floatingActionButton = (ExtendedFloatingActionButton) bindings[3];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // The constructor takes slots 3, 1 and 2.
        FragmentDiscoveryGeonamesBinding binding = new FragmentDiscoveryGeonamesBinding(component, view,
            floatingActionButton, progressIndicator, recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 34: {
        if (!"layout/fragment_discovery_search_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_discovery_search is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single inline RecyclerView, the same shape as cases 19 and 26.
        RecyclerView recyclerView = (RecyclerView) g_2.q(component, view, 1, null, null)[0];
        FragmentDiscoverySearchBinding binding = new FragmentDiscoverySearchBinding(component, view, recyclerView);
        binding.mDirtyFlags = -1L;
        // The tag of the only view is cleared through the recyclerView field.
        binding.recyclerView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 35: {
        if (!"layout/fragment_discovery_start_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_discovery_start is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Eight slots, 0 to 7, mixing an ImageButton, a CardView and a SwipeRefreshLayout.
        Object[] bindings = g_2.q(component, view, 8, null, FragmentDiscoveryStartBinding.sViewsWithIds);
        ImageButton imageButton = (ImageButton) bindings[7];
        ExtendedFloatingActionButton floatingActionButton = (ExtendedFloatingActionButton) bindings[3];
        CardView cardView = (CardView) bindings[4];
        ImageView imageView = (ImageView) bindings[5];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        TextView textView = (TextView) bindings[6];
        // The constructor receives slots 7, 3, 4, 2 and 1. Slots 5 and 6 are cast but not passed.
        FragmentDiscoveryStartBinding binding = new FragmentDiscoveryStartBinding(component, view, imageButton,
            floatingActionButton, cardView, recyclerView, swipeRefreshLayout);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 36: {
        if (!"layout/fragment_discovery_start_collection_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_discovery_start_collection is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots with a drag handle in slot 1 and a list in slot 2, the same shape used again
        // in case 48.
        Object[] bindings = g_2.q(component, view, 3, null, FragmentDiscoveryStartCollectionBinding.sViewsWithIds);
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // Both non-root slots are passed in ascending order.
        FragmentDiscoveryStartCollectionBinding binding = new FragmentDiscoveryStartCollectionBinding(component, view,
            dragHandleView, recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 37:
        if (!"layout/fragment_discovery_start_collection_preview_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for fragment_discovery_start_collection_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Another bare construction that relies only on the tag check above.
        return new FragmentDiscoveryStartCollectionPreviewBinding(component, view);
      case 38: {
        if (!"layout/fragment_elevation_graph_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_elevation_graph is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots holding the app's ElevationGraphView in slot 2 and
        // ElevationGraphPointDetailView in slot 1.
        Object[] bindings = g_2.q(component, view, 3, null, FragmentElevationGraphBinding.sViewsWithIds);
        ElevationGraphView elevationGraphView = (ElevationGraphView) bindings[2];
        ElevationGraphPointDetailView pointDetailView = (ElevationGraphPointDetailView) bindings[1];
        // The graph from slot 2 is passed before the detail view from slot 1.
        FragmentElevationGraphBinding binding = new FragmentElevationGraphBinding(component, view, elevationGraphView,
            pointDetailView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 39: {
        if (!"layout/fragment_favorites_list_detail_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_favorites_list_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Eight slots. Slot 0 is cast to CoordinatorLayout, and slots 2 and 7 hold a
        // TextInputEditText and its TextInputLayout.
        Object[] bindings = g_2.q(component, view, 8, null, FragmentFavoritesListDetailBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
        TextView textView = (TextView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        TextInputEditText editText = (TextInputEditText) bindings[2];
        TextInputLayout inputLayout = (TextInputLayout) bindings[7];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[6];
        // The constructor receives slots 1, 4, 2, 7, 3 and 6; the app bar in slot 5 is not passed.
        FragmentFavoritesListDetailBinding binding = new FragmentFavoritesListDetailBinding(component, view, textView,
            recyclerView, editText, inputLayout, swipeRefreshLayout, toolbar);
        // The listener is built around the finished binding and stored before the flags are set,
        // so it already exists when x and o run.
        binding.textChangedListener = new FragmentFavoritesListDetailBinding.FragmentFavoritesListDetailListener(binding);
        binding.mDirtyFlags = -1L;
        // Three tags are cleared here, the textView field, slot 0 and the editText field, in that
        // order.
        binding.textView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.editText.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 40: {
        if (!"layout/fragment_favorites_list_overview_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_favorites_list_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Five slots; slot 0 is a CoordinatorLayout and slot 1 a SwipeRefreshLayout.
        Object[] bindings = g_2.q(component, view, 5, null, FragmentFavoritesListOverviewBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[4];
        // The constructor takes slots 2, 1 and 4.
        FragmentFavoritesListOverviewBinding binding = new FragmentFavoritesListOverviewBinding(component, view,
            recyclerView, swipeRefreshLayout, toolbar);
        binding.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 41:
        if (!"layout/fragment_filter_difficulty_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_filter_difficulty is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A bare construction; only the tag check protects this case.
        return new FragmentFilterDifficultyBinding(component, view);
      case 42: {
        if (!"layout/fragment_filter_min_max_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_filter_min_max is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Eight slots holding two sets of a text field, its layout and a NumberPicker, plus a
        // MaterialButton in slot 7.
        Object[] bindings = g_2.q(component, view, 8, null, FragmentFilterMinMaxBinding.sViewsWithIds);
        TextInputEditText editText = (TextInputEditText) bindings[2];
        TextInputLayout inputLayout = (TextInputLayout) bindings[1];
        NumberPicker numberPicker = (NumberPicker) bindings[5];
        MaterialButton button = (MaterialButton) bindings[7];
        TextInputEditText secondEditText = (TextInputEditText) bindings[4];
        TextInputLayout secondInputLayout = (TextInputLayout) bindings[3];
        NumberPicker secondNumberPicker = (NumberPicker) bindings[6];
        // The constructor takes slots 2, 5, 7, 4 and 6; the two TextInputLayouts in slots 1 and 3
        // are not passed.
        FragmentFilterMinMaxBinding binding = new FragmentFilterMinMaxBinding(component, view, editText, numberPicker,
            button, secondEditText, secondNumberPicker);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 43: {
        if (!"layout/fragment_filter_overview_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_filter_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Ten slots, with sIncludes passed as in case 27, because most of the slots below are
        // included bindings.
        Object[] bindings = g_2.q(component, view, 10, FragmentFilterOverviewBinding.sIncludes,
            FragmentFilterOverviewBinding.sViewsWithIds);
        // Seven of the nine non-root slots are included bindings: six FilterItemBinding values in
        // slots 2 to 7 and one IncludeSettingsItemBinding in slot 1. Slots 8 and 9 are
        // MaterialButtons.
        FilterItemBinding filterItem = (FilterItemBinding) bindings[4];
        FilterItemBinding secondFilterItem = (FilterItemBinding) bindings[6];
        FilterItemBinding thirdFilterItem = (FilterItemBinding) bindings[3];
        FilterItemBinding fourthFilterItem = (FilterItemBinding) bindings[5];
        IncludeSettingsItemBinding settingsItem = (IncludeSettingsItemBinding) bindings[1];
        MaterialButton button = (MaterialButton) bindings[9];
        MaterialButton secondButton = (MaterialButton) bindings[8];
        FilterItemBinding fifthFilterItem = (FilterItemBinding) bindings[2];
        FilterItemBinding sixthFilterItem = (FilterItemBinding) bindings[7];
        // The constructor takes slots 4, 6, 3, 5, 1, 9, 8, 2 and 7 in that order.
        FragmentFilterOverviewBinding binding = new FragmentFilterOverviewBinding(component, view, filterItem,
            secondFilterItem, thirdFilterItem, fourthFilterItem, settingsItem, button, secondButton, fifthFilterItem,
            sixthFilterItem);
        binding.mDirtyFlags = -1L;
        // The seven include links below each check for null before setting l to this parent. All
        // of them run before the root tag is cleared, unlike case 27.
        g_2 includedFilterItem = binding.filterItem;
        if (includedFilterItem != null) {
          includedFilterItem.l = binding;
        }
        g_2 includedSecondFilterItem = binding.secondFilterItem;
        if (includedSecondFilterItem != null) {
          includedSecondFilterItem.l = binding;
        }
        g_2 includedThirdFilterItem = binding.thirdFilterItem;
        if (includedThirdFilterItem != null) {
          includedThirdFilterItem.l = binding;
        }
        g_2 includedFourthFilterItem = binding.fourthFilterItem;
        if (includedFourthFilterItem != null) {
          includedFourthFilterItem.l = binding;
        }
        // The settings item is read through the g_2 type too, so it receives the same parent link
        // even though its binding class differs from the filter items.
        g_2 includedSettingsItem = binding.settingsItem;
        if (includedSettingsItem != null) {
          includedSettingsItem.l = binding;
        }
        g_2 includedFifthFilterItem = binding.fifthFilterItem;
        if (includedFifthFilterItem != null) {
          includedFifthFilterItem.l = binding;
        }
        g_2 includedSixthFilterItem = binding.sixthFilterItem;
        if (includedSixthFilterItem != null) {
          includedSixthFilterItem.l = binding;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Every include is linked before x and o run.
        binding.x(view);
        binding.o();
        return binding;
      }
      case 44:
        if (!"layout/fragment_filter_visibility_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_filter_visibility is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A bare construction; no slot array or lifecycle calls.
        return new FragmentFilterVisibilityBinding(component, view);
      case 45:
        if (!"layout/fragment_force_update_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_force_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A bare construction, the last of the six such cases.
        return new FragmentForceUpdateBinding(component, view);
      case 46: {
        if (!"layout/fragment_friends_overview_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_friends_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots: toolbar in 1, SwipeRefreshLayout in 2, RecyclerView in 3.
        Object[] bindings = g_2.q(component, view, 4, null, FragmentFriendsOverviewBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The constructor takes slots 3, 2 and 1, the reverse of slot order.
        FragmentFriendsOverviewBinding binding = new FragmentFriendsOverviewBinding(component, view, recyclerView,
            swipeRefreshLayout, toolbar);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 47: {
        if (!"layout/fragment_friends_user_activity_overview_0".equals(tag)) {
          String message = MessageFormatter.format(tag,
              "The tag for fragment_friends_user_activity_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Seven slots, with the toolbar in slot 1 and the SwipeRefreshLayout in slot 2 as in case
        // 46, plus an image and two texts.
        Object[] bindings = g_2.q(component, view, 7, null, FragmentFriendsUserActivityOverviewBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        TextView textView = (TextView) bindings[6];
        TextView secondTextView = (TextView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        // The constructor receives slots 4, 3, 2, 6, 5 and 1.
        FragmentFriendsUserActivityOverviewBinding binding = new FragmentFriendsUserActivityOverviewBinding(component,
            view, imageView, recyclerView, swipeRefreshLayout, textView, secondTextView, toolbar);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 48: {
        if (!"layout/fragment_geo_object_detail_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_geo_object_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This repeats case 36's shape, with a drag handle in slot 1 and a RecyclerView in slot 2.
        Object[] bindings = g_2.q(component, view, 3, null, FragmentGeoObjectDetailBinding.sViewsWithIds);
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // Both non-root slots are passed in ascending order, exactly as in case 36.
        FragmentGeoObjectDetailBinding binding = new FragmentGeoObjectDetailBinding(component, view, dragHandleView,
            recyclerView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 49: {
        if (!"layout/fragment_map_appearance_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_map_appearance is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots; slot 0 is a plain ScrollView here rather than a NestedScrollView.
        Object[] bindings = g_2.q(component, view, 3, null, FragmentMapAppearanceBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        RecyclerView secondRecyclerView = (RecyclerView) bindings[1];
        // The list from slot 2 is passed before the one from slot 1.
        FragmentMapAppearanceBinding binding = new FragmentMapAppearanceBinding(component, view, recyclerView,
            secondRecyclerView);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 50: {
        if (!"layout/fragment_my_tours_overview_0".equals(tag)) {
          String message = MessageFormatter.format(tag, "The tag for fragment_my_tours_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Fourteen slots, 0 to 13, for this layout's app bar, texts, images, list, refresh layout
        // and toolbar.
        Object[] bindings = g_2.q(component, view, 14, null, FragmentMyToursOverviewBinding.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        TextView textView = (TextView) bindings[13];
        TextView secondTextView = (TextView) bindings[11];
        TextView thirdTextView = (TextView) bindings[12];
        ImageView imageView = (ImageView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        TextView fourthTextView = (TextView) bindings[6];
        ImageView secondImageView = (ImageView) bindings[7];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        TextView fifthTextView = (TextView) bindings[3];
        TextView sixthTextView = (TextView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[5];
        // The constructor receives slots 10, 13, 11, 12, 1, 9, 6, 7, 8, 3, 2 and 5; the app bar in
        // slot 4 is not passed.
        FragmentMyToursOverviewBinding binding = new FragmentMyToursOverviewBinding(component, view, linearLayout,
            textView, secondTextView, thirdTextView, imageView, recyclerView, fourthTextView, secondImageView,
            swipeRefreshLayout, fifthTextView, sixthTextView, toolbar);
        binding.mDirtyFlags = -1L;
        // Four tags are cleared here, the imageView field, slot 0, and the textView and
        // secondTextView fields, before x and o.
        binding.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      // Any index outside 1 to 50, such as 0, 51 or a negative number, returns null without
      // looking at the tag, so a caller gets null rather than an exception.
      default:
        return null;
    }
  }
}
