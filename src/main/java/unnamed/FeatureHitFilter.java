/*
 * Hit-tests a map point against a ShapeCollection through two interfaces: matches uses the
 * collection's polygonShapes and accepts uses its itemPredicates. Both project the LatLng to a
 * screen location with the map's projection and ask the collection for the feature there. They
 * return true as soon as any entry's test passes on that feature.
 */
package unnamed;

import java.util.ArrayList;

import org.maplibre.android.geometry.LatLng;

public final class FeatureHitFilter implements PolygonPredicate, LatLngPredicate {
    public final ShapeCollection shapes;

    public FeatureHitFilter(ShapeCollection shapeCollection) {
        this.shapes = shapeCollection;
    }

    @Override // unnamed.PolygonPredicate
    public final boolean matches(LatLng latLng) {
        ShapeCollection shapeCollection = this.shapes;
        ArrayList arrayList = shapeCollection.polygonShapes;
        // With no shapes the method returns false before projecting, so an empty collection costs
        // no lookup.
        if (arrayList.isEmpty()) {
            return false;
        }
        MapPosition mapPosition = shapeCollection.featureAt(shapeCollection.map.projection.toScreenLocation(latLng));
        // A point that lands on no feature is never a hit, whatever the list holds.
        if (mapPosition == null) {
            return false;
        }
        ArrayList<PolygonShape> arrayList2 = arrayList;
        for (PolygonShape polygonShape : arrayList2) {
            if (polygonShape.test(mapPosition)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.LatLngPredicate
    public final boolean accepts(LatLng latLng) {
        ShapeCollection shapeCollection = this.shapes;
        ArrayList arrayList = shapeCollection.itemPredicates;
        if (arrayList.isEmpty()) {
            return false;
        }
        MapPosition mapPosition = shapeCollection.featureAt(shapeCollection.map.projection.toScreenLocation(latLng));
        if (mapPosition == null) {
            return false;
        }
        ArrayList<ItemPredicate> arrayList2 = arrayList;
        for (ItemPredicate itemPredicate : arrayList2) {
            if (itemPredicate.test(mapPosition)) {
                return true;
            }
        }
        return false;
    }
}
