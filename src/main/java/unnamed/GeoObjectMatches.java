/*
 * List entry wrapping a NearbyGeoObjectsListItem that passes the fixed value 1002L to its Ratio
 * parent. Equality, hash code and text form all depend only on the wrapped model.
 */
package unnamed;

public final class GeoObjectMatches extends Ratio {
	public final NearbyGeoObjectsListItem model;

	public GeoObjectMatches(NearbyGeoObjectsListItem nearbyGeoObjectsListItem) {
		super(1002L);
		this.model = nearbyGeoObjectsListItem;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof GeoObjectMatches) && this.model.equals(((GeoObjectMatches) obj).model);
	}

	@Override
	public final int hashCode() {
		return this.model.hashCode();
	}

	@Override
	public final String toString() {
		return "GeoObjectMatches(model=" + this.model + ")";
	}
}
