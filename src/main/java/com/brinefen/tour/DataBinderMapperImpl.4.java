/*
 * Builds a binding object from a layout id, a tag and an inflated view, for the fifty ids 101 to
 * 150, all in one static method. Each case compares the tag with one fixed layout string and
 * throws IllegalArgumentException on a mismatch, so a wrong tag never reaches a binding
 * constructor. Most cases then take an array of views from g_2.q, cast its slots to widget types,
 * construct the binding, set dirtyFlags to -1L, clear some view tags, and call x then o before
 * returning the binding. The other cases hand only component and view to a constructor. An id with
 * no case returns null.
 */
package com.brinefen.tour;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemDiscoverySearchTourActionsBinding;
import bindings.ItemDiscoverySearchTourBinding;
import bindings.ItemDiscoverySectionActivityTypesBinding;
import bindings.ItemDiscoverySectionActivityTypesItemBinding;
import bindings.ItemDiscoverySectionGeoObjectsSwipeBinding;
import bindings.ItemDiscoverySectionGeoObjectsSwipeItemBinding;
import bindings.ItemDiscoverySectionProBinding;
import bindings.ItemDiscoverySectionPublicActivitiesSwipeBinding;
import bindings.ItemDiscoverySectionToursBannerBinding;
import bindings.ItemDiscoverySectionToursSwipeBinding;
import bindings.ItemDiscoverySectionToursSwipeItemBinding;
import bindings.ItemDiscoverySectionYearlyReviewBinding;
import bindings.ItemDiscoveryStartCollectionHeaderBinding;
import bindings.ItemDiscoveryStartCollectionTourBinding;
import bindings.ItemFavoriteGenericBinding;
import bindings.ItemFavoriteListAddingBinding;
import bindings.ItemFavoriteOverviewAddNewListBinding;
import bindings.ItemFavoriteOverviewListBinding;
import bindings.ItemFavoriteOverviewRecentlyAddedListBinding;
import bindings.ItemFavoriteRecentlyAddedBinding;
import bindings.ItemFriendUserActivityHeaderBinding;
import bindings.ItemFriendUserActivityOverviewBinding;
import bindings.ItemFriendsOverviewFriendBinding;
import bindings.ItemFriendsOverviewHeaderBinding;
import bindings.ItemFriendsOverviewIncomingBinding;
import bindings.ItemFriendsOverviewNotLoggedInBinding;
import bindings.ItemFriendsOverviewOutgoingBinding;
import bindings.ItemFriendsOverviewSuggestionBinding;
import bindings.ItemGeoObjectDetailActionsBinding;
import bindings.ItemGeoObjectDetailFactsBinding;
import bindings.ItemGeoObjectDetailFooterBinding;
import bindings.ItemGeoObjectDetailHeaderBinding;
import bindings.ItemGeoObjectDetailSummaryBinding;
import bindings.ItemHeartRateDeviceBinding;
import bindings.ItemImageOverviewViewerBinding;
import bindings.ItemImageSelectionTileBinding;
import bindings.ItemImageViewerBinding;
import bindings.ItemImportGpxTrackBinding;
import bindings.ItemLikeListBinding;
import bindings.ItemListeAdBinding;
import bindings.ItemLocationSearchEntryBinding;
import bindings.ItemLocationSearchStaticBinding;
import bindings.ItemMapOfflineButtonBinding;
import bindings.ItemMapPickerItemBinding;
import bindings.ItemMapPickerOverlayAvalancheWarningBinding;
import bindings.ItemMapPickerOverlayBinding;
import bindings.ItemMapPickerOverlaySlopeBinding;
import bindings.ItemMoveTourPickerBinding;
import bindings.ItemMyToursFolderBinding;
import bindings.ItemOfflineMapOverviewEntryBinding;
import bindings.TourItemBinding;

import com.brinefen.shared.authentication.ui.view.UserAvatarView;
import com.brinefen.tour.ads.view.AdListViewItem;
import com.brinefen.tour.view.UnitFormattingTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import h2.b_2;
import h2.c_2;
import h2.g_2;

import util.MessageFormatter;

/**
 * Holds no fields; besides the static factory below, the only shared values it reads are the
 * static viewsWithIds and includedLayouts of each binding class.
 */
