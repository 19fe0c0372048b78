/*
 * Picks a binding constructor by numeric layout id for the ids 51 to 100 and returns the new
 * binding for an already inflated root view. A single switch dispatches on the id. Each branch
 * first compares the supplied tag with one expected string and throws IllegalArgumentException on
 * a mismatch. Some branches hand the root straight to a two-argument constructor. The others read
 * an array of slots through g_2.q, cast the slots to views or included bindings, and build the
 * binding from them. They then set dirtyFlags to -1L, clear tags, link each included binding
 * through its l field, and end with x(view) followed by o(); any id outside the range yields null.
 */
package com.brinefen.tour;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.brinefen.tour.view.StatsGraphView;
import com.brinefen.tour.view.UnitFormattingTextView;
import com.brinefen.tour.view.UserStatusView;
import com.brinefen.tour.view.compass.CompassView;
import com.brinefen.tour.view.inclinometer.InclinometerVisuals;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import databinding.CaloriesInputItemBinding;
import databinding.FilterItemBinding;
import databinding.FragmentOffTrackAlertSettingsBinding;
import databinding.FragmentOfflineDetailMapBinding;
import databinding.FragmentOfflineMapsOverviewBinding;
import databinding.FragmentOfflinePickerMapBinding;
import databinding.FragmentPhotoSelectBinding;
import databinding.FragmentPoiDetailBinding;
import databinding.FragmentPoiOverviewBinding;
import databinding.FragmentRatingBinding;
import databinding.FragmentRatingNeutralNegativeBinding;
import databinding.FragmentRatingPositiveBinding;
import databinding.FragmentRoutingBinding;
import databinding.FragmentSearchPreviewBinding;
import databinding.FragmentSettingsAboutBinding;
import databinding.FragmentSettingsBinding;
import databinding.FragmentSettingsDeletedActivitiesBinding;
import databinding.FragmentSettingsHeartRateBinding;
import databinding.FragmentSettingsLegendBinding;
import databinding.FragmentSettingsLegendOsmBinding;
import databinding.FragmentSettingsMyBergfexBinding;
import databinding.FragmentSettingsNotificationsBinding;
import databinding.FragmentSettingsTrackingBinding;
import databinding.FragmentSettingsTrackingPhotosBinding;
import databinding.FragmentStatisticBinding;
import databinding.FragmentStatisticPageBinding;
import databinding.FragmentTourDetailBinding;
import databinding.FragmentTourDetailRatingBinding;
import databinding.FragmentTourDetailWaypointsBinding;
import databinding.FragmentTrackStyleBinding;
import databinding.FragmentTrackingBinding;
import databinding.FragmentUserActivityBinding;
import databinding.FragmentUserActivityDetailBinding;
import databinding.FragmentUserBinding;
import databinding.FragmentUtilsCurrentLocationBinding;
import databinding.FragmentUtilsEmergencyNumbersBinding;
import databinding.FragmentUtilsOverviewBinding;
import databinding.FragmentUtilsSosBinding;
import databinding.InclinometerViewBinding;
import databinding.IncludeItemProCtaBinding;
import databinding.IncludePhotoPermissionRequiredBoxBinding;
import databinding.IncludeSelectedPlaceBinding;
import databinding.IncludeSettingsItemBinding;
import databinding.IncludeStatisticInfoBinding;
import databinding.IncludeStatisticPageItemBinding;
import databinding.IncludeStatisticsPhotoBinding;
import databinding.ItemActivityTypePickerAllBinding;
import databinding.ItemActivityTypePickerCategoryBinding;
import databinding.ItemActivityTypePickerHeaderBinding;
import databinding.ItemActivityTypePickerRecentlyBinding;
import databinding.ItemAddPoiOpenPickerBinding;
import databinding.ItemAddPoiPhotoBinding;
import databinding.ItemConnectionServiceBinding;
import databinding.ItemDeletedActivityBinding;
import databinding.ItemDiscoverySearchNoResultBinding;
import databinding.SettingsTrackingPhotoRowBinding;
import databinding.SettingsTrackingSwitchBinding;
import databinding.TrackStyleColorRowBinding;
import databinding.TrackStyleSwitchRowBinding;
import databinding.TrackingSettingsRowBinding;
import util.MessageFormatter;

import h2.b_2;
import h2.c_2;
import h2.g_2;

/**
 * Only one static method is shown here, and it reads no field of this class, so it can be called
 * without an instance; the superclass b_2 plays no visible part in it.
 */
public class DataBinderMapperImpl extends b_2 {

