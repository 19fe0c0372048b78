/*
 * A point with x, y and z plus a measure value m, which extends index access to four ordinates: 0
 * is x, 1 is y, 2 is z and 3 is m. Copy, set and toString all carry m alongside the inherited
 * coordinates.
 */
package unnamed;

public final class MeasuredPoint3D extends Point3 {
    public double m;

    @Override
    public final Point3 copy() {
        // m is assigned after construction because this class's copy constructor only passes the
        // point to the superclass.
        MeasuredPoint3D measuredPoint3D = new MeasuredPoint3D(this);
        measuredPoint3D.m = this.m;
        return measuredPoint3D;
    }

    @Override
    public final double getM() {
        return this.m;
    }

    @Override
    public final double getOrdinate(int i) {
        if (i == 0) {
            return this.x;
        }
        if (i == 1) {
            return this.y;
        }
        if (i == 2) {
            return this.z;
        }
        if (i == 3) {
            return this.m;
        }
        // Indices outside 0–3 go to the illegal-argument helper; 0.0 is returned only if that
        // helper returns.
        AlignmentBias.throwIllegalArgumentMessage(HashUtils.concat("Invalid ordinate index: ", i));
        return 0.0;
    }

    @Override
    public final void set(Point3 point3) {
        this.x = point3.x;
        this.y = point3.y;
        // z and m are read through getters, so a source that is another Point3 subtype supplies
        // its own values for them.
        this.z = point3.getZ();
        this.m = point3.getM();
    }

    @Override
    public final void setM(double d) {
        this.m = d;
    }

    @Override
    public final void setOrdinate(int i, double d) {
        if (i == 0) {
            this.x = d;
            return;
        }
        if (i == 1) {
            this.y = d;
            return;
        }
        if (i == 2) {
            this.z = d;
        } else if (i != 3) {
            // Same index rule as getOrdinate: anything outside 0–3 goes to the illegal-argument
            // helper and nothing is written.
            AlignmentBias.throwIllegalArgumentMessage(HashUtils.concat("Invalid ordinate index: ", i));
        } else {
            this.m = d;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.x);
        sb.append(", ");
        sb.append(this.y);
        sb.append(", ");
        sb.append(this.z);
        sb.append(" m=");
        // The output takes the form "(x, y, z m=" followed by m and the closing parenthesis, which
        // the helper appends.
        return StringUtil2.appendLast(sb, this.m, ")");
    }

    public MeasuredPoint3D(double d, double d2, double d3) {
        super(d, d2, d3);
    }

    public MeasuredPoint3D() {
    }

    public MeasuredPoint3D(Point3 point3) {
        super(point3);
    }
}
