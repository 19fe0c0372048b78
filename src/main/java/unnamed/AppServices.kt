/*
 * Gathers Android-backed services behind several interfaces: default tracking profiles, image
 * sharing through a chooser, emoji setup on a one-thread executor, resource font and bitmap
 * loading, a minimum-version check, and a cached reader of hermetic flag overrides. Most services
 * draw on the one context field chosen by the constructor. Only get() keeps state beyond a call,
 * in HermeticOverridesCache.cached. loadFont and resolveTypeface share the same variation step;
 * one suspends on a callback and the other blocks.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.TypedValue

import io.sentry.android.core.SentryLogcatAdapter

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class AppServices : ProfileDefaults, ImageSharing, EmojiMetadataLoader, PlatformFontResolver, BitmapProvider, AppVersionChecker, UploadScheduler, Provider2 {

    val context: Context

    /**
     * The Byte argument only selects this overload. It keeps the application context, so the
     * instance does not hold on to an activity.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, unused: Byte) {
        this.context = context.applicationContext
    }

    /**
     * The Char argument only selects this overload. The context is kept exactly as passed, so an
     * activity context stays referenced as long as this object does.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, unused: Char) {
        this.context = context
    }

    override fun initEmojiCompat(config: ComposeMapUtils) {
        val emojiCompatThreadFactory = NamedThreadFactory2("EmojiCompatInitializer")
        // With no core threads, at most one worker and an unbounded deque, queued tasks run one
        // after another on a single thread. That thread ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(
            0, 1,
            15L, TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            emojiCompatThreadFactory,
        )
        executor.allowCoreThreadTimeOut(true)
        // The task receives this object, the config and the executor itself. No reference to the
        // executor is kept here.
        executor.execute(DatabaseTask(this, config, executor, 17))
    }

    /**
     * Suspends until the font callback resumes the coroutine. Throws IllegalArgumentException for
     * anything other than ResourceFontSpec, where resolveTypeface returns null instead.
     */
    suspend fun loadFont(font: RouteSegmentSource): Typeface? {
        if (font !is ResourceFontSpec) {
            throw IllegalArgumentException("Unknown font type: $font")
        }

        val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
            val fontResId = font.resId
            // The continuation is handed to this callback. The coroutine stays suspended until the
            // callback resumes it or the coroutine is cancelled.
            val callback: ComposeMapUtils = ContinuationFontCallback(continuation, font)
            if (context.isRestricted) {
                // restricted contexts may not load font resources
                callback.notifyOnMain(-4)
            } else {
                FontResources.loadFont(context, fontResId, TypedValue(), 0, callback, false, false)
            }
        }

        val variations = font.variationSettings
        // Variation settings are applied only on API 26 and later; older versions get the typeface
        // as loaded.
        return if (Build.VERSION.SDK_INT >= 26) {
            FontVariationTypefaceCache.applyVariations(typeface, variations, context)
        } else {
            typeface
        }
    }

    fun loadBitmap(sizePx: Int, descriptor: Int?): Bitmap {
        val drawable = ImageActivityExt.loadDrawable(context, sizePx, descriptor)
        return ImageActivityExt.toBitmap(drawable)
    }

    /**
     * Builds a hiking profile and a cycling profile. Each has two four-field statistics cards plus
     * a coordinates card in decimal degrees. Cycling swaps Speed and Altitude between its two
     * cards compared with hiking. Titles come from string resources, so they follow the context's
     * locale.
     */
    fun buildDefaultProfiles(): List<TrackingProfile> {
        val duration00 = SensorField.Duration
        val distance00 = SensorField.Distance
        val ascent00 = SensorField.Ascent
        val altitude00 = SensorField.Altitude

        val hikingProfile = TrackingProfile(
            "default-hiking",
            context.getString(R.string.activity_route_default_profile_hiking_title),
            ActivityTypeId(4L),
            Difficulty.Medium,
            listOf(
                buildFilterSet(duration00, distance00, ascent00, altitude00),
                buildFilterSet(SensorField.Descent, SensorField.Speed, SensorField.AltitudeMax, SensorField.GpsQuality),
                StatisticsGroup(
                    CardColors.Coordinates,
                    listOf(
                        CoordinateHeaderItem.INSTANCE,
                        CoordinateItem(CoordinateFormat.decimalDegrees),
                        CoordinateFooterItem.INSTANCE,
                    ),
                ).normalized(),
            ),
            listOf(duration00, distance00, ascent00),
        )

        val duration01 = SensorField.Duration
        val distance01 = SensorField.Distance
        val speed00 = SensorField.Speed

        // Reuses ascent00 and altitude00 from above. The last list here is Duration, Distance,
        // Speed.
        val cyclingProfile = TrackingProfile(
            "default-cycling",
            context.getString(R.string.activity_route_default_profile_cycling_title),
            ActivityTypeId(3L),
            Difficulty.Medium,
            listOf(
                buildFilterSet(duration01, distance01, ascent00, speed00),
                buildFilterSet(SensorField.Descent, altitude00, SensorField.AltitudeMax, SensorField.GpsQuality),
                StatisticsGroup(
                    CardColors.Coordinates,
                    listOf(
                        CoordinateHeaderItem.INSTANCE,
                        CoordinateItem(CoordinateFormat.decimalDegrees),
                        CoordinateFooterItem.INSTANCE,
                    ),
                ).normalized(),
            ),
            listOf(duration01, distance01, speed00),
        )

        return listOf(hikingProfile, cyclingProfile)
    }

    companion object {
        @JvmStatic
        fun buildFilterSet(vararg filters: SensorField): StatisticsGroup {
            return StatisticsGroup(
                CardColors.Statistics,
                filters.map { StatisticItem(it) },
            ).normalized()
        }
    }

    /**
     * An empty list returns without starting anything.
     */
    override fun shareImages(text: String?, fileUris: List<Uri>) {
        if (fileUris.isEmpty()) return

        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity. The
        // read-grant flag lets the receiving app open the content URIs.
        val shareIntent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // singleOrNull is null for two or more URIs, which selects the multiple-send branch; the
        // empty case has already returned.
        val fileUri = fileUris.singleOrNull()

        if (fileUri != null) {
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        } else {
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            // ACTION_SEND_MULTIPLE expects an ArrayList of parcelables, so the list is copied into
            // one.
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(fileUris))
        }

        shareIntent.type = "image/*"

        // The chooser is what actually gets started, so it needs NEW_TASK of its own.
        val shareChooserIntent = Intent.createChooser(shareIntent, null).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(shareChooserIntent)
    }

    /**
     * Returns true only when the installed version name parses and is below minimumAppVersion. A
     * missing package entry or an unparsable version gives false, so no update is demanded.
     */
    fun isUpdateRequired(minimumAppVersion: MinimumVersion): Boolean {
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (error: PackageManager.NameNotFoundException) {
            return false
        }

        val currentAppVersion = VersionName(packageInfo.versionName, 1)

        val isCurrent = try {
            currentAppVersion.isAtLeast(minimumAppVersion)
        } catch (tryCastException: VersionFormatException) {
            Timber.Forest.w(tryCastException, "Unable to check versions")
            return false
        }
        return !isCurrent
    }

    /**
     * Blocking counterpart of loadFont. It reads the font synchronously and returns null, instead
     * of throwing, for any font that is not a ResourceFontSpec.
     */
    fun resolveTypeface(font: RouteSegmentSource): Typeface? {
        if (font !is ResourceFontSpec) return null

        val baseTypeface = FontResources.getFont(context, font.resId)
        val axes = font.variationSettings

        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            FontVariationTypefaceCache.applyVariations(baseTypeface, axes, context)
        } else {
            baseTypeface
        }
    }

    /**
     * Double-checked lazy load: the first call parses the override file under a class lock and
     * stores the outcome, present or absent, in HermeticOverridesCache.cached. Later calls return
     * that value. If parsing throws, nothing is stored and the next call tries again.
     */
    override fun get(): Any? {
        var directBootContext = context
        val cachedOverrides = HermeticOverridesCache.cached
        if (cachedOverrides != null) {
            return cachedOverrides
        }
        val lock = HermeticOverridesCache::class.java
        synchronized(lock) {
            // Checked again inside the lock because another thread may have filled the cache while
            // this one waited.
            HermeticOverridesCache.cached?.let {
                return it
            }
            var result: OptionalValue
            // overrides are only read on eng/userdebug builds signed with dev or test keys
            if ((Build.TYPE != "eng" && Build.TYPE != "userdebug")
                || (!Build.TAGS.contains("dev-keys") && !Build.TAGS.contains("test-keys"))
            ) {
                result = AbsentValue.INSTANCE
            } else {
                // Reads from device-protected storage, which stays reachable before the user
                // unlocks the device.
                if (!directBootContext.isDeviceProtectedStorage) {
                    directBootContext = directBootContext.createDeviceProtectedStorageContext()
                }
                // Disk reads and writes are allowed on this thread during the lookup. The finally
                // block restores the previous policy even when parsing throws.
                val oldPolicy = StrictMode.allowThreadDiskReads()
                try {
                    StrictMode.allowThreadDiskWrites()
                    val file: File? = try {
                        // A RuntimeException from getDir is logged and treated as no file, which
                        // yields an absent result.
                        File(directBootContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                    } catch (e: RuntimeException) {
                        SentryLogcatAdapter.e("HermeticFileOverrides", "no data dir", e)
                        null
                    }
                    result = if (file != null && file.exists()) {
                        PresentValue(file)
                    } else {
                        AbsentValue.INSTANCE
                    }
                    if (!result.isPresent()) {
                        result = AbsentValue.INSTANCE
                    } else {
                        val configFile = result.get() as File
                        try {
                            val reader = BufferedReader(
                                InputStreamReader(
                                    io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(configFile), configFile)
                                )
                            )
                            // use closes the reader whether parsing finishes or throws. An
                            // IOException is rethrown unchecked, so nothing gets cached.
                            reader.use { configFileReader ->
                                val overrides = EntryTable(0)
                                // Maps each raw value token to its decoded form, so a repeated
                                // token is decoded once. A decoded value is kept only if it is
                                // shorter than 1024 characters or is the very same object as the
                                // raw token.
                                val quoteByWriteTimeCache = HashMap<String, String>()
                                while (true) {
                                    val line = configFileReader.readLine() ?: break
                                    // limit = 3 keeps any further spaces inside the value. For
                                    // example, "pkg flag%2Fx a b" gives package "pkg", flag
                                    // "flag/x" and value "a b". Lines with fewer than three parts
                                    // are logged and skipped.
                                    val lineWords = line.split(" ", limit = 3)
                                    if (lineWords.size != 3) {
                                        SentryLogcatAdapter.e("HermeticFileOverrides", "Invalid: $line")
                                        continue
                                    }
                                    // Package names are taken as written; only flag names and
                                    // values are URL-decoded.
                                    val packageName = String(lineWords[0].toCharArray())
                                    val flagName = Uri.decode(String(lineWords[1].toCharArray()))
                                    var quotedWriteTime = quoteByWriteTimeCache[lineWords[2]]
                                    if (quotedWriteTime == null) {
                                        val originalQuotedWriteTime = String(lineWords[2].toCharArray())
                                        quotedWriteTime = Uri.decode(originalQuotedWriteTime)
                                        if (quotedWriteTime.length < 1024 || quotedWriteTime === originalQuotedWriteTime) {
                                            quoteByWriteTimeCache[originalQuotedWriteTime] = quotedWriteTime
                                        }
                                    }
                                    // Overrides are grouped in one table per package, created on
                                    // first sight of that package.
                                    var packageTable = overrides.get(packageName) as EntryTable?
                                    if (packageTable == null) {
                                        packageTable = EntryTable(0)
                                        overrides.put(packageName, packageTable)
                                    }
                                    packageTable.put(flagName, quotedWriteTime)
                                }
                                SentryLogcatAdapter.w(
                                    "HermeticFileOverrides",
                                    "Parsed ${configFile} for Android package ${directBootContext.packageName}"
                                )
                                // The result wraps the whole two-level table, even when no line
                                // was valid.
                                result = PresentValue(FileOverrides(overrides))
                            }
                        } catch (e: IOException) {
                            throw RuntimeException(e)
                        }
                    }
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy)
                }
            }
            // Absent results are cached too, so a file created later is not read while this cached
            // value remains.
            HermeticOverridesCache.cached = result
            return result
        }
    }
}
