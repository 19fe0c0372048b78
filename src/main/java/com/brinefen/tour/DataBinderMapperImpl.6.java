/*
 * Turns a numeric layout id and an inflated root view into the matching ViewDataBinding.
 * getDataBinder first translates the incoming id through the static layoutIds table. It then picks
 * a block of fifty ids with (id - 1) / 50: ids 1 to 200 go to createBinding, resolveBinding,
 * createLayoutBinding and bindLayoutByTag, and the constants 201 to 281 are resolved inline by a
 * switch. Each inline case accepts the view only when its tag equals one exact layout string, and
 * throws IllegalArgumentException otherwise. Some cases call a two-argument binding constructor.
 * Others collect child views with ViewDataBinding.mapBindings, pass them in, mark every dirty bit,
 * clear view tags and call invalidateAll before returning.
 */
package com.brinefen.tour;
import databinding.ItemSettingsSubmenuBottomBinding;
import databinding.ItemUserActivityCommentBinding;
import databinding.ViewGenericInfoBinding;
import databinding.ItemTourDetailLastTrackedBadgeBinding;
import databinding.ItemTourDetailNearbyActivitiesBinding;
import databinding.ItemUserActivityCommentLoggedInBinding;
import databinding.ViewGroupedSelectorLayoutBinding;
import databinding.ItemTourDetailPhotoAndStatisticsBinding;
import databinding.ItemUserActivityElevationGraphBinding;
import databinding.ViewLastActivityBinding;
import databinding.ItemTourDetailPhotoSingleBinding;
import databinding.ItemUserActivityElevationSuggestionBinding;
import databinding.ViewRoutingStatisticInfoLineBinding;
import databinding.ItemTourDetailPhotoTwoBinding;
import databinding.ItemUserActivityHeaderSettingsBinding;
import databinding.ViewStatisticItemBinding;
import databinding.ItemSettingsSubmenuSingleEntryBinding;
import databinding.ItemTourDetailProBinding;
import databinding.ItemUserActivityMatchingTourBinding;
import databinding.ViewUserProfileStatusBinding;
import databinding.ItemSettingsSubmenuTopBinding;
import databinding.ItemTourDetailRatingsBinding;
import databinding.ItemUserActivityMemorizeBinding;
import databinding.ViewUserStatusBinding;
import databinding.ItemSettingsSwitchBinding;
import databinding.ItemTourDetailReviewBinding;
import databinding.ItemUserActivityNoteAndFeelingsBinding;
import databinding.ItemSettingsSwitchBottomBinding;
import databinding.ItemTourDetailSourceBinding;
import databinding.ItemUserActivityOverviewBinding;
import databinding.ItemSettingsSwitchTopBinding;
import databinding.ItemTourDetailSubmenuListitemBinding;
import databinding.ItemUserActivityOverviewHeaderBinding;
import databinding.ItemSettingsTrackstyleColorBinding;
import databinding.ItemTourDetailTranslateBinding;
import databinding.ItemUserActivityPhotoMultipleBinding;
import databinding.ItemStatisticPresetDefaultEntryBinding;
import databinding.ItemTourDetailUserPhotosBinding;
import databinding.ItemUserActivityPhotoSingleBinding;
import databinding.ItemStatisticPresetDurationCounterEntryBinding;
import databinding.ItemTourDetailWaypointsBinding;
import databinding.ItemUserActivityPhotoTwoBinding;
import databinding.ItemStatisticsSinglePageBinding;
import databinding.ItemTourDetailWaypointsListitemBinding;
import databinding.ItemUserActivityPoiHeaderBinding;
import databinding.ItemStatisticsTwoColumnPageBinding;
import databinding.ItemTourDetailWebcamsBinding;
import databinding.ItemUserActivityPublishActivityNudgeBinding;
import databinding.ItemStatisticsTwoRowTwoColumnPageBinding;
import databinding.ItemTourLargeBinding;
import databinding.ItemUserActivityReactionBinding;
import databinding.ItemTourDetailAnimatedHeaderBinding;
import databinding.ItemTourPhotoMultipleBinding;
import databinding.ItemUserActivityStatisticsBinding;
import databinding.ItemTourDetailAvalancheWarningBinding;
import databinding.ItemTourSearchCoordinatesBinding;
import databinding.ItemUserActivityVisibilityToggleBinding;
import databinding.ItemTourDetailContwisePoisBinding;
import databinding.ItemTourSearchHistoryBinding;
import databinding.ItemUserProfileConnectEntryBinding;
import databinding.ItemTourDetailDescriptionBinding;
import databinding.ItemTourSearchHistoryHeaderBinding;
import databinding.ItemUserProfileEntryBinding;
import databinding.ItemTourDetailDescriptionShortBinding;
import databinding.ItemTourSmallBinding;
import databinding.ItemUseractivityDetailSubmenuListitemBinding;
import databinding.ItemTourDetailElevationGraphBinding;
import databinding.ItemUserActivityAddCommentBinding;
import databinding.PeakFinderSegmentedButtonsViewBinding;
import databinding.ItemTourDetailGeoObjectDetailFactListitemBinding;
import databinding.ItemUserActivityAutomaticPhotoAddingHintBinding;
import databinding.ViewBestSeasonBinding;
import databinding.ItemTourDetailGeoObjectDetailPhotoListitemBinding;
import databinding.ItemUserActivityAutomaticPhotoConflictBinding;
import databinding.ViewCutTrackBinding;
import databinding.ItemTourDetailGeoObjectDetailPoiListitemBinding;
import databinding.ItemUserActivityAutomaticPhotoSuggestionsBinding;
import databinding.ViewElevationGraphPointDetailBinding;
import databinding.ItemTourDetailGeoObjectDetailTourListitemBinding;
import databinding.ItemUserActivityChangeActivityTypeBinding;
import databinding.ViewFeelingSelectionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;

