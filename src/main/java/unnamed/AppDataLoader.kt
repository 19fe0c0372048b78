/*
 * Turns one Android context into app services. It builds the dependency graph and answers package
 * and barometer checks. It caches downloaded images as URIs, plays off-track alert sounds and
 * enqueues WorkManager jobs for activity upload, geo-object relations, photos and server
 * elevation. It also loads hermetic flag overrides from a file once per process. Every method
 * reads the nullable context field, so it must be set before any call; most methods throw through
 * !! when it is missing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import coil3.request.ImageRequest
import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker
import com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker
import com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker
import com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AppDataLoader(
    var context: Context? = null
) : Graph, HubConfiguration, DataSourceConfiguration, FileLoaderGraph,
    HubLoader,
    LoaderBundle, HubResolver, GestureHandler, LoaderFactory, LoaderProvider, NotificationPrefs {
    /**
     * Builds the factories in dependency order and stores the shared ones on the component. The
     * trailing integer passed to each factory is forwarded as given, and the same linkedProvider
     * instance fills several constructor slots.
     */
    fun buildGraph(): AppComponent {
        // When no context was set, error() throws an IllegalStateException whose message names the
        // Context class.
        val appContext = context ?: error("${Context::class.java.canonicalName} must be set")
        val component = AppComponent()
        component.rootProvider = CachedProviders.of(SharedProviders.defaultProvider)
        val contextFactory = ContextFactory(appContext, 1)
        component.contextFactory = contextFactory
        val derivedContextFactory = ContextFactory(contextFactory, 0)
        component.contextProvider = CachedProviders.of(LinkedFactory(contextFactory, derivedContextFactory, 0))
        // component.contextFactory must already be assigned above, because it is read back here
        // and again when building compositeFactory.
        component.dependencyFactory = DependentFactory(component.contextFactory, 1)
        val dependencyProvider = CachedProviders.of(DependentFactory(component.contextFactory, 0))
        component.dependencyProvider = dependencyProvider
        // This reads component.dependencyFactory, so the assignment on the line before it has to
        // stay first.
        val linkedProvider = CachedProviders.of(LinkedFactory(component.dependencyFactory, dependencyProvider, 1))
        component.linkedProvider = linkedProvider
        val standaloneFactory = StandaloneFactory(1)
        val compositeFactory = CompositeFactory(component.contextFactory, linkedProvider, standaloneFactory, 0)
        // These read back the providers assigned earlier, so they are the same instances that the
        // component holds.
        val rootProvider = component.rootProvider
        val contextProvider = component.contextProvider
        val rootedFactory = RootedFactory(rootProvider, contextProvider, compositeFactory, linkedProvider, linkedProvider)
        val contextualFactory = ContextualFactory(
            component.contextFactory,
            contextProvider,
            linkedProvider,
            compositeFactory,
            rootProvider,
            linkedProvider,
            linkedProvider,
        )
        val compactFactory = CompactFactory(rootProvider, linkedProvider, compositeFactory, linkedProvider)
        // The main provider combines the rooted, contextual and compact factories, each built on
        // the shared root, context and linked providers.
        component.mainProvider = CachedProviders.of(CompositeFactory(rootedFactory, contextualFactory, compactFactory, 1))
        return component
    }

    /**
     * getPackageInfo throws when the package is unknown. Catching Throwable also makes any other
     * failure in the block, including a null context, return false.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context!!.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun hasBarometer(): Boolean {
        return context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER)
    }

    /**
     * The Coil request runs first. On success the image becomes an Android bitmap, and on failure
     * the error is logged and the result is null. Only a non-null bitmap is passed to
     * BitmapFiles.cacheBitmapToUri, whose Uri is returned.
     */
    override suspend fun loadImageUri(param: ImageRequest): Uri? {
        val imageResult = context!!.imageLoader.execute(param)
        // The try covers only the conversion from the result. An exception thrown by execute
        // itself leaves this method uncaught.
        val imageBitmap = try {
            when (imageResult) {
                is ImageSuccess -> imageResult.image.toAndroidBitmap()
                is ImageFailure -> {
                    Timber.e("Could not download file url: ${imageResult.error}")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Could not download file url: ${e.message}")
            null
        }
        return imageBitmap?.let { BitmapFiles.cacheBitmapToUri(context!!, it, null) }
    }

    /**
     * For urgent alerts the ringer mode is changed before the sound plays. The sound resource
     * comes from UtilityHelpers.getAgeRangeLabelRes, and the method returns whatever
     * playSoundSuspend returns once it resumes.
     */
    override suspend fun resolveConfiguration(params: OffTrackAlertRequest): Any? {
        val isUrgent = params.urgent
        var resultContext = context!!
        if (isUrgent) {
            // The message is read from a string resource by its numeric id and handed to
            // setRingerMode.
            val volumeMessage = resultContext.getString(2132018274)
            TourUtils.setRingerMode(resultContext, volumeMessage)
        }
        val soundResId = UtilityHelpers.getAgeRangeLabelRes(params)

        return SoundPlayback.playSoundSuspend(resultContext, soundResId)
    }

    /**
     * All upload requests share one unique name and need a connected network. With
     * APPEND_OR_REPLACE a new request runs after pending uploads, or replaces the chain if that
     * chain failed or was cancelled.
     */
    override fun enqueueActivityUploadWork() {
        val request = OneTimeWorkRequestBuilder<UserActivityUploadWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        WorkManager
            .getInstance(context!!)
            .enqueueUniqueWork(
                "UserActivityUploadWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            )
    }

    /**
     * The unique name includes the activity id, and KEEP drops a new request while one for the
     * same activity is still unfinished, so repeated calls do not queue duplicates. The id is sent
     * as a string under userActivityId.
     */
    override fun enqueueGeoObjectRelations(activityId: Long) {
        val workManager = WorkManager.getInstance(context!!)
        val request = OneTimeWorkRequestBuilder<ActivityGeoObjectRelationsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                Data.Builder()
                    .putString("userActivityId", activityId.toString())
                    .build()
            )
            .build()
        workManager
            .beginUniqueWork(
                "ActivityGeoObjectRelationsWorker_$activityId",
                ExistingWorkPolicy.KEEP,
                request,
            )
            .enqueue()
    }

    /**
     * Photo work has no network constraint and starts after a 10 second delay. Because the name is
     * per activity, repeated calls for one activity are chained by APPEND_OR_REPLACE. The id is
     * sent as a Long.
     */
    override fun enqueueAddPhotos(activityId: Long) {
        val request = OneTimeWorkRequestBuilder<AddActivityPhotosWorker>()
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setInputData(
                Data.Builder()
                    .putLong("user_activity_internal_id", activityId)
                    .build()
            )
            .build()
        WorkManager
            .getInstance(context!!)
            .beginUniqueWork(
                "AddActivityPhotosWork_$activityId",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            )
            .enqueue()
    }

    override fun enqueueElevationWork(activityId: Long) {
        val workManager = WorkManager.getInstance(context!!)
        // Network is required, and each request waits 10 seconds before it becomes eligible to
        // run.
        val request = OneTimeWorkRequestBuilder<ApplyServerElevationWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setInputData(
                Data.Builder()
                    .putLong("user_activity_internal_id", activityId)
                    .build()
            )
            .build()
        // The unique name is shared by all activities, so with APPEND_OR_REPLACE each request runs
        // after any pending elevation request.
        workManager.beginUniqueWork(
            "ApplyServerElevationWork",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            request,
        ).enqueue()
    }

    /**
     * Returns the hermetic overrides, computed at most once and kept in
     * HermeticOverridesCache.cached. The result is AbsentValue unless the build is eng or
     * userdebug, is signed with dev-keys or test-keys, and the overrides file exists.
     */
    override fun get(): Any? {
        val appContext = context
        // Reading this field makes sure the flag registry is initialized
        FlagRegistry.instance
        var overrides: OptionalValue? = null
        // Locking on the cache class and checking cached inside the lock means concurrent callers
        // parse the file only once.
        synchronized(HermeticOverridesCache::class.java) {
            overrides = HermeticOverridesCache.cached
            if (overrides == null) {
                val type = Build.TYPE
                val tags = Build.TAGS
                // Hermetic overrides are only read on debuggable builds signed with dev or test keys
                if (type != "eng" && type != "userdebug" ||
                    !tags.contains("dev-keys") && !tags.contains("test-keys")
                ) {
                    overrides = AbsentValue.INSTANCE
                } else {
                    // The context is dereferenced only on this debuggable branch, so release
                    // builds reach the cache even without a context.
                    var storageContext: Context = appContext!!
                    // Device-protected storage is used, so the directory can be read before the
                    // user unlocks the device.
                    if (!storageContext.isDeviceProtectedStorage) {
                        storageContext = storageContext.createDeviceProtectedStorageContext()
                    }
                    // The policy saved here comes before reads and writes are relaxed, so the
                    // finally block restores the original thread policy.
                    val policy = StrictMode.allowThreadDiskReads()
                    try {
                        StrictMode.allowThreadDiskWrites()
                        val file = try {
                            // getDir with mode 0 (MODE_PRIVATE) creates the directory if it is
                            // missing. A RuntimeException is logged and treated as no file.
                            File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                        } catch (e: RuntimeException) {
                            io.sentry.android.core.SentryLogcatAdapter.e("HermeticFileOverrides", "no data dir", e)
                            null
                        }
                        val overridesFile: OptionalValue = when {
                            file == null -> AbsentValue.INSTANCE
                            file.exists() -> PresentValue(file)
                            else -> AbsentValue.INSTANCE
                        }
                        if (!overridesFile.isPresent()) {
                            overrides = AbsentValue.INSTANCE
                        } else {
                            val source = overridesFile.get()
                            try {
                                val sourceFile = source as File
                                val reader = BufferedReader(
                                    InputStreamReader(io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(sourceFile), sourceFile))
                                )
                                // use closes the reader whether parsing finishes or throws.
                                val parsed = reader.use {
                                    val packageOverrides = OverrideMap<String, OverrideMap<String, String>>(0)
                                    val decodedValues = HashMap<String, String>()
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        // Each line is "<package> <flag> <value>", flag and value URI-encoded
                                        val parts = line.split(" ", limit = 3)
                                        if (parts.size != 3) {
                                            io.sentry.android.core.SentryLogcatAdapter.e("HermeticFileOverrides", "Invalid: $line")
                                            continue
                                        }
                                        val packageName = String(parts[0].toCharArray())
                                        val flagName = Uri.decode(String(parts[1].toCharArray()))
                                        // Decoded values are cached by their raw encoded text, so
                                        // the same value repeated on many lines is decoded only
                                        // once.
                                        var value: String? = decodedValues[parts[2]]
                                        if (value == null) {
                                            val rawValue = String(parts[2].toCharArray())
                                            val decoded: String = Uri.decode(rawValue)
                                            // Only short values or values that needed no decoding are cached
                                            if (decoded.length < 1024 || decoded === rawValue) {
                                                decodedValues[rawValue] = decoded
                                            }
                                            value = decoded
                                        }
                                        // Lines for the same package share one inner map, which is
                                        // created the first time that package appears.
                                        if (!packageOverrides.containsKey(packageName)) {
                                            packageOverrides.put(packageName, OverrideMap(0))
                                        }
                                        packageOverrides.get(packageName)!!.put(flagName, value)
                                    }
                                    io.sentry.android.core.SentryLogcatAdapter.w(
                                        "HermeticFileOverrides",
                                        "Parsed $source for Android package ${storageContext.packageName}"
                                    )
                                    HermeticOverrides(packageOverrides)
                                }
                                overrides = PresentValue(parsed)
                            } catch (e: IOException) {
                                // The rethrow leaves get() before cached is assigned, so a later
                                // call tries to read the file again.
                                throw RuntimeException(e)
                            }
                        }
                    } finally {
                        // This runs on every path out of the try, including the rethrown
                        // exception.
                        StrictMode.setThreadPolicy(policy)
                    }
                }
                // AbsentValue is cached as well, so later calls skip the build checks and file
                // access.
                HermeticOverridesCache.cached = overrides
            }
        }
        return overrides
    }
}
