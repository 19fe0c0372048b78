/*
 * Static helpers that return Android platform constants, such as bitmap configs and camera zoom
 * keys. They also cast objects to platform types, read and write a configuration's colour mode,
 * and throw common exceptions with messages joined from their arguments. Instances also act as a
 * two-argument function that maps a size and a layout direction to an integer offset. The variant
 * given at construction picks the formula.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.window.OnBackInvokedDispatcher;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ConcurrentModificationException;

public final class AlignmentBias implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the formula in measure: 10, 11 and 12 are handled explicitly, and any other value
     * falls to the default.
     */
    public final byte variant;

    public static int getColorMode(Configuration configuration0) {
        return configuration0.colorMode;
    }

    public static Bitmap.Config getRgba16FConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    public static ColorSpace asColorSpace(Object object0) {
        return (ColorSpace)object0;
    }

    public static CameraCharacteristics.Key zoomRatioRangeKey() {
        return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE;
    }

    public static CaptureRequest.Key zoomRatioKey() {
        return CaptureRequest.CONTROL_ZOOM_RATIO;
    }

    public static AutofillId asAutofillId(Object object0) {
        return (AutofillId)object0;
    }

    public static AutofillManager asAutofillManager(Object object0) {
        return (AutofillManager)object0;
    }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object object0) {
        return (OnBackInvokedDispatcher)object0;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void setColorMode(Configuration configuration0, int v) {
        configuration0.colorMode = v;
    }

    public static void throwAssertionError(Object object0) {
        throw new AssertionError(object0);
    }

    public static void throwIllegalStateWithMessage(Object object0, String s) {
        // The message is the prefix followed by the object's string form.
        throw new IllegalStateException(new StringBuilder(s).append(object0).toString().toString());
    }

    public static void throwArrayIndexOutOfBounds(String s) {
        throw new ArrayIndexOutOfBoundsException(s);
    }

    public static void throwIllegalStateWithDetails(String s, Object object0, Object object1, Object object2) {
        throw new IllegalStateException(new StringBuilder(s).append(object0).append(object1).append(object2).toString().toString());
    }

    /**
     * The value is appended to the caller's builder before throwing, so the builder is changed as
     * a side effect.
     */
    public static void throwIllegalArgumentWithValue(StringBuilder stringBuilder0, int v) {
        stringBuilder0.append(v);
        throw new IllegalArgumentException(stringBuilder0.toString().toString());
    }

    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static void throwIllegalArgumentFromObject(Object object0) {
        throw new IllegalArgumentException(object0.toString());
    }

    public static void throwIllegalArgumentMessage(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwArithmetic(String s, Object object0, Object object1, Object object2) {
        throw new ArithmeticException(new StringBuilder(s).append(object0).append(object1).append(object2).toString());
    }

    public static void throwIllegalStateMessage(String s) {
        throw new IllegalStateException(s);
    }

    public AlignmentBias(byte v) {
        this.variant = v;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // Unboxes the size, so a null size throws NullPointerException before measure runs.
        return measure((Integer) size, (LayoutDirection) layoutDirection);
    }

    /**
     * Every case computes round((1 + f) * v / 2). The factor f sets where the offset falls within
     * v.
     */
    public int measure(int v, LayoutDirection layoutDirection0) {
        switch(this.variant) {
            case 10: {
                // Left-to-right gives f = -1, so the result is 0. Right-to-left gives f = 1, so
                // the result is v; for example v = 100 gives 100.
                float f = layoutDirection0 == LayoutDirection.Ltr ? -1.0f : 1.0f;
                return Math.round((1.0f + f) * (((float)v) / 2.0f));
            }
            case 11: {
                // Both directions give a factor of 1, so the result is half of v. For example v =
                // 101 gives round(50.5) = 51.
                float f1 = layoutDirection0 == LayoutDirection.Ltr ? 0.0f : -0.0f;
                return Math.round((1.0f + f1) * (((float)(v + 0)) / 2.0f));
            }
            case 12: {
                // Half of v, regardless of direction.
                return Math.round((1.0f + 0.0f) * (((float)(v + 0)) / 2.0f));
            }
            default: {
                // Any variant other than 10 and 11, including 12, lands on the same centred
                // half-of-v result.
                return Math.round((1.0f + 0.0f) * (((float)(v + 0)) / 2.0f));
            }
        }
    }
}