import com.brinefen.shared.authentication.ui.view.UserAvatarView;
import com.brinefen.tour.view.DifficultyTextView;
import com.brinefen.tour.view.ElevationGraphView;
import com.brinefen.tour.view.ElevationGraphViewCutOverlay;
import com.brinefen.tour.view.StatisticItemView;
import com.brinefen.tour.view.UnitFormattingTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import util.MessageFormatter;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no instance fields: the LAYOUT_ constants and layoutIds are static, so every instance
 * dispatches through the same table and the same switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids for the layouts resolved inline, numbered without gaps from 201 to 281. The value,
     * not the name, decides which fifty-id block handles a layout: 201 through 250 fall under
     * block 4 and 251 through 281 under block 5. Renumbering a constant across the 250/251
     * boundary therefore moves it into the other inner switch. Each value must stay unique within
     * its inner switch, because Java rejects duplicate case labels.
     */
    private static final int LAYOUT_ITEMSETTINGSSUBMENUBOTTOM = 201;
    private static final int LAYOUT_ITEMSETTINGSSUBMENUSINGLEENTRY = 202;
    private static final int LAYOUT_ITEMSETTINGSSUBMENUTOP = 203;
    private static final int LAYOUT_ITEMSETTINGSSWITCH = 204;
    private static final int LAYOUT_ITEMSETTINGSSWITCHBOTTOM = 205;
    private static final int LAYOUT_ITEMSETTINGSSWITCHTOP = 206;
    private static final int LAYOUT_ITEMSETTINGSTRACKSTYLECOLOR = 207;
    private static final int LAYOUT_ITEMSTATISTICPRESETDEFAULTENTRY = 208;
    private static final int LAYOUT_ITEMSTATISTICPRESETDURATIONCOUNTERENTRY = 209;
    private static final int LAYOUT_ITEMSTATISTICSSINGLEPAGE = 210;
    private static final int LAYOUT_ITEMSTATISTICSTWOCOLUMNPAGE = 211;
    private static final int LAYOUT_ITEMSTATISTICSTWOROWTWOCOLUMNPAGE = 212;
    private static final int LAYOUT_ITEMTOURDETAILANIMATEDHEADER = 213;
    private static final int LAYOUT_ITEMTOURDETAILAVALANCHEWARNING = 214;
    private static final int LAYOUT_ITEMTOURDETAILCONTWISEPOIS = 215;
    private static final int LAYOUT_ITEMTOURDETAILDESCRIPTION = 216;
    private static final int LAYOUT_ITEMTOURDETAILDESCRIPTIONSHORT = 217;
    private static final int LAYOUT_ITEMTOURDETAILELEVATIONGRAPH = 218;
    private static final int LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILFACTLISTITEM = 219;
    private static final int LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILPHOTOLISTITEM = 220;
    private static final int LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILPOILISTITEM = 221;
    private static final int LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILTOURLISTITEM = 222;
    private static final int LAYOUT_ITEMTOURDETAILLASTTRACKEDBADGE = 223;
    private static final int LAYOUT_ITEMTOURDETAILNEARBYACTIVITIES = 224;
    private static final int LAYOUT_ITEMTOURDETAILPHOTOANDSTATISTICS = 225;
    private static final int LAYOUT_ITEMTOURDETAILPHOTOSINGLE = 226;
    private static final int LAYOUT_ITEMTOURDETAILPHOTOTWO = 227;
    private static final int LAYOUT_ITEMTOURDETAILPRO = 228;
    private static final int LAYOUT_ITEMTOURDETAILRATINGS = 229;
    private static final int LAYOUT_ITEMTOURDETAILREVIEW = 230;
    private static final int LAYOUT_ITEMTOURDETAILSOURCE = 231;
    private static final int LAYOUT_ITEMTOURDETAILSUBMENULISTITEM = 232;
    private static final int LAYOUT_ITEMTOURDETAILTRANSLATE = 233;
    private static final int LAYOUT_ITEMTOURDETAILUSERPHOTOS = 234;
    private static final int LAYOUT_ITEMTOURDETAILWAYPOINTS = 235;
    private static final int LAYOUT_ITEMTOURDETAILWAYPOINTSLISTITEM = 236;
    private static final int LAYOUT_ITEMTOURDETAILWEBCAMS = 237;
    private static final int LAYOUT_ITEMTOURLARGE = 238;
    private static final int LAYOUT_ITEMTOURPHOTOMULTIPLE = 239;
    private static final int LAYOUT_ITEMTOURSEARCHCOORDINATES = 240;
    private static final int LAYOUT_ITEMTOURSEARCHHISTORY = 241;
    private static final int LAYOUT_ITEMTOURSEARCHHISTORYHEADER = 242;
    private static final int LAYOUT_ITEMTOURSMALL = 243;
    private static final int LAYOUT_ITEMUSERACTIVITYADDCOMMENT = 244;
    private static final int LAYOUT_ITEMUSERACTIVITYAUTOMATICPHOTOADDINGHINT = 245;
    private static final int LAYOUT_ITEMUSERACTIVITYAUTOMATICPHOTOCONFLICT = 246;
    private static final int LAYOUT_ITEMUSERACTIVITYAUTOMATICPHOTOSUGGESTIONS = 247;
    private static final int LAYOUT_ITEMUSERACTIVITYCHANGEACTIVITYTYPE = 248;
    private static final int LAYOUT_ITEMUSERACTIVITYCOMMENT = 249;
    /**
     * 250 is the last id of block 4: (250 - 1) / 50 = 249 / 50 = 4 in integer division.
     */
    private static final int LAYOUT_ITEMUSERACTIVITYCOMMENTLOGGEDIN = 250;
    /**
     * 251 opens block 5: (251 - 1) / 50 = 250 / 50 = 5, so this and every later constant is
     * matched in the second inner switch.
     */
    private static final int LAYOUT_ITEMUSERACTIVITYELEVATIONGRAPH = 251;
    private static final int LAYOUT_ITEMUSERACTIVITYELEVATIONSUGGESTION = 252;
    private static final int LAYOUT_ITEMUSERACTIVITYHEADERSETTINGS = 253;
    private static final int LAYOUT_ITEMUSERACTIVITYMATCHINGTOUR = 254;
    private static final int LAYOUT_ITEMUSERACTIVITYMEMORIZE = 255;
    private static final int LAYOUT_ITEMUSERACTIVITYNOTEANDFEELINGS = 256;
    private static final int LAYOUT_ITEMUSERACTIVITYOVERVIEW = 257;
    private static final int LAYOUT_ITEMUSERACTIVITYOVERVIEWHEADER = 258;
    private static final int LAYOUT_ITEMUSERACTIVITYPHOTOMULTIPLE = 259;
    private static final int LAYOUT_ITEMUSERACTIVITYPHOTOSINGLE = 260;
    private static final int LAYOUT_ITEMUSERACTIVITYPHOTOTWO = 261;
    private static final int LAYOUT_ITEMUSERACTIVITYPOIHEADER = 262;
    private static final int LAYOUT_ITEMUSERACTIVITYPUBLISHACTIVITYNUDGE = 263;
    private static final int LAYOUT_ITEMUSERACTIVITYREACTION = 264;
    private static final int LAYOUT_ITEMUSERACTIVITYSTATISTICS = 265;
    private static final int LAYOUT_ITEMUSERACTIVITYVISIBILITYTOGGLE = 266;
    private static final int LAYOUT_ITEMUSERPROFILECONNECTENTRY = 267;
    private static final int LAYOUT_ITEMUSERPROFILEENTRY = 268;
    private static final int LAYOUT_ITEMUSERACTIVITYDETAILSUBMENULISTITEM = 269;
    private static final int LAYOUT_PEAKFINDERSEGMENTEDBUTTONSVIEW = 270;
    private static final int LAYOUT_VIEWBESTSEASON = 271;
    private static final int LAYOUT_VIEWCUTTRACK = 272;
    private static final int LAYOUT_VIEWELEVATIONGRAPHPOINTDETAIL = 273;
    private static final int LAYOUT_VIEWFEELINGSELECTION = 274;
    private static final int LAYOUT_VIEWGENERICINFO = 275;
    private static final int LAYOUT_VIEWGROUPEDSELECTORLAYOUT = 276;
    private static final int LAYOUT_VIEWLASTACTIVITY = 277;
    private static final int LAYOUT_VIEWROUTINGSTATISTICINFOLINE = 278;
    private static final int LAYOUT_VIEWSTATISTICITEM = 279;
    private static final int LAYOUT_VIEWUSERPROFILESTATUS = 280;
    /**
     * 281 is the highest local id, and it still falls in block 5: (281 - 1) / 50 = 5. The values
     * 282 to 300 share that block but have no constant.
     */
    private static final int LAYOUT_VIEWUSERSTATUS = 281;

    /**
     * Maps the layout id a caller passes to the local id the switch tests. SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder treats 0 as not handled. The constructor
     * argument 281 only sizes the initial storage, and the array starts with no entries. Because
     * the field is public, static and mutable, entries written to it from anywhere affect every
     * later getDataBinder call.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(281);

    /**
     * Returns a binding for view when layoutId resolves to a positive local id, and null
     * otherwise. The LAYOUT_ constants are compared against the value looked up in layoutIds,
     * never against layoutId itself. A resolved id with a null view tag throws RuntimeException,
     * and a resolved id with a mismatched tag throws IllegalArgumentException from its case.
     * dataBindingComponent is never read here; it is only forwarded to constructors, mapBindings
     * and the four block helpers.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int layoutId) {
        // Example: if layoutIds maps some layout id to 204, localizedLayoutId becomes 204 and the
        // LAYOUT_ITEMSETTINGSSWITCH case runs. An id with no entry yields the default 0.
        int localizedLayoutId = layoutIds.get((layoutId));
        // Zero and negative values skip the tag check and all dispatch and reach return null at
        // the end, so an unmapped layout gives null instead of an exception.
        if(localizedLayoutId > 0) {
            // The root view's plain tag is read once here. It is the only input, besides the id,
            // that decides whether a case accepts the view, and it is passed unchanged to the
            // block helpers.
            final Object tag = view.getTag();
            // A null tag is rejected before any block is chosen, so it fails with this
            // RuntimeException even for an id that a helper or an inline case would have handled.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50 ids
            switch((localizedLayoutId-1) / 50) {
                // Block 0 covers local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while
                // 51 gives 1. The helper's result, which may be null, is returned as is.
                case 0: {
                    return createBinding(dataBindingComponent, view, localizedLayoutId, tag);
                }
                // Block 1 covers 51 to 100, since (100 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
                case 1: {
                    return resolveBinding(dataBindingComponent, view, localizedLayoutId, tag);
                }
                // Block 2 covers 101 to 150 and receives the same four arguments as the other
                // helpers, including the tag already checked for null.
                case 2: {
                    return createLayoutBinding(dataBindingComponent, view, localizedLayoutId, tag);
                }
                // Block 3 covers 151 to 200: (200 - 1) / 50 = 3, and 201 is the first id past it.
                case 3: {
                    return bindLayoutByTag(dataBindingComponent, view, localizedLayoutId, tag);
                }
                // Block 4 covers 201 to 250, the first half of the inline constants. Worked case:
                // 213 gives (213 - 1) / 50 = 4, and the inner switch then picks
                // LAYOUT_ITEMTOURDETAILANIMATEDHEADER. Each of the fifty ids in this range has its
                // own label below.
                case 4: {
                    // The inner switch matches the exact local id. Inside each case the tag is
                    // compared first, and nothing is constructed unless it matches.
                    switch(localizedLayoutId) {
                        // 201 is the first id of block 4: (201 - 1) / 50 = 4. The tag must equal
                        // the string exactly, and String.equals returns false for any non-String
                        // tag such as an Integer, so such a tag also reaches the throw.
                        case LAYOUT_ITEMSETTINGSSUBMENUBOTTOM: {
                            if("layout/item_settings_submenu_bottom_0".equals(tag)) {
                                // The view goes straight into the two-argument constructor. None
                                // of the mapBindings, dirtyFlags, tag-clearing or invalidateAll
                                // steps that other cases perform run in this method for this
                                // layout.
                                return new ItemSettingsSubmenuBottomBinding(dataBindingComponent, view);
                            }
                            // The message is built by MessageFormatter.format from the received
                            // tag and a fixed prefix naming the layout, so the rejected tag is
                            // part of the reported input.
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_submenu_bottom is invalid. Received: "));
                        }
                        // 202 is one of three settings-submenu layouts (201, 202, 203). Each has
                        // its own tag string and binding class, so a view inflated from one cannot
                        // be bound under another's id.
                        case LAYOUT_ITEMSETTINGSSUBMENUSINGLEENTRY: {
                            if("layout/item_settings_submenu_single_entry_0".equals(tag)) {
                                return new ItemSettingsSubmenuSingleEntryBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_submenu_single_entry is invalid. Received: "));
                        }
                        // A view whose tag names item_settings_submenu_bottom but arrives with id
                        // 203 still fails here, because only this layout's own string is accepted.
                        case LAYOUT_ITEMSETTINGSSUBMENUTOP: {
                            if("layout/item_settings_submenu_top_0".equals(tag)) {
                                return new ItemSettingsSubmenuTopBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_submenu_top is invalid. Received: "));
                        }
                        // 204 gives (204 - 1) / 50 = 4 with remainder 3. The remainder plays no
                        // part; only the quotient picks the block, and the inner switch then
                        // matches 204 exactly.
                        case LAYOUT_ITEMSETTINGSSWITCH: {
                            if("layout/item_settings_switch_0".equals(tag)) {
                                return new ItemSettingsSwitchBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_switch is invalid. Received: "));
                        }
                        // The switch layouts 204, 205 and 206 are handled the same way and differ
                        // only in tag string, binding class and exception text.
                        case LAYOUT_ITEMSETTINGSSWITCHBOTTOM: {
                            if("layout/item_settings_switch_bottom_0".equals(tag)) {
                                return new ItemSettingsSwitchBottomBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_switch_bottom is invalid. Received: "));
                        }
                        // 206 is the last of the three switch variants; a tag meant for 204 or 205
                        // is rejected here just as any unrelated string would be.
                        case LAYOUT_ITEMSETTINGSSWITCHTOP: {
                            if("layout/item_settings_switch_top_0".equals(tag)) {
                                return new ItemSettingsSwitchTopBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_switch_top is invalid. Received: "));
                        }
                        // The same tag-then-construct pattern applies. The dataBindingComponent
                        // handed to getDataBinder reaches the constructor unchanged, null
                        // included.
                        case LAYOUT_ITEMSETTINGSTRACKSTYLECOLOR: {
                            if("layout/item_settings_trackstyle_color_0".equals(tag)) {
                                return new ItemSettingsTrackstyleColorBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_settings_trackstyle_color is invalid. Received: "));
                        }
                        // 208 and 209 are the two statistic preset entries. Each is checked
                        // against its own string, and neither maps child views here.
                        case LAYOUT_ITEMSTATISTICPRESETDEFAULTENTRY: {
                            if("layout/item_statistic_preset_default_entry_0".equals(tag)) {
                                return new ItemStatisticPresetDefaultEntryBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_statistic_preset_default_entry is invalid. Received: "));
                        }
                        // A mismatched tag throws before anything is allocated, so a failed call
                        // leaves the view untouched.
                        case LAYOUT_ITEMSTATISTICPRESETDURATIONCOUNTERENTRY: {
                            if("layout/item_statistic_preset_duration_counter_entry_0".equals(tag)) {
                                return new ItemStatisticPresetDurationCounterEntryBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_statistic_preset_duration_counter_entry is invalid. Received: "));
                        }
                        // 210 to 212 are the three statistics page layouts. All three take the
                        // plain constructor path and differ only in tag and class.
                        case LAYOUT_ITEMSTATISTICSSINGLEPAGE: {
                            if("layout/item_statistics_single_page_0".equals(tag)) {
                                return new ItemStatisticsSinglePageBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_statistics_single_page is invalid. Received: "));
                        }
                        // 211 sits between the single-page and two-row variants; the tag must name
                        // the two-column page exactly.
                        case LAYOUT_ITEMSTATISTICSTWOCOLUMNPAGE: {
                            if("layout/item_statistics_two_column_page_0".equals(tag)) {
                                return new ItemStatisticsTwoColumnPageBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_statistics_two_column_page is invalid. Received: "));
                        }
                        // 212 is the last plain case before the first case that maps child views
                        // by hand.
                        case LAYOUT_ITEMSTATISTICSTWOROWTWOCOLUMNPAGE: {
                            if("layout/item_statistics_two_row_two_column_page_0".equals(tag)) {
                                return new ItemStatisticsTwoRowTwoColumnPageBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_statistics_two_row_two_column_page is invalid. Received: "));
                        }
                        // 213 is the first case that builds its binding from mapped child views
                        // instead of the two-argument constructor. The sequence is: map the views,
                        // cast the slots, construct, set dirtyFlags, clear tags, set the root tag,
                        // then call invalidateAll.
                        case LAYOUT_ITEMTOURDETAILANIMATEDHEADER: {
                            if("layout/item_tour_detail_animated_header_0".equals(tag)) {
                                Object ids = ItemTourDetailAnimatedHeaderBinding.viewsWithIds;
                                // mapBindings is asked for 14 slots, indices 0 to 13, and each
                                // cast below reads one fixed slot. If a slot holds a different
                                // view class, the cast throws ClassCastException before
                                // construction.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, ItemTourDetailAnimatedHeaderBinding.viewsWithIds);
                                // Slot numbers come from the layout's own view order, not from the
                                // variable names. For example, firstTextView is slot 1 while
                                // firstImageView is slot 7.
                                ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
                                ImageView firstImageView = (ImageView) bindings[7];
                                ImageView secondImageView = (ImageView) bindings[8];
                                // Slot 2 must hold the custom DifficultyTextView; a plain TextView
                                // there would fail this cast.
                                DifficultyTextView difficultyTextView = (DifficultyTextView) bindings[2];
                                MaterialButton firstButton = (MaterialButton) bindings[10];
                                MaterialButton secondButton = (MaterialButton) bindings[11];
                                TextView firstTextView = (TextView) bindings[1];
                                TextView secondTextView = (TextView) bindings[3];
                                Group group = (Group) bindings[4];
                                ImageView thirdImageView = (ImageView) bindings[9];
                                TextView thirdTextView = (TextView) bindings[5];
                                MaterialButton thirdButton = (MaterialButton) bindings[12];
                                // Slot 0 holds the root, a ConstraintLayout here, which is also
                                // the view whose tag was checked above.
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                View lastView = (View) bindings[13];
                                // The constructor's argument order differs from the slot order:
                                // slot 1 (firstTextView) follows the buttons from slots 10 and 11.
                                // Any reorder must follow the constructor's parameter list, not
                                // the array.
                                ItemTourDetailAnimatedHeaderBinding binding = new ItemTourDetailAnimatedHeaderBinding(dataBindingComponent, view, firstImageView, secondImageView, difficultyTextView, firstButton, secondButton, firstTextView, secondTextView, group,
                                        thirdTextView, thirdButton, rootLayout, lastView);
                                // -1L has all 64 bits set, so every bit of dirtyFlags starts set
                                // before the first invalidateAll.
                                binding.dirtyFlags = -1L;
                                // Only these six views get their tags cleared; the image views and
                                // buttons keep whatever tag they had. The clearing must come after
                                // mapBindings, which used the tags to place the views into the
                                // array.
                                binding.difficultyTextView.setTag(null);
                                binding.firstTextView.setTag(null);
                                binding.secondTextView.setTag(null);
                                binding.group.setTag(null);
                                binding.thirdTextView.setTag(null);
                                binding.rootLayout.setTag(null);
                                // The binding is recorded against the root view after the child
                                // tags are cleared and before invalidateAll.
                                binding.setRootTag(view);
                                // invalidateAll runs last, so it acts on a binding whose fields,
                                // flags and tags are all in place.
                                binding.invalidateAll();
                                return binding;
                            }
                            // Same failure path as the plain cases: the bad tag is reported
                            // through MessageFormatter.format with this layout's name.
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_animated_header is invalid. Received: "));
                        }
                        // 214 is the first of several single-ComposeView cases: 214, 215, 223,
                        // 224, 229, 234, 237, 254, 263 and 266 follow the same shape.
                        case LAYOUT_ITEMTOURDETAILAVALANCHEWARNING: {
                            if("layout/item_tour_detail_avalanche_warning_0".equals(tag)) {
                                // mapBindings gets one slot and no viewsWithIds table. Slot 0, the
                                // slot the other mapped cases use for the root, is cast to
                                // ComposeView and becomes the binding's only child view.
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                ItemTourDetailAvalancheWarningBinding binding = new ItemTourDetailAvalancheWarningBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                // The ComposeView's tag is cleared only after the map has read it,
                                // in the same order as the larger cases.
                                binding.composeView.setTag(null);
                                // setRootTag follows the tag clearing here too, and invalidateAll
                                // comes after it.
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_avalanche_warning is invalid. Received: "));
                        }
                        // Same ComposeView pattern as 214; the two cases differ only in tag
                        // string, binding class and exception text.
                        case LAYOUT_ITEMTOURDETAILCONTWISEPOIS: {
                            if("layout/item_tour_detail_contwise_pois_0".equals(tag)) {
                                // A root of any class other than ComposeView would throw
                                // ClassCastException here, before the binding exists.
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                ItemTourDetailContwisePoisBinding binding = new ItemTourDetailContwisePoisBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_contwise_pois is invalid. Received: "));
                        }
                        // 216 returns to the plain path: tag check, then the two-argument
                        // constructor, with no mapping in this method.
                        case LAYOUT_ITEMTOURDETAILDESCRIPTION: {
                            if("layout/item_tour_detail_description_0".equals(tag)) {
                                return new ItemTourDetailDescriptionBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_description is invalid. Received: "));
                        }
                        // The short description layout has its own id, 217, and string, so it is
                        // not accepted under 216 and the reverse also holds.
                        case LAYOUT_ITEMTOURDETAILDESCRIPTIONSHORT: {
                            if("layout/item_tour_detail_description_short_0".equals(tag)) {
                                return new ItemTourDetailDescriptionShortBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_description_short is invalid. Received: "));
                        }
                        // 218 takes the plain path; it is matched by exact tag just like the text
                        // layouts around it.
                        case LAYOUT_ITEMTOURDETAILELEVATIONGRAPH: {
                            if("layout/item_tour_detail_elevation_graph_0".equals(tag)) {
                                return new ItemTourDetailElevationGraphBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_elevation_graph is invalid. Received: "));
                        }
                        // 219 to 222 are the four geo-object list items (fact, photo, poi, tour).
                        // Each is a plain case with its own exact tag.
                        case LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILFACTLISTITEM: {
                            if("layout/item_tour_detail_geo_object_detail_fact_listitem_0".equals(tag)) {
                                return new ItemTourDetailGeoObjectDetailFactListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_geo_object_detail_fact_listitem is invalid. Received: "));
                        }
                        // 220 gives (220 - 1) / 50 = 4, so it stays in this inner switch like the
                        // rest of the geo-object items.
                        case LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILPHOTOLISTITEM: {
                            if("layout/item_tour_detail_geo_object_detail_photo_listitem_0".equals(tag)) {
                                return new ItemTourDetailGeoObjectDetailPhotoListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_geo_object_detail_photo_listitem is invalid. Received: "));
                        }
                        // The poi list item shares the plain pattern; a tag for the photo or tour
                        // variant fails here.
                        case LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILPOILISTITEM: {
                            if("layout/item_tour_detail_geo_object_detail_poi_listitem_0".equals(tag)) {
                                return new ItemTourDetailGeoObjectDetailPoiListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_geo_object_detail_poi_listitem is invalid. Received: "));
                        }
                        // 222 is the last geo-object item; the next case returns to the
                        // ComposeView shape.
                        case LAYOUT_ITEMTOURDETAILGEOOBJECTDETAILTOURLISTITEM: {
                            if("layout/item_tour_detail_geo_object_detail_tour_listitem_0".equals(tag)) {
                                return new ItemTourDetailGeoObjectDetailTourListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_geo_object_detail_tour_listitem is invalid. Received: "));
                        }
                        // 223 uses the ComposeView shape: one mapped slot, cast, construct, all
                        // dirty bits set, tag cleared, root tag set, invalidate.
                        case LAYOUT_ITEMTOURDETAILLASTTRACKEDBADGE: {
                            if("layout/item_tour_detail_last_tracked_badge_0".equals(tag)) {
                                // Only slot 0 exists in this array; asking for any higher index
                                // would throw ArrayIndexOutOfBoundsException.
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                ItemTourDetailLastTrackedBadgeBinding binding = new ItemTourDetailLastTrackedBadgeBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_last_tracked_badge is invalid. Received: "));
                        }
                        // 224 follows the same ComposeView sequence as 223, with its own tag
                        // string and binding class.
                        case LAYOUT_ITEMTOURDETAILNEARBYACTIVITIES: {
                            if("layout/item_tour_detail_nearby_activities_0".equals(tag)) {
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                // The ComposeView from slot 0 is the only view argument this
                                // constructor receives.
                                ItemTourDetailNearbyActivitiesBinding binding = new ItemTourDetailNearbyActivitiesBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_nearby_activities is invalid. Received: "));
                        }
                        // 225 maps nine slots through the class's viewsWithIds table and passes
                        // six of them to the constructor.
                        case LAYOUT_ITEMTOURDETAILPHOTOANDSTATISTICS: {
                            if("layout/item_tour_detail_photo_and_statistics_0".equals(tag)) {
                                Object ids = ItemTourDetailPhotoAndStatisticsBinding.viewsWithIds;
                                // Nine slots cover indices 0 to 8. Slot 0 is the root
                                // ConstraintLayout, slots 1, 3 and 5 are the
                                // UnitFormattingTextViews, and slots 2 and 4 are plain TextViews.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ItemTourDetailPhotoAndStatisticsBinding.viewsWithIds);
                                UnitFormattingTextView secondUnitTextView = (UnitFormattingTextView) bindings[3];
                                View secondView = (View) bindings[7];
                                TextView secondTextView = (TextView) bindings[4];
                                UnitFormattingTextView firstUnitTextView = (UnitFormattingTextView) bindings[1];
                                View firstView = (View) bindings[6];
                                UnitFormattingTextView thirdUnitTextView = (UnitFormattingTextView) bindings[5];
                                View thirdView = (View) bindings[8];
                                TextView firstTextView = (TextView) bindings[2];
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                // This constructor takes the root view first and
                                // dataBindingComponent last, the reverse of most bindings here, so
                                // each call must follow its own class's parameter order.
                                ItemTourDetailPhotoAndStatisticsBinding binding = new ItemTourDetailPhotoAndStatisticsBinding(view, secondTextView, firstTextView, rootLayout, secondUnitTextView, firstUnitTextView, thirdUnitTextView, dataBindingComponent);
                                binding.dirtyFlags = -1L;
                                // The six tag clears go through the binding's firstBoundView to
                                // sixthBoundView fields, not through the local variables above,
                                // and they run after mapBindings has filled the array.
                                binding.firstBoundView.setTag(null);
                                binding.secondBoundView.setTag(null);
                                binding.thirdBoundView.setTag(null);
                                binding.fourthBoundView.setTag(null);
                                binding.fifthBoundView.setTag(null);
                                binding.sixthBoundView.setTag(null);
                                binding.setRootTag(view);
                                // As in every mapped case, invalidateAll follows setRootTag.
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_photo_and_statistics is invalid. Received: "));
                        }
                        // 226 and 227 are the single and two-photo tour detail items, both on the
                        // plain path.
                        case LAYOUT_ITEMTOURDETAILPHOTOSINGLE: {
                            if("layout/item_tour_detail_photo_single_0".equals(tag)) {
                                return new ItemTourDetailPhotoSingleBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_photo_single is invalid. Received: "));
                        }
                        // 227 is accepted only with its own string; a single-photo tag fails here
                        // even though the layouts are related.
                        case LAYOUT_ITEMTOURDETAILPHOTOTWO: {
                            if("layout/item_tour_detail_photo_two_0".equals(tag)) {
                                return new ItemTourDetailPhotoTwoBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_photo_two is invalid. Received: "));
                        }
                        // 228 is a plain case; the binding gets the component and root view and
                        // nothing else.
                        case LAYOUT_ITEMTOURDETAILPRO: {
                            if("layout/item_tour_detail_pro_0".equals(tag)) {
                                return new ItemTourDetailProBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_pro is invalid. Received: "));
                        }
                        // 229 uses the ComposeView shape again; the only layout-specific parts are
                        // the tag string and the binding class.
                        case LAYOUT_ITEMTOURDETAILRATINGS: {
                            if("layout/item_tour_detail_ratings_0".equals(tag)) {
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                // The binding is constructed before dirtyFlags is set, so the
                                // constructor runs with the flags in their initial state.
                                ItemTourDetailRatingsBinding binding = new ItemTourDetailRatingsBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_ratings is invalid. Received: "));
                        }
                        // 230 to 233 (review, source, submenu list item, translate) are
                        // consecutive plain cases.
                        case LAYOUT_ITEMTOURDETAILREVIEW: {
                            if("layout/item_tour_detail_review_0".equals(tag)) {
                                return new ItemTourDetailReviewBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_review is invalid. Received: "));
                        }
                        // The tag is compared before construction, so a wrong tag never allocates
                        // a binding.
                        case LAYOUT_ITEMTOURDETAILSOURCE: {
                            if("layout/item_tour_detail_source_0".equals(tag)) {
                                return new ItemTourDetailSourceBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_source is invalid. Received: "));
                        }
                        // 232 is the tour-detail submenu item. It is distinct from 269, the
                        // user-activity submenu item, which has its own tag and class.
                        case LAYOUT_ITEMTOURDETAILSUBMENULISTITEM: {
                            if("layout/item_tour_detail_submenu_listitem_0".equals(tag)) {
                                return new ItemTourDetailSubmenuListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_submenu_listitem is invalid. Received: "));
                        }
                        // 233 closes this run of plain tour-detail cases.
                        case LAYOUT_ITEMTOURDETAILTRANSLATE: {
                            if("layout/item_tour_detail_translate_0".equals(tag)) {
                                return new ItemTourDetailTranslateBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_translate is invalid. Received: "));
                        }
                        // 234 uses the ComposeView shape: one slot, no viewsWithIds table, and
                        // slot 0 taken as the ComposeView.
                        case LAYOUT_ITEMTOURDETAILUSERPHOTOS: {
                            if("layout/item_tour_detail_user_photos_0".equals(tag)) {
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                // The construction, flag setting, tag clearing, setRootTag and
                                // invalidateAll steps below match case 223 one for one.
                                ItemTourDetailUserPhotosBinding binding = new ItemTourDetailUserPhotosBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_user_photos is invalid. Received: "));
                        }
                        // 235 and 236 are the waypoint section and its list item, each with its
                        // own exact tag.
                        case LAYOUT_ITEMTOURDETAILWAYPOINTS: {
                            if("layout/item_tour_detail_waypoints_0".equals(tag)) {
                                return new ItemTourDetailWaypointsBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_waypoints is invalid. Received: "));
                        }
                        // 236 gives (236 - 1) / 50 = 4, so it is matched here.
                        case LAYOUT_ITEMTOURDETAILWAYPOINTSLISTITEM: {
                            if("layout/item_tour_detail_waypoints_listitem_0".equals(tag)) {
                                return new ItemTourDetailWaypointsListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_waypoints_listitem is invalid. Received: "));
                        }
                        // 237 is the last ComposeView case in block 4.
                        case LAYOUT_ITEMTOURDETAILWEBCAMS: {
                            if("layout/item_tour_detail_webcams_0".equals(tag)) {
                                // Slot 0 must be a ComposeView; otherwise this cast throws
                                // ClassCastException.
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                ItemTourDetailWebcamsBinding binding = new ItemTourDetailWebcamsBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_detail_webcams is invalid. Received: "));
                        }
                        // 238 and 243 are the large and small tour items; they are separate ids
                        // with separate tags, both on the plain path.
                        case LAYOUT_ITEMTOURLARGE: {
                            if("layout/item_tour_large_0".equals(tag)) {
                                return new ItemTourLargeBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_large is invalid. Received: "));
                        }
                        // 239 takes the plain path; only the exact string item_tour_photo_multiple
                        // is accepted.
                        case LAYOUT_ITEMTOURPHOTOMULTIPLE: {
                            if("layout/item_tour_photo_multiple_0".equals(tag)) {
                                return new ItemTourPhotoMultipleBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_photo_multiple is invalid. Received: "));
                        }
                        // 240 to 242 cover the tour search items: coordinates, history and history
                        // header.
                        case LAYOUT_ITEMTOURSEARCHCOORDINATES: {
                            if("layout/item_tour_search_coordinates_0".equals(tag)) {
                                return new ItemTourSearchCoordinatesBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_search_coordinates is invalid. Received: "));
                        }
                        // The history item (241) and its header (242) are kept apart by their tag
                        // strings, so neither can stand in for the other.
                        case LAYOUT_ITEMTOURSEARCHHISTORY: {
                            if("layout/item_tour_search_history_0".equals(tag)) {
                                return new ItemTourSearchHistoryBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_search_history is invalid. Received: "));
                        }
                        // 242 is checked with the same exact-match rule as 241.
                        case LAYOUT_ITEMTOURSEARCHHISTORYHEADER: {
                            if("layout/item_tour_search_history_header_0".equals(tag)) {
                                return new ItemTourSearchHistoryHeaderBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_search_history_header is invalid. Received: "));
                        }
                        // 243 gives (243 - 1) / 50 = 4, so the small tour item is matched in this
                        // inner switch.
                        case LAYOUT_ITEMTOURSMALL: {
                            if("layout/item_tour_small_0".equals(tag)) {
                                return new ItemTourSmallBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_tour_small is invalid. Received: "));
                        }
                        // 244 begins the user-activity layouts; 244 to 250 fall in block 4 and the
                        // rest fall in block 5.
                        case LAYOUT_ITEMUSERACTIVITYADDCOMMENT: {
                            if("layout/item_user_activity_add_comment_0".equals(tag)) {
                                return new ItemUserActivityAddCommentBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_add_comment is invalid. Received: "));
                        }
                        // 245 to 247 are the three automatic-photo layouts (adding hint, conflict,
                        // suggestions), all on the plain path.
                        case LAYOUT_ITEMUSERACTIVITYAUTOMATICPHOTOADDINGHINT: {
                            if("layout/item_user_activity_automatic_photo_adding_hint_0".equals(tag)) {
                                return new ItemUserActivityAutomaticPhotoAddingHintBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_automatic_photo_adding_hint is invalid. Received: "));
                        }
                        // 246 must carry exactly this tag; a tag from 245 or 247 throws here.
                        case LAYOUT_ITEMUSERACTIVITYAUTOMATICPHOTOCONFLICT: {
                            if("layout/item_user_activity_automatic_photo_conflict_0".equals(tag)) {
                                return new ItemUserActivityAutomaticPhotoConflictBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_automatic_photo_conflict is invalid. Received: "));
                        }
                        // 247 completes the automatic-photo group.
                        case LAYOUT_ITEMUSERACTIVITYAUTOMATICPHOTOSUGGESTIONS: {
                            if("layout/item_user_activity_automatic_photo_suggestions_0".equals(tag)) {
                                return new ItemUserActivityAutomaticPhotoSuggestionsBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_automatic_photo_suggestions is invalid. Received: "));
                        }
                        // 248 is a plain case built with the component and root view only.
                        case LAYOUT_ITEMUSERACTIVITYCHANGEACTIVITYTYPE: {
                            if("layout/item_user_activity_change_activity_type_0".equals(tag)) {
                                return new ItemUserActivityChangeActivityTypeBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_change_activity_type is invalid. Received: "));
                        }
                        // 249 and 250 are both comment layouts, each with its own tag, so the
                        // logged-in form is matched only under 250.
                        case LAYOUT_ITEMUSERACTIVITYCOMMENT: {
                            if("layout/item_user_activity_comment_0".equals(tag)) {
                                return new ItemUserActivityCommentBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_comment is invalid. Received: "));
                        }
                        // 250 is the last id handled in block 4: (250 - 1) / 50 = 4, whereas 251
                        // gives 5.
                        case LAYOUT_ITEMUSERACTIVITYCOMMENTLOGGEDIN: {
                            if("layout/item_user_activity_comment_logged_in_0".equals(tag)) {
                                // A successful tag match returns here, and a mismatch throws
                                // below, so this case never continues past its own block.
                                return new ItemUserActivityCommentLoggedInBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_comment_logged_in is invalid. Received: "));
                        }
                    }
                }
                // Block 5 covers 251 to 300, but only 251 to 281 have constants. An id from 282 to
                // 300 matches no inner label here and the method ends at return null.
                case 5: {
                    // The same case layout as block 4: exact id, then exact tag, then construct or
                    // throw.
                    switch(localizedLayoutId) {
                        // 251 gives (251 - 1) / 50 = 5, so the first user-activity elevation
                        // layout lands here.
                        case LAYOUT_ITEMUSERACTIVITYELEVATIONGRAPH: {
                            if("layout/item_user_activity_elevation_graph_0".equals(tag)) {
                                return new ItemUserActivityElevationGraphBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_elevation_graph is invalid. Received: "));
                        }
                        // 252 is the elevation suggestion layout, a plain case with its own tag.
                        case LAYOUT_ITEMUSERACTIVITYELEVATIONSUGGESTION: {
                            if("layout/item_user_activity_elevation_suggestion_0".equals(tag)) {
                                return new ItemUserActivityElevationSuggestionBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_elevation_suggestion is invalid. Received: "));
                        }
                        // 253 takes the plain path; only the exact string
                        // item_user_activity_header_settings is accepted.
                        case LAYOUT_ITEMUSERACTIVITYHEADERSETTINGS: {
                            if("layout/item_user_activity_header_settings_0".equals(tag)) {
                                return new ItemUserActivityHeaderSettingsBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_header_settings is invalid. Received: "));
                        }
                        // 254 uses the ComposeView shape: one slot mapped, slot 0 cast, flags set,
                        // tag cleared, root tag set, invalidate.
                        case LAYOUT_ITEMUSERACTIVITYMATCHINGTOUR: {
                            if("layout/item_user_activity_matching_tour_0".equals(tag)) {
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                ItemUserActivityMatchingTourBinding binding = new ItemUserActivityMatchingTourBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_matching_tour is invalid. Received: "));
                        }
                        // 255 and 256 are plain cases; the component and view pass straight to
                        // their constructors.
                        case LAYOUT_ITEMUSERACTIVITYMEMORIZE: {
                            if("layout/item_user_activity_memorize_0".equals(tag)) {
                                return new ItemUserActivityMemorizeBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_memorize is invalid. Received: "));
                        }
                        // A non-matching tag for 256 throws before any binding exists.
                        case LAYOUT_ITEMUSERACTIVITYNOTEANDFEELINGS: {
                            if("layout/item_user_activity_note_and_feelings_0".equals(tag)) {
                                return new ItemUserActivityNoteAndFeelingsBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_note_and_feelings is invalid. Received: "));
                        }
                        // 257 is the plain overview layout; 258, its header, maps child views by
                        // hand instead.
                        case LAYOUT_ITEMUSERACTIVITYOVERVIEW: {
                            if("layout/item_user_activity_overview_0".equals(tag)) {
                                return new ItemUserActivityOverviewBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_overview is invalid. Received: "));
                        }
                        // 258 maps nine slots through viewsWithIds and passes seven of them to a
                        // root-first, component-last constructor.
                        case LAYOUT_ITEMUSERACTIVITYOVERVIEWHEADER: {
                            if("layout/item_user_activity_overview_header_0".equals(tag)) {
                                Object ids = ItemUserActivityOverviewHeaderBinding.viewsWithIds;
                                // Slot 0 is the root ConstraintLayout, slots 1 and 2 are
                                // TextViews, slots 3 to 5 are UnitFormattingTextViews, and slots 6
                                // to 8 are TextViews.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, ItemUserActivityOverviewHeaderBinding.viewsWithIds);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                UnitFormattingTextView thirdUnitTextView = (UnitFormattingTextView) bindings[5];
                                UnitFormattingTextView secondUnitTextView = (UnitFormattingTextView) bindings[4];
                                UnitFormattingTextView firstUnitTextView = (UnitFormattingTextView) bindings[3];
                                TextView fourthTextView = (TextView) bindings[7];
                                TextView thirdTextView = (TextView) bindings[6];
                                TextView fifthTextView = (TextView) bindings[8];
                                TextView firstTextView = (TextView) bindings[1];
                                TextView secondTextView = (TextView) bindings[2];
                                // The unit views are passed as third, second, first, so the
                                // argument order follows the constructor, not slot order.
                                ItemUserActivityOverviewHeaderBinding binding = new ItemUserActivityOverviewHeaderBinding(view, firstTextView, secondTextView, rootLayout, thirdUnitTextView, secondUnitTextView, firstUnitTextView, dataBindingComponent);
                                binding.dirtyFlags = -1L;
                                // The six clears use the binding's firstBoundView to
                                // sixthBoundView fields, as in case 225, and they follow
                                // mapBindings.
                                binding.firstBoundView.setTag(null);
                                binding.secondBoundView.setTag(null);
                                binding.thirdBoundView.setTag(null);
                                binding.fourthBoundView.setTag(null);
                                binding.fifthBoundView.setTag(null);
                                binding.sixthBoundView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_overview_header is invalid. Received: "));
                        }
                        // 259 to 261 are the multiple, single and two-photo user-activity items,
                        // all on the plain path.
                        case LAYOUT_ITEMUSERACTIVITYPHOTOMULTIPLE: {
                            if("layout/item_user_activity_photo_multiple_0".equals(tag)) {
                                return new ItemUserActivityPhotoMultipleBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_photo_multiple is invalid. Received: "));
                        }
                        // 260 is accepted only with its own string, so a single-photo tag never
                        // binds as 259 or 261.
                        case LAYOUT_ITEMUSERACTIVITYPHOTOSINGLE: {
                            if("layout/item_user_activity_photo_single_0".equals(tag)) {
                                return new ItemUserActivityPhotoSingleBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_photo_single is invalid. Received: "));
                        }
                        // 261 gives (261 - 1) / 50 = 5, so it is matched in this inner switch.
                        case LAYOUT_ITEMUSERACTIVITYPHOTOTWO: {
                            if("layout/item_user_activity_photo_two_0".equals(tag)) {
                                return new ItemUserActivityPhotoTwoBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_photo_two is invalid. Received: "));
                        }
                        // 262 maps a single slot only to reach the root, a LinearLayoutCompat, and
                        // clear its tag; no mapped view is passed to the constructor.
                        case LAYOUT_ITEMUSERACTIVITYPOIHEADER: {
                            if("layout/item_user_activity_poi_header_0".equals(tag)) {
                                // The array has length 1, so slot 0 is the only index used below.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                                ItemUserActivityPoiHeaderBinding binding = new ItemUserActivityPoiHeaderBinding(dataBindingComponent, view, 0);
                                binding.dirtyFlags = -1L;
                                ((LinearLayoutCompat) bindings[0]).setTag(null);
                                // Within this case the root tag is cleared before setRootTag runs.
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_poi_header is invalid. Received: "));
                        }
                        // 263, 265 and 266 skip setRootTag. They store the binding with
                        // view.setTag under the integer key 2131296586, and a keyed setTag leaves
                        // the view's plain tag, the string checked above, unchanged.
                        case LAYOUT_ITEMUSERACTIVITYPUBLISHACTIVITYNUDGE: {
                            if("layout/item_user_activity_publish_activity_nudge_0".equals(tag)) {
                                // Slot 0 becomes the ComposeView, exactly as in the other
                                // single-slot cases.
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                ItemUserActivityPublishActivityNudgeBinding binding = new ItemUserActivityPublishActivityNudgeBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                // tags the root view with its binding
                                view.setTag(2131296586, binding);
                                // invalidateAll still comes last, after the keyed tag is stored.
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_publish_activity_nudge is invalid. Received: "));
                        }
                        // 264 is a plain case between the two keyed-tag cases 263 and 265.
                        case LAYOUT_ITEMUSERACTIVITYREACTION: {
                            if("layout/item_user_activity_reaction_0".equals(tag)) {
                                return new ItemUserActivityReactionBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_reaction is invalid. Received: "));
                        }
                        // 265 maps the most views in block 5: thirteen slots without a
                        // viewsWithIds table.
                        case LAYOUT_ITEMUSERACTIVITYSTATISTICS: {
                            if("layout/item_user_activity_statistics_0".equals(tag)) {
                                // Slot 0 is the ShimmerFrameLayout root, and slots 1 to 12 are the
                                // StatisticItemViews, named first through twelfth after their slot
                                // index.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, null);
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                                StatisticItemView twelfthStatisticView = (StatisticItemView) bindings[12];
                                StatisticItemView eleventhStatisticView = (StatisticItemView) bindings[11];
                                StatisticItemView ninthStatisticView = (StatisticItemView) bindings[9];
                                StatisticItemView thirdStatisticView = (StatisticItemView) bindings[3];
                                StatisticItemView tenthStatisticView = (StatisticItemView) bindings[10];
                                StatisticItemView fifthStatisticView = (StatisticItemView) bindings[5];
                                StatisticItemView secondStatisticView = (StatisticItemView) bindings[2];
                                StatisticItemView firstStatisticView = (StatisticItemView) bindings[1];
                                StatisticItemView fourthStatisticView = (StatisticItemView) bindings[4];
                                StatisticItemView eighthStatisticView = (StatisticItemView) bindings[8];
                                StatisticItemView sixthStatisticView = (StatisticItemView) bindings[6];
                                StatisticItemView seventhStatisticView = (StatisticItemView) bindings[7];
                                // The arguments run twelfth, eleventh, ninth, third and so on,
                                // matching the constructor's parameters; swapping two of them
                                // would silently bind the wrong statistic.
                                ItemUserActivityStatisticsBinding binding = new ItemUserActivityStatisticsBinding(dataBindingComponent, view, shimmerLayout, twelfthStatisticView, eleventhStatisticView, ninthStatisticView, thirdStatisticView, tenthStatisticView, fifthStatisticView, secondStatisticView,
                                        firstStatisticView, fourthStatisticView, eighthStatisticView, sixthStatisticView, seventhStatisticView);
                                binding.dirtyFlags = -1L;
                                // All thirteen mapped views, the root included, get their tags
                                // cleared, and all of them after mapBindings has read them.
                                binding.shimmerLayout.setTag(null);
                                binding.twelfthStatisticView.setTag(null);
                                binding.eleventhStatisticView.setTag(null);
                                binding.ninthStatisticView.setTag(null);
                                binding.thirdStatisticView.setTag(null);
                                binding.tenthStatisticView.setTag(null);
                                binding.fifthStatisticView.setTag(null);
                                binding.secondStatisticView.setTag(null);
                                binding.firstStatisticView.setTag(null);
                                binding.fourthStatisticView.setTag(null);
                                binding.eighthStatisticView.setTag(null);
                                binding.sixthStatisticView.setTag(null);
                                binding.seventhStatisticView.setTag(null);
                                // tags the root view with its binding
                                view.setTag(2131296586, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_statistics is invalid. Received: "));
                        }
                        // 266 combines the ComposeView shape with the keyed-tag storage used by
                        // 263 and 265.
                        case LAYOUT_ITEMUSERACTIVITYVISIBILITYTOGGLE: {
                            if("layout/item_user_activity_visibility_toggle_0".equals(tag)) {
                                ComposeView composeView = (ComposeView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                                // Only the ComposeView from slot 0 is passed in; the root itself
                                // is given as view.
                                ItemUserActivityVisibilityToggleBinding binding = new ItemUserActivityVisibilityToggleBinding(dataBindingComponent, view, composeView);
                                binding.dirtyFlags = -1L;
                                binding.composeView.setTag(null);
                                // tags the root view with its binding
                                view.setTag(2131296586, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_activity_visibility_toggle is invalid. Received: "));
                        }
                        // 267 and 268 are the user-profile entries, each with its own tag and the
                        // plain constructor.
                        case LAYOUT_ITEMUSERPROFILECONNECTENTRY: {
                            if("layout/item_user_profile_connect_entry_0".equals(tag)) {
                                return new ItemUserProfileConnectEntryBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_profile_connect_entry is invalid. Received: "));
                        }
                        // 268 is accepted only with this exact string, so the connect-entry tag
                        // for 267 fails here.
                        case LAYOUT_ITEMUSERPROFILEENTRY: {
                            if("layout/item_user_profile_entry_0".equals(tag)) {
                                return new ItemUserProfileEntryBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_user_profile_entry is invalid. Received: "));
                        }
                        // 269's constant name and tag spell useractivity without an underscore,
                        // and the comparison uses that spelling.
                        case LAYOUT_ITEMUSERACTIVITYDETAILSUBMENULISTITEM: {
                            if("layout/item_useractivity_detail_submenu_listitem_0".equals(tag)) {
                                return new ItemUseractivityDetailSubmenuListitemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_useractivity_detail_submenu_listitem is invalid. Received: "));
                        }
                        // 270 maps five slots through viewsWithIds, and the constructor receives
                        // one child view, the toggle group from slot 1.
                        case LAYOUT_PEAKFINDERSEGMENTEDBUTTONSVIEW: {
                            if("layout/peak_finder_segmented_buttons_view_0".equals(tag)) {
                                Object ids = PeakFinderSegmentedButtonsViewBinding.viewsWithIds;
                                // Slot 0 is the FrameLayout root and slots 1 to 4 hold the toggle
                                // group and three buttons. The casts fix the expected class at
                                // each index.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, PeakFinderSegmentedButtonsViewBinding.viewsWithIds);
                                Button firstButton = (Button) bindings[2];
                                Button secondButton = (Button) bindings[3];
                                Button thirdButton = (Button) bindings[4];
                                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[1];
                                PeakFinderSegmentedButtonsViewBinding binding = new PeakFinderSegmentedButtonsViewBinding(dataBindingComponent, view, toggleGroup);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) bindings[0]).setTag(null);
                                // The root's tag is cleared through the cast from slot 0 before
                                // setRootTag runs.
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for peak_finder_segmented_buttons_view is invalid. Received: "));
                        }
                        // 271 is a plain case; the view goes straight to the constructor once the
                        // tag matches.
                        case LAYOUT_VIEWBESTSEASON: {
                            if("layout/view_best_season_0".equals(tag)) {
                                return new ViewBestSeasonBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_best_season is invalid. Received: "));
                        }
                        // 272 maps five slots and passes four child views. Of these, only
                        // elevationGraphView and the root have their tags cleared.
                        case LAYOUT_VIEWCUTTRACK: {
                            if("layout/view_cut_track_0".equals(tag)) {
                                Object ids = ViewCutTrackBinding.viewsWithIds;
                                // Slot 1 is the ElevationGraphView, slot 2 a FrameLayout, slot 3
                                // the cut overlay and slot 4 the progress bar. Slot 0 is the root
                                // ConstraintLayout.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ViewCutTrackBinding.viewsWithIds);
                                ElevationGraphView elevationGraphView = (ElevationGraphView) bindings[1];
                                ElevationGraphViewCutOverlay cutOverlay = (ElevationGraphViewCutOverlay) bindings[3];
                                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[4];
                                FrameLayout frameLayout = (FrameLayout) bindings[2];
                                // Constructor order is graph, overlay, progress bar, frame, so
                                // slots 1, 3, 4, 2 in that order.
                                ViewCutTrackBinding binding = new ViewCutTrackBinding(dataBindingComponent, view, elevationGraphView, cutOverlay, progressBar, frameLayout);
                                binding.dirtyFlags = -1L;
                                binding.elevationGraphView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_cut_track is invalid. Received: "));
                        }
                        // 273 maps thirteen slots through viewsWithIds. Eleven views are passed to
                        // the constructor, and only the root's tag is cleared.
                        case LAYOUT_VIEWELEVATIONGRAPHPOINTDETAIL: {
                            if("layout/view_elevation_graph_point_detail_0".equals(tag)) {
                                Object ids = ViewElevationGraphPointDetailBinding.viewsWithIds;
                                // Slots 2, 3, 4 and 7 to 11 are UnitFormattingTextViews, slots 1
                                // and 5 are ImageViews, slot 6 is a HorizontalScrollView and slot
                                // 12 is a TextView.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, ViewElevationGraphPointDetailBinding.viewsWithIds);
                                UnitFormattingTextView fourthUnitTextView = (UnitFormattingTextView) bindings[7];
                                UnitFormattingTextView fifthUnitTextView = (UnitFormattingTextView) bindings[8];
                                UnitFormattingTextView eighthUnitTextView = (UnitFormattingTextView) bindings[11];
                                UnitFormattingTextView sixthUnitTextView = (UnitFormattingTextView) bindings[9];
                                UnitFormattingTextView seventhUnitTextView = (UnitFormattingTextView) bindings[10];
                                HorizontalScrollView scrollView = (HorizontalScrollView) bindings[6];
                                TextView textView = (TextView) bindings[12];
                                UnitFormattingTextView secondUnitTextView = (UnitFormattingTextView) bindings[3];
                                ImageView secondImageView = (ImageView) bindings[5];
                                UnitFormattingTextView firstUnitTextView = (UnitFormattingTextView) bindings[2];
                                UnitFormattingTextView thirdUnitTextView = (UnitFormattingTextView) bindings[4];
                                ImageView firstImageView = (ImageView) bindings[1];
                                // Arguments follow the constructor: fourth, fifth, eighth, sixth
                                // and seventh unit views come first, and slot 1's image view comes
                                // last.
                                ViewElevationGraphPointDetailBinding binding = new ViewElevationGraphPointDetailBinding(dataBindingComponent, view, fourthUnitTextView, fifthUnitTextView, eighthUnitTextView, sixthUnitTextView, seventhUnitTextView, textView, secondUnitTextView, secondImageView,
                                        firstUnitTextView, thirdUnitTextView, firstImageView);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_elevation_graph_point_detail is invalid. Received: "));
                        }
                        // 274 maps six slots: the LinearLayout root at 0 and five ImageViews at
                        // slots 1 to 5, passed in slot order.
                        case LAYOUT_VIEWFEELINGSELECTION: {
                            if("layout/view_feeling_selection_0".equals(tag)) {
                                Object ids = ViewFeelingSelectionBinding.viewsWithIds;
                                // Slots 1 to 5 map one-to-one to the constructor's five image
                                // arguments, so adding a sixth view needs a larger count here as
                                // well.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ViewFeelingSelectionBinding.viewsWithIds);
                                ImageView firstImageView = (ImageView) bindings[1];
                                ImageView secondImageView = (ImageView) bindings[2];
                                ImageView thirdImageView = (ImageView) bindings[3];
                                ImageView fourthImageView = (ImageView) bindings[4];
                                ImageView fifthImageView = (ImageView) bindings[5];
                                ViewFeelingSelectionBinding binding = new ViewFeelingSelectionBinding(dataBindingComponent, view, firstImageView, secondImageView, thirdImageView, fourthImageView, fifthImageView);
                                binding.dirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                // Only the root's tag is cleared in this case; the five image
                                // views keep theirs.
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_feeling_selection is invalid. Received: "));
                        }
                        // 275 maps five slots with a CardView root and uses a root-first,
                        // component-last constructor like 225 and 258.
                        case LAYOUT_VIEWGENERICINFO: {
                            if("layout/view_generic_info_0".equals(tag)) {
                                Object ids = ViewGenericInfoBinding.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ViewGenericInfoBinding.viewsWithIds);
                                ImageView secondImageView = (ImageView) bindings[4];
                                TextView firstTextView = (TextView) bindings[2];
                                ImageView firstImageView = (ImageView) bindings[1];
                                TextView secondTextView = (TextView) bindings[3];
                                // The image views go in as slot 4 then slot 1, ahead of the text
                                // views from slots 2 and 3.
                                ViewGenericInfoBinding binding = new ViewGenericInfoBinding(view, secondImageView, firstImageView, firstTextView, secondTextView, dataBindingComponent);
                                binding.dirtyFlags = -1L;
                                ((CardView) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_generic_info is invalid. Received: "));
                        }
                        // 276 maps five slots. The three AppCompatTextViews and the root have
                        // their tags cleared, and the FrameLayout in slot 4 does not.
                        case LAYOUT_VIEWGROUPEDSELECTORLAYOUT: {
                            if("layout/view_grouped_selector_layout_0".equals(tag)) {
                                Object ids = ViewGroupedSelectorLayoutBinding.viewsWithIds;
                                // Slots 1 to 3 are the three text views in order, and slot 4 is a
                                // FrameLayout.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ViewGroupedSelectorLayoutBinding.viewsWithIds);
                                AppCompatTextView firstTextView = (AppCompatTextView) bindings[1];
                                AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
                                AppCompatTextView thirdTextView = (AppCompatTextView) bindings[3];
                                FrameLayout frameLayout = (FrameLayout) bindings[4];
                                ViewGroupedSelectorLayoutBinding binding = new ViewGroupedSelectorLayoutBinding(dataBindingComponent, view, firstTextView, secondTextView, thirdTextView, frameLayout);
                                binding.dirtyFlags = -1L;
                                binding.firstTextView.setTag(null);
                                binding.secondTextView.setTag(null);
                                binding.thirdTextView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                // setRootTag follows all four tag clears.
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_grouped_selector_layout is invalid. Received: "));
                        }
                        // 277 maps six slots without a viewsWithIds table, and every mapped view,
                        // root included, has its tag cleared.
                        case LAYOUT_VIEWLASTACTIVITY: {
                            if("layout/view_last_activity_0".equals(tag)) {
                                // Slot 0 is the ConstraintLayout root, slot 1 a TextView, slots 2
                                // to 4 UnitFormattingTextViews and slot 5 an ElevationGraphView.
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null);
                                UnitFormattingTextView secondUnitTextView = (UnitFormattingTextView) bindings[3];
                                TextView textView = (TextView) bindings[1];
                                UnitFormattingTextView firstUnitTextView = (UnitFormattingTextView) bindings[2];
                                UnitFormattingTextView thirdUnitTextView = (UnitFormattingTextView) bindings[4];
                                ElevationGraphView elevationGraphView = (ElevationGraphView) bindings[5];
                                // Argument order starts with slot 3, then slots 1, 2, 4 and 5.
                                ViewLastActivityBinding binding = new ViewLastActivityBinding(dataBindingComponent, view, secondUnitTextView, textView, firstUnitTextView, thirdUnitTextView, elevationGraphView);
                                binding.dirtyFlags = -1L;
                                binding.secondUnitTextView.setTag(null);
                                binding.textView.setTag(null);
                                binding.firstUnitTextView.setTag(null);
                                binding.thirdUnitTextView.setTag(null);
                                binding.elevationGraphView.setTag(null);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_last_activity is invalid. Received: "));
                        }
                        // 278 maps four slots and passes the View from slot 1 and the two
                        // TextViews from slots 2 and 3. Only the root's tag is cleared.
                        case LAYOUT_VIEWROUTINGSTATISTICINFOLINE: {
                            if("layout/view_routing_statistic_info_line_0".equals(tag)) {
                                Object ids = ViewRoutingStatisticInfoLineBinding.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ViewRoutingStatisticInfoLineBinding.viewsWithIds);
                                View firstView = (View) bindings[1];
                                TextView firstTextView = (TextView) bindings[2];
                                TextView secondTextView = (TextView) bindings[3];
                                ViewRoutingStatisticInfoLineBinding binding = new ViewRoutingStatisticInfoLineBinding(dataBindingComponent, view, firstView, firstTextView, secondTextView);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_routing_statistic_info_line is invalid. Received: "));
                        }
                        // 279 maps four slots. The root and the two text views have their tags
                        // cleared, and the View in slot 3 does not.
                        case LAYOUT_VIEWSTATISTICITEM: {
                            if("layout/view_statistic_item_0".equals(tag)) {
                                Object ids = ViewStatisticItemBinding.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ViewStatisticItemBinding.viewsWithIds);
                                View lastView = (View) bindings[3];
                                TextView textView = (TextView) bindings[1];
                                UnitFormattingTextView unitTextView = (UnitFormattingTextView) bindings[2];
                                ViewStatisticItemBinding binding = new ViewStatisticItemBinding(dataBindingComponent, view, lastView, textView, unitTextView);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                // These tag clears are independent of one another; they only have
                                // to follow mapBindings and precede setRootTag.
                                binding.textView.setTag(null);
                                binding.unitTextView.setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_statistic_item is invalid. Received: "));
                        }
                        // 280 maps four slots but passes only slots 2 and 3, an ImageView and a
                        // UserAvatarView, to its constructor.
                        case LAYOUT_VIEWUSERPROFILESTATUS: {
                            if("layout/view_user_profile_status_0".equals(tag)) {
                                Object ids = ViewUserProfileStatusBinding.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ViewUserProfileStatusBinding.viewsWithIds);
                                ImageView secondImageView = (ImageView) bindings[2];
                                UserAvatarView avatarView = (UserAvatarView) bindings[3];
                                ImageView firstImageView = (ImageView) bindings[1];
                                // A view in slot 3 that is not a UserAvatarView would throw
                                // ClassCastException at the cast above, before this constructor
                                // runs.
                                ViewUserProfileStatusBinding binding = new ViewUserProfileStatusBinding(dataBindingComponent, view, secondImageView, avatarView);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_user_profile_status is invalid. Received: "));
                        }
                        // 281 is the highest constant: (281 - 1) / 50 = 5. It maps four slots, a
                        // UserAvatarView and two TextViews, and clears only the root's tag.
                        case LAYOUT_VIEWUSERSTATUS: {
                            if("layout/view_user_status_0".equals(tag)) {
                                Object ids = ViewUserStatusBinding.viewsWithIds;
                                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ViewUserStatusBinding.viewsWithIds);
                                UserAvatarView avatarView = (UserAvatarView) bindings[1];
                                TextView firstTextView = (TextView) bindings[2];
                                TextView secondTextView = (TextView) bindings[3];
                                // The avatar from slot 1 comes first, followed by the text views
                                // from slots 2 and 3.
                                ViewUserStatusBinding binding = new ViewUserStatusBinding(dataBindingComponent, view, avatarView, firstTextView, secondTextView);
                                binding.dirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                binding.setRootTag(view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for view_user_status is invalid. Received: "));
                        }
                    }
                }
            }
        }
        // Reached when the looked-up id is 0 or negative, when it lands in block 5 without a label
        // (282 to 300), or when it is above 300, where (id - 1) / 50 is 6 or more and no outer
        // case matches.
        return null;
    }
}
