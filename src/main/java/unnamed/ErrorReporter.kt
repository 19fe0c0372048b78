/*
 * Static throw helpers that callers use to raise exceptions. Every method except
 * getStreamUseCasesKey ends by throwing, so none returns normally. Messages are built by plain
 * string concatenation in a fixed order: the string parameter first, then the values as given,
 * with no separators. The later helpers only forward to the earlier ones, so the exception type
 * comes from the target helper, not from the alias's name.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.text.Editable
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.datatransport.TransportRegistrar
import io.sentry.IScope
import io.sentry.ScopeCallback
import java.util.NoSuchElementException

class ErrorReporter {

    companion object {
        @JvmStatic
        fun throwNoSuchElement(s: String) {
            throw NoSuchElementException(s)
        }

        @JvmStatic
        fun throwIllegalArgumentMessage(s: String) {
            throw IllegalArgumentException(s)
        }

        @JvmStatic
        fun throwRuntimeWithValue(o: Any?, s: String) {
            // The message puts s before o even though o is the first parameter; a null o is
            // appended as the text "null".
            throw RuntimeException(s + o)
        }

        @JvmStatic
        fun throwCoded() {
            throw UnknownStateException(0)
        }

        @JvmStatic
        fun throwRuntimeWithCause(s: String, o: Any?, e: Throwable) {
            throw RuntimeException(s + o, e)
        }

        @JvmStatic
        fun throwIllegalStateWithValues(s: String, o: Any?, o1: Any?) {
            throw IllegalStateException(s + o + o1)
        }

        @JvmStatic
        fun throwIllegalArgumentWithValues(s: String, o: Any?, i: Int, o1: Any?, i1: Int) {
            // The parts are joined with nothing between them, so ("bad ", "x", 1, "y", 2) yields
            // "bad x1y2".
            throw IllegalArgumentException(s + o + i + o1 + i1)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(s: String) {
            throw IndexOutOfBoundsException(s)
        }

        @JvmStatic
        fun throwIllegalStateWithValue(o: Any?, s: String) {
            throw IllegalStateException(s + o)
        }

        @JvmStatic
        fun throwIllegalArgumentWithFloat(f: Float, s: String) {
            throw IllegalArgumentException(s + f)
        }

        @JvmStatic
        fun throwIllegalArgument() {
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun getStreamUseCasesKey(): CameraCharacteristics.Key<LongArray> =
            CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES

        @JvmStatic
        fun throwReported(s: String) {
            throw ReportedException(s)
        }
        // The helpers below are the same throws under the names their callers use.
        @JvmStatic
        fun unreachable() = throwCoded()

        @JvmStatic
        fun unexpectedCase() = throwCoded()

        @JvmStatic
        fun unexpectedBranch() = throwCoded()

        @JvmStatic
        fun unexpectedValue() = throwCoded()

        @JvmStatic
        fun noWhenBranchMatched() = throwCoded()

        @JvmStatic
        fun throwUnsupported() = throwCoded()

        @JvmStatic
        fun p() = throwCoded()

        /**
         * Unlike fail(s), this overload throws IllegalArgumentException with no message.
         */
        @JvmStatic
        fun fail() = throwIllegalArgument()

        @JvmStatic
        fun fail(s: String) {
            throw IllegalStateException(s)
        }

        @JvmStatic
        fun reportIllegalState(s: String) = fail(s)

        @JvmStatic
        fun reportInvalid(o: Any?, s: String) {
            throw IllegalArgumentException(s + o)
        }

        @JvmStatic
        fun s(o: Any?, s: String) = reportInvalid(o, s)

        @JvmStatic
        fun checkControlPointCount(i: Int, s: String) {
            throw IllegalArgumentException(s + i)
        }

        @JvmStatic
        fun report(o: Any?, s: String) = throwIllegalStateWithValue(o, s)

        @JvmStatic
        fun reportUnexpected(o: Any?, s: String) = throwIllegalStateWithValue(o, s)

        @JvmStatic
        fun failWith(o: Any?, s: String) = throwIllegalStateWithValue(o, s)

        @JvmStatic
        fun throwNullMessage(s: String) {
            throw NullPointerException(s)
        }

        /**
         * Unlike the two-argument report, which throws IllegalStateException, this overload throws
         * NullPointerException, as does logError.
         */
        @JvmStatic
        fun report(s: String) = throwNullMessage(s)

        @JvmStatic
        fun logError(s: String) = throwNullMessage(s)
    }

}
