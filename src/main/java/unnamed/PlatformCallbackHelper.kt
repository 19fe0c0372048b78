/*
 * Implements many callback interfaces in one class, and most of those members do nothing or return
 * a fixed value. The active callbacks log profile-installer results (gated by mode), report the
 * full display size as view bounds, resolve typefaces from a generic family and a weight, and
 * throw on both recording outcomes. processUriWithCallback keeps a temporary copy of a URI alive
 * only while its callback runs. The companion holds static helpers for length-prefixed protocol
 * encoding, protocol and visibility parsing, path parsing and photo compression for upload.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.font.GenericFontFamily
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber
import okhttp3.Protocol

/**
 * Shared implementation of several small callbacks. [mode] 19 ignores the profile installer
 * callbacks; every other mode logs them.
 */
class PlatformCallbackHelper(val mode: Byte) : ResourceHook, ViewHook, ThemeHook, TypefaceHook,
        FontHook, ViewBoundsListener, ResultListener, MeasureHook, ConfigHolder2,
        ConfigHook, ResultCallback, CompletionCallback {

    /**
     * The owner argument is ignored and mode is fixed at 29, so instances built this way log the
     * profile-installer callbacks.
     */
    constructor(owner: RecordingOwner) : this(29)

    /**
     * Calls StateChecks.checkState with false and then throws NullPointerException, so this never
     * returns normally.
     */
    override fun onFailure(e: Throwable) {
        StateChecks.checkState("In-progress recording shouldn't be null", false)
        throw NullPointerException()
    }

    /**
     * Identity mapping: the key is returned unchanged, for example 5 gives 5; indexForKey behaves
     * the same.
     */
    override fun countForKey(key: Int): Int = key

    override fun indexForKey(key: Int): Int = key

    override fun onRangeChanged(range: RangeHost, start: Int, end: Int) {

    }

    /**
     * Logs the end of encoding and then always throws AssertionError, so a success result never
     * returns normally either.
     */
    override fun onSuccess(result: Any?) {
        val callFailure =
            result as List<*>?
        AppUtils2.debug("Recorder", "Encodings end successfully.")
        throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
    }

    /**
     * The rect is set to the whole display from the view's resources, ignoring the view's own
     * position and size. A 1080x2400 display gives (0, 0, 1080, 2400).
     */
    override fun onViewRect(view: View, rect: Rect) {
        val displayMetrics = view.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        rect.set(0, 0, width, height)
    }

    override fun onProfileCompressed() {
        when (mode.toInt()) {
            19 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun onResultCode(resultCode: Int, detail: Any?) {
        when (mode.toInt()) {
            19 -> {}
            else -> {
                // Maps the result code to its name. Code 9 and any unlisted code give an empty
                // string.
                val result = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }

                // Codes 6, 7 and 8 are error results and go to the Sentry logcat adapter with
                // detail cast to Throwable. A non-null detail of another type throws
                // ClassCastException. Every other code is logged at debug level.
                when (resultCode) {
                    6, 7, 8,
                        -> {
                        io.sentry.android.core.SentryLogcatAdapter.e("ProfileInstaller", result, detail as Throwable?)
                    }

                    else -> Log.d("ProfileInstaller", result)
                }
            }
        }
    }

    /**
     * Always reports disabled.
     */
    override fun isEnabled(): Boolean = false

    override fun onConfigUpdate(config: ConfigUpdate) {}

    override fun onPreload() {
    }

    /**
     * Uses no family name, so the typeface comes only from style and weight.
     */
    override fun getDefaultTypeface(style: Int, weight: FontWeight): Typeface {
        val actualTypeface = createTypeface(null, weight, style)
        return actualTypeface
    }

    override fun resolveTypeface(al: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        var typefaceName = al.name
        // Divides the weight by 100 to pick a suffix. For example, 350 gives 3 and adds "-light",
        // while 400, 600 and 700 keep the bare name. Weights of 1100 or more add no suffix.
        val weightIndex = weight.weight / 100
        when {
            weightIndex in 0..1 -> typefaceName += "-thin"
            weightIndex in 2..3 -> typefaceName += "-light"
            weightIndex == 4 -> {}
            weightIndex == 5 -> typefaceName += "-medium"
            weightIndex in 6..7 -> {}
            weightIndex in 8..10 -> typefaceName += "-black"
        }
        // The name can be empty only when the family name is empty and no suffix was added.
        val result = if (typefaceName.isEmpty()) {
            null
        } else {
            val typeface = createTypeface(typefaceName, weight, style)
            val styleEnum = ResourceResolver.typefaceStyle(style, weight)
            // Android's Typeface.create falls back to a default when the name is unknown. A result
            // equal to either default therefore means the suffixed family was not found, and it is
            // treated as missing.
            when (typeface) {
                Typeface.create(Typeface.DEFAULT, styleEnum) -> null
                createTypeface(null, weight, style) -> null
                else -> typeface
            }
        }

        // Falls back to the family name without the weight suffix.
        val actualResult = result
            ?: createTypeface(al.name, weight, style)

        return actualResult
    }

    override fun reset() {
    }

    private fun resetState() {}

    private fun reportState(
        state: Int,
        value: Any?,
    ) {
    }

    /** Copies [uri] to a temporary file, hands it to [callback] and deletes the file afterwards. */
    suspend fun <T> processUriWithCallback(
        context: Context,
        uri: Uri,
        callback: suspend (UploadRequest) -> T,
    ): T {
        // Copies on the IO dispatcher so the read does not block the caller's thread.
        val file = withContext(Dispatchers.IO) {
            copyUriToTempFile(context, uri)
        }
        val result = try {
            callback(UploadRequest(file))
        } finally {
            // NonCancellable makes sure the temporary file is deleted even if the coroutine was
            // cancelled during the callback. The callback's result or exception is passed on after
            // deletion. The boolean returned by delete is ignored.
            withContext(NonCancellable + Dispatchers.IO) {
                file.delete()
            }
        }
        return result
    }

    companion object {
        /** Writes each supported protocol name prefixed with its length. */
        @JvmStatic
        fun encodeProtocolNames(protocols: List<Protocol>): ByteArray {
            // Each name is written as one length byte followed by its UTF-8 text, so "h2" becomes
            // 2, 'h', '2'. The length is the character count, which matches the byte count only
            // for ASCII. A length above 255 does not fit in the byte.
            val result = DataBuffer()
            filterSupportedProtocols(protocols)
                .forEach { name ->
                    result.writeByte(name.length)
                    result.writeUtf8(name)
                }

            val byteArray = result.readByteArray(result.size)
            return byteArray
        }

        @JvmStatic
        fun filterSupportedProtocols(protocols: List<Protocol>): ArrayList<String> {

            // Drops HTTP_1_0 and keeps the order of the remaining protocols.
            val result = protocols.filterNot { it == Protocol.HTTP_1_0 }
                .map { it.protocolName }

            return ArrayList(result)
        }

        @JvmStatic
        fun createTypeface(
            name: String?,
            weight: FontWeight,
            style: Int,
        ): Typeface {
            // With style 0, Regular weight and no name, this returns Typeface.DEFAULT without
            // computing a style.
            val result = if (style != 0 || weight != FontWeight.Regular || !(name == null || name.isEmpty())) {
                val styleValue = ResourceResolver.typefaceStyle(style, weight)
                // A non-empty name is looked up by family; otherwise the platform default for the
                // computed style is used.
                if (name != null && name.isNotEmpty()) {
                    Typeface.create(name, styleValue)
                } else {
                    Typeface.defaultFromStyle(styleValue)
                }
            } else {
                Typeface.DEFAULT
            }

            return result
        }

        @JvmStatic
        fun toFilePath(string: String): FilePath {
            val buffer = DataBuffer()
            buffer.writeUtf8(string)
            val path = PathParser.parse(buffer, false)
            return path
        }

        @JvmStatic
        fun fromFile(file: File): FilePath {
            val path = file.toString()
            val filePath = toFilePath(path)
            return filePath
        }

        @JvmStatic
        fun parseProtocol(protocol: String): Protocol? {

            // Any string starting with "h3", such as "h3-29", maps to HTTP_3. An unknown string
            // calls ThrowUtils.fail and yields null if that call returns.
            val result = when {
                protocol == "http/1.0" -> Protocol.HTTP_1_0
                protocol == "http/1.1" -> Protocol.HTTP_1_1
                protocol == "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                protocol == "h2" -> Protocol.HTTP_2
                protocol == "spdy/3.1" -> Protocol.SPDY_3
                protocol == "quic" -> Protocol.QUIC
                protocol.startsWith("h3") -> Protocol.HTTP_3
                else -> {
                    ThrowUtils.fail("Unexpected protocol: $protocol")
                    null
                }
            }

            return result
        }

        @JvmStatic
        fun parseVisibility(visibility: String): Visibility2? {
            // An unknown identifier calls Failures.fail and yields null if that call returns.
            val result = when (visibility) {
                "public" -> Visibility2.Public
                "private" -> Visibility2.Private
                else -> {
                    Failures.fail("Unknown visibility identifier: $visibility")
                    null
                }
            }
            return result
        }

        /** Scales the photo so that its longer side is 2000 px and stores it as a JPEG temp file. */
        @JvmStatic
        @Throws(IOException::class)
        fun compressPhotoForUpload(
            file: File,
            cacheDir: File,
        ): File? {
            // A file that does not decode returns null before any temporary file is created.
            val originalBitmap = BitmapFactory.decodeFile(file.path) ?: return null
            Timber.Forest.d(MessageBuilder.join("photo from ", originalBitmap.width, originalBitmap.height, " // "))

            // With ratio above 1 (landscape), the width becomes 2000: 4000x3000 gives ratio 1.333
            // and a height of 1500. A square or portrait image gets a height of 2000: 3000x4000
            // gives a width of 1500. Images smaller than 2000 px are scaled up, so 1000x500
            // becomes 2000x1000.
            val ratio = originalBitmap.width.toFloat() / originalBitmap.height.toFloat()
            val maxWidth = 2000
            val maxHeight = 2000
            val uploadBitmapWidth: Int
            val uploadBitmapHeight: Int
            if (ratio > 1) {
                uploadBitmapWidth = maxWidth
                uploadBitmapHeight = (maxWidth / ratio).toInt()
            } else {
                uploadBitmapHeight = maxHeight
                uploadBitmapWidth = (maxHeight * ratio).toInt()
            }

            val scaledBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                uploadBitmapWidth,
                uploadBitmapHeight,
                true
            )

            // A null suffix gives the Java default ".tmp", and the file is created in cacheDir.
            val compressedPhotoFile = File.createTempFile("TempFileUpload", null, cacheDir)
            val outputStream =
                io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(compressedPhotoFile), compressedPhotoFile)
            // Writes JPEG at quality 80, then closes the stream before recycling both bitmaps to
            // free their pixel memory.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            outputStream.close()
            originalBitmap.recycle()
            scaledBitmap.recycle()
            return compressedPhotoFile
        }
    }
}
