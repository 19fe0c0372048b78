/*
 * Stores coordinates in one flat double array, each coordinate taking `dimensions` consecutive
 * slots with x and y first and any measure last. Accessors index the array directly as i *
 * dimensions + j, while point objects are built by createPoint. getPoints builds the full point
 * array and keeps it behind a SoftReference that the garbage collector may clear; getPoint only
 * reads that cache, and setCoordinate empties it so later reads rebuild from the packed values.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.Arrays;

public final class PackedCoordinateSequence implements CoordinateSequence, Serializable {
  /**
   * Not serialized, so it is null after deserialization until getPoints rebuilds it.
   */
  public transient SoftReference pointCache;
  public double[] coordinates;

  public final int measures;
  public final int dimensions;

  /**
   * Yields a one-coordinate sequence with every ordinate 0.0, since the array length equals
   * dimensions.
   */
  public PackedCoordinateSequence(int dimensions, int measures) {
    this(dimensions, measures, false);

    coordinates = new double[dimensions];
  }

  public PackedCoordinateSequence(int dimensions, int measures, boolean b) {
    // Needs at least two non-measure ordinates: dimensions 3 with measures 1 passes (3 - 1 = 2),
    // while dimensions 3 with measures 2 does not.
    if (dimensions - measures < 2) Logger3.throwIllegalArgumentMessage("Must have at least 2 spatial dimensions");
    this.dimensions = dimensions;
    this.measures = measures;
  }

  public PackedCoordinateSequence(int dimensions, int measures, double[] coordinates) {
    this(dimensions, measures, false);

    // With dimensions 3, an array of 7 values fails this check, while 6 values give size() = 2.
    if (coordinates.length % dimensions != 0) {
      Logger3.throwIllegalArgumentMessage("Packed array does not contain an integral number of coordinates");
    }

    this.coordinates = coordinates;
  }

  @Override public int size() {
    return coordinates.length / dimensions;
  }

  @Override public Point3 getPoint(int i) {
    SoftReference pointCache = this.pointCache;
    Point3[] points = null;

    if (pointCache != null) {
      Point3[] deref = (Point3[]) pointCache.get();

      if (deref != null) {
        points = deref;
      } else {
        this.pointCache = null;
      }
    }

    // A missing or cleared cache falls back to a freshly built point, which is not stored.
    return points != null ? points[i] : createPoint(i);
  }

  @Override public double getX(int i) {
    return getCoordinate(i, 0);
  }

  @Override public double getY(int i) {
    return getCoordinate(i, 1);
  }

  @Override public final double getCoordinate(int i, int j) {
    // For dimensions 3, the y of coordinate 2 (j = 1) is at index 2 * 3 + 1 = 7.
    return coordinates[i * dimensions + j];
  }

  @Override public Object clone() {
    double[] coordinates = this.coordinates;
    // The copied array lets the clone change independently; the point cache is not carried over.
    double[] cloned = Arrays.copyOf(coordinates, coordinates.length);
    return new PackedCoordinateSequence(dimensions, measures, cloned);
  }

  @Override public CoordinateSequence copy() {
    double[] coordinates = this.coordinates;
    double[] copy = Arrays.copyOf(coordinates, coordinates.length);
    return new PackedCoordinateSequence(dimensions, measures, copy);
  }

  @Override public int getDimension() {
    return dimensions;
  }

  @Override public final void setCoordinate(double v, int i, int j) {
    // cached points no longer match the packed values
    pointCache = null;
    coordinates[i * dimensions + j] = v;
  }

  @Override public Envelope expandEnvelope(Envelope envelope) {
    double[] coords = coordinates;
    for (int i = 0; i < coords.length; i += dimensions) {
      // Only x and y of each coordinate are added; z and measures do not affect the envelope.
      if ((i + 1) < coords.length) envelope.expandToInclude(coords[i], coords[i + 1]);
    }
    return envelope;
  }

  @Override public String toString() {
    int size = size();

    // Otherwise coordinates are separated by spaces and ordinates by commas, e.g. (x0,y0 x1,y1)
    // for two 2D points.
    if (size == 0) return "()";

    int dim = getDimension();

    StringBuilder builder = new StringBuilder();
    builder.append("(");

    for (int i = 0; i < size; i++) {
      if (i > 0) builder.append(" ");

      for (int d = 0; d < dim; d++) {
        if (d > 0) builder.append(",");

        builder.append(OrdinateFormat.DEFAULT.format(getCoordinate(i, d)));
      }
    }

    builder.append(')');
    return builder.toString();
  }

  @Override public final int getMeasures() {
    return measures;
  }

  @Override public final void fillPoint(int index, Point3 point) {
    point.x = getCoordinate(index, 0);
    point.y = getCoordinate(index, 1);

    if (hasZ()) point.setZ(getZ(index));
    if (hasM()) point.setM(getM(index));
  }

  public final Point3 createPoint(int index) {
    double[] coords = coordinates;
    int dims = dimensions;
    double x = coords[index * dims + 0];
    double y = coords[index * dims + 1];
    int meas = measures;

    // Dimensions 2 with measures 0 give a Point2D, 3/0 a Point3 with z, 3/1 a MeasuredPoint2D
    // whose m is the third ordinate, and any 4-dimension layout z then m; other layouts, such as 5
    // dimensions, keep only x and y.
    if (dims == 2 && meas == 0) {
      return new Point2D(x, y, Double.NaN);
    } else if (dims == 3 && meas == 0) {
      double z = coords[index * dims + 2];
      return new Point3(x, y, z);
    } else if (dims == 3 && meas == 1) {
      double m = coords[index * dims + 2];
      MeasuredPoint2D measured = new MeasuredPoint2D(x, y, Double.NaN);
      measured.m = m;
      return measured;
    } else if (dims == 4) {
      double z = coords[index * dims + 2];
      double m = coords[index * dims + 3];
      MeasuredPoint3D measured = new MeasuredPoint3D(x, y, z);
      measured.m = m;
      return measured;
    } else {
      return new Point3(x, y);
    }
  }

  @Override public Point3[] getPoints() {
    SoftReference pointCache = this.pointCache;
    Point3[] points = null;

    if (pointCache != null) {
      Point3[] deref = (Point3[]) pointCache.get();

      if (deref != null) {
        points = deref;
      } else {
        this.pointCache = null;
      }
    }

    // Callers get the cached array itself, so changes to its points are visible to later getPoint
    // and getPoints calls until the cache is cleared.
    if (points != null) return points;

    Point3[] created = new Point3[size()];

    for (int i = 0; i < created.length; i++) {
      created[i] = createPoint(i);
    }

    this.pointCache = new SoftReference(created);
    return created;
  }
}
