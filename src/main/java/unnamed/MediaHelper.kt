/*
 * A single class implements eleven small interfaces, and its variant byte picks among alternative
 * bodies in a, c and k, while the other overrides return fixed values or delegate directly. The
 * companion holds shared instances, and the default branch of c falls back on VARIANT_9's
 * display-based bounds calculation when reflection fails. Suspend helpers write bitmaps to JPEG
 * files on the IO dispatcher, run an image request built through kf8, and turn a cached bitmap
 * into a FileProvider URI by chaining file creation, saveBitmap and getUriForFile. Static helpers
 * enumerate cartesian products, map query result column names to index arrays with a rolling hash,
 * and draw circular bordered bitmaps.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.media.CamcorderProfile
import android.net.Uri
import androidx.cardview.widget.CardView
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only a, c and k read variant, so every other override behaves the same on every instance.
 */
class MediaHelper(@JvmField val variant: Byte) : q30, i41, bdi, ns1, hz2, ae3, gy1, hy1, p32, zb2, ydl {
    override fun isEmpty(): Boolean = true

    override fun e(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun f(): bc9 {
        throw IllegalStateException("not implemented")
    }

    override fun g(progress: Float): Boolean = false

    override fun i(): Float = 0f

    override fun m(): Float = 1f

    /**
     * Returns the HTTP content-coding token used for Brotli.
     */
    override fun getEncoding(): String = "br"

    override fun getUrl(): String = "https://mobile-api.reteno.com/logs/v1/events"

    override fun h(source: iv1): zfh = fj5.B(bu1(source.r2()))

    @Composable
    override fun d(content: @Composable () -> Unit) {
        content()
    }

    /**
     * Both branches return a new array of size bytes read from frame at offset; for example,
     * offset 4 and size 3 copy frame[4], frame[5] and frame[6].
     */
    override fun a(frame: ByteArray, offset: Int, size: Int): ByteArray = when (variant.toInt()) {
        17, 18 -> Arrays.copyOfRange(frame, offset, size + offset)
        else -> {
            val copy = ByteArray(size)
            System.arraycopy(frame, offset, copy, 0, size)
            copy
        }
    }

    /**
     * Takes the same camera id and quality as l, so callers can ask l whether the profile exists
     * before requesting it here.
     */
    override fun b(cameraId: Int, quality: Int): CamcorderProfile = CamcorderProfile.get(cameraId, quality)

    override fun c(activity: Activity): Rect = when (variant.toInt()) {
        // Starts from the display's rect size and, outside multi-window mode, adds the system
        // navigation_bar_height dimen back to whichever edge it exactly closes against the real
        // display size.
        8 -> {
            val bounds = Rect()
            val display = activity.windowManager.defaultDisplay
            display.getRectSize(bounds)
            if (!activity.isInMultiWindowMode) {
                val realBounds = Point()
                display.getRealSize(realBounds)
                val res = activity.resources
                val legacyNavigationBarHeightId =
                    res.getIdentifier("navigation_bar_height", "dimen", "android")
                val legacyNavigationBarHeight =
                    if (legacyNavigationBarHeightId > 0)
                        res.getDimensionPixelSize(legacyNavigationBarHeightId)
                    else 0
                // For example, bottom 1794 plus a 126 px bar equals a real height of 1920, so
                // bottom becomes 1920; if neither sum matches, the rect is left unchanged.
                if (bounds.bottom + legacyNavigationBarHeight == realBounds.y) {
                    bounds.bottom += legacyNavigationBarHeight
                } else if (bounds.right + legacyNavigationBarHeight == realBounds.x) {
                    bounds.right += legacyNavigationBarHeight
                }
            }
            bounds
        }
        // Reads bounds from the hidden windowConfiguration field of the current Configuration,
        // then applies the navigation bar and cutout corrections that follow.
        9 -> {
            val bounds = Rect()
            val display = activity.windowManager.defaultDisplay
            val globalConfig = activity.resources.configuration

            try {
                val windowConfiguration =
                    Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfiguration.isAccessible = true
                val configurationWindowConfiguration = windowConfiguration.get(globalConfig)
                // Multi-window mode uses the window's full bounds, while otherwise the app bounds
                // are read, which the corrections below then expand.
                val configurationWindowConfigurationBounds =
                    configurationWindowConfiguration.javaClass
                        .getDeclaredMethod(if (activity.isInMultiWindowMode) "getBounds" else "getAppBounds")
                        .invoke(configurationWindowConfiguration) as Rect
                bounds.set(configurationWindowConfigurationBounds)
            } catch (e: Exception) {
                // Only reflection failures fall back to the display rect size; any other exception
                // propagates to the caller.
                when (e) {
                    is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                        // Unable to retrieve bounds via reflection,
                        // falling back to use complete display bounds
                        io.sentry.android.core.SentryLogcatAdapter.w(ms1.b, e)
                        display.getRectSize(bounds)
                    }
                    else -> throw e
                }
            }

            val realBounds = Point()
            display.getRealSize(realBounds)
            if (!activity.isInMultiWindowMode) {
                val res = activity.resources
                val legacyNavigationBarHeightId =
                    res.getIdentifier("navigation_bar_height", "dimen", "android")
                val legacyNavigationBarHeight =
                    if (legacyNavigationBarHeightId > 0)
                        res.getDimensionPixelSize(legacyNavigationBarHeightId)
                    else 0
                if (bounds.bottom + legacyNavigationBarHeight == realBounds.y) {
                    bounds.bottom += legacyNavigationBarHeight
                } else if (bounds.right + legacyNavigationBarHeight == realBounds.x) {
                    bounds.right += legacyNavigationBarHeight
                } else if (bounds.left == legacyNavigationBarHeight) {
                    bounds.left = 0
                }
            }

            // Expand the bounds over the insets taken by a display cutout
            if ((bounds.width() < realBounds.x || bounds.height() < realBounds.y) &&
                !activity.isInMultiWindowMode
            ) {
                // Each edge is moved only when its gap to the real size equals the matching y7
                // value for that edge, so unrelated gaps stay untouched.
                val cutout = y7.s(display)
                if (cutout != null) {
                    if (bounds.left == y7.T(
                            cutout
                        )
                    ) {
                        bounds.left = 0
                    }
                    if (realBounds.x - bounds.right == y7.U(
                            cutout
                        )
                    ) {
                        bounds.right += y7.U(cutout)
                    }
                    if (bounds.top == y7.V(
                            cutout
                        )
                    ) {
                        bounds.top = 0
                    }
                    if (realBounds.y - bounds.bottom == y7.S(
                            cutout
                        )
                    ) {
                        bounds.bottom += y7.S(cutout)
                    }
                }
            }
            bounds
        }
        else -> {
            // Returns a copy of the reflected window bounds so callers cannot change the Rect held
            // by the configuration.
            val globalConfig = activity.resources.configuration
            try {
                val windowConfiguration =
                    Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfiguration.isAccessible = true
                val configurationWindowConfiguration = windowConfiguration.get(globalConfig)
                val configurationWindowConfigurationBounds =
                    configurationWindowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        .invoke(configurationWindowConfiguration) as Rect
                Rect(configurationWindowConfigurationBounds)
            } catch (e: Exception) {
                when (e) {
                    is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                        // Unable to retrieve bounds via reflection,
                        // falling back to the display based calculation
                        io.sentry.android.core.SentryLogcatAdapter.w(ms1.b, e)
                        // Falls back to the full display-based calculation of variant 9, including
                        // its navigation bar and cutout corrections.
                        VARIANT_9.c(activity)
                    }
                    else ->
                        // Any other error is unexpected
                        throw e
                }
            }
        }
    }

    override fun l(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    /**
     * Reads three or four numbers from reader; when reader.b() reports 1, L0 and F0 bracket the
     * read, and alpha is read only if reader.b() then reports 7.
     */
    override fun j(reader: y79, scale: Float): Any {
        // The color components may be wrapped in an array
        val isArray = reader.b() == 1
        if (isArray) {
            reader.L0()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        var alpha = if (reader.b() == 7) reader.nextDouble() else 1.0
        if (isArray) {
            reader.F0()
        }
        // Components given in 0..1 are scaled to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // For example, components 1.0, 0.5, 0 with no alpha scale to 255, 127.5, 0 and alpha 255,
        // and toInt truncates them to argb(255, 255, 127, 0).
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    /**
     * Variant 12 copies the body into memory before closing it, 13 and 14 only cast, 15 closes and
     * returns Unit, and every other variant closes and returns null.
     */
    override fun k(o: Any?): Any? = when (variant.toInt()) {
        12 -> {
            val body = o as spf

            try {
                // Read the entire response body into memory
                val buffer = nu1()
                // The whole body is drained into buffer before the finally block closes it, so the
                // rpf result stays readable after the source is closed.
                body.m2().B1(buffer)

                rpf(body.f(), body.b(), buffer)
            } finally {
                body.close()
            }
        }
        13 -> o as kmf
        14 -> o as spf
        15 -> {
            (o as spf).close()
            Unit
        }
        else -> {
            (o as spf).close()
            null
        }
    }

    /**
     * Writes JPEG at quality 90 on the IO dispatcher; use closes the stream even when compress
     * throws, and an existing file is overwritten.
     */
    suspend fun saveBitmap(
        bitmap: Bitmap,
        file: File
    ): File = withContext(Dispatchers.IO) {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file
    }

    /**
     * Does not read variant; url and the preview-cache flag go onto the builder, and a non-null
     * size requests a size-by-size square with FILL and INEXACT.
     */
    suspend fun loadImage(
        context: Context,
        url: String?,
        size: Int?,
        usePreviewCache: Boolean
    ): Any? {
        val loader = a8h.a(context)
        val builder = kf8(context)
        builder.c = url
        builder.b().a.put(rf8.f, usePreviewCache)
        if (size != null) {
            builder.d(n5g.a(size, size))
            builder.s = l9g.FILL
            builder.t = p8e.INEXACT
        }
        // Only an hyh result with a non-null image is converted through qd5.H; any other result
        // yields null instead of throwing.
        val result = loader.c(builder.a())
        val success = result as? hyh
        if (success != null) {
            val image = success.a
            if (image != null) {
                return qd5.H(image)
            }
        }
        return null
    }

    /**
     * Each step that can fail logs through Timber and returns null, so callers receive either a
     * shareable URI or null.
     */
    suspend fun cacheBitmapToUri(
        context: Context,
        bitmap: Bitmap,
        fileName: String?
    ): Uri? {
        val file = try {
            val cacheDir = context.cacheDir
            // Images go into a file_cache folder under the app cache directory, which is created
            // on first use.
            val subCachedFolder = File(cacheDir, "/file_cache")
            if (!subCachedFolder.exists()) {
                subCachedFolder.mkdirs()
            }
            val f = if (fileName != null) {
                File(subCachedFolder, fileName)
            } else {
                // Without a name, createTempFile picks a unique file such as cached123.jpg,
                // whereas a given fileName replaces any earlier file of that name.
                File.createTempFile("cached", ".jpg", subCachedFolder)
            }
            saveBitmap(bitmap, f)
        } catch (e: Exception) {
            Timber.e(e, "Could not create file")
            return null
        }
        return try {
            // The authority is the package name plus .cache.fileprovider and has to match a
            // FileProvider declared for the app, otherwise the call throws and null is returned.
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.cache.fileprovider",
                file
            )
        } catch (e: Exception) {
            Timber.e(e, "Could not create file")
            null
        }
    }

    /**
     * Syncs the drawable's stored radius and padding flags with the CardView, rebuilding it only
     * on change, then sets content padding derived from rd.e and rd.a.
     */
    fun updateCardPadding(cardDelegate: gp8, radius: Float) {
        val rd = cardDelegate.b as mxf
        val addPadding = cardDelegate.c as CardView
        val useCompatPadding = addPadding.useCompatPadding
        val preventCornerOverlap = addPadding.preventCornerOverlap
        // Skipping the rebuild when nothing changed avoids a redundant rd.b(null) and invalidate
        // on every call.
        if (radius != rd.e || rd.f != useCompatPadding || rd.g != preventCornerOverlap) {
            rd.e = radius
            rd.f = useCompatPadding
            rd.g = preventCornerOverlap
            rd.b(null)
            rd.invalidateSelf()
        }
        // Without compat padding the content padding is reset to zero and none of the calculations
        // below run.
        if (!addPadding.useCompatPadding) {
            cardDelegate.d0(0, 0, 0, 0)
            return
        }
        val n =
            (cardDelegate.b as mxf).e

        val cornerRadius =
            (cardDelegate.b as mxf).a
        val maxElevation = n
        // For example, with rd.e 4 and corner overlap allowed, horizontal padding is ceil(4) = 4
        // and vertical is ceil(4 * 1.5) = 6; preventing overlap adds (1 - oxf.a) * rd.a to both.
        val f = if (addPadding.preventCornerOverlap)
            ((1.0 - oxf.a) * cornerRadius + n).toFloat()
        else
            n
        val hPadding = ceil(f.toDouble()).toInt()
        val n2 = if (addPadding.preventCornerOverlap)
            ((1.0 - oxf.a) * cornerRadius + maxElevation * 1.5f).toFloat()
        else
            (maxElevation * 1.5f)
        val vPadding = ceil(n2.toDouble()).toInt()
        cardDelegate.d0(hPadding, vPadding, hPadding, vPadding)
    }

    /**
     * Shared instances that callers reuse instead of constructing new ones; c's default branch
     * depends on VARIANT_9.
     */
    companion object {
        @JvmField
        val VARIANT_1 = MediaHelper(1)
        @JvmField
        val VARIANT_3 = MediaHelper(3)
        @JvmField
        val VARIANT_4 = MediaHelper(4)
        @JvmField
        val VARIANT_6 = MediaHelper(6)
        @JvmField
        val VARIANT_7 = MediaHelper(7)
        @JvmField
        val VARIANT_8 = MediaHelper(8)
        @JvmField
        val VARIANT_9 = MediaHelper(9)
        @JvmField
        val VARIANT_10 = MediaHelper(10)
        @JvmField
        val VARIANT_11 = MediaHelper(11)
        @JvmField
        val VARIANT_12 = MediaHelper(12)
        @JvmField
        val VARIANT_13 = MediaHelper(13)
        @JvmField
        val VARIANT_14 = MediaHelper(14)
        @JvmField
        val VARIANT_15 = MediaHelper(15)
        @JvmField
        val VARIANT_16 = MediaHelper(16)

        @JvmField
        val VARIANT_21 = MediaHelper(21)
        @JvmField
        val CAPTURE_HELPER = CaptureNodeHelper(4)
        @JvmField
        val VARIANT_26 = MediaHelper(26)
        @JvmField
        val VARIANT_27 = MediaHelper(27)
        @JvmField
        val FLOAT_HELPER_1 = FloatHelper(1)
        @JvmField
        val FLOAT_HELPER_2 = FloatHelper(2)

        @JvmField
        val BYTE_HELPER_0 = ByteHelper(0)
        @JvmField
        val BYTE_HELPER_4 = ByteHelper(4)
        @JvmField
        val BYTE_HELPER_2 = ByteHelper(2)
        @JvmField
        val BYTE_HELPER_3 = ByteHelper(3)
        @JvmField
        val BYTE_HELPER_5 = ByteHelper(5)
        @JvmField
        val PARSER_HELPER = ParserHelper()
        @JvmField
        val BYTE_HELPER_1 = ByteHelper(1)

        /**
         * Loads at the loader's own size, since no size is passed, and with the preview-cache flag
         * set.
         */
        @JvmStatic
        suspend fun loadThumbnail(
            context: Context,
            url: String?,
        ): Any? = VARIANT_7.loadImage(
            context = context,
            url = url,
            size = null,
            usePreviewCache = true
        )

        /**
         * Recursive function that produces every possible cartesian product of a
         * list of collections in the order that will keep order as it should be.
         */
        @JvmStatic
        fun cartesianProduct(
            iterables: ArrayList<*>, sublist: ArrayList<Any?>, index: Int,
            op: (List<Any?>) -> Unit
        ) {
            // Every leaf passes a copy of sublist to op, because the shared list keeps being
            // mutated; an empty iterables list calls op once with an empty list, and any empty
            // inner iterable means op is never called.
            if (index == iterables.size) {
                op(sublist.toList())
                return
            }
            val iterable = iterables[index] as Iterable<*>
            for (n in iterable) {
                sublist.add(n)
                cartesianProduct(
                    iterables,
                    sublist,
                    index + 1,
                    op
                )
                // Removing the last element restores sublist before the next item, e.g.
                // [[1,2],[a,b]] yields [1,a], [1,b], [2,a], [2,b].
                sublist.removeAt(sublist.size - 1)
            }
        }

        /**
         * Returns one index array per mapping, throwing when a field or a mapping cannot be
         * matched; a name like `Name` is compared as name.
         */
        @JvmStatic
        fun mapColumnIndexes(
            resultFields: List<String>,
            fieldLists: Array<Array<String>>
        ): Array<IntArray>? {
            val resultFieldsArray: Array<String> = resultFields.map {
                // Remove backticks if they exist
                val str =
                    if (it[0] == '`' && it[it.length - 1] == '`') {
                        it.substring(1, it.length - 1)
                    } else {
                        it
                    }
                str.lowercase()
            }.toTypedArray()
            // Make case-insensitive
            for (i in fieldLists.indices) {
                for (j in fieldLists[i].indices) {
                    // Lowercasing rewrites the caller's fieldLists arrays in place, so they stay
                    // lowercased after the call.
                    fieldLists[i][j] = fieldLists[i][j].lowercase()
                }
            }

            // Create a unique set of the mapped fields for a quick lookup
            val fieldsOfConcern = buildSet<String> {
                for (fieldList in fieldLists) {
                    addAll(fieldList)
                }
            }

            // Result columns that appear in any mapping, paired with their index in the result
            val resultColumns = buildList<om> {
                for ((index, field) in resultFieldsArray.withIndex()) {
                    if (fieldsOfConcern.contains(field)) {
                        // Each entry keeps the column's index in the full result, while the
                        // sliding window below counts positions in this filtered list.
                        add(om(field, index))
                    }
                }
            }

            // Matches found for each mapping
            val fieldLocations =
                ArrayList<MutableList<Any?>>(fieldLists.size)
            for (ignored in fieldLists.indices) {
                fieldLocations.add(ArrayList())
            }
            for (i in fieldLists.indices) {
                val fieldList = fieldLists[i]
                val onHashMatch = km(fieldList, fieldLocations, i, 0.toByte())
                // Slide a window of the mapping's size over the result columns,
                // comparing the sums of the column name hashes
                var mappingHash = 0
                // Hash sums ignore order: for result columns id, name, age and mapping age, name,
                // the windows [id,name] and [name,age] are compared, and the second matches at
                // start 1, end 3.
                for (field in fieldList) {
                    mappingHash += field.hashCode()
                }
                var end = fieldList.size
                var windowHash = 0
                for (column in resultColumns.subList(0, end)) {
                    windowHash += column.a.hashCode()
                }
                var start = 0
                while (true) {
                    // Equal sums trigger onHashMatch with the window's bounds and columns, which
                    // judges the candidate itself.
                    if (mappingHash == windowHash) {
                        onHashMatch.invoke(start, end, resultColumns.subList(start, end))
                    }
                    val nextStart = start + 1
                    val nextEnd = end + 1
                    // After the last window, a mapping with no recorded location falls back to
                    // collecting every result index of each field.
                    if (nextEnd > resultColumns.size) {
                        // No match found, try every combination of the fields' column indexes
                        if (fieldLocations[i].isEmpty()) {
                            val mappedFieldGroup = ArrayList<List<Int>>(fieldList.size)
                            for (field in fieldList) {
                                val matches = buildList<Int> {
                                    for (column in resultColumns) {
                                        if (field == column.a) {
                                            add(column.b)
                                        }
                                    }
                                }
                                if (matches.isEmpty()) {
                                    // Unable to find field in result
                                    error("Column $field not found in result")
                                }
                                mappedFieldGroup.add(matches)
                            }
                            // Each combination of one index per field is passed to the lm callback
                            // for mapping i.
                            cartesianProduct(mappedFieldGroup, ArrayList(), 0, lm(fieldLocations, i, 0.toByte()))
                        }
                        break
                    }
                    // Slides the window one column right by removing the first column's hash and
                    // adding the next one, instead of summing the whole window again.
                    windowHash = windowHash - resultColumns[start].a.hashCode() + resultColumns[end].a.hashCode()
                    start = nextStart
                    end = nextEnd
                }
            }

            // Check that every mapping found a match
            for (matches in fieldLocations) {
                if (matches.isEmpty()) {
                    error("Failed to find matches for all mappings")
                }
            }

            // Go through every combination of the matches to build the solution
            val solution = vbf(0)
            solution.a = pm.d
            cartesianProduct(fieldLocations, ArrayList(), 0, mm(solution, 0.toByte()))
            return (solution.a as pm).a.map { (it as nm).b.toIntArray() }.toTypedArray()
        }

        /**
         * Create a circular bitmap with an outer border.
         *
         * @param source The bitmap to render
         * @param size Size of the image in PX.
         * @param borderSize Size of the border in PX.
         * @return the rounded bitmap
         */
        @JvmStatic
        fun toCircleBitmap(
            source: Bitmap,
            size: Int,
            borderSize: Int
        ): Bitmap {
            // Scales the image so its shorter side fills size minus twice the border, center-crops
            // it to a square and draws it inside a white disc and ring.
            val original = BitmapDecoder.convert(source)
            val contentSize =
                size - 2 * borderSize
            val originalWidth = original.width
            val originalHeight = original.height
            // For example, a 200x100 source with size 100 and border 5 gives a content size of 90
            // and scale 0.9, producing 180x90 that is cropped from x 45 to 90x90.
            val scale = if (originalWidth > originalHeight) {
                contentSize.toFloat() / originalHeight
            } else {
                contentSize.toFloat() / originalWidth
            }
            val scaledWidth = (originalWidth * scale).toInt()
            val scaledHeight = (originalHeight * scale).toInt()
            var scaledBitmap = Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, true)
            // Cropping happens only when a scaled side exceeds the content size, and the
            // intermediate bitmap is recycled unless it is the original.
            if (scaledWidth > contentSize || scaledHeight > contentSize) {
                val bmp = Bitmap.createBitmap(
                    scaledBitmap,
                    (scaledWidth - contentSize) / 2,
                    (scaledHeight - contentSize) / 2,
                    Math.min(contentSize, scaledWidth),
                    Math.min(contentSize, scaledHeight)
                )
                if (scaledBitmap != original) {
                    scaledBitmap.recycle()
                }
                scaledBitmap = bmp
            }
            val dst =
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(dst)
            val imagePaint = Paint().apply {
                isAntiAlias = true
                isDither = true
                shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                    // The content square starts borderSize in from the top left of dst.
                    setLocalMatrix(Matrix().apply { setTranslate(borderSize.toFloat(), borderSize.toFloat()) })
                }
            }
            val borderPaint = Paint().apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
                strokeWidth = borderSize.toFloat()
                color = Color.WHITE
            }

            val backgroundPaint = Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
            }

            // Circles are drawn back to front: a white background disc, then the border ring, then
            // the image disc inset by the border width.
            val centerF = (size / 2f)
            // fill the background circle
            canvas.drawCircle(centerF, centerF, centerF, backgroundPaint)
            // draw border
            canvas.drawCircle(
                centerF,
                centerF,
                size / 2.0f - borderSize / 2,
                borderPaint
            )

            // draw image
            canvas.drawCircle(
                centerF,
                centerF,
                (size / 2.0f - borderSize).toFloat(),
                imagePaint
            )
            // Identity checks keep the caller's source bitmap from being recycled here, while the
            // intermediate copies are released.
            if (scaledBitmap != source) {
                scaledBitmap.recycle()
            }
            if (original != source) {
                original.recycle()
            }
            return dst
        }
    }
}
