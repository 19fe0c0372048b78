/*
 * Turns data-binding layout tag strings into integer layout ids and guards binder creation for an
 * array of root views. getLayoutId reads LayoutIds.idsByName, a table filled once by a static
 * block the first time the nested class is touched. getDataBinder consults the separate layoutIds
 * table, keyed by layout id, and rejects a registered layout whose first root view carries no tag.
 * Both tables are static and shared by every instance, and neither method writes to them, so
 * results depend only on what the static blocks stored. Unknown or null tags yield 0, which
 * callers must read as "no such layout".
 */
package com.brinefen.tour;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Subclasses DataBinderMapper, so the data-binding runtime calls these two overrides. Both are
 * final, so a subclass cannot change the lookup rules. There is no instance state: all instances
 * share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id. SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder
   * treats only ids stored with a positive value as registered. The final modifier fixes the
   * reference, not the contents.
   */
  public static final SparseIntArray layoutIds;

  static {
    // 281 only sizes the internal arrays up front. It is neither a count of entries nor a limit,
    // and the array starts empty.
    layoutIds = new SparseIntArray(281);
  }

  /**
   * Precondition: views must be non-null, since reading views.length on null throws
   * NullPointerException before any check here. Otherwise the method either returns null early for
   * an empty array, throws for a registered layout whose first view lacks a tag, or falls through.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This must run before views[0] is read below. With a zero-length array that index would throw
    // ArrayIndexOutOfBoundsException, so the empty case returns null first and never touches
    // layoutIds.
    if(views.length == 0) {
      return null;
    }
    // Example: if layoutIds held key 7 with value 3, get(7) gives 3 > 0 and the tag check runs.
    // For an absent key 8, get(8) gives 0 and the check is skipped. A stored value of 0 or below
    // is treated the same as absent.
    if(layoutIds.get(layoutId) > 0) {
      // Only the first root view is inspected; tags on views[1] and later are not looked at. If
      // views[0] is itself null, getTag throws NullPointerException instead of the message below.
      if(views[0].getTag() == null) {
        // RuntimeException is unchecked, so it reaches the caller without any throws clause and
        // stops binding for this call.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the id stored for an exact tag match, or 0 when the tag is null or unknown. For
   * example, "layout/activity_main_0" yields the value shared with its landscape variant, while
   * "layout/activity_main" (no suffix) yields 0. Callers cannot tell a null tag from an unknown
   * one.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning here means a null tag never reaches LayoutIds, so it neither triggers that class's
    // static initialization nor depends on HashMap's handling of a null key.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIds.idsByName runs the nested static block once. JVM class
    // initialization finishes it before any thread sees the field, so the map is fully filled when
    // get runs. Matching uses String.equals, so it is case-sensitive and must include the folder
    // prefix and the _0 suffix.
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    // Both branches are int, so tmpVal is unboxed only when it is non-null. A plain "return
    // tmpVal" would throw NullPointerException on unboxing for every unknown tag, instead of
    // returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static final class LayoutIds {
    /**
     * Keys are the full tag strings, and values are the ids getLayoutId returns unchanged. The
     * reference is final but the HashMap is mutable: a put made anywhere after initialization
     * changes later lookups for that tag.
     */
    public static final HashMap<String, Integer> idsByName;
    static {
      // With the default 0.75 load factor, HashMap rounds the requested 282 up to a 512-slot table
      // with a resize threshold of 384. The 282 put calls below therefore fill it without
      // rehashing, and the map holds at most 282 entries.
      idsByName = new HashMap<String, Integer>(282);
      // Each key is a resource folder, a slash, a layout name, then "_0". A view's tag must equal
      // this string character for character to resolve.
      idsByName.put("layout/activity_connection_service_0", 2131492894);
      idsByName.put("layout/activity_cut_track_0", 2131492895);
      idsByName.put("layout/activity_heatmap_0", 2131492897);
      // Boxed once and reused, so both folder variants below map to the same Integer object and
      // the same int value.
      Integer activityMain = 2131492898;
      idsByName.put("layout/activity_main_0", activityMain);
      // The "layout-land/" prefix is a second key for the same layout. Whichever folder's tag the
      // root view carries, getLayoutId returns one id. In this table, activity_main is the only
      // layout with a key under a folder other than "layout/".
      idsByName.put("layout-land/activity_main_0", activityMain);
      // The values are not consecutive: this one is followed by 2131492901, not 2131492900.
      // getLayoutId does no arithmetic on them, so gaps have no effect on lookups.
      idsByName.put("layout/activity_my_inclinometer_0", 2131492899);
      idsByName.put("layout/activity_rating_0", 2131492901);
      idsByName.put("layout/activity_settings_gpx_import_0", 2131492902);
      idsByName.put("layout/bottomsheet_fragment_activity_type_picker_0", 2131492910);
      idsByName.put("layout/bottomsheet_fragment_add_poi_0", 2131492911);
      idsByName.put("layout/bottomsheet_fragment_billing_0", 2131492912);
      idsByName.put("layout/bottomsheet_fragment_favorites_adding_0", 2131492913);
      idsByName.put("layout/bottomsheet_fragment_image_viewer_0", 2131492914);
      idsByName.put("layout/bottomsheet_fragment_image_viewer_overview_0", 2131492915);
      idsByName.put("layout/bottomsheet_fragment_like_list_0", 2131492916);
      idsByName.put("layout/bottomsheet_fragment_location_search_0", 2131492917);
      idsByName.put("layout/bottomsheet_fragment_map_picker_0", 2131492918);
      idsByName.put("layout/bottomsheet_fragment_move_tour_0", 2131492919);
      idsByName.put("layout/bottomsheet_fragment_poi_submenu_0", 2131492920);
      idsByName.put("layout/bottomsheet_fragment_poi_suggestion_0", 2131492921);
      idsByName.put("layout/bottomsheet_fragment_tour_submenu_0", 2131492922);
      idsByName.put("layout/bottomsheet_fragment_user_activity_submenu_0", 2131492923);
      idsByName.put("layout/bottomsheet_map_legend_0", 2131492924);
      idsByName.put("layout/bottomsheet_routing_type_0", 2131492925);
      idsByName.put("layout/compass_view_0", 2131492928);
      idsByName.put("layout/compose_layout_0", 2131492929);
      // HashMap keeps no insertion order, so the order of these puts does not affect lookups. A
      // second put with an existing key would silently replace the earlier value.
      idsByName.put("layout/fragment_activity_type_picker_0", 2131492950);
      idsByName.put("layout/fragment_calories_calculation_0", 2131492953);
      idsByName.put("layout/fragment_category_type_picker_0", 2131492954);
      idsByName.put("layout/fragment_connection_services_0", 2131492955);
      idsByName.put("layout/fragment_connection_services_webview_dialog_0", 2131492956);
      idsByName.put("layout/fragment_dialog_0", 2131492958);
      idsByName.put("layout/fragment_discovery_0", 2131492959);
      idsByName.put("layout/fragment_discovery_geonames_0", 2131492960);
      idsByName.put("layout/fragment_discovery_search_0", 2131492961);
      idsByName.put("layout/fragment_discovery_start_0", 2131492962);
      idsByName.put("layout/fragment_discovery_start_collection_0", 2131492963);
      idsByName.put("layout/fragment_discovery_start_collection_preview_0", 2131492964);
      idsByName.put("layout/fragment_elevation_graph_0", 2131492965);
      idsByName.put("layout/fragment_favorites_list_detail_0", 2131492966);
      idsByName.put("layout/fragment_favorites_list_overview_0", 2131492967);
      idsByName.put("layout/fragment_filter_difficulty_0", 2131492968);
      idsByName.put("layout/fragment_filter_min_max_0", 2131492969);
      idsByName.put("layout/fragment_filter_overview_0", 2131492970);
      idsByName.put("layout/fragment_filter_visibility_0", 2131492971);
      idsByName.put("layout/fragment_force_update_0", 2131492972);
      idsByName.put("layout/fragment_friends_overview_0", 2131492973);
      idsByName.put("layout/fragment_friends_user_activity_overview_0", 2131492974);
      idsByName.put("layout/fragment_geo_object_detail_0", 2131492975);
      idsByName.put("layout/fragment_map_appearance_0", 2131492977);
      idsByName.put("layout/fragment_my_tours_overview_0", 2131492979);
      idsByName.put("layout/fragment_off_track_alert_settings_0", 2131492980);
      idsByName.put("layout/fragment_offline_detail_map_0", 2131492982);
      idsByName.put("layout/fragment_offline_maps_overview_0", 2131492983);
      idsByName.put("layout/fragment_offline_picker_map_0", 2131492984);
      idsByName.put("layout/fragment_photo_select_0", 2131492986);
      idsByName.put("layout/fragment_poi_detail_0", 2131492987);
      idsByName.put("layout/fragment_poi_overview_0", 2131492988);
      idsByName.put("layout/fragment_rating_0", 2131492991);
      idsByName.put("layout/fragment_rating_neutral_negativ_0", 2131492992);
      idsByName.put("layout/fragment_rating_positive_0", 2131492993);
      idsByName.put("layout/fragment_routing_0", 2131492996);
      idsByName.put("layout/fragment_search_preview_0", 2131492997);
      idsByName.put("layout/fragment_settings_0", 2131492998);
      idsByName.put("layout/fragment_settings_about_0", 2131492999);
      idsByName.put("layout/fragment_settings_deleted_activities_0", 2131493000);
      idsByName.put("layout/fragment_settings_heart_rate_0", 2131493001);
      idsByName.put("layout/fragment_settings_legend_0", 2131493002);
      idsByName.put("layout/fragment_settings_legend_osm_0", 2131493003);
      // Like every entry, this one is reachable only through its exact tag string. A tag with any
      // other spelling or folder resolves to 0.
      idsByName.put("layout/fragment_settings_my_brinefen_0", 2131493004);
      idsByName.put("layout/fragment_settings_notifications_0", 2131493005);
      idsByName.put("layout/fragment_settings_tracking_0", 2131493006);
      idsByName.put("layout/fragment_settings_tracking_photos_0", 2131493007);
      idsByName.put("layout/fragment_statistic_0", 2131493009);
      idsByName.put("layout/fragment_statistic_page_0", 2131493010);
      idsByName.put("layout/fragment_tour_detail_0", 2131493011);
      idsByName.put("layout/fragment_tour_detail_rating_0", 2131493012);
      idsByName.put("layout/fragment_tour_detail_waypoints_0", 2131493013);
      idsByName.put("layout/fragment_track_style_0", 2131493014);
      idsByName.put("layout/fragment_tracking_0", 2131493015);
      idsByName.put("layout/fragment_user_0", 2131493016);
      idsByName.put("layout/fragment_user_activity_0", 2131493017);
      idsByName.put("layout/fragment_user_activity_detail_0", 2131493018);
      idsByName.put("layout/fragment_utils_current_location_0", 2131493019);
      idsByName.put("layout/fragment_utils_emergency_numbers_0", 2131493020);
      idsByName.put("layout/fragment_utils_overview_0", 2131493021);
      idsByName.put("layout/fragment_utils_sos_0", 2131493022);
      idsByName.put("layout/inclinometer_view_0", 2131493025);
      idsByName.put("layout/include_item_pro_cta_0", 2131493026);
      idsByName.put("layout/include_photo_permission_required_box_0", 2131493027);
      idsByName.put("layout/include_selected_place_0", 2131493028);
      idsByName.put("layout/include_statistic_info_0", 2131493029);
      idsByName.put("layout/item_activity_type_picker_all_0", 2131493030);
      idsByName.put("layout/item_activity_type_picker_category_0", 2131493031);
      idsByName.put("layout/item_activity_type_picker_header_0", 2131493032);
      idsByName.put("layout/item_activity_type_picker_recently_0", 2131493033);
      idsByName.put("layout/item_add_poi_open_picker_0", 2131493034);
      idsByName.put("layout/item_add_poi_photo_0", 2131493035);
      idsByName.put("layout/item_connection_service_0", 2131493036);
      idsByName.put("layout/item_deleted_activity_0", 2131493037);
      idsByName.put("layout/item_discovery_search_no_result_0", 2131493038);
      idsByName.put("layout/item_discovery_search_tour_0", 2131493039);
      idsByName.put("layout/item_discovery_search_tour_actions_0", 2131493040);
      idsByName.put("layout/item_discovery_section_activity_types_0", 2131493041);
      idsByName.put("layout/item_discovery_section_activity_types_item_0", 2131493042);
      idsByName.put("layout/item_discovery_section_geo_objects_swipe_0", 2131493043);
      idsByName.put("layout/item_discovery_section_geo_objects_swipe_item_0", 2131493044);
      idsByName.put("layout/item_discovery_section_pro_0", 2131493045);
      idsByName.put("layout/item_discovery_section_public_activities_swipe_0", 2131493046);
      idsByName.put("layout/item_discovery_section_tours_banner_0", 2131493047);
      idsByName.put("layout/item_discovery_section_tours_swipe_0", 2131493048);
      idsByName.put("layout/item_discovery_section_tours_swipe_item_0", 2131493049);
      idsByName.put("layout/item_discovery_section_yearly_review_0", 2131493050);
      idsByName.put("layout/item_discovery_start_collection_header_0", 2131493051);
      idsByName.put("layout/item_discovery_start_collection_tour_0", 2131493052);
      idsByName.put("layout/item_favorite_generic_0", 2131493053);
      idsByName.put("layout/item_favorite_list_adding_0", 2131493054);
      idsByName.put("layout/item_favorite_overview_add_new_list_0", 2131493055);
      idsByName.put("layout/item_favorite_overview_list_0", 2131493056);
      idsByName.put("layout/item_favorite_overview_recently_added_list_0", 2131493057);
      idsByName.put("layout/item_favorite_recently_added_0", 2131493058);
      idsByName.put("layout/item_friend_user_activity_header_0", 2131493059);
      idsByName.put("layout/item_friend_user_activity_overview_0", 2131493060);
      idsByName.put("layout/item_friends_overview_friend_0", 2131493061);
      idsByName.put("layout/item_friends_overview_header_0", 2131493062);
      idsByName.put("layout/item_friends_overview_incoming_0", 2131493063);
      idsByName.put("layout/item_friends_overview_not_logged_in_0", 2131493064);
      idsByName.put("layout/item_friends_overview_outgoing_0", 2131493065);
      idsByName.put("layout/item_friends_overview_suggestion_0", 2131493066);
      idsByName.put("layout/item_geo_object_detail_actions_0", 2131493067);
      idsByName.put("layout/item_geo_object_detail_facts_0", 2131493068);
      idsByName.put("layout/item_geo_object_detail_footer_0", 2131493069);
      idsByName.put("layout/item_geo_object_detail_header_0", 2131493070);
      idsByName.put("layout/item_geo_object_detail_summary_0", 2131493071);
      idsByName.put("layout/item_heart_rate_device_0", 2131493072);
      idsByName.put("layout/item_image_overview_viewer_0", 2131493073);
      idsByName.put("layout/item_image_selection_tile_0", 2131493074);
      idsByName.put("layout/item_image_viewer_0", 2131493075);
      idsByName.put("layout/item_import_gpx_track_0", 2131493076);
      idsByName.put("layout/item_like_list_0", 2131493077);
      idsByName.put("layout/item_liste_ad_0", 2131493078);
      idsByName.put("layout/item_location_search_entry_0", 2131493079);
      idsByName.put("layout/item_location_search_static_0", 2131493080);
      idsByName.put("layout/item_map_offline_button_0", 2131493081);
      idsByName.put("layout/item_map_picker_item_0", 2131493082);
      idsByName.put("layout/item_map_picker_overlay_0", 2131493083);
      idsByName.put("layout/item_map_picker_overlay_avalanche_warning_0", 2131493084);
      idsByName.put("layout/item_map_picker_overlay_slope_0", 2131493085);
      idsByName.put("layout/item_move_tour_picker_0", 2131493086);
      idsByName.put("layout/item_my_tours_folder_0", 2131493087);
      // The values jump here from 2131493087 to 2131493092. As elsewhere, the stored number is
      // returned exactly as written.
      idsByName.put("layout/item_offline_map_overview_entry_0", 2131493092);
      idsByName.put("layout/item_offline_map_overview_header_0", 2131493093);
      idsByName.put("layout/item_offline_map_overview_update_all_0", 2131493094);
      idsByName.put("layout/item_poi_activity_header_0", 2131493095);
      idsByName.put("layout/item_poi_coordinates_0", 2131493096);
      idsByName.put("layout/item_poi_description_0", 2131493097);
      idsByName.put("layout/item_poi_detail_submenu_listitem_0", 2131493098);
      idsByName.put("layout/item_poi_header_settings_0", 2131493099);
      idsByName.put("layout/item_poi_matches_geo_objects_0", 2131493100);
      idsByName.put("layout/item_poi_matches_public_pois_0", 2131493101);
      idsByName.put("layout/item_poi_matches_tours_0", 2131493102);
      idsByName.put("layout/item_poi_overview_0", 2131493103);
      idsByName.put("layout/item_poi_photo_3_max_0", 2131493104);
      idsByName.put("layout/item_poi_photo_multiple_0", 2131493105);
      idsByName.put("layout/item_poi_planner_0", 2131493106);
      idsByName.put("layout/item_poi_suggestion_0", 2131493107);
      idsByName.put("layout/item_poi_suggestion_dont_show_anymore_0", 2131493108);
      idsByName.put("layout/item_poi_suggestion_header_0", 2131493109);
      idsByName.put("layout/item_poi_visibility_0", 2131493110);
      idsByName.put("layout/item_recently_user_activity_0", 2131493111);
      idsByName.put("layout/item_report_listitem_0", 2131493112);
      idsByName.put("layout/item_routing_type_0", 2131493113);
      idsByName.put("layout/item_search_no_results_0", 2131493114);
      idsByName.put("layout/item_search_result_coordinate_0", 2131493115);
      idsByName.put("layout/item_search_result_osm_object_0", 2131493116);
      idsByName.put("layout/item_search_result_tour_0", 2131493117);
      idsByName.put("layout/item_settings_group_app_link_0", 2131493118);
      idsByName.put("layout/item_settings_group_destructive_action_0", 2131493119);
      idsByName.put("layout/item_settings_group_open_detail_0", 2131493120);
      idsByName.put("layout/item_settings_group_section_0", 2131493121);
      idsByName.put("layout/item_settings_group_simple_text_0", 2131493122);
      idsByName.put("layout/item_settings_group_single_choice_0", 2131493123);
      idsByName.put("layout/item_settings_group_toggle_0", 2131493124);
      idsByName.put("layout/item_settings_header_0", 2131493125);
      idsByName.put("layout/item_settings_hint_0", 2131493126);
      idsByName.put("layout/item_settings_legend_item_header_0", 2131493127);
      idsByName.put("layout/item_settings_legend_item_icon_0", 2131493128);
      idsByName.put("layout/item_settings_legend_item_large_icon_0", 2131493129);
      idsByName.put("layout/item_settings_legend_item_road_0", 2131493130);
      idsByName.put("layout/item_settings_legend_item_section_title_0", 2131493131);
      idsByName.put("layout/item_settings_legend_item_weather_map_0", 2131493132);
      idsByName.put("layout/item_settings_legend_static_image_0", 2131493133);
      idsByName.put("layout/item_settings_picker_0", 2131493134);
      idsByName.put("layout/item_settings_picker_bottom_0", 2131493135);
      idsByName.put("layout/item_settings_picker_single_entity_0", 2131493136);
      idsByName.put("layout/item_settings_picker_top_0", 2131493137);
      idsByName.put("layout/item_settings_pro_active_0", 2131493138);
      idsByName.put("layout/item_settings_pro_upgrade_0", 2131493139);
      idsByName.put("layout/item_settings_seperator_0", 2131493140);
      idsByName.put("layout/item_settings_simple_button_0", 2131493141);
      idsByName.put("layout/item_settings_submenu_0", 2131493142);
      idsByName.put("layout/item_settings_submenu_bottom_0", 2131493143);
      idsByName.put("layout/item_settings_submenu_single_entry_0", 2131493144);
      idsByName.put("layout/item_settings_submenu_top_0", 2131493145);
      idsByName.put("layout/item_settings_switch_0", 2131493146);
      idsByName.put("layout/item_settings_switch_bottom_0", 2131493147);
      idsByName.put("layout/item_settings_switch_top_0", 2131493148);
      idsByName.put("layout/item_settings_trackstyle_color_0", 2131493149);
      idsByName.put("layout/item_statistic_preset_default_entry_0", 2131493151);
      idsByName.put("layout/item_statistic_preset_duration_counter_entry_0", 2131493152);
      idsByName.put("layout/item_statistics_single_page_0", 2131493153);
      idsByName.put("layout/item_statistics_two_column_page_0", 2131493154);
      idsByName.put("layout/item_statistics_two_row_two_column_page_0", 2131493155);
      idsByName.put("layout/item_tour_detail_animated_header_0", 2131493156);
      idsByName.put("layout/item_tour_detail_avalanche_warning_0", 2131493157);
      idsByName.put("layout/item_tour_detail_contwise_pois_0", 2131493158);
      idsByName.put("layout/item_tour_detail_description_0", 2131493159);
      idsByName.put("layout/item_tour_detail_description_short_0", 2131493160);
      idsByName.put("layout/item_tour_detail_elevation_graph_0", 2131493161);
      idsByName.put("layout/item_tour_detail_geo_object_detail_fact_listitem_0", 2131493162);
      idsByName.put("layout/item_tour_detail_geo_object_detail_photo_listitem_0", 2131493163);
      idsByName.put("layout/item_tour_detail_geo_object_detail_poi_listitem_0", 2131493164);
      idsByName.put("layout/item_tour_detail_geo_object_detail_tour_listitem_0", 2131493165);
      idsByName.put("layout/item_tour_detail_last_tracked_badge_0", 2131493166);
      idsByName.put("layout/item_tour_detail_nearby_activities_0", 2131493167);
      idsByName.put("layout/item_tour_detail_photo_and_statistics_0", 2131493168);
      idsByName.put("layout/item_tour_detail_photo_single_0", 2131493169);
      idsByName.put("layout/item_tour_detail_photo_two_0", 2131493170);
      idsByName.put("layout/item_tour_detail_pro_0", 2131493171);
      idsByName.put("layout/item_tour_detail_ratings_0", 2131493172);
      idsByName.put("layout/item_tour_detail_review_0", 2131493173);
      idsByName.put("layout/item_tour_detail_source_0", 2131493174);
      idsByName.put("layout/item_tour_detail_submenu_listitem_0", 2131493175);
      idsByName.put("layout/item_tour_detail_translate_0", 2131493176);
      idsByName.put("layout/item_tour_detail_user_photos_0", 2131493177);
      idsByName.put("layout/item_tour_detail_waypoints_0", 2131493178);
      idsByName.put("layout/item_tour_detail_waypoints_listitem_0", 2131493179);
      idsByName.put("layout/item_tour_detail_webcams_0", 2131493180);
      idsByName.put("layout/item_tour_large_0", 2131493181);
      idsByName.put("layout/item_tour_photo_multiple_0", 2131493182);
      idsByName.put("layout/item_tour_search_coordinates_0", 2131493183);
      idsByName.put("layout/item_tour_search_history_0", 2131493184);
      idsByName.put("layout/item_tour_search_history_header_0", 2131493185);
      idsByName.put("layout/item_tour_small_0", 2131493186);
      idsByName.put("layout/item_user_activity_add_comment_0", 2131493188);
      idsByName.put("layout/item_user_activity_automatic_photo_adding_hint_0", 2131493189);
      idsByName.put("layout/item_user_activity_automatic_photo_conflict_0", 2131493190);
      idsByName.put("layout/item_user_activity_automatic_photo_suggestions_0", 2131493191);
      idsByName.put("layout/item_user_activity_change_activity_type_0", 2131493192);
      idsByName.put("layout/item_user_activity_comment_0", 2131493193);
      idsByName.put("layout/item_user_activity_comment_logged_in_0", 2131493194);
      idsByName.put("layout/item_user_activity_elevation_graph_0", 2131493195);
      idsByName.put("layout/item_user_activity_elevation_suggestion_0", 2131493196);
      idsByName.put("layout/item_user_activity_header_settings_0", 2131493197);
      idsByName.put("layout/item_user_activity_matching_tour_0", 2131493198);
      idsByName.put("layout/item_user_activity_memorize_0", 2131493199);
      idsByName.put("layout/item_user_activity_note_and_feelings_0", 2131493200);
      idsByName.put("layout/item_user_activity_overview_0", 2131493201);
      idsByName.put("layout/item_user_activity_overview_header_0", 2131493202);
      idsByName.put("layout/item_user_activity_photo_multiple_0", 2131493203);
      idsByName.put("layout/item_user_activity_photo_single_0", 2131493204);
      idsByName.put("layout/item_user_activity_photo_two_0", 2131493205);
      idsByName.put("layout/item_user_activity_poi_header_0", 2131493206);
      idsByName.put("layout/item_user_activity_publish_activity_nudge_0", 2131493207);
      idsByName.put("layout/item_user_activity_reaction_0", 2131493208);
      idsByName.put("layout/item_user_activity_statistics_0", 2131493209);
      idsByName.put("layout/item_user_activity_visibility_toggle_0", 2131493210);
      idsByName.put("layout/item_user_profile_connect_entry_0", 2131493211);
      idsByName.put("layout/item_user_profile_entry_0", 2131493212);
      idsByName.put("layout/item_useractivity_detail_submenu_listitem_0", 2131493213);
      // Another jump, from 2131493213 to 2131493282. Entries need not be spaced evenly for the
      // lookup to work.
      idsByName.put("layout/peak_finder_segmented_buttons_view_0", 2131493282);
      idsByName.put("layout/view_best_season_0", 2131493293);
      idsByName.put("layout/view_cut_track_0", 2131493294);
      idsByName.put("layout/view_elevation_graph_point_detail_0", 2131493295);
      idsByName.put("layout/view_feeling_selection_0", 2131493296);
      idsByName.put("layout/view_generic_info_0", 2131493298);
      idsByName.put("layout/view_grouped_selector_layout_0", 2131493299);
      idsByName.put("layout/view_last_activity_0", 2131493300);
      idsByName.put("layout/view_routing_statistic_info_line_0", 2131493301);
      idsByName.put("layout/view_statistic_item_0", 2131493302);
      idsByName.put("layout/view_user_profile_status_0", 2131493304);
      // Last put in the static block. The map is complete once the block ends, before any
      // getLayoutId call can read it.
      idsByName.put("layout/view_user_status_0", 2131493305);
    }
  }
}
