/*
 * Turns an inflated layout root into its data-binding object. The static bindLayoutByTag picks a
 * branch by integer layout id, from 151 to 200 here, and checks that the root's tag names the
 * expected layout. It then either constructs the binding directly, or first collects the layout's
 * views with ViewDataBinding.mapBindings and then wires the binding, sets its flags and tags, and
 * calls o(). A tag that does not match throws IllegalArgumentException, while an id with no branch
 * returns null. collectDependencies lists the mappers of the base adapters library and of the
 * shared and feature modules, which androidx data binding uses alongside this one.
 */
package com.brinefen.tour;

import databinding.ItemReportListitemBinding;
import databinding.ItemSettingsProUpgradeBinding;
import databinding.ItemRoutingTypeBinding;
import databinding.ItemSearchNoResultsBinding;
import databinding.ItemSettingsSeperatorBinding;
import databinding.ItemSearchResultCoordinateBinding;
import databinding.ItemSettingsSimpleButtonBinding;
import databinding.ItemSearchResultOsmObjectBinding;
import databinding.ItemSettingsSubmenuBinding;
import databinding.ItemSearchResultTourBinding;
import databinding.ItemSettingsGroupAppLinkBinding;
import databinding.ItemSettingsGroupDestructiveActionBinding;
import databinding.ItemOfflineMapOverviewHeaderBinding;
import databinding.ItemSettingsGroupOpenDetailBinding;
import databinding.ItemOfflineMapOverviewUpdateAllBinding;
import databinding.ItemSettingsGroupSectionBinding;
import databinding.ItemPoiActivityHeaderBinding;
import databinding.ItemSettingsGroupSimpleTextBinding;
import databinding.ItemPoiCoordinatesBinding;
import databinding.ItemSettingsGroupSingleChoiceBinding;
import databinding.ItemPoiDescriptionBinding;
import databinding.ItemSettingsGroupToggleBinding;
import databinding.ItemPoiDetailSubmenuListitemBinding;
import databinding.ItemSettingsHeaderBinding;
import databinding.ItemPoiHeaderSettingsBinding;
import databinding.ItemSettingsHintBinding;
import databinding.ItemPoiMatchesGeoObjectsBinding;
import databinding.ItemSettingsLegendItemHeaderBinding;
import databinding.ItemPoiMatchesPublicPoisBinding;
import databinding.ItemSettingsLegendItemIconBinding;
import databinding.ItemPoiMatchesToursBinding;
import databinding.ItemSettingsLegendItemLargeIconBinding;
import databinding.ItemPoiOverviewBinding;
import databinding.ItemSettingsLegendItemRoadBinding;
import databinding.ItemPoiPhoto3MaxBinding;
import databinding.ItemSettingsLegendItemSectionTitleBinding;
import databinding.ItemPoiPhotoMultipleBinding;
import databinding.ItemSettingsLegendItemWeatherMapBinding;
import databinding.ItemPoiPlannerBinding;
import databinding.ItemSettingsLegendStaticImageBinding;
import databinding.ItemPoiSuggestionBinding;
import databinding.ItemSettingsPickerBinding;
import databinding.ItemPoiSuggestionDontShowAnymoreBinding;
import databinding.ItemSettingsPickerBottomBinding;
import databinding.ItemPoiSuggestionHeaderBinding;
import databinding.ItemSettingsPickerSingleEntityBinding;
import databinding.ItemPoiVisibilityBinding;
import databinding.ItemSettingsPickerTopBinding;
import databinding.ItemRecentlyUserActivityBinding;
import databinding.ItemSettingsProActiveBinding;

