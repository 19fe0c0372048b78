/*
 * Adds an arc, bounded by a fixed rectangle and drawn with adjustable start and sweep angles, to a
 * Path that is held in transformed coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathSegment extends PathOperation {
	/**
	 * One scratch rectangle is shared by every instance and refilled before each arcTo, so no
	 * rectangle is allocated per call.
	 */
	public static final RectF TEMP_RECT = new RectF();

	public final float left;
	public final float top;
	public final float right;
	public final float bottom;
	/**
	 * Start and sweep angles are in degrees, as Path.arcTo expects, and can be changed after
	 * construction.
	 */
	public float startAngle;
	public float sweepAngle;

	public ArcPathSegment(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public final void transformPath(Matrix matrix, Path path) {
		Matrix invertedMatrix = this.workMatrix;
		matrix.invert(invertedMatrix);
		// The path is mapped back into the segment's own space so the rectangle applies
		// untransformed; the transform at the end maps it forward again, leaving the path in the
		// space it arrived in.
		path.transform(invertedMatrix);
		float leftf = this.left;
		float topf = this.top;
		float rightf = this.right;
		float bottomf = this.bottom;
		RectF tempRect = ArcPathSegment.TEMP_RECT;
		tempRect.set(leftf, topf, rightf, bottomf);
		// With forceMoveTo false, a line joins the path's current point to the arc's start instead
		// of opening a new contour.
		path.arcTo(tempRect, this.startAngle, this.sweepAngle, false);
		path.transform(matrix);
	}
}