  // Creates the binding for the layout ids 51 to 100 after checking the root tag.
  public static g_2 getDataBinderForLayouts51To100(c_2 bindingComponent, View view, int layoutId, Object tag) {
    // Dispatch depends on layoutId alone, with one case for each of the 50 ids from 51 to 100. The
    // tag is only checked after a case is chosen, so a wrong id with a valid tag for another
    // layout still fails inside that case's check.
    switch (layoutId) {
      case 51: {
        // The literal is the receiver of equals, so a null tag or a non-String tag compares false
        // and reaches the exception rather than a NullPointerException. Only a String with exactly
        // this content, including the _0 suffix, passes; a tag ending in _1 for the same layout
        // would throw.
        if (!"layout/fragment_off_track_alert_settings_0".equals(tag)) {
          // Every branch passes the tag first and the prefix second; the prefix ends in "Received:
          // ", so the offending value ends up in the exception text. Keep that argument order when
          // adding a case.
          String message = MessageFormatter.concat(tag, "The tag for fragment_off_track_alert_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentOffTrackAlertSettingsBinding.viewsWithIds;
        // The count 5 here matches the highest index read below, slot 4, plus one for slot 0. No
        // included-layout table is passed, so each slot is cast to a view type.
        Object[] views = g_2.q(bindingComponent, view, 5, null, FragmentOffTrackAlertSettingsBinding.viewsWithIds);
        // Slots are read by fixed index, not in layout order. Each cast throws ClassCastException
        // if the inflated layout holds another view type at that index, so these types must follow
        // the layout.
        RecyclerView view1 = (RecyclerView) views[1];
        TextView view2 = (TextView) views[2];
        MaterialButton button = (MaterialButton) views[4];
        RecyclerView view3 = (RecyclerView) views[3];
        // The two RecyclerViews from slots 1 and 3 are separated by the button from slot 4, which
        // follows the constructor's parameter order rather than slot order.
        FragmentOffTrackAlertSettingsBinding binding = new FragmentOffTrackAlertSettingsBinding(bindingComponent, view, view1, button, view3);
        // -1L has all 64 bits set, so the flag word is fully set in one assignment. Every
        // slot-reading branch makes this assignment right after construction and before its tag,
        // link, x and o steps.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // x gets the same root view that went to the constructor, and o() follows it. Every
        // slot-reading branch ends with this pair, in this order, after all fields, tags and links
        // are in place.
        binding.x(view);
        binding.o();
        // The declared return type is g_2, so a caller needs a cast to reach fields of the
        // concrete binding class.
        return binding;
      }
      case 52: {
        // A mismatched tag throws before any slot is read or any object is built, so a failed
        // check leaves the view untouched.
        if (!"layout/fragment_offline_detail_map_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_offline_detail_map is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No slot array, flag, tag, x or o work happens in this branch. It returns whatever the
        // two-argument constructor builds from the component and the root.
        return new FragmentOfflineDetailMapBinding(bindingComponent, view);
      }
      case 53: {
        if (!"layout/fragment_offline_maps_overview_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_offline_maps_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This uses the same two-argument form as id 52; the result goes back to the caller with
        // nothing set on it here.
        return new FragmentOfflineMapsOverviewBinding(bindingComponent, view);
      }
      case 54: {
        if (!"layout/fragment_offline_picker_map_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_offline_picker_map is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is another direct two-argument construction. Any setup this layout needs is left to
        // that constructor.
        return new FragmentOfflinePickerMapBinding(bindingComponent, view);
      }
      case 55: {
        if (!"layout/fragment_photo_select_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_photo_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is again a direct return with only the component and root view passed in.
        return new FragmentPhotoSelectBinding(bindingComponent, view);
      }
      case 56: {
        if (!"layout/fragment_poi_detail_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_poi_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentPoiDetailBinding.viewsWithIds;
        // There are four slots, 0 to 3: a drag handle at 1, a RecyclerView at 2 and a ComposeView
        // at 3, with a ConstraintLayout root at 0.
        Object[] views = g_2.q(bindingComponent, view, 4, null, FragmentPoiDetailBinding.viewsWithIds);
        BottomSheetDragHandleView view1 = (BottomSheetDragHandleView) views[1];
        ComposeView view2 = (ComposeView) views[3];
        RecyclerView view3 = (RecyclerView) views[2];
        // The ComposeView from slot 3 is passed before the RecyclerView from slot 2, the reverse
        // of their slot order.
        FragmentPoiDetailBinding binding = new FragmentPoiDetailBinding(bindingComponent, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 57: {
        if (!"layout/fragment_poi_overview_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_poi_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentPoiOverviewBinding.viewsWithIds;
        // There are five slots with a LinearLayout root at 0. The toolbar sits in slot 1 but is
        // passed last, and the TextView from slot 2 is passed first.
        Object[] views = g_2.q(bindingComponent, view, 5, null, FragmentPoiOverviewBinding.viewsWithIds);
        TextView view1 = (TextView) views[2];
        RecyclerView view2 = (RecyclerView) views[4];
        SwipeRefreshLayout layout = (SwipeRefreshLayout) views[3];
        Toolbar toolbar = (Toolbar) views[1];
        // The parameter order is TextView (2), RecyclerView (4), SwipeRefreshLayout (3), Toolbar
        // (1).
        FragmentPoiOverviewBinding binding = new FragmentPoiOverviewBinding(bindingComponent, view, view1, view2, layout, toolbar);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 58: {
        if (!"layout/fragment_rating_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_rating is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentRatingBinding.viewsWithIds;
        // There are nine slots, 0 to 8. The ConstraintLayout at slot 0 is both the root and a
        // constructor argument, and five ImageViews fill slots 4 to 8.
        Object[] views = g_2.q(bindingComponent, view, 9, null, FragmentRatingBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        LinearLayoutCompat compat = (LinearLayoutCompat) views[3];
        ImageView view1 = (ImageView) views[4];
        ImageView view2 = (ImageView) views[5];
        ImageView view3 = (ImageView) views[6];
        ImageView view4 = (ImageView) views[7];
        ImageView view5 = (ImageView) views[8];
        TextView view6 = (TextView) views[2];
        TextView view7 = (TextView) views[1];
        // The five ImageViews go in slot order 4 to 8, followed by the TextView from slot 1.
        FragmentRatingBinding binding = new FragmentRatingBinding(bindingComponent, view, layout, view1, view2, view3, view4, view5, view7);
        binding.dirtyFlags = -1L;
        // The root tag is cleared through the binding's rootLayout field instead of a cast of
        // views[0]. That field must be non-null after construction, or setTag throws
        // NullPointerException.
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 59: {
        // The literal keeps the layout name exactly as spelled in the tag string. Only the literal
        // decides the match; the prefix text matters only for the message.
        if (!"layout/fragment_rating_neutral_negativ_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_rating_neutral_negativ is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentRatingNeutralNegativeBinding.viewsWithIds;
        // There are eight slots, 0 to 7: ImageViews at 1 and 2, TextViews at 3 and 4, two
        // TextInputEditText fields at 5 and 6 and a button at 7.
        Object[] views = g_2.q(bindingComponent, view, 8, null, FragmentRatingNeutralNegativeBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) views[7];
        ImageView view1 = (ImageView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        TextInputEditText text = (TextInputEditText) views[6];
        TextInputEditText text1 = (TextInputEditText) views[5];
        ImageView view2 = (ImageView) views[1];
        TextView view3 = (TextView) views[4];
        TextView view4 = (TextView) views[3];
        // The argument order is slots 7, 2, 0, 6, 5, 1, 4, 3, so the second edit field (slot 5)
        // follows the first (slot 6) and the image at slot 2 precedes the one at slot 1.
        FragmentRatingNeutralNegativeBinding binding = new FragmentRatingNeutralNegativeBinding(bindingComponent, view, button, view1, layout, text, text1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 60: {
        if (!"layout/fragment_rating_positive_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_rating_positive is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentRatingPositiveBinding.viewsWithIds;
        // There are eleven slots, 0 to 10: six ImageViews at 1 and 5 to 9, TextViews at 2 and 3, a
        // LinearLayoutCompat at 4 and a button at 10.
        Object[] views = g_2.q(bindingComponent, view, 11, null, FragmentRatingPositiveBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) views[10];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        LinearLayoutCompat compat = (LinearLayoutCompat) views[4];
        ImageView view1 = (ImageView) views[1];
        ImageView view2 = (ImageView) views[5];
        ImageView view3 = (ImageView) views[6];
        ImageView view4 = (ImageView) views[7];
        ImageView view5 = (ImageView) views[8];
        ImageView view6 = (ImageView) views[9];
        TextView view7 = (TextView) views[3];
        TextView view8 = (TextView) views[2];
        // This constructor takes its arguments in an order unlike every other branch: the root
        // view first, then the TextView from slot 3, the root ConstraintLayout, the button from
        // slot 10, and bindingComponent last. Match it exactly when editing.
        FragmentRatingPositiveBinding binding = new FragmentRatingPositiveBinding(view, view7, layout, button, bindingComponent);
        binding.dirtyFlags = -1L;
        // As in the other rating layouts, the root tag is cleared through rootLayout, which the
        // constructor must have set.
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 61: {
        if (!"layout/fragment_routing_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_routing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is a direct two-argument construction; no slot array is read in this branch.
        return new FragmentRoutingBinding(bindingComponent, view);
      }
      case 62: {
        if (!"layout/fragment_search_preview_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_search_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is returned as built, with no flag or tag step here.
        return new FragmentSearchPreviewBinding(bindingComponent, view);
      }
      case 63: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is again only the component and root, returned straight away.
        return new FragmentSettingsBinding(bindingComponent, view);
      }
      case 64: {
        if (!"layout/fragment_settings_about_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_about is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentSettingsAboutBinding.viewsWithIds;
        // There are seven slots with a ScrollView root at 0, so the root cast below differs from
        // the ConstraintLayout roots used in most branches.
        Object[] views = g_2.q(bindingComponent, view, 7, null, FragmentSettingsAboutBinding.viewsWithIds);
        TextView view1 = (TextView) views[6];
        TextView view2 = (TextView) views[2];
        RecyclerView view3 = (RecyclerView) views[1];
        TextView view4 = (TextView) views[4];
        RecyclerView view5 = (RecyclerView) views[3];
        RecyclerView view6 = (RecyclerView) views[5];
        // The constructor gets the TextView from slot 6, the RecyclerView from slot 1, the
        // TextView from 4, and the RecyclerViews from 3 and 5, in that order.
        FragmentSettingsAboutBinding binding = new FragmentSettingsAboutBinding(bindingComponent, view, view1, view3, view4, view5, view6);
        binding.dirtyFlags = -1L;
        ((ScrollView) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 65: {
        if (!"layout/fragment_settings_deleted_activities_0".equals(tag)) {
          String message = MessageFormatter.concat(tag,
              "The tag for fragment_settings_deleted_activities is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentSettingsDeletedActivitiesBinding.viewsWithIds;
        // There are five slots: a RecyclerView at 1, an ImageView at 2, and TextViews at 3 and 4,
        // under a ConstraintLayout root.
        Object[] views = g_2.q(bindingComponent, view, 5, null, FragmentSettingsDeletedActivitiesBinding.viewsWithIds);
        TextView view1 = (TextView) views[3];
        ImageView view2 = (ImageView) views[2];
        TextView view3 = (TextView) views[4];
        RecyclerView view4 = (RecyclerView) views[1];
        // The argument order is slots 3, 2, 4, 1: text, image, text, then the list.
        FragmentSettingsDeletedActivitiesBinding binding = new FragmentSettingsDeletedActivitiesBinding(bindingComponent, view, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 66: {
        if (!"layout/fragment_settings_heart_rate_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_heart_rate is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentSettingsHeartRateBinding.includedLayouts;
        // This layout has an include, so the included-layout table goes in as the fourth argument
        // alongside the id table. Slot 1 then holds a binding object rather than a view and is
        // cast to that binding type.
        Object[] views = g_2.q(bindingComponent, view, 3, FragmentSettingsHeartRateBinding.includedLayouts, FragmentSettingsHeartRateBinding.viewsWithIds);
        // Three slots are read: the LinearLayout root at 0, the included settings item at 1 and a
        // RecyclerView at 2.
        IncludeSettingsItemBinding settingsItem = (IncludeSettingsItemBinding) views[1];
        RecyclerView view1 = (RecyclerView) views[2];
        FragmentSettingsHeartRateBinding binding = new FragmentSettingsHeartRateBinding(bindingComponent, view, settingsItem, view1);
        binding.dirtyFlags = -1L;
        // The include is read back from the new binding's field rather than from the local. Its l
        // field is then pointed at the outer binding, and when that field is null the link is
        // skipped without an exception.
        g_2 settingsItemBinding = binding.settingsItem;
        if (settingsItemBinding != null) {
          settingsItemBinding.l = binding;
        }
        ((LinearLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 67: {
        if (!"layout/fragment_settings_legend_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_legend is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentSettingsLegendBinding.viewsWithIds;
        // There are two slots: the ConstraintLayout root at 0 and a single RecyclerView at 1.
        Object[] views = g_2.q(bindingComponent, view, 2, null, FragmentSettingsLegendBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        FragmentSettingsLegendBinding binding = new FragmentSettingsLegendBinding(bindingComponent, view, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 68: {
        if (!"layout/fragment_settings_legend_osm_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_legend_osm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentSettingsLegendOsmBinding.viewsWithIds;
        // There are three slots with a LinearLayoutCompat root. The cast of views[0] below must
        // name that type, or the tag clear throws ClassCastException.
        Object[] views = g_2.q(bindingComponent, view, 3, null, FragmentSettingsLegendOsmBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        RecyclerView view2 = (RecyclerView) views[2];
        FragmentSettingsLegendOsmBinding binding = new FragmentSettingsLegendOsmBinding(bindingComponent, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 69: {
        if (!"layout/fragment_settings_my_brinefen_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_my_brinefen is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentSettingsMyBergfexBinding.viewsWithIds;
        // There are six slots: a plain View at 1, a toolbar at 2, a UserStatusView at 3 and
        // RecyclerViews at 4 and 5.
        Object[] views = g_2.q(bindingComponent, view, 6, null, FragmentSettingsMyBergfexBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[5];
        View view2 = (View) views[1];
        RecyclerView view3 = (RecyclerView) views[4];
        Toolbar toolbar = (Toolbar) views[2];
        UserStatusView view4 = (UserStatusView) views[3];
        // The argument order is slots 5, 4, 2, 3: both lists first, then the toolbar and the
        // status view.
        FragmentSettingsMyBergfexBinding binding = new FragmentSettingsMyBergfexBinding(bindingComponent, view, view1, view3, toolbar, view4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 70: {
        if (!"layout/fragment_settings_notifications_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_notifications is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentSettingsNotificationsBinding.viewsWithIds;
        // There are two slots, and the SwipeRefreshLayout at slot 0 is itself passed to the
        // constructor along with the RecyclerView at 1.
        Object[] views = g_2.q(bindingComponent, view, 2, null, FragmentSettingsNotificationsBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[1];
        SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
        FragmentSettingsNotificationsBinding binding = new FragmentSettingsNotificationsBinding(bindingComponent, view, view1, layout);
        binding.dirtyFlags = -1L;
        // The tag clear goes through the swipeRefreshLayout field rather than a cast of views[0],
        // so that field must be set by the constructor.
        binding.swipeRefreshLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 71: {
        if (!"layout/fragment_settings_tracking_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_tracking is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentSettingsTrackingBinding.includedLayouts;
        // There are twenty-one slots, 0 to 20, with an include table. Slot 0 is the ScrollView
        // root and slot 1 an inner LinearLayout. Slots 2 to 14 hold thirteen include bindings
        // (eight settings items, three tracking rows, a switch and a photo row), and slots 15 to
        // 20 hold RecyclerViews.
        Object[] views = g_2.q(bindingComponent, view, 21, FragmentSettingsTrackingBinding.includedLayouts, FragmentSettingsTrackingBinding.viewsWithIds);
        IncludeSettingsItemBinding firstSettingsItem = (IncludeSettingsItemBinding) views[14];
        RecyclerView view1 = (RecyclerView) views[20];
        SettingsTrackingSwitchBinding trackingSwitch = (SettingsTrackingSwitchBinding) views[5];
        IncludeSettingsItemBinding secondSettingsItem = (IncludeSettingsItemBinding) views[4];
        IncludeSettingsItemBinding thirdSettingsItem = (IncludeSettingsItemBinding) views[13];
        TrackingSettingsRowBinding firstTrackingRow = (TrackingSettingsRowBinding) views[9];
        IncludeSettingsItemBinding fourthSettingsItem = (IncludeSettingsItemBinding) views[6];
        SettingsTrackingPhotoRowBinding photoRow = (SettingsTrackingPhotoRowBinding) views[7];
        RecyclerView view2 = (RecyclerView) views[17];
        TrackingSettingsRowBinding secondTrackingRow = (TrackingSettingsRowBinding) views[11];
        IncludeSettingsItemBinding fifthSettingsItem = (IncludeSettingsItemBinding) views[10];
        RecyclerView view3 = (RecyclerView) views[16];
        IncludeSettingsItemBinding sixthSettingsItem = (IncludeSettingsItemBinding) views[12];
        RecyclerView view4 = (RecyclerView) views[15];
        RecyclerView view5 = (RecyclerView) views[19];
        IncludeSettingsItemBinding seventhSettingsItem = (IncludeSettingsItemBinding) views[8];
        RecyclerView view6 = (RecyclerView) views[18];
        TrackingSettingsRowBinding thirdTrackingRow = (TrackingSettingsRowBinding) views[3];
        IncludeSettingsItemBinding eighthSettingsItem = (IncludeSettingsItemBinding) views[2];
        // The thirteen includes and five lists go in the constructor's own parameter order, which
        // is neither slot order nor grouped by type. Match it by name when a row is added or
        // removed.
        FragmentSettingsTrackingBinding binding = new FragmentSettingsTrackingBinding(bindingComponent, view, firstSettingsItem, trackingSwitch, secondSettingsItem, thirdSettingsItem, firstTrackingRow, fourthSettingsItem, photoRow, view2, secondTrackingRow, fifthSettingsItem, view3, sixthSettingsItem,
            view4, view5, seventhSettingsItem, view6, thirdTrackingRow, eighthSettingsItem);
        binding.dirtyFlags = -1L;
        // Each of the thirteen includes is linked back to this binding through its l field, each
        // behind its own null check. A new include needs the same three lines here, or its l stays
        // unset.
        g_2 firstSettingsItemBinding = binding.firstSettingsItem;
        if (firstSettingsItemBinding != null) {
          firstSettingsItemBinding.l = binding;
        }
        g_2 trackingSwitchBinding = binding.trackingSwitch;
        if (trackingSwitchBinding != null) {
          trackingSwitchBinding.l = binding;
        }
        g_2 secondSettingsItemBinding = binding.secondSettingsItem;
        if (secondSettingsItemBinding != null) {
          secondSettingsItemBinding.l = binding;
        }
        g_2 thirdSettingsItemBinding = binding.thirdSettingsItem;
        if (thirdSettingsItemBinding != null) {
          thirdSettingsItemBinding.l = binding;
        }
        g_2 firstTrackingRowBinding = binding.firstTrackingRow;
        if (firstTrackingRowBinding != null) {
          firstTrackingRowBinding.l = binding;
        }
        g_2 fourthSettingsItemBinding = binding.fourthSettingsItem;
        if (fourthSettingsItemBinding != null) {
          fourthSettingsItemBinding.l = binding;
        }
        g_2 photoRowBinding = binding.photoRow;
        if (photoRowBinding != null) {
          photoRowBinding.l = binding;
        }
        ((ScrollView) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // The two tag clears above sit between the link steps. The shared pattern only needs every
        // link and clear to finish before x and o run.
        g_2 secondTrackingRowBinding = binding.secondTrackingRow;
        if (secondTrackingRowBinding != null) {
          secondTrackingRowBinding.l = binding;
        }
        g_2 fifthSettingsItemBinding = binding.fifthSettingsItem;
        if (fifthSettingsItemBinding != null) {
          fifthSettingsItemBinding.l = binding;
        }
        g_2 sixthSettingsItemBinding = binding.sixthSettingsItem;
        if (sixthSettingsItemBinding != null) {
          sixthSettingsItemBinding.l = binding;
        }
        g_2 seventhSettingsItemBinding = binding.seventhSettingsItem;
        if (seventhSettingsItemBinding != null) {
          seventhSettingsItemBinding.l = binding;
        }
        g_2 thirdTrackingRowBinding = binding.thirdTrackingRow;
        if (thirdTrackingRowBinding != null) {
          thirdTrackingRowBinding.l = binding;
        }
        g_2 eighthSettingsItemBinding = binding.eighthSettingsItem;
        if (eighthSettingsItemBinding != null) {
          eighthSettingsItemBinding.l = binding;
        }
        // x and o run here only after all thirteen links, so any new link must be added above this
        // line.
        binding.x(view);
        binding.o();
        return binding;
      }
      case 72: {
        if (!"layout/fragment_settings_tracking_photos_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_settings_tracking_photos is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentSettingsTrackingPhotosBinding.includedLayouts;
        // There are six slots with one include at slot 3: a NestedScrollView root at 0, an inner
        // ConstraintLayout at 1, TextViews at 2 and 4, and a RecyclerView at 5.
        Object[] views = g_2.q(bindingComponent, view, 6, FragmentSettingsTrackingPhotosBinding.includedLayouts, FragmentSettingsTrackingPhotosBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) views[5];
        TextView view2 = (TextView) views[4];
        IncludeStatisticsPhotoBinding statisticsPhoto = (IncludeStatisticsPhotoBinding) views[3];
        TextView view3 = (TextView) views[2];
        // The constructor receives the list from slot 5, the include from slot 3 and the TextView
        // from slot 2.
        FragmentSettingsTrackingPhotosBinding binding = new FragmentSettingsTrackingPhotosBinding(bindingComponent, view, view1, statisticsPhoto, view3);
        binding.dirtyFlags = -1L;
        g_2 statisticsPhotoBinding = binding.statisticsPhoto;
        if (statisticsPhotoBinding != null) {
          statisticsPhotoBinding.l = binding;
        }
        // This clear calls setTag directly on the textView field, so that field must be non-null
        // after construction. Both layout containers at slots 0 and 1 are then cleared through
        // casts.
        binding.textView.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 73: {
        if (!"layout/fragment_statistic_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_statistic is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentStatisticBinding.viewsWithIds;
        // There are eight slots: a toolbar at 1, buttons at 2 and 3 passed as 3 then 2, ImageViews
        // at 4 and 5 passed as 5 then 4, then the ViewPager2 at 7, the TextView at 6 and the
        // toolbar last.
        Object[] views = g_2.q(bindingComponent, view, 8, null, FragmentStatisticBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) views[3];
        MaterialButton button1 = (MaterialButton) views[2];
        ImageView view1 = (ImageView) views[5];
        ImageView view2 = (ImageView) views[4];
        ViewPager2 pager = (ViewPager2) views[7];
        TextView view3 = (TextView) views[6];
        Toolbar toolbar = (Toolbar) views[1];
        FragmentStatisticBinding binding = new FragmentStatisticBinding(bindingComponent, view, button, button1, view1, view2, pager, view3, toolbar);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 74: {
        if (!"layout/fragment_statistic_page_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_statistic_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentStatisticPageBinding.includedLayouts;
        // There are ten slots: four statistic item includes at 2 to 5 and four StatsGraphView
        // instances at 6 to 9, under a NestedScrollView root at 0 with a LinearLayout at 1.
        Object[] views = g_2.q(bindingComponent, view, 10, FragmentStatisticPageBinding.includedLayouts, FragmentStatisticPageBinding.viewsWithIds);
        IncludeStatisticPageItemBinding firstStatisticItem = (IncludeStatisticPageItemBinding) views[3];
        IncludeStatisticPageItemBinding secondStatisticItem = (IncludeStatisticPageItemBinding) views[5];
        IncludeStatisticPageItemBinding thirdStatisticItem = (IncludeStatisticPageItemBinding) views[2];
        IncludeStatisticPageItemBinding fourthStatisticItem = (IncludeStatisticPageItemBinding) views[4];
        StatsGraphView view1 = (StatsGraphView) views[7];
        StatsGraphView view2 = (StatsGraphView) views[9];
        StatsGraphView view3 = (StatsGraphView) views[6];
        StatsGraphView view4 = (StatsGraphView) views[8];
        // The includes go in slot order 3, 5, 2, 4 and the graphs in 7, 9, 6, 8, so slot index and
        // parameter position differ in both groups.
        FragmentStatisticPageBinding binding = new FragmentStatisticPageBinding(bindingComponent, view, firstStatisticItem, secondStatisticItem, thirdStatisticItem, fourthStatisticItem, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        ((NestedScrollView) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // Here both tag clears come before all four links, whereas the tracking layout interleaves
        // them; in both, everything finishes before x and o.
        g_2 firstStatisticItemBinding = binding.firstStatisticItem;
        if (firstStatisticItemBinding != null) {
          firstStatisticItemBinding.l = binding;
        }
        g_2 secondStatisticItemBinding = binding.secondStatisticItem;
        if (secondStatisticItemBinding != null) {
          secondStatisticItemBinding.l = binding;
        }
        g_2 thirdStatisticItemBinding = binding.thirdStatisticItem;
        if (thirdStatisticItemBinding != null) {
          thirdStatisticItemBinding.l = binding;
        }
        g_2 fourthStatisticItemBinding = binding.fourthStatisticItem;
        if (fourthStatisticItemBinding != null) {
          fourthStatisticItemBinding.l = binding;
        }
        binding.x(view);
        binding.o();
        return binding;
      }
      case 75: {
        if (!"layout/fragment_tour_detail_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_tour_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentTourDetailBinding.viewsWithIds;
        // The slot shape matches id 56: drag handle at 1, list at 2 and Compose view at 3. The
        // Compose view again precedes the list in the constructor.
        Object[] views = g_2.q(bindingComponent, view, 4, null, FragmentTourDetailBinding.viewsWithIds);
        BottomSheetDragHandleView view1 = (BottomSheetDragHandleView) views[1];
        ComposeView view2 = (ComposeView) views[3];
        RecyclerView view3 = (RecyclerView) views[2];
        FragmentTourDetailBinding binding = new FragmentTourDetailBinding(bindingComponent, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 76: {
        if (!"layout/fragment_tour_detail_rating_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_tour_detail_rating is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentTourDetailRatingBinding.viewsWithIds;
        // There are two slots, a ScrollView root at 0 and a ComposeView at 1.
        Object[] views = g_2.q(bindingComponent, view, 2, null, FragmentTourDetailRatingBinding.viewsWithIds);
        ComposeView view1 = (ComposeView) views[1];
        // This constructor takes the int 0 as its third argument in place of slot views; the slot
        // array here serves the root tag clear.
        FragmentTourDetailRatingBinding binding = new FragmentTourDetailRatingBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ScrollView) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 77: {
        if (!"layout/fragment_tour_detail_waypoints_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_tour_detail_waypoints is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentTourDetailWaypointsBinding.viewsWithIds;
        // There are seven slots: TextViews at 1, 2 and 3, an ImageButton at 4, a MaterialButton at
        // 5 and a RecyclerView at 6. The constructor receives 5, 4, 2, 6, 3, 1.
        Object[] views = g_2.q(bindingComponent, view, 7, null, FragmentTourDetailWaypointsBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) views[5];
        ImageButton button1 = (ImageButton) views[4];
        TextView view1 = (TextView) views[2];
        RecyclerView view2 = (RecyclerView) views[6];
        TextView view3 = (TextView) views[3];
        TextView view4 = (TextView) views[1];
        FragmentTourDetailWaypointsBinding binding = new FragmentTourDetailWaypointsBinding(bindingComponent, view, button, button1, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        // These clears go through the secondTextView, thirdTextView and firstTextView fields, and
        // the root is cleared through a cast. Each field must be set by the constructor, or setTag
        // throws NullPointerException.
        binding.secondTextView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.thirdTextView.setTag(null);
        binding.firstTextView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 78: {
        if (!"layout/fragment_track_style_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_track_style is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FragmentTrackStyleBinding.includedLayouts;
        // There are seventeen slots with an include table and a null id table. Slots 0 and 1 are
        // LinearLayouts whose tags are cleared, and every slot from 2 to 16 is cast to an include
        // binding.
        Object[] views = g_2.q(bindingComponent, view, 17, FragmentTrackStyleBinding.includedLayouts, null);
        // The fifteen includes form three groups of five, each holding a settings item, switch
        // row, filter item, calories input and color row: slots 2 to 6, 7 to 11 and 12 to 16.
        TrackStyleSwitchRowBinding firstSwitchRow = (TrackStyleSwitchRowBinding) views[3];
        IncludeSettingsItemBinding firstSettingsItem = (IncludeSettingsItemBinding) views[2];
        TrackStyleColorRowBinding firstColorRow = (TrackStyleColorRowBinding) views[6];
        FilterItemBinding firstFilterItem = (FilterItemBinding) views[4];
        CaloriesInputItemBinding firstCaloriesInput = (CaloriesInputItemBinding) views[5];
        TrackStyleSwitchRowBinding secondSwitchRow = (TrackStyleSwitchRowBinding) views[13];
        IncludeSettingsItemBinding secondSettingsItem = (IncludeSettingsItemBinding) views[12];
        TrackStyleColorRowBinding secondColorRow = (TrackStyleColorRowBinding) views[16];
        FilterItemBinding secondFilterItem = (FilterItemBinding) views[14];
        CaloriesInputItemBinding secondCaloriesInput = (CaloriesInputItemBinding) views[15];
        TrackStyleSwitchRowBinding thirdSwitchRow = (TrackStyleSwitchRowBinding) views[8];
        IncludeSettingsItemBinding thirdSettingsItem = (IncludeSettingsItemBinding) views[7];
        TrackStyleColorRowBinding thirdColorRow = (TrackStyleColorRowBinding) views[11];
        FilterItemBinding thirdFilterItem = (FilterItemBinding) views[9];
        CaloriesInputItemBinding thirdCaloriesInput = (CaloriesInputItemBinding) views[10];
        // The constructor takes the groups as slots 2 to 6, then 12 to 16, then 7 to 11. Within
        // each group the order is switch, settings, color, filter, calories (for the first group,
        // slots 3, 2, 6, 4, 5).
        FragmentTrackStyleBinding binding = new FragmentTrackStyleBinding(bindingComponent, view, firstSwitchRow, firstSettingsItem, firstColorRow, firstFilterItem, firstCaloriesInput, secondSwitchRow, secondSettingsItem, secondColorRow, secondFilterItem, secondCaloriesInput, thirdSwitchRow, thirdSettingsItem,
            thirdColorRow, thirdFilterItem, thirdCaloriesInput);
        binding.dirtyFlags = -1L;
        // All fifteen includes are linked back through l behind null checks, five before the two
        // tag clears and ten after. Adding a row means adding its link here as well.
        g_2 firstSwitchRowBinding = binding.firstSwitchRow;
        if (firstSwitchRowBinding != null) {
          firstSwitchRowBinding.l = binding;
        }
        g_2 firstSettingsItemBinding = binding.firstSettingsItem;
        if (firstSettingsItemBinding != null) {
          firstSettingsItemBinding.l = binding;
        }
        g_2 firstColorRowBinding = binding.firstColorRow;
        if (firstColorRowBinding != null) {
          firstColorRowBinding.l = binding;
        }
        g_2 firstFilterItemBinding = binding.firstFilterItem;
        if (firstFilterItemBinding != null) {
          firstFilterItemBinding.l = binding;
        }
        g_2 firstCaloriesInputBinding = binding.firstCaloriesInput;
        if (firstCaloriesInputBinding != null) {
          firstCaloriesInputBinding.l = binding;
        }
        ((LinearLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // The second group's links follow the root clears; they still precede x and o, as the
        // shared order needs.
        g_2 secondSwitchRowBinding = binding.secondSwitchRow;
        if (secondSwitchRowBinding != null) {
          secondSwitchRowBinding.l = binding;
        }
        g_2 secondSettingsItemBinding = binding.secondSettingsItem;
        if (secondSettingsItemBinding != null) {
          secondSettingsItemBinding.l = binding;
        }
        g_2 secondColorRowBinding = binding.secondColorRow;
        if (secondColorRowBinding != null) {
          secondColorRowBinding.l = binding;
        }
        g_2 secondFilterItemBinding = binding.secondFilterItem;
        if (secondFilterItemBinding != null) {
          secondFilterItemBinding.l = binding;
        }
        g_2 secondCaloriesInputBinding = binding.secondCaloriesInput;
        if (secondCaloriesInputBinding != null) {
          secondCaloriesInputBinding.l = binding;
        }
        g_2 thirdSwitchRowBinding = binding.thirdSwitchRow;
        if (thirdSwitchRowBinding != null) {
          thirdSwitchRowBinding.l = binding;
        }
        g_2 thirdSettingsItemBinding = binding.thirdSettingsItem;
        if (thirdSettingsItemBinding != null) {
          thirdSettingsItemBinding.l = binding;
        }
        g_2 thirdColorRowBinding = binding.thirdColorRow;
        if (thirdColorRowBinding != null) {
          thirdColorRowBinding.l = binding;
        }
        g_2 thirdFilterItemBinding = binding.thirdFilterItem;
        if (thirdFilterItemBinding != null) {
          thirdFilterItemBinding.l = binding;
        }
        g_2 thirdCaloriesInputBinding = binding.thirdCaloriesInput;
        if (thirdCaloriesInputBinding != null) {
          thirdCaloriesInputBinding.l = binding;
        }
        binding.x(view);
        binding.o();
        return binding;
      }
      case 79: {
        if (!"layout/fragment_tracking_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_tracking is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is a direct two-argument construction, with no slot, flag or tag work in this
        // branch.
        return new FragmentTrackingBinding(bindingComponent, view);
      }
      case 80: {
        if (!"layout/fragment_user_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_user is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This returns the two-argument constructor's result as is.
        return new FragmentUserBinding(bindingComponent, view);
      }
      case 81: {
        if (!"layout/fragment_user_activity_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_user_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentUserActivityBinding.viewsWithIds;
        // There are ten slots: an ImageView at 1, TextViews at 2, 3, 8 and 9, a toolbar at 4, a
        // SwipeRefreshLayout at 5, a RecyclerView at 6 and a LinearLayout at 7. The constructor
        // order is 7, 8, 9, 1, 6, 5, 3, 2, 4.
        Object[] views = g_2.q(bindingComponent, view, 10, null, FragmentUserActivityBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[7];
        TextView view1 = (TextView) views[8];
        TextView view2 = (TextView) views[9];
        ImageView view3 = (ImageView) views[1];
        RecyclerView view4 = (RecyclerView) views[6];
        SwipeRefreshLayout layout1 = (SwipeRefreshLayout) views[5];
        TextView view5 = (TextView) views[3];
        TextView view6 = (TextView) views[2];
        Toolbar toolbar = (Toolbar) views[4];
        FragmentUserActivityBinding binding = new FragmentUserActivityBinding(bindingComponent, view, layout, view1, view2, view3, view4, layout1, view5, view6, toolbar);
        binding.dirtyFlags = -1L;
        // Tags are cleared on the imageView, secondaryText and primaryText fields and on the root.
        // All three fields must be non-null after construction.
        binding.imageView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.secondaryText.setTag(null);
        binding.primaryText.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 82: {
        if (!"layout/fragment_user_activity_detail_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_user_activity_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentUserActivityDetailBinding.viewsWithIds;
        // There are five slots: a drag handle at 1, a RecyclerView at 2, a
        // ContentLoadingProgressBar at 3 and a ComposeView at 4.
        Object[] views = g_2.q(bindingComponent, view, 5, null, FragmentUserActivityDetailBinding.viewsWithIds);
        BottomSheetDragHandleView view1 = (BottomSheetDragHandleView) views[1];
        ComposeView view2 = (ComposeView) views[4];
        ContentLoadingProgressBar bar = (ContentLoadingProgressBar) views[3];
        RecyclerView view3 = (RecyclerView) views[2];
        // The constructor receives the drag handle, the progress bar, then the list, in that
        // order.
        FragmentUserActivityDetailBinding binding = new FragmentUserActivityDetailBinding(bindingComponent, view, view1, bar, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 83: {
        if (!"layout/fragment_utils_current_location_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_utils_current_location is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentUtilsCurrentLocationBinding.viewsWithIds;
        // There are eight slots: a toolbar at 1, a CompassView at 2, TextViews at 3 and 4, a
        // ProgressBar at 5 and MaterialButtons at 6 and 7.
        Object[] views = g_2.q(bindingComponent, view, 8, null, FragmentUtilsCurrentLocationBinding.viewsWithIds);
        TextView view1 = (TextView) views[3];
        CompassView view2 = (CompassView) views[2];
        ProgressBar bar = (ProgressBar) views[5];
        TextView view3 = (TextView) views[4];
        MaterialButton button = (MaterialButton) views[7];
        MaterialButton button1 = (MaterialButton) views[6];
        Toolbar toolbar = (Toolbar) views[1];
        // The buttons go in as slot 7 then slot 6, and the toolbar is passed last.
        FragmentUtilsCurrentLocationBinding binding = new FragmentUtilsCurrentLocationBinding(bindingComponent, view, view1, view2, bar, view3, button, button1, toolbar);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 84: {
        if (!"layout/fragment_utils_emergency_numbers_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_utils_emergency_numbers is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentUtilsEmergencyNumbersBinding.viewsWithIds;
        // There are three slots, a toolbar at 1 and a LinearLayout at 2, passed in reverse slot
        // order.
        Object[] views = g_2.q(bindingComponent, view, 3, null, FragmentUtilsEmergencyNumbersBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[2];
        Toolbar toolbar = (Toolbar) views[1];
        FragmentUtilsEmergencyNumbersBinding binding = new FragmentUtilsEmergencyNumbersBinding(bindingComponent, view, layout, toolbar);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 85: {
        if (!"layout/fragment_utils_overview_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_utils_overview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is a direct two-argument construction, returned without further setup here.
        return new FragmentUtilsOverviewBinding(bindingComponent, view);
      }
      case 86: {
        if (!"layout/fragment_utils_sos_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for fragment_utils_sos is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = FragmentUtilsSosBinding.viewsWithIds;
        // There are four slots: a toolbar at 1, a TextView at 2 and a button at 3. The root
        // ConstraintLayout at 0 is also passed to the constructor, between the TextView and the
        // button.
        Object[] views = g_2.q(bindingComponent, view, 4, null, FragmentUtilsSosBinding.viewsWithIds);
        TextView view1 = (TextView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        MaterialButton button = (MaterialButton) views[3];
        Toolbar toolbar = (Toolbar) views[1];
        FragmentUtilsSosBinding binding = new FragmentUtilsSosBinding(bindingComponent, view, view1, layout, button, toolbar);
        binding.dirtyFlags = -1L;
        // The root tag is cleared through rootLayout, which must be set by the constructor.
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 87: {
        if (!"layout/inclinometer_view_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for inclinometer_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = InclinometerViewBinding.viewsWithIds;
        // There are five slots, passed in slot order: a CameraX PreviewView at 1, a plain View at
        // 2, an AppCompatTextView at 3 and the InclinometerVisuals view at 4.
        Object[] views = g_2.q(bindingComponent, view, 5, null, InclinometerViewBinding.viewsWithIds);
        PreviewView view1 = (PreviewView) views[1];
        View view2 = (View) views[2];
        AppCompatTextView view3 = (AppCompatTextView) views[3];
        InclinometerVisuals visuals = (InclinometerVisuals) views[4];
        InclinometerViewBinding binding = new InclinometerViewBinding(bindingComponent, view, view1, view2, view3, visuals);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 88: {
        if (!"layout/include_item_pro_cta_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for include_item_pro_cta is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = IncludeItemProCtaBinding.viewsWithIds;
        // There are five slots under a ConstraintLayout root, with ImageViews at 1 to 3 and a
        // MaterialButton at 4.
        Object[] views = g_2.q(bindingComponent, view, 5, null, IncludeItemProCtaBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[2];
        MaterialButton button = (MaterialButton) views[4];
        ImageView view2 = (ImageView) views[1];
        ImageView view3 = (ImageView) views[3];
        // This constructor also takes the int 0 as its third argument; the slot array is used
        // below for the root tag clear.
        IncludeItemProCtaBinding binding = new IncludeItemProCtaBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 89: {
        if (!"layout/include_photo_permission_required_box_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for include_photo_permission_required_box is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is a direct two-argument construction with no extra steps in this branch.
        return new IncludePhotoPermissionRequiredBoxBinding(bindingComponent, view);
      }
      case 90: {
        if (!"layout/include_selected_place_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for include_selected_place is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = IncludeSelectedPlaceBinding.viewsWithIds;
        // There are seven slots: TextViews at 1, 2 and 3 and ImageViews at 4, 5 and 6. Only the
        // root ConstraintLayout at 0 is passed to the constructor.
        Object[] views = g_2.q(bindingComponent, view, 7, null, IncludeSelectedPlaceBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ImageView view1 = (ImageView) views[6];
        ImageView view2 = (ImageView) views[4];
        TextView view3 = (TextView) views[1];
        TextView view4 = (TextView) views[2];
        ImageView view5 = (ImageView) views[5];
        TextView view6 = (TextView) views[3];
        IncludeSelectedPlaceBinding binding = new IncludeSelectedPlaceBinding(bindingComponent, view, layout);
        binding.dirtyFlags = -1L;
        // The root tag is cleared through rootLayout, so that field must hold a view after
        // construction.
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 91: {
        if (!"layout/include_statistic_info_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for include_statistic_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = IncludeStatisticInfoBinding.viewsWithIds;
        // There are eight slots: UnitFormattingTextView instances at 2, 4, 5 and 6, plain
        // TextViews at 1 and 3, an ImageView at 7 and the root at 0.
        Object[] views = g_2.q(bindingComponent, view, 8, null, IncludeStatisticInfoBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[7];
        UnitFormattingTextView view2 = (UnitFormattingTextView) views[5];
        UnitFormattingTextView view3 = (UnitFormattingTextView) views[6];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        TextView view4 = (TextView) views[1];
        TextView view5 = (TextView) views[3];
        UnitFormattingTextView view6 = (UnitFormattingTextView) views[2];
        UnitFormattingTextView view7 = (UnitFormattingTextView) views[4];
        // The constructor order is slots 7, 5, 6, 0, 1, 3, 2, 4, with the root in fourth place;
        // its tag is then cleared through rootLayout.
        IncludeStatisticInfoBinding binding = new IncludeStatisticInfoBinding(bindingComponent, view, view1, view2, view3, layout, view4, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 92: {
        if (!"layout/item_activity_type_picker_all_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_activity_type_picker_all is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Both tables are null and the count is 1, and only slot 0, the LinearLayout root, is read
        // below.
        Object[] views = g_2.q(bindingComponent, view, 1, null, null);
        ItemActivityTypePickerAllBinding binding = new ItemActivityTypePickerAllBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 93: {
        if (!"layout/item_activity_type_picker_category_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_activity_type_picker_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is a direct return of the two-argument constructor.
        return new ItemActivityTypePickerCategoryBinding(bindingComponent, view);
      }
      case 94: {
        if (!"layout/item_activity_type_picker_header_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_activity_type_picker_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is the same two-argument form, with nothing set here after construction.
        return new ItemActivityTypePickerHeaderBinding(bindingComponent, view);
      }
      case 95: {
        if (!"layout/item_activity_type_picker_recently_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_activity_type_picker_recently is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is again a direct two-argument construction.
        return new ItemActivityTypePickerRecentlyBinding(bindingComponent, view);
      }
      case 96: {
        if (!"layout/item_add_poi_open_picker_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_add_poi_open_picker is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count is 1 with no tables; slot 0 is the ConstraintLayout root, and the constructor
        // again takes the int 0 as its third argument.
        Object[] views = g_2.q(bindingComponent, view, 1, null, null);
        ItemAddPoiOpenPickerBinding binding = new ItemAddPoiOpenPickerBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 97: {
        if (!"layout/item_add_poi_photo_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_add_poi_photo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = ItemAddPoiPhotoBinding.viewsWithIds;
        // There are four slots: ImageViews at 1 and 3 and a plain View at 2. The constructor
        // receives them as 3, 1, 2.
        Object[] views = g_2.q(bindingComponent, view, 4, null, ItemAddPoiPhotoBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[3];
        ImageView view2 = (ImageView) views[1];
        View view3 = (View) views[2];
        ItemAddPoiPhotoBinding binding = new ItemAddPoiPhotoBinding(bindingComponent, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 98: {
        if (!"layout/item_connection_service_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_connection_service is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = ItemConnectionServiceBinding.viewsWithIds;
        // There are fourteen slots, 0 to 13, mixing TextViews, LinearLayouts, MaterialButtons, a
        // MaterialDivider and an ImageView under a ConstraintLayout root.
        Object[] views = g_2.q(bindingComponent, view, 14, null, ItemConnectionServiceBinding.viewsWithIds);
        TextView view1 = (TextView) views[10];
        LinearLayout layout = (LinearLayout) views[7];
        MaterialButton button = (MaterialButton) views[5];
        LinearLayout layout1 = (LinearLayout) views[8];
        TextView view2 = (TextView) views[13];
        MaterialButton button1 = (MaterialButton) views[4];
        MaterialDivider divider = (MaterialDivider) views[12];
        TextView view3 = (TextView) views[11];
        ImageView view4 = (ImageView) views[1];
        TextView view5 = (TextView) views[2];
        TextView view6 = (TextView) views[3];
        TextView view7 = (TextView) views[6];
        TextView view8 = (TextView) views[9];
        // Eleven slots are passed, in the order 10, 7, 5, 13, 4, 11, 1, 2, 3, 6, 9.
        ItemConnectionServiceBinding binding = new ItemConnectionServiceBinding(bindingComponent, view, view1, layout, button, view2, button1, view3, view4, view5, view6,
            view7, view8);
        binding.dirtyFlags = -1L;
        // Seven tag clears go through binding fields and one through views[0]. Each of those seven
        // fields must be non-null after construction, or that setTag call throws
        // NullPointerException.
        binding.linearLayout.setTag(null);
        binding.secondButton.setTag(null);
        binding.firstButton.setTag(null);
        binding.imageView.setTag(null);
        binding.firstTextView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.secondTextView.setTag(null);
        binding.thirdTextView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 99: {
        if (!"layout/item_deleted_activity_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_deleted_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count is 2 with no tables: slot 0 is the root and slot 1 is a TextView that the
        // constructor receives.
        Object[] views = g_2.q(bindingComponent, view, 2, null, null);
        TextView view1 = (TextView) views[1];
        ItemDeletedActivityBinding binding = new ItemDeletedActivityBinding(bindingComponent, view, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // The TextView's tag is cleared through the textView field after the root's, before x and
        // o run.
        binding.textView.setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      case 100: {
        if (!"layout/item_discovery_search_no_result_0".equals(tag)) {
          String message = MessageFormatter.concat(tag, "The tag for item_discovery_search_no_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object ids = ItemDiscoverySearchNoResultBinding.viewsWithIds;
        // There are two slots, a ConstraintLayout root at 0 and a TextView at 1. The constructor
        // takes the int 0 as its third argument.
        Object[] views = g_2.q(bindingComponent, view, 2, null, ItemDiscoverySearchNoResultBinding.viewsWithIds);
        TextView view1 = (TextView) views[1];
        ItemDiscoverySearchNoResultBinding binding = new ItemDiscoverySearchNoResultBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.x(view);
        binding.o();
        return binding;
      }
      default:
        // Any id outside 51 to 100, such as 50 or 101, ends here and yields null rather than an
        // exception. A caller that uses the result without a null check would get a
        // NullPointerException.
        return null;
    }
  }
}
