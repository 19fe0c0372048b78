package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;
import androidx.core.util.Preconditions;

public abstract class ImageTransformUtils {
    public static final RectF UNIT_RECT;

    static {
        UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
    }

    public static Matrix createTransformMatrix(RectF sourceRect, RectF targetRect, int rotationDegrees, boolean mirrorHorizontal) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(sourceRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirrorHorizontal) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(UNIT_RECT, targetRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static boolean isSidewaysRotation(int degrees) {
        if (degrees != 90 && degrees != 270) {
            if (degrees != 0 && degrees != 180) {
                Diagnostics.reportError("Invalid rotation degrees: " + degrees);
                return false;
            }
            return false;
        }
        return true;
    }

    public static boolean isAspectRatioCompatible(Size size, boolean isSubset, Size containerSize) {
        float f2;
        float f3;
        if (isSubset) {
            f3 = (float) size.getWidth() / size.getHeight();
            f2 = f3;
        } else {
            f2 = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            f3 = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        return f2 >= (containerSize.getWidth() - 1.0f) / (containerSize.getHeight() + 1.0f) && (containerSize.getWidth() + 1.0f) / (containerSize.getHeight() - 1.0f) >= f3;
    }

    public static Size toSize(Rect that) {
        return new Size(that.width(), that.height());
    }

    public static String rectToString(Rect rect) {
        Locale locale = Locale.US;
        return rect + "(" + rect.width() + "" + rect.height() + ")";
    }

    public static Size rotateSize(Size size, int degrees) {
        Preconditions.checkArgument(degrees % 90 == 0, "Invalid rotation degrees: " + degrees);
        return isSidewaysRotation(normalizeDegrees(degrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static int normalizeDegrees(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}