public class DataBinderMapperImpl extends b_2 {

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  public static g_2 createLayoutBinding(c_2 component, View view, int layoutId, Object tag) {
    // Dispatch is on layoutId alone, and the tag is checked only inside the chosen case. For
    // example, id 130 with the tag "layout/item_geo_object_detail_facts_0" builds
    // ItemGeoObjectDetailFactsBinding, id 130 with any other tag throws, and id 151 matches no
    // case and falls through to the null return.
    switch(layoutId) {
      case  101: {
        // The literal is on the left of equals, so a null or non-String tag gives false instead of
        // a NullPointerException and reaches the throw below. The match is exact and
        // case-sensitive.
        if ("layout/item_discovery_search_tour_0".equals(tag)) {
          Object includes = ItemDiscoverySearchTourBinding.includedLayouts;
          // Unlike the viewsWithIds cases, includedLayouts goes in the fourth argument and null in
          // the fifth. The count 2 matches the two slots read: index 0 is cast to FrameLayout and
          // index 1 to the included binding.
          Object[] views = g_2.q(component, view, 2, ItemDiscoverySearchTourBinding.includedLayouts, null);
          // Slot 1 holds a binding object for the included layout, not a View, so it is cast to
          // TourItemBinding. Any other type in that slot throws ClassCastException.
          TourItemBinding tourItem = (TourItemBinding) views[1];
          ItemDiscoverySearchTourBinding binding = new ItemDiscoverySearchTourBinding(component, view, tourItem);
          // -1L sets all 64 bits of dirtyFlags. This write comes before x and o run on the new
          // binding.
          binding.dirtyFlags = -1L;
          g_2 included = binding.tourItem;
          // The null check skips the link when slot 1 came back empty. Otherwise the included
          // binding stores the outer binding in its field l.
          if (included != null) {
            included.l = binding;
          }
          ((FrameLayout) views[0]).setTag(null);
          // x receives the same view that went to the constructor. Every case that does the full
          // setup sets dirtyFlags, then calls x, then calls o, in that order.
          binding.x(view);
          binding.o();
          return binding;
        }
        // MessageFormatter.format receives the tag that came in and this fixed prefix. The throw
        // ends the case, so a wrong tag never falls through to the next case.
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_search_tour is invalid. Received: "));
      }
      case  102: {
        if ("layout/item_discovery_search_tour_actions_0".equals(tag)) {
          Object viewIds = ItemDiscoverySearchTourActionsBinding.viewsWithIds;
          // viewsWithIds goes in the fifth argument and null in the fourth. The count 4 covers
          // slots 0 to 3, and no case in this method reads a slot at or above its count.
          Object[] views = g_2.q(component, view, 4, null, ItemDiscoverySearchTourActionsBinding.viewsWithIds);
          // Slots are read in the order 2, 3, 1. The constructor order, not the slot order,
          // decides which field each view ends up in.
          ProgressBar progressBar = (ProgressBar) views[2];
          MaterialButton secondaryButton = (MaterialButton) views[3];
          MaterialButton primaryButton = (MaterialButton) views[1];
          // Both buttons are MaterialButton, so swapping secondaryButton and primaryButton in this
          // call would compile and cast without error but bind the wrong views.
          ItemDiscoverySearchTourActionsBinding binding = new ItemDiscoverySearchTourActionsBinding(component, view, progressBar, secondaryButton, primaryButton);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Before this call, only the ConstraintLayout in slot 0 had its tag cleared. The
          // progress bar and both buttons keep whatever tags they carry.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_search_tour_actions is invalid. Received: "));
      }
      case  103: {
        if ("layout/item_discovery_section_activity_types_0".equals(tag)) {
          // Only the constructor runs in this case: no view array is fetched, no tag is cleared,
          // and there is no dirtyFlags write or call to x or o here.
          return new ItemDiscoverySectionActivityTypesBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_activity_types is invalid. Received: "));
      }
      case  104: {
        if ("layout/item_discovery_section_activity_types_item_0".equals(tag)) {
          // Both null arguments mean neither includedLayouts nor viewsWithIds is passed. The count
          // 3 covers the container at 0, the icon at 1 and the title at 2.
          Object[] views = g_2.q(component, view, 3, null, null);
          ImageView iconView = (ImageView) views[1];
          TextView titleView = (TextView) views[2];
          // This constructor takes view first and component last, the reverse of most cases.
          // Because View and c_2 differ in type, the usual order would not match its signature.
          ItemDiscoverySectionActivityTypesItemBinding binding = new ItemDiscoverySectionActivityTypesItemBinding(view, iconView, titleView, component);
          binding.dirtyFlags = -1L;
          // All three views read here have their tags cleared: the icon and title through binding
          // fields, and the container through slot 0.
          binding.iconView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_activity_types_item is invalid. Received: "));
      }
      case  105: {
        if ("layout/item_discovery_section_geo_objects_swipe_0".equals(tag)) {
          Object viewIds = ItemDiscoverySectionGeoObjectsSwipeBinding.viewsWithIds;
          // The count 4 covers slots 0 to 3. In this layout, slot 0 is the ShimmerFrameLayout,
          // where other cases find a ConstraintLayout or FrameLayout.
          Object[] views = g_2.q(component, view, 4, null, ItemDiscoverySectionGeoObjectsSwipeBinding.viewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[0];
          TextView titleView = (TextView) views[1];
          // The constructor takes recyclerView, shimmerLayout and titleView, in that order, after
          // component and view.
          ItemDiscoverySectionGeoObjectsSwipeBinding binding = new ItemDiscoverySectionGeoObjectsSwipeBinding(component, view, recyclerView, shimmerLayout, titleView);
          binding.dirtyFlags = -1L;
          // Slot 0 is cleared through binding.shimmerLayout, so index 0 is still cleared here as
          // in the other cases. The RecyclerView keeps its tag.
          binding.shimmerLayout.setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_geo_objects_swipe is invalid. Received: "));
      }
      case  106: {
        if ("layout/item_discovery_section_geo_objects_swipe_item_0".equals(tag)) {
          // Constructor-only case: a matching tag builds the binding from component and view and
          // returns it at once.
          return new ItemDiscoverySectionGeoObjectsSwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_geo_objects_swipe_item is invalid. Received: "));
      }
      case  107: {
        if ("layout/item_discovery_section_pro_0".equals(tag)) {
          // Same shape as the other constructor-only cases. Nothing is cast, cleared or called on
          // the binding here.
          return new ItemDiscoverySectionProBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_pro is invalid. Received: "));
      }
      case  108: {
        if ("layout/item_discovery_section_public_activities_swipe_0".equals(tag)) {
          // With count 1, only one slot is read, and that slot is the ComposeView the binding
          // keeps. No separate container is cast in this case.
          ComposeView composeView = (ComposeView) g_2.q(component, view, 1, null, null)[0];
          ItemDiscoverySectionPublicActivitiesSwipeBinding binding = new ItemDiscoverySectionPublicActivitiesSwipeBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          // The ComposeView is the only view whose tag is cleared, and it is reached through the
          // binding field.
          binding.composeView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_public_activities_swipe is invalid. Received: "));
      }
      case  109: {
        if ("layout/item_discovery_section_tours_banner_0".equals(tag)) {
          Object viewIds = ItemDiscoverySectionToursBannerBinding.viewsWithIds;
          // The count 6 covers slots 0 to 5, which are read below in the order 2, 4, 3, 0, 5, 1.
          Object[] views = g_2.q(component, view, 6, null, ItemDiscoverySectionToursBannerBinding.viewsWithIds);
          CardView cardView = (CardView) views[2];
          // imageView comes from slot 4 and iconView from slot 3. Both are ImageView, so a swapped
          // index would cast without error, and only these indices keep them apart.
          ImageView imageView = (ImageView) views[4];
          ImageView iconView = (ImageView) views[3];
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[0];
          TextView descriptionView = (TextView) views[5];
          TextView titleView = (TextView) views[1];
          // Six views go to the constructor, in this order: card, image, icon, shimmer,
          // description, title.
          ItemDiscoverySectionToursBannerBinding binding = new ItemDiscoverySectionToursBannerBinding(component, view, cardView, imageView, iconView, shimmerLayout, descriptionView, titleView);
          binding.dirtyFlags = -1L;
          // Only the shimmer layout in slot 0 and the title have their tags cleared. The card,
          // both images and the description keep theirs.
          binding.shimmerLayout.setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_tours_banner is invalid. Received: "));
      }
      case  110: {
        if ("layout/item_discovery_section_tours_swipe_0".equals(tag)) {
          Object viewIds = ItemDiscoverySectionToursSwipeBinding.viewsWithIds;
          // The count 5 covers slots 0 to 4. As in the geo-object swipe case, slot 0 is a
          // ShimmerFrameLayout.
          Object[] views = g_2.q(component, view, 5, null, ItemDiscoverySectionToursSwipeBinding.viewsWithIds);
          ImageView arrowView = (ImageView) views[3];
          ConstraintLayout headerLayout = (ConstraintLayout) views[2];
          ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[0];
          TextView titleView = (TextView) views[1];
          RecyclerView recyclerView = (RecyclerView) views[4];
          // The constructor order is headerLayout, shimmerLayout, titleView, recyclerView, so the
          // RecyclerView from slot 4 is passed last.
          ItemDiscoverySectionToursSwipeBinding binding = new ItemDiscoverySectionToursSwipeBinding(component, view, headerLayout, shimmerLayout, titleView, recyclerView);
          binding.dirtyFlags = -1L;
          // Tags are cleared on slot 0, through the shimmer field, and on the title: the same pair
          // as in the tours banner case.
          binding.shimmerLayout.setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_tours_swipe is invalid. Received: "));
      }
      case  111: {
        if ("layout/item_discovery_section_tours_swipe_item_0".equals(tag)) {
          // Constructor-only: no array is fetched, and no view tags are touched in this case.
          return new ItemDiscoverySectionToursSwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_tours_swipe_item is invalid. Received: "));
      }
      case  112: {
        if ("layout/item_discovery_section_yearly_review_0".equals(tag)) {
          // Mirrors the public activities case: one slot, a ComposeView, read at index 0.
          ComposeView composeView = (ComposeView) g_2.q(component, view, 1, null, null)[0];
          ItemDiscoverySectionYearlyReviewBinding binding = new ItemDiscoverySectionYearlyReviewBinding(component, view, composeView);
          binding.dirtyFlags = -1L;
          // Clearing the ComposeView's tag is the only change made to a view before x and o.
          binding.composeView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_section_yearly_review is invalid. Received: "));
      }
      case  113: {
        if ("layout/item_discovery_start_collection_header_0".equals(tag)) {
          Object viewIds = ItemDiscoveryStartCollectionHeaderBinding.viewsWithIds;
          // The count 6 covers slots 0 to 5. The two ImageButtons sit in slots 1 and 2, and the
          // three TextViews in slots 3 to 5.
          Object[] views = g_2.q(component, view, 6, null, ItemDiscoveryStartCollectionHeaderBinding.viewsWithIds);
          ImageButton backButton = (ImageButton) views[1];
          ImageButton menuButton = (ImageButton) views[2];
          // The description (slot 5), subtitle (slot 4) and title (slot 3) are all TextView. Only
          // their indices and their places in the constructor call keep them apart.
          TextView descriptionView = (TextView) views[5];
          TextView subtitleView = (TextView) views[4];
          TextView titleView = (TextView) views[3];
          ItemDiscoveryStartCollectionHeaderBinding binding = new ItemDiscoveryStartCollectionHeaderBinding(component, view, backButton, menuButton, descriptionView, subtitleView, titleView);
          binding.dirtyFlags = -1L;
          // Only the back button and the slot 0 container have their tags cleared. The menu button
          // and the three text views keep theirs.
          binding.backButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_start_collection_header is invalid. Received: "));
      }
      case  114: {
        if ("layout/item_discovery_start_collection_tour_0".equals(tag)) {
          Object includes = ItemDiscoveryStartCollectionTourBinding.includedLayouts;
          // Built like the search tour case: includedLayouts in the fourth argument, count 2, and
          // the included TourItemBinding in slot 1.
          Object[] views = g_2.q(component, view, 2, ItemDiscoveryStartCollectionTourBinding.includedLayouts, null);
          TourItemBinding tourItem = (TourItemBinding) views[1];
          ItemDiscoveryStartCollectionTourBinding binding = new ItemDiscoveryStartCollectionTourBinding(component, view, tourItem);
          binding.dirtyFlags = -1L;
          g_2 included = binding.tourItem;
          // The included binding stores the outer binding in its field l, but only when slot 1 was
          // not null.
          if (included != null) {
            included.l = binding;
          }
          ((FrameLayout) views[0]).setTag(null);
          // As in the search tour case, only the FrameLayout in slot 0 has its tag cleared. The
          // included binding's views are not touched here.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_discovery_start_collection_tour is invalid. Received: "));
      }
      case  115: {
        if ("layout/item_favorite_generic_0".equals(tag)) {
          // Constructor-only case, with component and view as its only inputs.
          return new ItemFavoriteGenericBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_favorite_generic is invalid. Received: "));
      }
      case  116: {
        if ("layout/item_favorite_list_adding_0".equals(tag)) {
          // One slot, a CheckBox, at index 0. Any other view type there makes this cast throw
          // ClassCastException.
          CheckBox checkBox = (CheckBox) g_2.q(component, view, 1, null, null)[0];
          ItemFavoriteListAddingBinding binding = new ItemFavoriteListAddingBinding(component, view, checkBox);
          binding.dirtyFlags = -1L;
          // The CheckBox is the only view whose tag is cleared.
          binding.checkBox.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_favorite_list_adding is invalid. Received: "));
      }
      case  117: {
        if ("layout/item_favorite_overview_add_new_list_0".equals(tag)) {
          Object viewIds = ItemFavoriteOverviewAddNewListBinding.viewsWithIds;
          // The count 2 covers the ConstraintLayout in slot 0 and an ImageView in slot 1.
          Object[] views = g_2.q(component, view, 2, null, ItemFavoriteOverviewAddNewListBinding.viewsWithIds);
          ImageView iconView = (ImageView) views[1];
          ItemFavoriteOverviewAddNewListBinding binding = new ItemFavoriteOverviewAddNewListBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only the slot 0 ConstraintLayout has had its tag cleared before x runs.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_favorite_overview_add_new_list is invalid. Received: "));
      }
      case  118: {
        if ("layout/item_favorite_overview_list_0".equals(tag)) {
          // Constructor-only case: a matching tag returns the new binding directly.
          return new ItemFavoriteOverviewListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_favorite_overview_list is invalid. Received: "));
      }
      case  119: {
        if ("layout/item_favorite_overview_recently_added_list_0".equals(tag)) {
          Object viewIds = ItemFavoriteOverviewRecentlyAddedListBinding.viewsWithIds;
          // The count is 2. Here slot 0 is cast to LinearLayout, not ConstraintLayout, so a change
          // of container type in the layout must be matched in this cast.
          Object[] views = g_2.q(component, view, 2, null, ItemFavoriteOverviewRecentlyAddedListBinding.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[1];
          // Besides component and view, only the RecyclerView from slot 1 goes to the constructor.
          ItemFavoriteOverviewRecentlyAddedListBinding binding = new ItemFavoriteOverviewRecentlyAddedListBinding(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          // The LinearLayout is the only view whose tag is cleared. The RecyclerView keeps its
          // tag.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_favorite_overview_recently_added_list is invalid. Received: "));
      }
      case  120: {
        if ("layout/item_favorite_recently_added_0".equals(tag)) {
          // Constructor-only case. No view lookups happen here.
          return new ItemFavoriteRecentlyAddedBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_favorite_recently_added is invalid. Received: "));
      }
      case  121: {
        if ("layout/item_friend_user_activity_header_0".equals(tag)) {
          // The TextView at slot 0 is both the single slot read and the view the binding keeps.
          TextView titleView = (TextView) g_2.q(component, view, 1, null, null)[0];
          ItemFriendUserActivityHeaderBinding binding = new ItemFriendUserActivityHeaderBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          // Its tag is cleared through binding.titleView, the only tag change in this case.
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friend_user_activity_header is invalid. Received: "));
      }
      case  122: {
        if ("layout/item_friend_user_activity_overview_0".equals(tag)) {
          Object viewIds = ItemFriendUserActivityOverviewBinding.viewsWithIds;
          // The count 19 covers slots 0 to 18, the largest count in this method. Slot 0 is the
          // ConstraintLayout container, and slots 1 to 18 are read below in no fixed order.
          Object[] views = g_2.q(component, view, 19, null, ItemFriendUserActivityOverviewBinding.viewsWithIds);
          UserAvatarView avatarView = (UserAvatarView) views[12];
          AppCompatImageView trailingIcon = (AppCompatImageView) views[17];
          AppCompatImageView leadingIcon = (AppCompatImageView) views[16];
          // The duration, distance and ascent views come from slots 10, 9 and 11 and share the
          // UnitFormattingTextView type, so a wrong index among them would still cast without
          // error.
          UnitFormattingTextView durationView = (UnitFormattingTextView) views[10];
          TextView descriptionView = (TextView) views[5];
          TextView dateView = (TextView) views[2];
          UnitFormattingTextView distanceView = (UnitFormattingTextView) views[9];
          UnitFormattingTextView ascentView = (UnitFormattingTextView) views[11];
          ImageView mapImageView = (ImageView) views[15];
          ImageView previewImageView = (ImageView) views[14];
          ImageView activityTypeIcon = (ImageView) views[6];
          TextView locationView = (TextView) views[4];
          ImageView overlayImageView = (ImageView) views[18];
          TextView likeCountView = (TextView) views[8];
          ImageView likeIcon = (ImageView) views[7];
          TextView userNameView = (TextView) views[1];
          LinearLayoutCompat statsLayout = (LinearLayoutCompat) views[13];
          TextView titleView = (TextView) views[3];
          // After component and view, the constructor takes fourteen views in its own order:
          // avatar, duration, description, date, distance, ascent, map image, activity type icon,
          // location, overlay image, like count, like icon, user name, title.
          ItemFriendUserActivityOverviewBinding binding = new ItemFriendUserActivityOverviewBinding(component, view, avatarView, durationView, descriptionView, dateView, distanceView, ascentView, mapImageView, activityTypeIcon, locationView,
              overlayImageView, likeCountView, likeIcon, userNameView, titleView);
          binding.dirtyFlags = -1L;
          // Eleven binding views plus the slot 0 container have their tags cleared. The avatar,
          // map image and overlay image keep theirs.
          binding.durationView.setTag(null);
          binding.descriptionView.setTag(null);
          binding.dateView.setTag(null);
          binding.distanceView.setTag(null);
          binding.ascentView.setTag(null);
          binding.activityTypeIcon.setTag(null);
          binding.locationView.setTag(null);
          binding.likeCountView.setTag(null);
          binding.likeIcon.setTag(null);
          binding.userNameView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friend_user_activity_overview is invalid. Received: "));
      }
      case  123: {
        if ("layout/item_friends_overview_friend_0".equals(tag)) {
          Object viewIds = ItemFriendsOverviewFriendBinding.viewsWithIds;
          // The count 5 covers slots 0 to 4: name at 1, avatar at 2, subtitle at 3, status icon at
          // 4.
          Object[] views = g_2.q(component, view, 5, null, ItemFriendsOverviewFriendBinding.viewsWithIds);
          TextView subtitleView = (TextView) views[3];
          TextView nameView = (TextView) views[1];
          ImageView avatarView = (ImageView) views[2];
          ImageView statusIcon = (ImageView) views[4];
          // Like the activity types item, this constructor takes view first and component last.
          // Between them it expects avatar, status icon, subtitle and name, in that order.
          ItemFriendsOverviewFriendBinding binding = new ItemFriendsOverviewFriendBinding(view, avatarView, statusIcon, subtitleView, nameView, component);
          binding.dirtyFlags = -1L;
          // The avatar, status icon, subtitle and slot 0 have their tags cleared. The name view
          // keeps its tag.
          binding.avatarView.setTag(null);
          binding.statusIcon.setTag(null);
          binding.subtitleView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friends_overview_friend is invalid. Received: "));
      }
      case  124: {
        if ("layout/item_friends_overview_header_0".equals(tag)) {
          // Same single-slot shape as the friend activity header: one TextView at index 0.
          TextView titleView = (TextView) g_2.q(component, view, 1, null, null)[0];
          ItemFriendsOverviewHeaderBinding binding = new ItemFriendsOverviewHeaderBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          // Clearing this title's tag is the only change made to a view before x and o.
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friends_overview_header is invalid. Received: "));
      }
      case  125: {
        if ("layout/item_friends_overview_incoming_0".equals(tag)) {
          Object viewIds = ItemFriendsOverviewIncomingBinding.viewsWithIds;
          // The count 7 covers slots 0 to 6. Slots 1 to 4 follow the friend row (name, avatar,
          // subtitle, status icon), and the accept and decline buttons sit at 5 and 6.
          Object[] views = g_2.q(component, view, 7, null, ItemFriendsOverviewIncomingBinding.viewsWithIds);
          MaterialButton acceptButton = (MaterialButton) views[5];
          MaterialButton declineButton = (MaterialButton) views[6];
          TextView subtitleView = (TextView) views[3];
          TextView nameView = (TextView) views[1];
          ImageView avatarView = (ImageView) views[2];
          ImageView statusIcon = (ImageView) views[4];
          // This constructor uses the component-first order, unlike the friend row's view-first
          // one, and takes both buttons before the text and image views.
          ItemFriendsOverviewIncomingBinding binding = new ItemFriendsOverviewIncomingBinding(component, view, acceptButton, declineButton, subtitleView, nameView, avatarView, statusIcon);
          binding.dirtyFlags = -1L;
          // The subtitle, name, avatar and slot 0 have their tags cleared. Both buttons and the
          // status icon keep theirs.
          binding.subtitleView.setTag(null);
          binding.nameView.setTag(null);
          binding.avatarView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friends_overview_incoming is invalid. Received: "));
      }
      case  126: {
        if ("layout/item_friends_overview_not_logged_in_0".equals(tag)) {
          Object viewIds = ItemFriendsOverviewNotLoggedInBinding.viewsWithIds;
          // The count 5 covers slots 0 to 4. Besides component and view, the constructor receives
          // only the login button from slot 4.
          Object[] views = g_2.q(component, view, 5, null, ItemFriendsOverviewNotLoggedInBinding.viewsWithIds);
          MaterialButton loginButton = (MaterialButton) views[4];
          ImageView iconView = (ImageView) views[1];
          TextView descriptionView = (TextView) views[3];
          TextView titleView = (TextView) views[2];
          ItemFriendsOverviewNotLoggedInBinding binding = new ItemFriendsOverviewNotLoggedInBinding(component, view, loginButton);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Slot 0 is the only view whose tag has been cleared.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friends_overview_not_logged_in is invalid. Received: "));
      }
      case  127: {
        if ("layout/item_friends_overview_outgoing_0".equals(tag)) {
          Object viewIds = ItemFriendsOverviewOutgoingBinding.viewsWithIds;
          // The count is 6. Slots 1 to 4 follow the friend row layout, and slot 5 holds the cancel
          // button.
          Object[] views = g_2.q(component, view, 6, null, ItemFriendsOverviewOutgoingBinding.viewsWithIds);
          MaterialButton cancelButton = (MaterialButton) views[5];
          TextView subtitleView = (TextView) views[3];
          TextView nameView = (TextView) views[1];
          ImageView avatarView = (ImageView) views[2];
          ImageView statusIcon = (ImageView) views[4];
          // View-first, component-last constructor. cancelButton comes after name, just before
          // component.
          ItemFriendsOverviewOutgoingBinding binding = new ItemFriendsOverviewOutgoingBinding(view, avatarView, statusIcon, subtitleView, nameView, cancelButton, component);
          binding.dirtyFlags = -1L;
          // The status icon, subtitle, name and slot 0 have their tags cleared. The avatar and
          // cancel button keep theirs.
          binding.statusIcon.setTag(null);
          binding.subtitleView.setTag(null);
          binding.nameView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friends_overview_outgoing is invalid. Received: "));
      }
      case  128: {
        if ("layout/item_friends_overview_suggestion_0".equals(tag)) {
          Object viewIds = ItemFriendsOverviewSuggestionBinding.viewsWithIds;
          // The count is 6, with the add button at slot 5, the same slot where the outgoing row
          // keeps its cancel button.
          Object[] views = g_2.q(component, view, 6, null, ItemFriendsOverviewSuggestionBinding.viewsWithIds);
          TextView subtitleView = (TextView) views[3];
          MaterialButton addButton = (MaterialButton) views[5];
          TextView nameView = (TextView) views[1];
          ImageView avatarView = (ImageView) views[2];
          ImageView statusIcon = (ImageView) views[4];
          // Same argument order as the outgoing row: view, avatar, status icon, subtitle, name,
          // button, component.
          ItemFriendsOverviewSuggestionBinding binding = new ItemFriendsOverviewSuggestionBinding(view, avatarView, statusIcon, subtitleView, nameView, addButton, component);
          binding.dirtyFlags = -1L;
          // The avatar, subtitle, name and slot 0 have their tags cleared. Here the status icon
          // and add button keep theirs.
          binding.avatarView.setTag(null);
          binding.subtitleView.setTag(null);
          binding.nameView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_friends_overview_suggestion is invalid. Received: "));
      }
      case  129: {
        if ("layout/item_geo_object_detail_actions_0".equals(tag)) {
          // Constructor-only case, built from component and view alone.
          return new ItemGeoObjectDetailActionsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_geo_object_detail_actions is invalid. Received: "));
      }
      case  130: {
        if ("layout/item_geo_object_detail_facts_0".equals(tag)) {
          Object viewIds = ItemGeoObjectDetailFactsBinding.viewsWithIds;
          // The count is 3: slot 1 is a title TextView and slot 2 a RecyclerView. Only the
          // RecyclerView is passed to the constructor.
          Object[] views = g_2.q(component, view, 3, null, ItemGeoObjectDetailFactsBinding.viewsWithIds);
          TextView titleView = (TextView) views[1];
          RecyclerView recyclerView = (RecyclerView) views[2];
          ItemGeoObjectDetailFactsBinding binding = new ItemGeoObjectDetailFactsBinding(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only slot 0 has had its tag cleared.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_geo_object_detail_facts is invalid. Received: "));
      }
      case  131: {
        if ("layout/item_geo_object_detail_footer_0".equals(tag)) {
          // Both null arguments, as in the activity types item. The count 7 covers the container
          // and three title-and-list pairs in slots 1 to 6, with the top pair first.
          Object[] views = g_2.q(component, view, 7, null, null);
          RecyclerView bottomListView = (RecyclerView) views[6];
          TextView bottomTitleView = (TextView) views[5];
          RecyclerView middleListView = (RecyclerView) views[4];
          TextView middleTitleView = (TextView) views[3];
          RecyclerView topListView = (RecyclerView) views[2];
          TextView topTitleView = (TextView) views[1];
          // The constructor takes the pairs bottom first, list before title, which reverses their
          // slot order, so slot 6 feeds the first view argument.
          ItemGeoObjectDetailFooterBinding binding = new ItemGeoObjectDetailFooterBinding(component, view, bottomListView, bottomTitleView, middleListView, middleTitleView, topListView, topTitleView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Every view read here has its tag cleared: the container and all six list and title
          // views.
          binding.bottomListView.setTag(null);
          binding.bottomTitleView.setTag(null);
          binding.middleListView.setTag(null);
          binding.middleTitleView.setTag(null);
          binding.topListView.setTag(null);
          binding.topTitleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_geo_object_detail_footer is invalid. Received: "));
      }
      case  132: {
        if ("layout/item_geo_object_detail_header_0".equals(tag)) {
          Object viewIds = ItemGeoObjectDetailHeaderBinding.viewsWithIds;
          // The count is 5: title, subtitle and description TextViews at slots 1 to 3, and an
          // ImageButton at slot 4.
          Object[] views = g_2.q(component, view, 5, null, ItemGeoObjectDetailHeaderBinding.viewsWithIds);
          ImageButton actionButton = (ImageButton) views[4];
          TextView descriptionView = (TextView) views[3];
          TextView subtitleView = (TextView) views[2];
          TextView titleView = (TextView) views[1];
          // The constructor order runs from slot 4 down to slot 1: action button, description,
          // subtitle, title.
          ItemGeoObjectDetailHeaderBinding binding = new ItemGeoObjectDetailHeaderBinding(component, view, actionButton, descriptionView, subtitleView, titleView);
          binding.dirtyFlags = -1L;
          // The three text views and slot 0 have their tags cleared. The action button keeps its
          // tag.
          binding.descriptionView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.subtitleView.setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_geo_object_detail_header is invalid. Received: "));
      }
      case  133: {
        if ("layout/item_geo_object_detail_summary_0".equals(tag)) {
          // Constructor-only case. A matching tag returns the binding directly.
          return new ItemGeoObjectDetailSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_geo_object_detail_summary is invalid. Received: "));
      }
      case  134: {
        if ("layout/item_heart_rate_device_0".equals(tag)) {
          Object viewIds = ItemHeartRateDeviceBinding.viewsWithIds;
          // The count is 4: icon at slot 1, name at 2, status at 3.
          Object[] views = g_2.q(component, view, 4, null, ItemHeartRateDeviceBinding.viewsWithIds);
          ImageView iconView = (ImageView) views[1];
          TextView nameView = (TextView) views[2];
          TextView statusView = (TextView) views[3];
          // View-first, component-last constructor, taking the icon, name and status in slot
          // order.
          ItemHeartRateDeviceBinding binding = new ItemHeartRateDeviceBinding(view, iconView, nameView, statusView, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only slot 0 has had its tag cleared. The icon and both text views keep theirs.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_heart_rate_device is invalid. Received: "));
      }
      case  135: {
        if ("layout/item_image_overview_viewer_0".equals(tag)) {
          Object viewIds = ItemImageOverviewViewerBinding.viewsWithIds;
          // The count is 2: the ConstraintLayout at slot 0, and at slot 1 an ImageView, which the
          // constructor receives.
          Object[] views = g_2.q(component, view, 2, null, ItemImageOverviewViewerBinding.viewsWithIds);
          ImageView imageView = (ImageView) views[1];
          ItemImageOverviewViewerBinding binding = new ItemImageOverviewViewerBinding(component, view, imageView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only slot 0 has had its tag cleared before x runs.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_image_overview_viewer is invalid. Received: "));
      }
      case  136: {
        if ("layout/item_image_selection_tile_0".equals(tag)) {
          // Constructor-only case, with component and view as its only inputs.
          return new ItemImageSelectionTileBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_image_selection_tile is invalid. Received: "));
      }
      case  137: {
        if ("layout/item_image_viewer_0".equals(tag)) {
          Object viewIds = ItemImageViewerBinding.viewsWithIds;
          // The count is 4: progress indicator at slot 1, PhotoView at 2, ComposeView at 3. The
          // constructor takes them in reverse order, 3, 2, 1.
          Object[] views = g_2.q(component, view, 4, null, ItemImageViewerBinding.viewsWithIds);
          ComposeView composeView = (ComposeView) views[3];
          PhotoView photoView = (PhotoView) views[2];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[1];
          ItemImageViewerBinding binding = new ItemImageViewerBinding(component, view, composeView, photoView, progressIndicator);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only slot 0's tag has been cleared. The three content views keep theirs.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_image_viewer is invalid. Received: "));
      }
      case  138: {
        if ("layout/item_import_gpx_track_0".equals(tag)) {
          // Constructor-only case. No views are fetched or cleared.
          return new ItemImportGpxTrackBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_import_gpx_track is invalid. Received: "));
      }
      case  139: {
        if ("layout/item_like_list_0".equals(tag)) {
          Object viewIds = ItemLikeListBinding.viewsWithIds;
          // The count 7 covers slots 0 to 6. Slot 5 holds a UserAvatarView and slot 2 a plain
          // ImageView.
          Object[] views = g_2.q(component, view, 7, null, ItemLikeListBinding.viewsWithIds);
          TextView subtitleView = (TextView) views[3];
          MaterialButton followButton = (MaterialButton) views[4];
          TextView nameView = (TextView) views[1];
          ImageView statusIcon = (ImageView) views[2];
          TextView countView = (TextView) views[6];
          UserAvatarView avatarView = (UserAvatarView) views[5];
          // The argument order follows neither the slot order nor the friend rows: subtitle (slot
          // 3), follow button (4), name (1), status icon (2), count (6), avatar (5).
          ItemLikeListBinding binding = new ItemLikeListBinding(component, view, subtitleView, followButton, nameView, statusIcon, countView, avatarView);
          binding.dirtyFlags = -1L;
          // The subtitle, follow button, name, status icon and slot 0 have their tags cleared. The
          // count and avatar views keep theirs.
          binding.subtitleView.setTag(null);
          binding.followButton.setTag(null);
          binding.nameView.setTag(null);
          binding.statusIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_like_list is invalid. Received: "));
      }
      case  140: {
        if ("layout/item_liste_ad_0".equals(tag)) {
          // One slot, index 0, cast to AdListViewItem. This cast throws ClassCastException if the
          // layout holds another view type there.
          AdListViewItem adView = (AdListViewItem) g_2.q(component, view, 1, null, null)[0];
          ItemListeAdBinding binding = new ItemListeAdBinding(component, view, adView);
          binding.dirtyFlags = -1L;
          // The ad view's tag is the only one cleared.
          binding.adView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_liste_ad is invalid. Received: "));
      }
      case  141: {
        if ("layout/item_location_search_entry_0".equals(tag)) {
          // Constructor-only case, built from component and view alone.
          return new ItemLocationSearchEntryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_location_search_entry is invalid. Received: "));
      }
      case  142: {
        if ("layout/item_location_search_static_0".equals(tag)) {
          // Constructor-only case. A matching tag returns the binding at once.
          return new ItemLocationSearchStaticBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_location_search_static is invalid. Received: "));
      }
      case  143: {
        if ("layout/item_map_offline_button_0".equals(tag)) {
          Object viewIds = ItemMapOfflineButtonBinding.viewsWithIds;
          // The count 8 covers slots 0 to 7, including two Group views at slots 2 and 5 and a
          // plain View at slot 6.
          Object[] views = g_2.q(component, view, 8, null, ItemMapOfflineButtonBinding.viewsWithIds);
          ImageView iconView = (ImageView) views[3];
          TextView titleView = (TextView) views[4];
          View dividerView = (View) views[6];
          Group contentGroup = (Group) views[5];
          Group buttonGroup = (Group) views[2];
          MaterialButton downloadButton = (MaterialButton) views[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[7];
          // The constructor takes the title, content group, button group, download button and
          // progress indicator. Both groups share the Group type, so swapping slots 5 and 2 would
          // not raise a cast error.
          ItemMapOfflineButtonBinding binding = new ItemMapOfflineButtonBinding(component, view, titleView, contentGroup, buttonGroup, downloadButton, progressIndicator);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only slot 0 has had its tag cleared in this case.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_map_offline_button is invalid. Received: "));
      }
      case  144: {
        if ("layout/item_map_picker_item_0".equals(tag)) {
          Object viewIds = ItemMapPickerItemBinding.viewsWithIds;
          // The count is 6: selection indicator at slot 1 as a plain View, title at 2, description
          // at 3, icon at 4, pro badge at 5.
          Object[] views = g_2.q(component, view, 6, null, ItemMapPickerItemBinding.viewsWithIds);
          TextView descriptionView = (TextView) views[3];
          TextView titleView = (TextView) views[2];
          ImageView iconView = (ImageView) views[4];
          View selectionIndicator = (View) views[1];
          ImageView proBadgeView = (ImageView) views[5];
          // The constructor order is description, title, icon, selection indicator, pro badge.
          ItemMapPickerItemBinding binding = new ItemMapPickerItemBinding(component, view, descriptionView, titleView, iconView, selectionIndicator, proBadgeView);
          binding.dirtyFlags = -1L;
          // The description, title, icon, selection indicator and slot 0 have their tags cleared.
          // The pro badge keeps its tag.
          binding.descriptionView.setTag(null);
          binding.titleView.setTag(null);
          binding.iconView.setTag(null);
          binding.selectionIndicator.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_map_picker_item is invalid. Received: "));
      }
      case  145: {
        if ("layout/item_map_picker_overlay_0".equals(tag)) {
          Object viewIds = ItemMapPickerOverlayBinding.viewsWithIds;
          // The count is 7: the same slots 1 to 5 as the map picker item, plus an info icon at
          // slot 6.
          Object[] views = g_2.q(component, view, 7, null, ItemMapPickerOverlayBinding.viewsWithIds);
          TextView descriptionView = (TextView) views[3];
          TextView titleView = (TextView) views[2];
          ImageView proBadgeView = (ImageView) views[5];
          View selectionIndicator = (View) views[1];
          ImageView iconView = (ImageView) views[4];
          ImageView infoIcon = (ImageView) views[6];
          // The constructor order differs from the map picker item: the pro badge comes before the
          // selection indicator and icon, and the info icon comes last.
          ItemMapPickerOverlayBinding binding = new ItemMapPickerOverlayBinding(component, view, descriptionView, titleView, proBadgeView, selectionIndicator, iconView, infoIcon);
          binding.dirtyFlags = -1L;
          // Five binding views and slot 0 have their tags cleared. The info icon keeps its tag.
          binding.descriptionView.setTag(null);
          binding.titleView.setTag(null);
          binding.proBadgeView.setTag(null);
          binding.selectionIndicator.setTag(null);
          binding.iconView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_map_picker_overlay is invalid. Received: "));
      }
      case  146: {
        if ("layout/item_map_picker_overlay_avalanche_warning_0".equals(tag)) {
          Object viewIds = ItemMapPickerOverlayAvalancheWarningBinding.viewsWithIds;
          // The count is 6, with no description: selection indicator at slot 1, title at 2, icon
          // at 3, pro badge at 4, info icon at 5. So the icon and badge sit one slot lower than in
          // the overlay case.
          Object[] views = g_2.q(component, view, 6, null, ItemMapPickerOverlayAvalancheWarningBinding.viewsWithIds);
          TextView titleView = (TextView) views[2];
          ImageView proBadgeView = (ImageView) views[4];
          View selectionIndicator = (View) views[1];
          ImageView iconView = (ImageView) views[3];
          ImageView infoIcon = (ImageView) views[5];
          // The constructor takes the title, pro badge, selection indicator, icon and info icon,
          // in that order.
          ItemMapPickerOverlayAvalancheWarningBinding binding = new ItemMapPickerOverlayAvalancheWarningBinding(component, view, titleView, proBadgeView, selectionIndicator, iconView, infoIcon);
          binding.dirtyFlags = -1L;
          // The title, pro badge, selection indicator, icon and slot 0 have their tags cleared.
          // The info icon keeps its tag.
          binding.titleView.setTag(null);
          binding.proBadgeView.setTag(null);
          binding.selectionIndicator.setTag(null);
          binding.iconView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_map_picker_overlay_avalanche_warning is invalid. Received: "));
      }
      case  147: {
        if ("layout/item_map_picker_overlay_slope_0".equals(tag)) {
          Object viewIds = ItemMapPickerOverlaySlopeBinding.viewsWithIds;
          // The count is 7. Slots 1 to 5 match the avalanche warning case, and a legend ImageView
          // is added at slot 6.
          Object[] views = g_2.q(component, view, 7, null, ItemMapPickerOverlaySlopeBinding.viewsWithIds);
          TextView titleView = (TextView) views[2];
          ImageView proBadgeView = (ImageView) views[4];
          View selectionIndicator = (View) views[1];
          ImageView iconView = (ImageView) views[3];
          ImageView legendImageView = (ImageView) views[6];
          ImageView infoIcon = (ImageView) views[5];
          // Same constructor argument list and order as the avalanche warning case.
          ItemMapPickerOverlaySlopeBinding binding = new ItemMapPickerOverlaySlopeBinding(component, view, titleView, proBadgeView, selectionIndicator, iconView, infoIcon);
          binding.dirtyFlags = -1L;
          // The same four binding views and slot 0 have their tags cleared as in the avalanche
          // warning case.
          binding.titleView.setTag(null);
          binding.proBadgeView.setTag(null);
          binding.selectionIndicator.setTag(null);
          binding.iconView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_map_picker_overlay_slope is invalid. Received: "));
      }
      case  148: {
        if ("layout/item_move_tour_picker_0".equals(tag)) {
          // Same shape as the favorite list adding case: one CheckBox at index 0.
          CheckBox checkBox = (CheckBox) g_2.q(component, view, 1, null, null)[0];
          ItemMoveTourPickerBinding binding = new ItemMoveTourPickerBinding(component, view, checkBox);
          binding.dirtyFlags = -1L;
          // Clearing the CheckBox tag is the only change made to a view.
          binding.checkBox.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_move_tour_picker is invalid. Received: "));
      }
      case  149: {
        if ("layout/item_my_tours_folder_0".equals(tag)) {
          Object viewIds = ItemMyToursFolderBinding.viewsWithIds;
          // The count is 6: title at slot 1, subtitle at 2, MaterialCheckBox at 3, divider View at
          // 4, arrow ImageView at 5.
          Object[] views = g_2.q(component, view, 6, null, ItemMyToursFolderBinding.viewsWithIds);
          MaterialCheckBox checkBox = (MaterialCheckBox) views[3];
          View dividerView = (View) views[4];
          ImageView arrowView = (ImageView) views[5];
          TextView subtitleView = (TextView) views[2];
          TextView titleView = (TextView) views[1];
          // The constructor takes the check box, divider, subtitle and title, in that order.
          ItemMyToursFolderBinding binding = new ItemMyToursFolderBinding(component, view, checkBox, dividerView, subtitleView, titleView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // The subtitle, title and slot 0 have their tags cleared. The check box and divider keep
          // theirs.
          binding.subtitleView.setTag(null);
          binding.titleView.setTag(null);
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_my_tours_folder is invalid. Received: "));
      }
      case  150: {
        if ("layout/item_offline_map_overview_entry_0".equals(tag)) {
          Object viewIds = ItemOfflineMapOverviewEntryBinding.viewsWithIds;
          // The count is 6: preview at slot 1, name at 2, size at 3, progress indicator at 4, menu
          // button at 5.
          Object[] views = g_2.q(component, view, 6, null, ItemOfflineMapOverviewEntryBinding.viewsWithIds);
          TextView sizeView = (TextView) views[3];
          ImageView previewView = (ImageView) views[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[4];
          TextView nameView = (TextView) views[2];
          MaterialButton menuButton = (MaterialButton) views[5];
          // The constructor order is size, preview, progress indicator, name, menu button, which
          // differs from the slot order.
          ItemOfflineMapOverviewEntryBinding binding = new ItemOfflineMapOverviewEntryBinding(component, view, sizeView, previewView, progressIndicator, nameView, menuButton);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Only slot 0 has had its tag cleared. x and o then run, as in every other case with the
          // full setup.
          binding.x(view);
          binding.o();
          return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_offline_map_overview_entry is invalid. Received: "));
      }
    }
    // Reached only when layoutId matches none of the cases 101 to 150, for example 100 or 151. A
    // matching id never gets here, because each case either returns or throws.
    return null;
  }
}
