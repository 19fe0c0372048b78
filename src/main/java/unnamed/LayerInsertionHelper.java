/*
 * Inserts a map layer into a MapLibre style so that managed layers keep a fixed stacking order,
 * with earlier prefixes in the list sitting below later ones. A new layer goes below the first
 * existing style layer whose id starts with a prefix listed after the new layer's own prefix. If
 * there is no such layer, or the new id matches no prefix, the layer is added on top.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.maplibre.android.style.layers.Layer;

public abstract class LayerInsertionHelper {
    /**
     * Order matters here: a layer is inserted below layers whose prefix comes later in this list.
     * Matching is by prefix, so one entry covers every id that extends it.
     */
    public static final List<String> managedLayerIds = kotlin.collections.CollectionsKt.listOf(new String[]{"brinefen_layer_rectangle", "brinefen_layer_polygon", "brinefen_layer_region_fill", "brinefen_layer_region_outline", "brinefen_layer_track", "brinefen_layer_cluster", "mapbox-android-symbol-layer-", "brinefen_layer_track_marker", "brinefen_layer_zoom_scaled_image", "brinefen_layer_weather_radar"});

    public static void insertLayerBelowFirstMatch(org.maplibre.android.maps.Style style, Layer layer) {
        String str;
        String str2 = null;
        // Managed ids from the first one matching the layer's id onwards
        ArrayList candidates = new ArrayList();
        Iterator it = managedLayerIds.iterator();
        boolean matched = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (matched) {
                candidates.add(next);
                continue;
            }
            String managedId = (String) next;
            String strB = layer.getId();
            // Case-sensitive prefix match. For example, id "brinefen_layer_track_marker_1" first
            // matches "brinefen_layer_track", because that entry comes earlier, so its candidates
            // start at the cluster prefix.
            if (kotlin.text.StringsKt.startsWith(strB, managedId, false)) {
                candidates.add(next);
                matched = true;
            }
        }
        // Dropping the layer's own prefix leaves only the prefixes ranked above it.
        Iterable listN = CollectionsKt.drop(candidates, 1);
        Iterable layers = style.getLayers();
        // Existing ids are collected once, so the nested search below does not query the style
        // again.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(layers, 10));
        for (Layer existingLayer : (Iterable<Layer>) layers) {
            arrayList.add(existingLayer.getId());
        }
        // Prefixes are tried in list order, and for each one the existing layers in style order;
        // the first hit wins.
        Iterator it2 = listN.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String str3 = (String) it2.next();
            Iterator it3 = arrayList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    str = null;
                    break;
                } else {
                    str = (String) it3.next();
                    if (kotlin.text.StringsKt.startsWith(str, str3, false)) {
                        break;
                    }
                }
            }
            str2 = str;
            if (str2 != null) {
                break;
            }
        }
        // With a matching existing id, the layer goes below it. Otherwise it is added on top.
        if (str2 != null) {
            style.addLayerBelow(layer, str2);
        } else {
            style.addLayer(layer);
        }
    }
}
