/*
 * Wraps one object behind many unrelated callback interfaces, with a byte `tag` choosing which
 * role an instance plays and `value` holding the object that role works on. Each constructor fixes
 * the tag and builds or stores a matching `value`. The interface methods then cast `value` to the
 * type they expect and forward to it. Calling a method that belongs to another tag fails with a
 * ClassCastException. The file also holds small stand-alone helpers: a 4×4 float matrix product, a
 * 3×3 double transform, layout bound getters, window-inset handling, and a network cache file
 * writer.
 */
package unnamed

import android.content.ClipData
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicInteger

class TaggedWrapper : BoundsCallback, ByteSequence, InsetsListener, AnalyticsEventListener, ListUpdateListener,
  ApproachAnimation, CancelCallback, SessionHandle, ContentSource, LabelSource, RecordSink, CacheSource,
  MatrixSource, DirectionSource, CounterSource {

  /**
   * Fixed at construction. Methods with several behaviours (`onResult`, `animateValue`) branch on
   * it, and it tells which type `value` must be.
   */
  @JvmField
  val tag: Byte

  /**
   * Shared payload that every method reads through a cast. Its runtime type depends on the
   * constructor: a FloatArray for matrices, a ByteArray for byte access, a layout manager, an
   * adapter and so on. It stays null for the Boolean constructor.
   */
  @JvmField
  var value: Any? = null

  constructor(tag: Byte) {
    this.tag = tag
    // Only tags 11, 14, 15, 17 and 28 get special payloads. Every other tag falls to the else
    // branch and becomes a 16-float identity matrix.
    when (tag.toInt()) {
      11 -> this.value = DividerKeyAdapter(this)
      14 -> {
        // Prefer the generated provider when it is available, otherwise fall back to the default one.
        var pitch: PitchProvider
        try {
          // Any failure of this reflective lookup, including a missing class or method or a failed
          // cast, selects the companion fallback provider.
          pitch = GeneratedPitchProvider::class.java.getDeclaredMethod("getInstance").invoke(null) as PitchProvider
        } catch (e: Exception) {
          pitch = MIDI_PITCH_PROVIDER
        }
        // The shared registry comes first in the composite array, ahead of whichever provider was
        // chosen above.
        this.value = CompositePitchProvider(arrayOf<PitchProvider>(ClassRegistry.SHARED, pitch))
      }
      15 -> {
        this.value = TaggedComposite(
            arrayOf<SchemaSource>(SchemaSourceVariant.SHARED, DEFAULT_SCHEMA_SOURCE),
            15.toByte()
        )
      }
      // Tag 17 builds a composite carrying tag 16, while tag 15 above passes its own tag through
      // unchanged.
      17 -> {
        this.value = TaggedComposite(
            arrayOf<SchemaProvider>(SchemaProviderVariant.SHARED, DEFAULT_SCHEMA_PROVIDER),
            16.toByte()
        )
      }
      // Counter payload that starts at zero.
      28 -> this.value = AtomicInteger(0)
      else -> {
        // The array must exist before `setMatrix` runs, because `setMatrix` writes into `value` in
        // place; INIT_MATRIX is 16 long, so the copy always succeeds here.
        this.value = FloatArray(16)
        setMatrix(INIT_MATRIX)
      }
    }
  }

  /**
   * The flag is ignored. The instance gets tag 9 and no payload.
   */
  constructor(flags: Boolean) {
    this.tag = 9
  }

  constructor(x: RecordDao) {
    this.tag = 21
    this.value = x
  }

  constructor(y: WrappedTarget) {
    this.tag = 22
    this.value = y
  }

  /**
   * Generic form: stores any payload under a caller-chosen tag, with no check that the two match.
   */
  constructor(`object`: Any?, tag: Byte) {
    this.tag = tag
    this.value = `object`
  }

  /**
   * Builds one row of ArcSegment objects per interval between consecutive key times and stores the
   * rows as a 2D array under tag 26. `points[i]` holds the coordinates at `times[i]` as x,y pairs.
   */
  constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
    this.tag = 26
    // N key times give N−1 segments. For example, 3 times produce 2 rows, and `points` and `modes`
    // must then cover at least 3 and 2 entries.
    val count = times.size - 1
    val segments = arrayOfNulls<Array<ArcSegment?>>(count)
    // `lastMode` remembers the last direction set by modes 1, 2 or 3, so mode 3 can flip it.
    // `arcMode` is the value actually passed to each segment.
    var lastMode = 1
    var arcMode = 1
    for (i in 0 until count) {
      // Mode values outside 0..5 leave `arcMode` unchanged from the previous segment.
      when (modes[i]) {
        0 -> arcMode = 3
        1 -> {
          lastMode = 1
          arcMode = lastMode
        }
        2 -> {
          lastMode = 2
          arcMode = lastMode
        }
        // Alternates between the two directions on every segment
        3 -> {
          lastMode = if (lastMode != 1) 1 else 2
          arcMode = lastMode
        }
        // Modes 0, 4 and 5 set `arcMode` without touching `lastMode`, so a later mode 3 still
        // flips from the last explicit direction.
        4 -> arcMode = 4
        5 -> arcMode = 5
      }
      val start = points[i]
      val end = points[i + 1]
      val startTime = times[i]
      val endTime = times[i + 1]
      // Number of coordinate pairs, rounded up. A 4-float point gives 2 arcs per row.
      val pairCount = start.size / 2 + start.size % 2
      val row = arrayOfNulls<ArcSegment>(pairCount)
      for (j in 0 until pairCount) {
        val k = j * 2
        row[j] = ArcSegment(arcMode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
      }
      segments[i] = row
    }
    this.value = segments
  }

  /**
   * Stores the legacy AE FPS range quirk's `a` field under tag 23, or null when the quirk set
   * lacks that quirk.
   */
  constructor(bool: QuirkSet) {
    this.tag = 23
    val quirk = bool.get(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
    this.value = if (quirk == null) null else quirk.a
  }

  /**
   * On API 28 and later the session wrapper gets no executor. Older versions wrap the handler in
   * an executor.
   */
  constructor(session: CameraCaptureSession, handler: Handler) {
    this.tag = 1
    this.value = if (Build.VERSION.SDK_INT >= 28) CaptureSessionApi28(session, null) else CaptureSessionBase(
        session,
        HandlerExecutorCompat(handler)
    )
  }

  constructor(_item: WrappedSource) {
    this.tag = 29
    this.value = _item
  }

  /**
   * Picks the platform content builder on API 31 and later. Otherwise it fills a legacy builder
   * whose source is narrowed to a byte. `build()` later delegates to whichever was chosen.
   */
  constructor(clip: ClipData, source: Int) {
    this.tag = 3
    if (Build.VERSION.SDK_INT >= 31) {
      this.value = ContentBuilderApi31(clip, source)
    } else {
      val builder = ContentBuilderLegacy()
      builder.clip = clip
      builder.source = source.toByte()
      this.value = builder
    }
  }

  /**
   * Vertical bounds helper: the usable end is the manager's height minus bottom padding, paired
   * with `getParentStart` returning the top padding.
   */
  override fun getParentEnd(): Int {
    val manager = value as LayoutManagerBase
    return manager.heightPx - manager.getPaddingBottom()
  }

  /**
   * Byte-sequence view over a ByteArray payload. `size()` reports its length.
   */
  override fun byteAt(index: Int): Byte {
    return (value as ByteArray)[index]
  }

  /**
   * Fits the action-mode bar below the system window top inset and keeps a status-bar "guard" view
   * sized to that inset. When the guard shows and the action mode does not overlay, it removes the
   * top inset from what is passed on. The possibly rebuilt insets are then dispatched to `v`, and
   * whatever `v` returns becomes the result. For example, with a top inset of 63 and a shown guard
   * without overlay, `v` receives insets whose top is 0.
   */
  override fun applyWindowInsets(v: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
    var result = insets
    val originalTop = insets.getSystemWindowInsetTop()
    val delegate = value as Context2
    val context = delegate.context
    var newTop = insets.getSystemWindowInsetTop()
    val guardVisible: Boolean
    val actionModeView = delegate.actionModeView
    // Without a margin-capable action-mode view, nothing is resized and the guard is hidden.
    if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
      val lp = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
      var marginsChanged = true
      if (delegate.actionModeView.isShown) {
        // The two Rects are allocated once and kept on the delegate for reuse on later inset
        // passes.
        if (delegate.tempRect1 == null) {
          delegate.tempRect1 = Rect()
          delegate.tempRect2 = Rect()
        }
        val systemInsets = delegate.tempRect1
        val ignoredInsets = delegate.tempRect2
        systemInsets.set(
            insets.getSystemWindowInsetLeft(),
            insets.getSystemWindowInsetTop(),
            insets.getSystemWindowInsetRight(),
            insets.getSystemWindowInsetBottom()
        )
        val subDecor = delegate.subDecor
        if (Build.VERSION.SDK_INT >= 29) {
          ViewUtilsApi29.computeSystemWindowInsets(subDecor, systemInsets, ignoredInsets)
        } else {
          // The reflective lookup runs at most once per process, because the flag is set before
          // trying. If the method is missing, it stays null and the raw insets in `systemInsets`
          // are used as they are.
          if (!ViewUtilsCompat.initialized) {
            ViewUtilsCompat.initialized = true
            try {
              val method = View::class.java.getDeclaredMethod(
                  "computeFitSystemWindows",
                  Rect::class.java,
                  Rect::class.java
              )
              ViewUtilsCompat.computeFitSystemWindows = method
              if (!method.isAccessible) {
                ViewUtilsCompat.computeFitSystemWindows.isAccessible = true
              }
            } catch (e: NoSuchMethodException) {
              Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
            }
          }
          val method = ViewUtilsCompat.computeFitSystemWindows
          if (method != null) {
            try {
              method.invoke(subDecor, systemInsets, ignoredInsets)
            } catch (e: Exception) {
              Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
            }
          }
        }

        // Action-mode margins follow the computed insets, while the guard's side margins follow
        // the root view's own insets, or 0 when the root insets are unavailable.
        val newMargin: Int = systemInsets.top
        val leftInset: Int = systemInsets.left
        val rightInset: Int = systemInsets.right
        val rootInsets = RootInsets.getRootWindowInsets(delegate.subDecor)
        val currentLeft: Int = if (rootInsets == null) 0 else rootInsets.getSystemWindowInsetLeft()
        val currentRight: Int = if (rootInsets == null) 0 else rootInsets.getSystemWindowInsetRight()
        val paddingChanged: Boolean
        // Layout params are reassigned only when a margin actually changed, avoiding a needless
        // relayout.
        if (lp.topMargin == newMargin && lp.leftMargin == leftInset && lp.rightMargin == rightInset) {
          paddingChanged = false
        } else {
          lp.topMargin = newMargin
          lp.leftMargin = leftInset
          lp.rightMargin = rightInset
          paddingChanged = true
        }
        // The guard is created only once and only when there is a positive top margin. It starts
        // GONE, so the color branch below runs for it.
        if (newMargin > 0 && delegate.statusGuard == null) {
          val newGuard = View(context)
          delegate.statusGuard = newGuard
          newGuard.visibility = View.GONE
          // Width -1 is MATCH_PARENT and gravity 51 is TOP|LEFT, so the guard spans the top edge
          // with the action-mode top margin as its height.
          val params = FrameLayout.LayoutParams(-1, lp.topMargin, 51)
          params.leftMargin = currentLeft
          params.rightMargin = currentRight
          delegate.subDecor.addView(delegate.statusGuard, -1, params)
        } else {
          // An existing guard is resized even when the new margin is 0. Its visibility is decided
          // later.
          val existingGuard = delegate.statusGuard
          if (existingGuard != null) {
            val statusBarParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
            val topMargin = lp.topMargin
            if (statusBarParams.height != topMargin ||
              statusBarParams.leftMargin != currentLeft ||
              statusBarParams.rightMargin != currentRight
            ) {
              statusBarParams.height = topMargin
              statusBarParams.leftMargin = currentLeft
              statusBarParams.rightMargin = currentRight
              delegate.statusGuard.layoutParams = statusBarParams
            }
          }
        }

        val guard = delegate.statusGuard
        guardVisible = guard != null
        // The background color is picked only when the guard is not yet visible, so an already
        // shown guard keeps its color.
        if (guardVisible && guard.visibility != View.VISIBLE) {
          val statusGuard = delegate.statusGuard
          // 0x2000: the light status bar flag
          statusGuard.setBackgroundColor(
              if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                context.getColor(2131099654)
              else
                context.getColor(2131099653)
          )
        }
        // Consuming the top inset only without overlay keeps overlaid content from being pushed
        // down twice.
        if (!delegate.overlayActionMode && guardVisible) {
          newTop = 0
        }
        marginsChanged = paddingChanged
      } else if (lp.topMargin != 0) {
        lp.topMargin = 0
        guardVisible = false
      } else {
        guardVisible = false
        marginsChanged = false
      }
      if (marginsChanged) {
        delegate.actionModeView.layoutParams = lp
      }
    } else {
      guardVisible = false
    }

    val statusGuard = delegate.statusGuard
    if (statusGuard != null) {
      statusGuard.visibility = if (guardVisible) View.VISIBLE else View.GONE
    }

    // New insets are built only when the top changed, and only the top differs from the incoming
    // left, right and bottom values.
    if (originalTop != newTop) {
      val left = insets.getSystemWindowInsetLeft()
      val right = insets.getSystemWindowInsetRight()
      val bottom = insets.getSystemWindowInsetBottom()
      val sdkInt = Build.VERSION.SDK_INT
      // Builder is chosen by the highest matching API level. Everything below 29 uses the API 20
      // variant.
      val builder: InsetsBuilder = if (sdkInt >= 36) {
        InsetsBuilderApi36(insets)
      } else if (sdkInt >= 35) {
        InsetsBuilderApi35(insets)
      } else if (sdkInt >= 34) {
        InsetsBuilderApi34(insets)
      } else if (sdkInt >= 31) {
        InsetsBuilderApi31(insets)
      } else if (sdkInt >= 30) {
        InsetsBuilderApi30(insets)
      } else if (sdkInt >= 29) {
        InsetsBuilderApi29(insets)
      } else {
        InsetsBuilderApi20(insets)
      }
      builder.setSystemWindowInsets(InsetsValues.of(left, newTop, right, bottom))
      result = builder.build()
    }

    // When the platform view returns different insets than it was given, the result is wrapped
    // from those instead.
    val platformInsets = result.toWindowInsets()
    if (platformInsets != null) {
      val applied = v.onApplyWindowInsets(platformInsets)
      if (!applied.equals(platformInsets)) {
        result = WindowInsetsWrapper.fromWindowInsets(applied, v)
      }
    }
    return result
  }

  /**
   * Tag 16 accepts only an empty first argument and logs it as an automatic "_err" event stamped
   * with the host clock. Any non-empty value throws. Other tags treat an empty first argument as
   * an unknown app id, logging a warning with the second argument if a host exists. Otherwise they
   * post a task carrying this instance and all three arguments to the session scheduler.
   */
  override fun onResult(str: String?, str2: String?, bundle: Bundle?) {
    when (tag.toInt()) {
      16 -> {
        val empty = TextUtils.isEmpty(str)
        val logger = value as FrontendLogger
        if (empty) {
          logger.logEvent(
              "auto",
              "_err",
              bundle,
              true,
              true,
              (logger.host as MeasurementHost).clock.currentTimeMillis()
          )
        } else {
          throw IllegalStateException("Unexpected call on client side")
        }
      }

      else -> {
        val empty = TextUtils.isEmpty(str)
        val session = value as SyncSession
        if (empty) {
          val host = session.host
          if (host != null) {
            val logger = host.logger
            MeasurementHost.checkInitialized(logger)
            logger.warn.log(str2, "AppId not known when logging event")
          }
        } else {
          session.getScheduler().post(PosixSyntaxParser(this, str, str2, bundle, 10.toByte()))
        }
      }
    }
  }

  override fun getViewAt(index: Int): View? {
    return (value as LayoutManagerBase).getChildAt(index)
  }

  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
    (value as AdapterBase).observable.notifyItemRangeInserted(positionStart, itemCount)
  }

  /**
   * Tag 5 runs a decay animation toward the target. Other tags animate to a target with a distance
   * computed from the initial value.
   */
  override suspend fun animateValue(
    animationSpec: AnimationScope,
    initialValue: Float,
    targetValue: Float,
    sequentialAnimation: (Float) -> Unit,
  ): AnimationOutcome {
    return when (tag.toInt()) {
      5 ->
        SnapAnimations.animateDecay(
            animationSpec,
            initialValue,
            AnimationStates.create(28, 0.0f, targetValue),
            value as DecaySpec,
            sequentialAnimation,
        )
      else -> {
        val state = AnimationStates.create(28, 0.0f, targetValue)
        // Takes the target's sign and the initial value's size. For example, initial −300 and
        // target 2 give 300, and a target of 0 gives 0.
        val distance = Math.signum(targetValue) * Math.abs(initialValue)
        SnapAnimations.animateToTarget(
            animationSpec,
            distance,
            initialValue,
            state,
            value as TargetSpec,
            sequentialAnimation,
        )
      }
    }
  }

  /**
   * The adapter-change callbacks forward each range unchanged to the wrapped adapter's observable.
   */
  override fun onItemRangeChangedWithPayload(positionStart: Int, itemCount: Int, payload: Any?) {
    (value as AdapterBase).observable.notifyItemRangeChanged(positionStart, itemCount, payload)
  }

  /**
   * Bottom edge measured outside the decoration plus the bottom margin. `getTop` mirrors it by
   * subtracting the top margin.
   */
  override fun getBottom(view: View): Int {
    val lp = view.layoutParams as LayoutParamsBase
    return LayoutManagerBase.getDecoratedBottom(view) + lp.bottomMargin
  }

  /**
   * Stops the owner's running animator.
   */
  override fun cancelAnimation() {
    (value as AnimationOwner).animator.cancel()
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    (value as AdapterBase).observable.notifyItemRangeChanged(positionStart, itemCount)
  }

  override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    (value as AdapterBase).observable.notifyItemRangeRemoved(positionStart, itemCount)
  }

  fun build(): ContentPayload {
    return (value as ContentBuilderCompat).build()
  }

  /**
   * Transforming (0,0,−1) picks out the negated third column of the 3×3 payload: (−r[2], −r[5],
   * −r[8]).
   */
  fun forwardDirection(): Direction {
    return transform(Vector3(0.0, 0.0, -1.0)).toDirection()
  }

  /** Inserts a record ordered right after the first stored one. */
  suspend fun addRecord(id: Long, content: RecordContent) = run {
    // Only the first value emitted by the observed list is read. An empty or null list gives base
    // order 0.0, so the new record gets order 1.0. A first record with order 4.5 gives 5.5.
    val dao = value as RecordDao
    val records = FlowReaders.firstValue(dao.observeAll()) as List<*>?
    val latest = records?.firstOrNull() as RecordEntity?
    val order = latest?.sortOrder ?: 0.0
    dao.insert(RecordEntity(id, content, null, order + 1.0, null, null, null, System.currentTimeMillis()))
  }

  override fun getTop(view: View): Int {
    val lp = view.layoutParams as LayoutParamsBase
    return LayoutManagerBase.getDecoratedTop(view) - lp.topMargin
  }

  /**
   * Ensures the cache location is a directory: a plain file occupying the name is deleted first,
   * then missing directories are created.
   */
  fun getNetworkCacheDir(): File {
    val context = (value as NetworkCacheProvider).context
    val result = File(context.cacheDir, "lottie_network_cache")
    if (result.isFile) {
      result.delete()
    }
    if (!result.exists()) {
      result.mkdirs()
    }
    return result
  }

  override fun getParentStart(): Int {
    return (value as LayoutManagerBase).getPaddingTop()
  }

  /** Runs the collection block, ignoring the abort signal raised by this instance. */
  suspend fun collect(action: ValueCollector) {
    try {
      ScopeRunner.run(CollectBlock(this, action, null))
    } catch (e: AbortCollectionException) {
      // Only aborts raised for this same instance, compared by identity, are swallowed. Aborts
      // belonging to other collectors propagate.
      if (e.owner !== this) {
        throw e
      }
    }
  }

  /**
   * Copies the 16 values into the existing payload array in place. Any other length logs a warning
   * and leaves the matrix unchanged.
   */
  fun setMatrix(values: FloatArray) {
    if (values.size != 16) {
      io.sentry.android.core.SentryLogcatAdapter.w("fwb", "Cannot set Matrix, invalid data.")
      return
    }
    for (i in values.indices) {
      (value as FloatArray)[i] = values[i]
    }
  }

  /**
   * Multiplies the vector by a 3×3 DoubleArray payload stored row by row: each output component is
   * the dot product of one row with (x, y, z).
   */
  fun transform(`object`: Vector3): Vector3 {
    val r = value as DoubleArray
    val x = r[0] * `object`.x + r[1] * `object`.y + r[2] * `object`.z
    val a2 = r[3] * `object`.x + r[4] * `object`.y + r[5] * `object`.z
    val a3 = r[6] * `object`.x + r[7] * `object`.y + r[8] * `object`.z
    return Vector3(x, a2, a3)
  }

  override fun size(): Int {
    return (value as ByteArray).size
  }

  /**
   * Streams the input into the cache directory under the temporary-style name, copying in
   * 1024-byte chunks until read returns −1. Both streams are closed even when copying throws, and
   * the input is closed last. The returned file keeps the temporary name.
   */
  @Throws(IOException::class)
  fun writeToCache(str: String, inputStream: InputStream, fileExtension: FileExtensionType): File {
    val cachedFileName = cacheFileName(str, fileExtension, true)
    val tempFile = File(getNetworkCacheDir(), cachedFileName)
    try {
      val fileOutputStream: OutputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(tempFile), tempFile)
      try {
        val buffer2 = ByteArray(1024)
        while (true) {
          val read = inputStream.read(buffer2)
          if (read == -1) {
            break
          }
          fileOutputStream.write(buffer2, 0, read)
        }
        fileOutputStream.flush()
      } finally {
        fileOutputStream.close()
      }
    } finally {
      inputStream.close()
    }
    return tempFile
  }

  companion object {
    /**
     * 4×4 identity in flat form, used to initialise matrix payloads.
     */
    @JvmField
    val INIT_MATRIX: FloatArray = floatArrayOf(
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f
    )

    /**
     * Companion defaults reused by the tag 14, 15 and 17 constructor branches.
     */
    @JvmField
    val MIDI_PITCH_PROVIDER = ClassRegistry(1.toByte())

    @JvmField
    val DEFAULT_SCHEMA_SOURCE = SchemaSourceVariant(29.toByte())

    @JvmField
    val DEFAULT_SCHEMA_PROVIDER = SchemaProviderVariant(1.toByte())

    /**
     * Builds a cache file name from a fixed 13-character prefix, the key with every non-word
     * character removed, and the extension, preceded by ".temp" when `temp` is set.
     */
    @JvmStatic
    fun cacheFileName(str: String, fileExtension: FileExtensionType, temp: Boolean): String {
      var suffix = fileExtension.extension
      if (temp) {
        suffix = ".temp" + suffix
      }
      var name = str.replace(Regex("\\W+"), "")
      // Caps the key so the prefix, key and suffix total at most 255 characters. For example, a
      // 5-character extension with `temp` makes a 10-character suffix, so keys over 232 characters
      // are replaced.
      val length = 242 - suffix.length
      if (name.length > length) {
        val digest: MessageDigest
        try {
          // Over-long keys become the 32 hex characters of their MD5 digest. If MD5 is
          // unavailable, the key is truncated to the limit instead.
          digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
          name = name.substring(0, length)
          return "lottie_cache_" + name + suffix
        }
        val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
        val builder = StringBuilder()
        for (i in bytes.indices) {
          builder.append(String.format("%02x", bytes[i]))
        }
        name = builder.toString()
      }
      return "lottie_cache_" + name + suffix
    }

    /**
     * Computes lhs × rhs for column-major 4×4 matrices, where element (row, col) sits at
     * col*4+row. For example, result[4k+c] is the sum over i of lhs[4i+c]*rhs[4k+i]. All sums are
     * accumulated in locals before any write, so `result` may be the same instance as `lhs` or
     * `rhs` without altering the inputs mid-product.
     */
    @JvmStatic
    fun multiplyMatrices(
      lhs: TaggedWrapper?,
      rhs: TaggedWrapper?,
      result: TaggedWrapper
    ) {
      NullChecks.checkNotNull(lhs, "Parameter \"lhs\" was null.")
      NullChecks.checkNotNull(rhs, "Parameter \"rhs\" was null.")
      var f = 0.0f
      var f2 = 0.0f
      var f3 = 0.0f
      var f4 = 0.0f
      var f5 = 0.0f
      var f6 = 0.0f
      var f7 = 0.0f
      var f8 = 0.0f
      var f9 = 0.0f
      var f10 = 0.0f
      var f11 = 0.0f
      var f12 = 0.0f
      var f13 = 0.0f
      var f14 = 0.0f
      var f15 = 0.0f
      var f16 = 0.0f
      for (i in 0 until 4) {
        val left = lhs!!.value as FloatArray
        val row = i * 4
        val a0 = left[row]
        val a1 = left[row + 1]
        val a2 = left[row + 2]
        val a3 = left[row + 3]
        val right = rhs!!.value as FloatArray
        val b0 = right[i]
        val b1 = right[i + 4]
        val b2 = right[i + 8]
        val b3 = right[i + 12]
        f += a0 * b0
        f2 += a1 * b0
        f3 += a2 * b0
        f4 += a3 * b0
        f5 += a0 * b1
        f6 += a1 * b1
        f7 += a2 * b1
        f8 += a3 * b1
        f9 += a0 * b2
        f10 += a1 * b2
        f11 += a2 * b2
        f12 += a3 * b2
        f13 += a0 * b3
        f14 += a1 * b3
        f15 += a2 * b3
        f16 += a3 * b3
      }
      // `result` must already hold a 16-element FloatArray payload, as the matrix constructors
      // create.
      val value2 = result.value as FloatArray
      value2[0x00] = f
      value2[0x01] = f2
      value2[0x02] = f3
      value2[0x03] = f4
      value2[0x04] = f5
      value2[0x05] = f6
      value2[0x06] = f7
      value2[0x07] = f8
      value2[0x08] = f9
      value2[0x09] = f10
      value2[0x0a] = f11
      value2[0x0b] = f12
      value2[0x0c] = f13
      value2[0x0d] = f14
      value2[0x0e] = f15
      value2[0x0f] = f16
    }
  }
}
