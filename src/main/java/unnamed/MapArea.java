/*
 * Value object for a latitude/longitude box given by its north, south, east and west edges,
 * exposed through the BoundsPadding getters. Equality and hashing treat the four doubles bit by
 * bit through Double.compare and Double.hashCode. As a result, NaN equals NaN and 0.0 differs from
 * -0.0.
 */
package unnamed;

public final class MapArea implements BoundsPadding {
	public final double latNorth;

	public final double latSouth;

	public final double longEast;

	public final double longWest;

	/**
	 * Nothing is checked here: north need not exceed south, nor east exceed west.
	 */
	public MapArea(
			double latNorth,
			double latSouth,
			double longEast,
			double longWest
	) {
		this.latNorth = latNorth;
		this.latSouth = latSouth;
		this.longEast = longEast;
		this.longWest = longWest;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof MapArea)) {
			return false;
		} else {
			MapArea other = (MapArea) o;
			if (Double.compare(latNorth, other.latNorth) != 0) {
				return false;
			} else if (Double.compare(latSouth, other.latSouth) != 0) {
				return false;
			} else if (Double.compare(longEast, other.longEast) != 0) {
				return false;
			} else {
				return Double.compare(longWest, other.longWest) == 0;
			}
		}
	}

	@Override
	public final double getLatNorth() {
		return this.latNorth;
	}

	@Override
	public final double getLatSouth() {
		return this.latSouth;
	}

	@Override
	public final double getLongEast() {
		return this.longEast;
	}

	@Override
	public final double getLongWest() {
		return this.longWest;
	}

	@Override
	public final int hashCode() {
		// Mixes the four hashes with factor 31 in field order, covering the same fields equals
		// compares.
		int result = Double.hashCode(this.latNorth);
		result = result * 31 + Double.hashCode(this.latSouth);
		result = result * 31 + Double.hashCode(this.longEast);
		return result * 31 + Double.hashCode(this.longWest);
	}

	@Override
	public final String toString() {
		// Output looks like (latNorth=1.0, latSouth=0.0, longEast=2.0, longWest=1.5) after a fixed
		// label prefix, which is not the class name.
		StringBuilder builder = new StringBuilder("BrinefenAreaImpl(latNorth=");
		builder.append(this.latNorth);
		builder.append(", latSouth=");
		builder.append(this.latSouth);
		builder.append(", longEast=");
		builder.append(this.longEast);
		builder.append(", longWest=");
		builder.append(this.longWest);
		builder.append(')');
		return builder.toString();
	}
}
