/*
 * Gathers helpers that build an exception and throw it, plus three static accessors and three
 * instance methods. Every static method except asMeasurementManager, getMeasurementManagerClass
 * and getSocManufacturer ends by throwing. Because their return type is void, a caller that needs
 * a value after a call must still end that path itself. Where a message is built, the arguments
 * are appended in parameter order with no separators. The instance methods encode an object to
 * bytes, answer isEnabled with false, and forward log lines to Timber.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.os.Build;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

public final class ThrowUtils implements Converter, Rollback, HttpLoggingInterceptor.Logger, ValueMapper2 {
    /**
     * The argument is ignored; both constructors leave the object without state.
     */
    public ThrowUtils(Object obj) {
    }

    /**
     * A plain cast: an object of another type raises ClassCastException, and null passes through
     * as null.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static Class getMeasurementManagerClass() {
        return MeasurementManager.class;
    }

    public static String getSocManufacturer() {
        return Build.SOC_MANUFACTURER;
    }

    public static void throwIllegalArgumentWithCode(int i, Object arg1, Object arg2, String prefix) {
        // A null prefix makes the StringBuilder constructor throw NullPointerException instead.
        // The int is appended right after the prefix, so ("code ", 4, "a", "b") gives "code 4ab".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(i).append(arg1).append(arg2).toString());
    }

    public static void throwNotRealItemDefinition(Object arg) {
        StringBuilder sb = new StringBuilder();
        sb.append(arg);
        sb.append(" is not a RealItemDefinition");
        // Arg "x" gives "x is not a RealItemDefinition"; null gives "null is not a
        // RealItemDefinition".
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public Object apply(Object obj) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            ProtoEncoderDoNotUse.encode(obj, stream);
        } catch (IOException e) {
            // writing into memory; the partial output is returned
        }
        return stream.toByteArray();
    }

    public static void throwIllegalArgumentPair(Object arg1, Object arg2) {
        StringBuilder sb = new StringBuilder();
        sb.append(arg1);
        sb.append(arg2);
        // Nothing separates the two parts, so "a" and "b" give "ab".
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithMessage(Object arg, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(arg).toString());
    }

    /** A view binding's missing view (GeoObjectDetailFragment). */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwSneakyIoException(String message) {
        // The IOException escapes undeclared. To catch it, a caller must catch Exception or
        // Throwable, because Java rejects a catch of IOException around a call that declares none.
        ThrowUtils.<RuntimeException>sneakyThrow(new IOException(message));
    }

    public static void throwIllegalArgumentWithIndex(String prefix, int i, Object arg) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(i).append(arg).toString());
    }

    public static void throwIllegalArgumentWithChar(String prefix, Object arg, int code) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(arg);
        // The code is cast to a single char, so 65 appends 'A'.
        sb.append((char) code);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithDetails(String prefix, Object arg1, Object arg2) {
        throw new IllegalStateException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    public static void throwIllegalStateWithValues(String prefix, Object arg1, Object arg2, Object arg3) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public boolean isEnabled() {
        // Returns false on every call.
        return false;
    }

    @Override
    public void log(String message) {
        AppEnvironment environment = AppEnvironment.Production;
        // Timber's tag applies only to the next log call on the same thread, so tag and d must
        // stay together in this order.
        Timber.Forest.tag("OkHttp");
        Timber.Forest.d(message);
    }

    public static void throwIllegalArgumentWithValuesAndChar(String prefix, Object arg1, Object arg2, Object arg3, int code) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        sb.append((char) code);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithFourValues(String prefix, Object arg1, Object arg2, Object arg3, Object arg4) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        sb.append(arg4);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentWithFiveValues(String prefix, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        sb.append(arg4);
        sb.append(arg5);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithCause(String message, Throwable t) {
        throw new IllegalStateException(message, t);
    }

    public static void throwIndexOutOfBounds(StringBuilder sb, int i) {
        sb.append(i);
        // The caller's builder is changed by this append before the exception is thrown.
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object arg1, Object arg2) {
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntimeWrapping(Throwable t) {
        // The new exception carries t as its cause and t.toString() as its message.
        throw new RuntimeException(t);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged and no
        // ClassCastException occurs.
        throw (T) t;
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgumentConcat(String prefix, Object arg1, Object arg2) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    public static void throwIllegalArgumentWithDetails(String prefix, Object arg1, Object arg2) {
        StringBuilder sb = new StringBuilder();
        // Appending a null prefix writes "null" here, unlike the variants that pass the prefix to
        // the StringBuilder constructor.
        sb.append(prefix);
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithMessage(String prefix, Object arg1, Object arg2) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    public static void throwIllegalStateConcat(String prefix, Object arg1, Object arg2) {
        throw new IllegalStateException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    public ThrowUtils() {
    }

    /** Generated view-binding and value-class checks throw this on a missing view or null field. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
