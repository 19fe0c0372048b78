/*
 * Draw operation that draws a list of child operations in order, passing each one the caller's
 * context, int and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupDrawOp extends DrawOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public GroupDrawOp(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, DrawContext drawContext, int i, Canvas canvas) {
        // Children are drawn with the group's own matrix, not the one passed in
        Iterator it = this.children.iterator();
        // Children draw in list order, so later ones paint over earlier ones on the same canvas;
        // an empty list draws nothing.
        while (it.hasNext()) {
            ((DrawOperation) it.next()).draw(this.matrix, drawContext, i, canvas);
        }
    }
}