import util.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.shared.authentication.ui.view.UserAvatarView;
import com.brinefen.tour.view.UnitFormattingTextView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields. All per-layout work is in the static bindLayoutByTag, and the
 * instance side only reports the dependency mappers, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public static table from int keys to int values, shared by every caller in the process. 281 is
   * only the initial capacity of the SparseIntArray, which grows as entries are added, so it is a
   * sizing hint and not an upper bound on entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(281);

  /**
   * Returns the binding for layoutId built over view, whose tag must be the exact string
   * "layout/<layout name>_0" for that id. The check is literal.equals(tag), so a null or
   * non-String tag never causes a NullPointerException; it fails the check and ends in
   * IllegalArgumentException, whose message MessageFormatter.concat builds from the tag and the
   * layout-specific text. For example, id 170 with tag "layout/item_report_listitem_0" yields an
   * ItemReportListitemBinding, the same id with "layout/item_poi_planner_0" throws, and id 150 or
   * 201 returns null.
   */
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The cases run without gaps from 151 to 200, fifty layouts in all. Every case block ends in
    // either a return or a throw, so no case can fall through into the next one.
    switch (layoutId) {
      case 151: {
        // This is the simplest branch shape, also used for 152, 154, 156, 164, 168, 170, 176 to
        // 184, 192 to 195, 199 and 200. Only the tag is checked, and the constructor receives the
        // component and root view; this method makes no mapBindings call and sets no dirty flags
        // or root tag for these layouts.
        if ("layout/item_offline_map_overview_header_0".equals(tag)) {
          return new ItemOfflineMapOverviewHeaderBinding(bindingComponent, view);
        }
        // Only the exact string above passes. Any other tag, including one that names a different
        // layout from this list, lands here rather than in the branch for that other layout.
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_offline_map_overview_header is invalid. Received: "));
      }
      case 152: {
        if ("layout/item_offline_map_overview_update_all_0".equals(tag)) {
          return new ItemOfflineMapOverviewUpdateAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_offline_map_overview_update_all is invalid. Received: "));
      }
      case 153: {
        // This is the mapped branch shape. mapBindings fills an array of 3 slots from the view
        // tree under view, and the class's viewsWithIds table lets it place views found by id as
        // well as by tag. Slot 0 is the root container, cast to LinearLayout further down.
        if ("layout/item_poi_activity_header_0".equals(tag)) {
          Object viewsWithIds = ItemPoiActivityHeaderBinding.viewsWithIds;
          // The count passed must exceed the highest slot read below, here 2; a smaller count
          // would make bindings[2] throw ArrayIndexOutOfBoundsException. Each cast must match the
          // widget actually found in that slot, otherwise the bind ends in ClassCastException.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemPoiActivityHeaderBinding.viewsWithIds);
          TextView textView = (TextView) bindings[1];
          TextView secondTextView = (TextView) bindings[2];
          // Only slot 1 reaches the constructor. Slot 2 is still cast just above, so the layout
          // must hold a TextView there for this branch to complete.
          ItemPoiActivityHeaderBinding binding = new ItemPoiActivityHeaderBinding(bindingComponent, view, textView);
          // -1L has all 64 bits set. The assignment comes after the constructor and before o(), so
          // o() is always called with every bit of dirtyFlags set, whatever the constructor left
          // in the field.
          binding.dirtyFlags = -1L;
          // Clears the plain tag of a mapped view. The clearing can only come after mapBindings,
          // because mapBindings reads those tags to decide which slot each view goes in.
          binding.textView.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          // Attaches the binding to the root view. In androidx this uses a keyed tag, separate
          // from the plain tag cleared on bindings[0], so clearing the root's plain tag does not
          // undo it.
          binding.setRootTag(view);
          // Called last, once every field, flag and tag above is in place.
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_activity_header is invalid. Received: "));
      }
      case 154: {
        if ("layout/item_poi_coordinates_0".equals(tag)) {
          return new ItemPoiCoordinatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_coordinates is invalid. Received: "));
      }
      case 155: {
        if ("layout/item_poi_description_0".equals(tag)) {
          // viewsWithIds is null here, so mapBindings places only views marked by binding tags and
          // none found by id alone. Two slots result: the LinearLayoutCompat root at 0 and the
          // TextView at 1.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
          TextView textView = (TextView) bindings[1];
          ItemPoiDescriptionBinding binding = new ItemPoiDescriptionBinding(bindingComponent, view, textView);
          binding.dirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_description is invalid. Received: "));
      }
      case 156: {
        if ("layout/item_poi_detail_submenu_listitem_0".equals(tag)) {
          return new ItemPoiDetailSubmenuListitemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_detail_submenu_listitem is invalid. Received: "));
      }
      case 157: {
        if ("layout/item_poi_header_settings_0".equals(tag)) {
          Object viewsWithIds = ItemPoiHeaderSettingsBinding.viewsWithIds;
          // Seven slots: slot 0 is the ConstraintLayout root and slots 1 to 6 hold child views.
          // The constructor takes them in the slot order 4, 5, 6, 2, 1, 3, so the local names
          // follow argument position and not slot number; thirdTextView comes from slot 1 and
          // avatarView from slot 3.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ItemPoiHeaderSettingsBinding.viewsWithIds);
          TextView textView = (TextView) bindings[4];
          ImageButton firstButton = (ImageButton) bindings[5];
          ImageButton secondButton = (ImageButton) bindings[6];
          TextView secondTextView = (TextView) bindings[2];
          TextView thirdTextView = (TextView) bindings[1];
          UserAvatarView avatarView = (UserAvatarView) bindings[3];
          // Three of the arguments share the TextView type and two share ImageButton. Passing
          // slots in the wrong order therefore still compiles and would route text or clicks to
          // the wrong widget, so slot order has to be checked by hand against the layout.
          ItemPoiHeaderSettingsBinding binding = new ItemPoiHeaderSettingsBinding(bindingComponent, view, textView, firstButton, secondButton, secondTextView, thirdTextView, avatarView);
          binding.dirtyFlags = -1L;
          // Tags are cleared only on the views listed here. The two ImageButtons from slots 5 and
          // 6 keep whatever tag mapBindings found on them.
          binding.textView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.thirdTextView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.avatarView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_header_settings is invalid. Received: "));
      }
      case 158: {
        if ("layout/item_poi_matches_geo_objects_0".equals(tag)) {
          // This is the single-ComposeView shape, shared with 159, 160 and 190. The count is 1, so
          // [0] is the only slot and is both the root and the view handed to the constructor;
          // clearing its tag is also what clears the root's plain tag.
          ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemPoiMatchesGeoObjectsBinding binding = new ItemPoiMatchesGeoObjectsBinding(bindingComponent, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_matches_geo_objects is invalid. Received: "));
      }
      case 159: {
        if ("layout/item_poi_matches_public_pois_0".equals(tag)) {
          ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemPoiMatchesPublicPoisBinding binding = new ItemPoiMatchesPublicPoisBinding(bindingComponent, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_matches_public_pois is invalid. Received: "));
      }
      case 160: {
        if ("layout/item_poi_matches_tours_0".equals(tag)) {
          ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemPoiMatchesToursBinding binding = new ItemPoiMatchesToursBinding(bindingComponent, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_matches_tours is invalid. Received: "));
      }
      case 161: {
        if ("layout/item_poi_overview_0".equals(tag)) {
          Object viewsWithIds = ItemPoiOverviewBinding.viewsWithIds;
          // Five slots: the ImageView is at 4, and slots 3, 2 and 1 are the text views passed as
          // textView, secondTextView and thirdTextView.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ItemPoiOverviewBinding.viewsWithIds);
          TextView textView = (TextView) bindings[3];
          TextView secondTextView = (TextView) bindings[2];
          ImageView imageView = (ImageView) bindings[4];
          TextView thirdTextView = (TextView) bindings[1];
          // This constructor takes the root view first and the component last, unlike most
          // branches; 171, 174 and 186 to 188 use the same order. Swapping view and component is
          // caught by the compiler because their types differ, but the three TextView arguments
          // share one type and are not.
          ItemPoiOverviewBinding binding = new ItemPoiOverviewBinding(view, imageView, textView, secondTextView, thirdTextView, bindingComponent);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.imageView.setTag(null);
          binding.textView.setTag(null);
          binding.thirdTextView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_overview is invalid. Received: "));
      }
      case 162: {
        if ("layout/item_poi_photo_3_max_0".equals(tag)) {
          Object viewsWithIds = ItemPoiPhoto3MaxBinding.viewsWithIds;
          // Slot 1 is the text and slots 2 to 4 are the three image views. The root at slot 0 is
          // cast to CardView below, so the layout's outer element must be a CardView or the final
          // step throws after the binding is already built.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ItemPoiPhoto3MaxBinding.viewsWithIds);
          TextView textView = (TextView) bindings[1];
          ImageView firstImageView = (ImageView) bindings[2];
          ImageView secondImageView = (ImageView) bindings[3];
          ImageView thirdImageView = (ImageView) bindings[4];
          ItemPoiPhoto3MaxBinding binding = new ItemPoiPhoto3MaxBinding(bindingComponent, view, textView, firstImageView, secondImageView, thirdImageView);
          binding.dirtyFlags = -1L;
          // Only the text view and the CardView root lose their tags; the three image views keep
          // theirs.
          binding.textView.setTag(null);
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_photo_3_max is invalid. Received: "));
      }
      case 163: {
        if ("layout/item_poi_photo_multiple_0".equals(tag)) {
          Object viewsWithIds = ItemPoiPhotoMultipleBinding.viewsWithIds;
          // Eight slots: four image views come from slots 1 to 4 in order, while the two texts and
          // a further image come from 5, 6 and 7. The constructor therefore receives the slots in
          // the order 5, 6, 7, 1, 2, 3, 4.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ItemPoiPhotoMultipleBinding.viewsWithIds);
          TextView textView = (TextView) bindings[5];
          TextView secondTextView = (TextView) bindings[6];
          ImageView imageView = (ImageView) bindings[7];
          ImageView firstImageView = (ImageView) bindings[1];
          ImageView secondImageView = (ImageView) bindings[2];
          ImageView thirdImageView = (ImageView) bindings[3];
          ImageView fourthImageView = (ImageView) bindings[4];
          ItemPoiPhotoMultipleBinding binding = new ItemPoiPhotoMultipleBinding(bindingComponent, view, textView, secondTextView, imageView, firstImageView, secondImageView, thirdImageView, fourthImageView);
          binding.dirtyFlags = -1L;
          // Every mapped view handed to the constructor has its tag cleared, except imageView from
          // slot 7.
          binding.textView.setTag(null);
          ((CardView) bindings[0]).setTag(null);
          binding.secondTextView.setTag(null);
          binding.firstImageView.setTag(null);
          binding.secondImageView.setTag(null);
          binding.thirdImageView.setTag(null);
          binding.fourthImageView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_photo_multiple is invalid. Received: "));
      }
      case 164: {
        if ("layout/item_poi_planner_0".equals(tag)) {
          return new ItemPoiPlannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_planner is invalid. Received: "));
      }
      case 165: {
        if ("layout/item_poi_suggestion_0".equals(tag)) {
          Object viewsWithIds = ItemPoiSuggestionBinding.viewsWithIds;
          // Six slots, with a MaterialButton at slot 5. That is the Material Components class, so
          // the layout must use that widget, or a subclass of it, at that position and not a plain
          // Button.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ItemPoiSuggestionBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          ImageView firstImageView = (ImageView) bindings[2];
          ImageView secondImageView = (ImageView) bindings[3];
          ImageView thirdImageView = (ImageView) bindings[4];
          TextView textView = (TextView) bindings[1];
          ItemPoiSuggestionBinding binding = new ItemPoiSuggestionBinding(bindingComponent, view, button, firstImageView, secondImageView, thirdImageView, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Of the six mapped views, only the root and the text view from slot 1 have their tags
          // cleared; the button and the three image views keep theirs.
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_suggestion is invalid. Received: "));
      }
      case 166: {
        if ("layout/item_poi_suggestion_dont_show_anymore_0".equals(tag)) {
          Object viewsWithIds = ItemPoiSuggestionDontShowAnymoreBinding.viewsWithIds;
          // Two slots: the ConstraintLayout root at 0 and one TextView at 1, which is passed
          // straight to the constructor. Only the root's tag is cleared afterwards.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ItemPoiSuggestionDontShowAnymoreBinding.viewsWithIds);
          TextView textView = (TextView) bindings[1];
          ItemPoiSuggestionDontShowAnymoreBinding binding = new ItemPoiSuggestionDontShowAnymoreBinding(bindingComponent, view, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_suggestion_dont_show_anymore is invalid. Received: "));
      }
      case 167: {
        if ("layout/item_poi_suggestion_header_0".equals(tag)) {
          Object viewsWithIds = ItemPoiSuggestionHeaderBinding.viewsWithIds;
          // Three slots. Only the ImageView from slot 2 reaches the constructor, while slot 1 must
          // still be a TextView for its cast to succeed.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemPoiSuggestionHeaderBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[2];
          TextView textView = (TextView) bindings[1];
          ItemPoiSuggestionHeaderBinding binding = new ItemPoiSuggestionHeaderBinding(bindingComponent, view, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_suggestion_header is invalid. Received: "));
      }
      case 168: {
        if ("layout/item_poi_visibility_0".equals(tag)) {
          return new ItemPoiVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_poi_visibility is invalid. Received: "));
      }
      case 169: {
        if ("layout/item_recently_user_activity_0".equals(tag)) {
          Object viewsWithIds = ItemRecentlyUserActivityBinding.viewsWithIds;
          // Thirteen slots, the largest array in this method: the root is at 0 and twelve views
          // sit at 1 to 12. The constructor receives the slots in the order 7, 6, 9, 8, 10, 2, 4,
          // 3, 5, 1, 11, so for example fifthTextView is slot 2 and iconView is slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, ItemRecentlyUserActivityBinding.viewsWithIds);
          TextView firstTextView = (TextView) bindings[7];
          TextView secondTextView = (TextView) bindings[6];
          TextView thirdTextView = (TextView) bindings[9];
          TextView fourthTextView = (TextView) bindings[8];
          ImageView imageView = (ImageView) bindings[10];
          TextView fifthTextView = (TextView) bindings[2];
          TextView sixthTextView = (TextView) bindings[4];
          TextView seventhTextView = (TextView) bindings[3];
          TextView eighthTextView = (TextView) bindings[5];
          // Slot 1 must be an AppCompatImageView and slot 11 a UserAvatarView from the shared
          // authentication package; the other slots are plain TextView or ImageView.
          AppCompatImageView iconView = (AppCompatImageView) bindings[1];
          UserAvatarView avatarView = (UserAvatarView) bindings[11];
          TextView ninthTextView = (TextView) bindings[12];
          ItemRecentlyUserActivityBinding binding = new ItemRecentlyUserActivityBinding(bindingComponent, view, firstTextView, secondTextView, thirdTextView, fourthTextView, imageView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, iconView,
              avatarView);
          binding.dirtyFlags = -1L;
          // imageView from slot 10 and avatarView from slot 11 keep their tags. The eight text
          // views passed to the constructor, the icon and the root are all cleared.
          binding.firstTextView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.thirdTextView.setTag(null);
          binding.fourthTextView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.fifthTextView.setTag(null);
          binding.sixthTextView.setTag(null);
          binding.seventhTextView.setTag(null);
          binding.eighthTextView.setTag(null);
          binding.iconView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_recently_user_activity is invalid. Received: "));
      }
      case 170: {
        if ("layout/item_report_listitem_0".equals(tag)) {
          return new ItemReportListitemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_report_listitem is invalid. Received: "));
      }
      case 171: {
        if ("layout/item_routing_type_0".equals(tag)) {
          Object viewsWithIds = ItemRoutingTypeBinding.viewsWithIds;
          // Four slots. The constructor takes the view-first order and receives slots 1, 3 and 2
          // as the image, the first text and the second text.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemRoutingTypeBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[3];
          TextView secondTextView = (TextView) bindings[2];
          ItemRoutingTypeBinding binding = new ItemRoutingTypeBinding(view, imageView, textView, secondTextView, bindingComponent);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_routing_type is invalid. Received: "));
      }
      case 172: {
        if ("layout/item_search_no_results_0".equals(tag)) {
          Object viewsWithIds = ItemSearchNoResultsBinding.viewsWithIds;
          // Four slots are mapped, but the constructor receives the component, the root view and
          // the literal 0, and none of the cast views. The casts of slots 1 to 3 still run, so a
          // type mismatch there still throws. The same constructor shape appears in 196, 197 and
          // 198.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemSearchNoResultsBinding.viewsWithIds);
          TextView textView = (TextView) bindings[3];
          ImageView imageView = (ImageView) bindings[1];
          TextView secondTextView = (TextView) bindings[2];
          ItemSearchNoResultsBinding binding = new ItemSearchNoResultsBinding(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_search_no_results is invalid. Received: "));
      }
      case 173: {
        if ("layout/item_search_result_coordinate_0".equals(tag)) {
          Object viewsWithIds = ItemSearchResultCoordinateBinding.viewsWithIds;
          // Three slots: an ImageView at 1 and a TextView at 2, of which only the text is passed
          // to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemSearchResultCoordinateBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemSearchResultCoordinateBinding binding = new ItemSearchResultCoordinateBinding(bindingComponent, view, textView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_search_result_coordinate is invalid. Received: "));
      }
      case 174: {
        if ("layout/item_search_result_osm_object_0".equals(tag)) {
          // Like case 155, this mapping passes null for viewsWithIds, so the five slots come from
          // binding tags only. The constructor uses the view-first order and receives slots 1, 2,
          // 3 and 4 in order.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          TextView secondTextView = (TextView) bindings[3];
          TextView thirdTextView = (TextView) bindings[4];
          ItemSearchResultOsmObjectBinding binding = new ItemSearchResultOsmObjectBinding(view, imageView, textView, secondTextView, thirdTextView, bindingComponent);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.imageView.setTag(null);
          binding.textView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.thirdTextView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_search_result_osm_object is invalid. Received: "));
      }
      case 175: {
        if ("layout/item_search_result_tour_0".equals(tag)) {
          Object viewsWithIds = ItemSearchResultTourBinding.viewsWithIds;
          // Eleven slots. The three UnitFormattingTextView instances sit at 4, 5 and 6, and the
          // constructor takes them as 5, 4 and 6, then slots 7, 2, 1 and 3 for the remaining
          // views. The ImageViews at 8, 9 and 10 must also match their casts.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, ItemSearchResultTourBinding.viewsWithIds);
          ImageView firstIconView = (ImageView) bindings[9];
          UnitFormattingTextView firstUnitText = (UnitFormattingTextView) bindings[5];
          ImageView secondIconView = (ImageView) bindings[8];
          UnitFormattingTextView secondUnitText = (UnitFormattingTextView) bindings[4];
          ImageView thirdIconView = (ImageView) bindings[10];
          UnitFormattingTextView thirdUnitText = (UnitFormattingTextView) bindings[6];
          ImageView firstImageView = (ImageView) bindings[7];
          TextView textView = (TextView) bindings[2];
          ImageView secondImageView = (ImageView) bindings[1];
          TextView secondTextView = (TextView) bindings[3];
          ItemSearchResultTourBinding binding = new ItemSearchResultTourBinding(bindingComponent, view, firstUnitText, secondUnitText, thirdUnitText, firstImageView, textView, secondImageView, secondTextView);
          binding.dirtyFlags = -1L;
          // firstImageView from slot 7 is the one constructor argument whose tag is left in place;
          // every other argument and the root are cleared.
          binding.firstUnitText.setTag(null);
          binding.secondUnitText.setTag(null);
          binding.thirdUnitText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView.setTag(null);
          binding.secondImageView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_search_result_tour is invalid. Received: "));
      }
      case 176: {
        if ("layout/item_settings_group_app_link_0".equals(tag)) {
          return new ItemSettingsGroupAppLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_app_link is invalid. Received: "));
      }
      case 177: {
        if ("layout/item_settings_group_destructive_action_0".equals(tag)) {
          return new ItemSettingsGroupDestructiveActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_destructive_action is invalid. Received: "));
      }
      case 178: {
        if ("layout/item_settings_group_open_detail_0".equals(tag)) {
          return new ItemSettingsGroupOpenDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_open_detail is invalid. Received: "));
      }
      case 179: {
        if ("layout/item_settings_group_section_0".equals(tag)) {
          return new ItemSettingsGroupSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_section is invalid. Received: "));
      }
      case 180: {
        if ("layout/item_settings_group_simple_text_0".equals(tag)) {
          return new ItemSettingsGroupSimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_simple_text is invalid. Received: "));
      }
      case 181: {
        if ("layout/item_settings_group_single_choice_0".equals(tag)) {
          return new ItemSettingsGroupSingleChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_single_choice is invalid. Received: "));
      }
      case 182: {
        if ("layout/item_settings_group_toggle_0".equals(tag)) {
          return new ItemSettingsGroupToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_group_toggle is invalid. Received: "));
      }
      case 183: {
        if ("layout/item_settings_header_0".equals(tag)) {
          return new ItemSettingsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_header is invalid. Received: "));
      }
      case 184: {
        if ("layout/item_settings_hint_0".equals(tag)) {
          return new ItemSettingsHintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_hint is invalid. Received: "));
      }
      case 185: {
        if ("layout/item_settings_legend_item_header_0".equals(tag)) {
          // Single-slot shape with one TextView that is also the root, shared with 189. Case 191
          // is the same with an ImageView.
          TextView textView = (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemSettingsLegendItemHeaderBinding binding = new ItemSettingsLegendItemHeaderBinding(bindingComponent, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_item_header is invalid. Received: "));
      }
      case 186: {
        if ("layout/item_settings_legend_item_icon_0".equals(tag)) {
          Object viewsWithIds = ItemSettingsLegendItemIconBinding.viewsWithIds;
          // Cases 186 to 188 share this three-slot shape: root at 0, ImageView at 1 and TextView
          // at 2. Each uses the view-first constructor, and only the root's tag is cleared.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemSettingsLegendItemIconBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemSettingsLegendItemIconBinding binding = new ItemSettingsLegendItemIconBinding(view, imageView, textView, bindingComponent);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_item_icon is invalid. Received: "));
      }
      case 187: {
        if ("layout/item_settings_legend_item_large_icon_0".equals(tag)) {
          Object viewsWithIds = ItemSettingsLegendItemLargeIconBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemSettingsLegendItemLargeIconBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemSettingsLegendItemLargeIconBinding binding = new ItemSettingsLegendItemLargeIconBinding(view, imageView, textView, bindingComponent);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_item_large_icon is invalid. Received: "));
      }
      case 188: {
        if ("layout/item_settings_legend_item_road_0".equals(tag)) {
          Object viewsWithIds = ItemSettingsLegendItemRoadBinding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemSettingsLegendItemRoadBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[2];
          ItemSettingsLegendItemRoadBinding binding = new ItemSettingsLegendItemRoadBinding(view, imageView, textView, bindingComponent);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_item_road is invalid. Received: "));
      }
      case 189: {
        if ("layout/item_settings_legend_item_section_title_0".equals(tag)) {
          TextView textView = (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemSettingsLegendItemSectionTitleBinding binding = new ItemSettingsLegendItemSectionTitleBinding(bindingComponent, view, textView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_item_section_title is invalid. Received: "));
      }
      case 190: {
        if ("layout/item_settings_legend_item_weather_map_0".equals(tag)) {
          ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemSettingsLegendItemWeatherMapBinding binding = new ItemSettingsLegendItemWeatherMapBinding(bindingComponent, view, composeView);
          binding.dirtyFlags = -1L;
          binding.composeView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_item_weather_map is invalid. Received: "));
      }
      case 191: {
        if ("layout/item_settings_legend_static_image_0".equals(tag)) {
          ImageView imageView = (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          ItemSettingsLegendStaticImageBinding binding = new ItemSettingsLegendStaticImageBinding(bindingComponent, view, imageView);
          binding.dirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_legend_static_image is invalid. Received: "));
      }
      case 192: {
        if ("layout/item_settings_picker_0".equals(tag)) {
          return new ItemSettingsPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_picker is invalid. Received: "));
      }
      case 193: {
        if ("layout/item_settings_picker_bottom_0".equals(tag)) {
          return new ItemSettingsPickerBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_picker_bottom is invalid. Received: "));
      }
      case 194: {
        if ("layout/item_settings_picker_single_entity_0".equals(tag)) {
          return new ItemSettingsPickerSingleEntityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_picker_single_entity is invalid. Received: "));
      }
      case 195: {
        if ("layout/item_settings_picker_top_0".equals(tag)) {
          return new ItemSettingsPickerTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_picker_top is invalid. Received: "));
      }
      case 196: {
        if ("layout/item_settings_pro_active_0".equals(tag)) {
          Object viewsWithIds = ItemSettingsProActiveBinding.viewsWithIds;
          // Three slots: the root at 0 and two ImageViews at 1 and 2. As in case 172, the
          // constructor receives the literal 0 instead of the mapped views.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemSettingsProActiveBinding.viewsWithIds);
          ImageView firstImageView = (ImageView) bindings[1];
          ImageView secondImageView = (ImageView) bindings[2];
          ItemSettingsProActiveBinding binding = new ItemSettingsProActiveBinding(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_pro_active is invalid. Received: "));
      }
      case 197: {
        if ("layout/item_settings_pro_upgrade_0".equals(tag)) {
          Object viewsWithIds = ItemSettingsProUpgradeBinding.viewsWithIds;
          // Two slots with a LinearLayout root at 0 and an ImageView at 1. The root cast comes at
          // the clear step, after the binding is built.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ItemSettingsProUpgradeBinding.viewsWithIds);
          ImageView imageView = (ImageView) bindings[1];
          ItemSettingsProUpgradeBinding binding = new ItemSettingsProUpgradeBinding(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_pro_upgrade is invalid. Received: "));
      }
      case 198: {
        if ("layout/item_settings_seperator_0".equals(tag)) {
          // A single slot with null viewsWithIds, so only the LinearLayout root is collected. It
          // is cast only at the clear below, not when it is taken from the array.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
          ItemSettingsSeperatorBinding binding = new ItemSettingsSeperatorBinding(bindingComponent, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_seperator is invalid. Received: "));
      }
      case 199: {
        if ("layout/item_settings_simple_button_0".equals(tag)) {
          return new ItemSettingsSimpleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_simple_button is invalid. Received: "));
      }
      case 200: {
        if ("layout/item_settings_submenu_0".equals(tag)) {
          return new ItemSettingsSubmenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.concat(tag, "The tag for item_settings_submenu is invalid. Received: "));
      }
    }
    // Reached only for a layoutId outside 151 to 200. The null return marks an id this method has
    // no branch for, as opposed to the exception, which marks a known id whose tag is wrong.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base adapters mapper from the androidx data binding library comes first, and the app's
    // shared and feature module mappers follow in insertion order. Each entry is a new instance,
    // so mappers are not the same objects from one call to the next.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.authentication.ui.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.ui.DataBinderMapperImpl());
    result.add(new com.brinefen.tour.feature.billing.DataBinderMapperImpl());
    result.add(new com.brinefen.tour.feature.onboarding.DataBinderMapperImpl());
    result.add(new com.brinefen.tour.feature.search.DataBinderMapperImpl());
    return result;
  }
}
