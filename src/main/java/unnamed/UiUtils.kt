package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class UiUtils : StateSaver {

  companion object {

    @Volatile
    @JvmField
    var cachedInstance: StateException? = null

    const val DEFAULT_INDEX: Int = 0

    @JvmField
    var chevronRightIcon: IconVector? = null

    @JvmField
    val NO_VALUE: Int = 0

    @JvmField
    val VECTOR_ATTRS: IntArray = intArrayOf(
      android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
      android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
      android.R.attr.viewportWidth, android.R.attr.viewportHeight,
    )

    @JvmField
    val GROUP_ATTRS: IntArray = intArrayOf(
      android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
      android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    )

    @JvmField
    val PATH_ATTRS: IntArray = intArrayOf(
      android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
      android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
      android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
      android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
      android.R.attr.fillAlpha, android.R.attr.fillType,
    )

    @JvmField
    val CLIP_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    @JvmField
    val blockCase13: KeyedLambda = KeyedLambda(-225240458, false, BlockLambda(13.toByte()))

    @JvmField
    val slotCase1: KeyedLambda = KeyedLambda(-2023112187, false, SlotLambda(1.toByte()))

    @JvmField
    val blockCase14: KeyedLambda = KeyedLambda(517660010, false, BlockLambda(14.toByte()))

    @JvmField
    val itemCase15: KeyedLambda = KeyedLambda(-379653321, false, ItemLambda(15.toByte()))

    @JvmField
    val cellCase12: KeyedLambda = KeyedLambda(1893416785, false, CellLambda(12.toByte()))

    @JvmField
    val cellCase13: KeyedLambda = KeyedLambda(-1002596909, false, CellLambda(13.toByte()))

    @JvmField
    val rowCase11: KeyedLambda = KeyedLambda(1268742808, false, RowLambda(11.toByte()))

    @JvmField
    val rowCase12: KeyedLambda = KeyedLambda(-179264039, false, RowLambda(12.toByte()))

    @JvmField
    val panelCase11: KeyedLambda = KeyedLambda(-2071056820, false, PanelLambda(11.toByte()))

    @JvmField
    val entryCase4: KeyedLambda = KeyedLambda(826163840, false, EntryLambda(4.toByte()))

    init {
      // Created for its side effects only; the instance is not kept.
      KeyedLambda(-528755876, false, SectionLambda(6.toByte()))
    }

    @JvmField
    val EMPTY_PATH_NODES: Array<Point3> = emptyArray<Point3>()

    @JvmField
    val DEFAULT_KEY_SELECTOR: SelectorLambda = SelectorLambda(27.toByte())

    @JvmField
    val DEFAULT_ARE_EQUIVALENT: EquivalenceLambda = EquivalenceLambda(12.toByte())

    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf<StackTraceElement>()

    @JvmField
    val VALUE_SAVER: SwitchSaver = SwitchSaver(29.toByte())

    @JvmField
    val LOCK: Any = Any()

    @JvmStatic
    fun Continuation<Any?>.resumeCoroutineWithError(coroutine: BaseCoroutine) {
      try {
        val intercepted = CoroutineIntrinsics.intercepted(this)
        DispatchedResume.resumeCancellableWith(intercepted, Result.success(Unit))
      } catch (e: Throwable) {
        var exception = e
        if (exception is ActivityUnwrapException) {
          exception = exception.original
        }
        // Completion receives the failure before the rethrow. An ActivityUnwrapException is
        // replaced by its original in both places.
        coroutine.resumeWith(Result.failure(exception))
        throw exception
      }
    }

    @JvmStatic
    fun Function2<*, *, *>.startCoroutineCancellable(receiver: BaseCoroutine, completion: BaseCoroutine) {
      try {
        val intercepted = CoroutineIntrinsics.intercepted(
          CoroutineIntrinsics.createUnintercepted(receiver, completion, this),
        )
        DispatchedResume.resumeCancellableWith(intercepted, Result.success(Unit))
      } catch (e: Throwable) {
        var exception = e
        if (exception is ActivityUnwrapException) {
          exception = exception.original
        }
        // Same order as above: completion is failed first, then the unwrapped exception is
        // rethrown.
        completion.resumeWith(Result.failure(exception))
        throw exception
      }
    }

    /**
     * Reads a little-endian unsigned short at a given offset
     * @param offset The offset
     * @param buffer The buffer
     * @return The unsigned short
     */
    @JvmStatic
    fun getUnsignedShortLE(offset: Int, buffer: ByteArray): Int {
      // Masking with 0xff stops sign extension, so byte -1 becomes 255. Infix calls bind left to
      // right, so this is (hi and 0xff) shl 8. For example, bytes 0x34, 0x12 give 0x1234. The
      // result is 0..65535, and offset + 1 must lie inside buffer.
      return (buffer[offset].toInt() and 0xff) or (buffer[offset + 1].toInt() and 0xff shl 8)
    }

    @JvmStatic
    fun SurfaceBackground(state: VisibilityPickerState, composer: Composer, changed: Int) {
      val restartComposer = composer.startRestartGroup(-277902305)
      val dirty = (if (restartComposer.changed(state)) 4 else 2) or changed
      // The body may be skipped only when bit 0 is clear and state reported 2 (unchanged).
      if ((dirty and 3) != 2 || !restartComposer.skipping) {
        val visible = state.isVisible
        val stateChanged = (dirty and 0xe) == 4
        var onDismiss = restartComposer.rememberedValue()
        // The dismiss lambda is rebuilt only when state changed, so recompositions with the same
        // state reuse one instance.
        if (stateChanged || onDismiss === Composer.Empty) {
          onDismiss = VisibilityLambda(state, 2.toByte())
          restartComposer.updateRememberedValue(onDismiss)
        }
        PopupHost.popup(
          visible,
          null,
          onDismiss as Function0<*>,
          false,
          ComposableLambdas.rememberLambda(729272202, true, PickerLambda(state, 0.toByte()), restartComposer),
          restartComposer,
          196608,
          26,
        )
      } else {
        restartComposer.skipToGroupEnd()
      }
      val scope = restartComposer.endRestartGroup()
      if (scope != null) {
        // A restart replays this call with the same state and the caller's original changed flags.
        scope.restartBlock = PickerLambda(state, changed)
      }
    }

    @JvmStatic
    fun SelectableList(
      list: ArrayList<Any>,
      selected: Any?,
      function: (Any) -> Unit,
      modifier: Modifier,
      vertical: Boolean,
      composer: Composer,
      changed: Int,
    ) {
      val restartComposer = composer.startRestartGroup(900532412)
      val dirty = changed or
        (if (restartComposer.changed(list)) 4 else 2) or
        (if (restartComposer.changed(selected)) 32 else 16) or
        (if (restartComposer.changedInstance(function)) 256 else 128) or
        // modifier and vertical are never compared; the fixed bits 0x6000 are ORed in for them.
        0x6000
      if ((0x12493 and dirty) != 74898 || !restartComposer.skipping) {
        restartComposer.startDefaults()
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
          restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        val functionChanged = (dirty and 0x380) == 256
        var onSelect = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (functionChanged || onSelect === empty) {
          onSelect = SelectorWrapLambda(function, 9.toByte())
          restartComposer.updateRememberedValue(onSelect)
        }
        val selectFunction = onSelect as Function1<*, *>
        var itemKey = restartComposer.rememberedValue()
        // Remembered once with no key, so the same key function stays for the life of this group.
        if (itemKey === empty) {
          itemKey = ItemKeyLambda(26.toByte())
          restartComposer.updateRememberedValue(itemKey)
        }
        SelectableColumn.render(
          list,
          selected,
          selectFunction,
          itemKey as Function1<*, *>,
          modifier,
          vertical,
          DefaultContents.itemContent,
          restartComposer,
          (dirty and 0x70) or ((dirty and 0xe) or 0xc00c00) or 0x1b6000,
          0,
        )
      } else {
        restartComposer.skipToGroupEnd()
      }
      val scope = restartComposer.endRestartGroup()
      if (scope != null) {
        scope.restartBlock = SelectableListLambda(list, selected, function, modifier, vertical, changed)
      }
    }

    @JvmStatic
    fun createPaint(): PaintWrapper =
      PaintWrapper(Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))

    @JvmStatic
    fun ProvideIconPainter(
      modifier: Modifier,
      local: LocalKey,
      content: KeyedLambda,
      composer: Composer,
      changed: Int,
    ) {
      val defaultContent = SharedLambdas.defaultContent
      val restartComposer = composer.startRestartGroup(-714464401)
      // A slot the caller already filled in is kept as given. Only empty slots are compared here:
      // 4 means changed and 2 means unchanged.
      var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(local)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(defaultContent)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 2048 else 1024)
      }
      // 0x493 masks bit 0 plus the low bit of each of the four slots. Execution is skipped only
      // when bit 0 is clear and every slot holds 2 (unchanged).
      if ((dirty and 0x493) != 1170 || !restartComposer.skipping) {
        var remembered = restartComposer.rememberedValue()
        if (remembered === Composer.Empty) {
          val policy = EqualityPolicy.DEFAULT
          val snapshotState = SnapshotState(null, policy)
          restartComposer.updateRememberedValue(snapshotState)
          remembered = snapshotState
        }
        val iconState = remembered as StateHolder
        // Moves slot 2 (bits 7-9, defaultContent) down into bits 1-3 for the callee; e.g. (256 shr
        // 6) and 0xe gives 4, meaning changed.
        val cachedState = defaultContent.rememberCachedState(restartComposer, (dirty shr 6) and 0xe)
        LocalProviders.provide(
          local.provides(cachedState),
          ComposableLambdas.rememberLambda(
            274270255,
            true,
            IconContentLambda(modifier, iconState, content, cachedState, 0.toByte()),
            restartComposer,
          ),
          restartComposer,
          56,
        )
      } else {
        restartComposer.skipToGroupEnd()
      }
      val scope = restartComposer.endRestartGroup()
      if (scope != null) {
        scope.restartBlock = RestartLambda(modifier, local, content, changed, 2.toByte())
      }
    }

    @JvmStatic
    fun KeyedLambda.rememberCachedState(composer: Composer, changed: Int): PaintHolder {
      // Slot bits 1-3 of changed decide reuse. A value of 0, or 8 and above, asks the composer.startReusableNode
      // value of 4 means changed. Values 2 and 6 keep the remembered holder.
      val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(this) || (changed and 6) == 4
      var holder = composer.rememberedValue()
      val empty = Composer.Empty
      if (contentChanged || holder === empty) {
        holder = PaintHolder(this)
        composer.updateRememberedValue(holder)
      }
      val cachedState = holder as PaintHolder
      val holderChanged = composer.changed(cachedState)
      var effect = composer.rememberedValue()
      // The effect lambda is rebuilt whenever the holder instance changes.
      if (holderChanged || effect === empty) {
        effect = EffectLambda(cachedState, 19.toByte())
        composer.updateRememberedValue(effect)
      }
      Effects.disposableEffect(cachedState, effect as Function1<*, *>, composer)
      return cachedState
    }

    @JvmStatic
    fun selectOnFlow(
      sb: Continuation<Any?>,
      collector: ValueCollector,
      hd: ActionHandler,
      function: Function0<*>,
      crs: Array<Producer>,
    ): Any? {
      val runner = ParallelRunner(null, collector, hd, function, crs)
      val coroutine = ScopedCoroutine(sb, sb.context)
      val result = UndispatchedStarts.startUndispatchedOrReturn(coroutine, true, coroutine, runner)
      // Suspension is passed through to the caller; any other result is reported as Unit.
      if (result === COROUTINE_SUSPENDED) {
        return result
      }
      return Unit
    }

    // Both sizes are two floats packed into a long (high bits first, low bits second).
    @JvmStatic
    fun minScaleFactor(
      srcSize: Long,
      dstSize: Long,
    ): Float =
      minOf(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits((dstSize and 0xFFFFFFFFL).toInt()) / Float.fromBits((srcSize and 0xFFFFFFFFL).toInt()),
      )

    @JvmStatic
    fun Producer.cacheDecoder():
        Producer {
      // A ValueProvider2 is returned unwrapped; anything else gets the default key selector and
      // equivalence.
      return if (this is ValueProvider2) {
        this
      } else {
        this.createCachingWrapper(
          DEFAULT_KEY_SELECTOR,
          DEFAULT_ARE_EQUIVALENT,
        )
      }
    }

    @JvmStatic
    fun Producer.createCachingWrapper(
      function1: Function1<*, *>,
      function2: Function2<*, *, *>,
    ): TransformingFlow {
      return if (this is TransformingFlow) {
        // Comparison is by identity, so an equal but distinct lambda still gets a new wrapper. A
        // match avoids stacking a second wrapper on the same functions.
        if (this.transform === function1 && this.collector === function2) {
          this
        } else {
          TransformingFlow(this, function1, function2)
        }
      } else {
        TransformingFlow(this, function1, function2)
      }
    }

    @JvmStatic
    @Throws(UnexpectedErrorException::class)
    fun wrapException(
      node: SourceNode,
      prefix: String,
      e: Exception,
    ): Exception {
      // Only EvalError and ParseError are rebuilt from node and prefix. Any other exception type
      // throws UnexpectedErrorException instead of returning.
      return when (e) {
        is EvalError -> EvalError(node, prefix)
        is ParseError -> ParseError(node, prefix)
        else -> throw UnexpectedErrorException()
      }
    }

    @JvmStatic
    val ChevronRight: IconVector
      get() {
        // Built on first access and cached in chevronRightIcon; later reads return that instance.
        chevronRightIcon?.let { return it }

        val builder = IconVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultStyle: PathStyle = VectorDefaults.DEFAULT_STYLE
        val fill = SolidFill(ColorValues.DEFAULT_COLOR)
        val list = ArrayList<Any>(32)
        // Coordinates are in a 24 by 24 viewport, and relative nodes offset from the previous
        // point. For example, (13.17, 12) plus (-4.58, 4.59) gives (8.59, 16.59).
        list.add(MoveToNode(10.0f, 6.0f))
        list.add(LineToNode(8.59f, 7.41f))
        list.add(LineToNode(13.17f, 12.0f))
        list.add(RelativeLineToNode(-4.58f, 4.59f))
        list.add(LineToNode(10.0f, 18.0f))
        list.add(RelativeLineToNode(6.0f, -6.0f))
        list.add(CloseNode.INSTANCE)
        IconVectorBuilder.addPath(builder, list, fill)

        return builder.build().also { chevronRightIcon = it }
      }

    @JvmStatic
    fun extractNativePaint(source: PaintSource): Paint {
      // Only PaintWrapper holds a native Paint; any other source is reported with its qualified
      // class name.
      if (source !is PaintWrapper) {
        Preconditions.throwIllegalArgument(
          "Extracting native reference is only supported from " +
            "androidx.compose.ui.graphics.AndroidPaint instances but received " +
            ReflectionHelper.kotlinClass(source.javaClass).qualifiedName(),
        )
      }
      return (source as PaintWrapper).paint
    }

    @JvmStatic
    fun Cursor.cursorToEvent(): RecomEventDb? {
      val rowIdIndex = getColumnIndex("rowId")
      val id = if (isNull(rowIdIndex)) null else getString(rowIdIndex)
      val productIdIndex = getColumnIndex("productId")
      val productId = if (isNull(productIdIndex)) null else getString(productIdIndex)
      val occurredIndex = getColumnIndex("occurred")
      val occurred = if (isNull(occurredIndex)) null else getString(occurredIndex)
      val eventTypeIndex = getColumnIndex("eventType")
      val eventTypeName = if (isNull(eventTypeIndex)) null else getString(eventTypeIndex)
      // Only these two exact uppercase names map. Any other value, including different case,
      // yields a null event.
      val eType = when (eventTypeName) {
        "IMPRESSIONS" -> RecomEventType.IMPRESSIONS
        "CLICKS" -> RecomEventType.CLICKS
        else -> null
      }
      // rowId may be null, but type, occurred and productId are all required, or null is returned.
      return if (NullChecks.allNotNull(eType, occurred, productId)) {
        RecomEventDb(
          id,
          eType!!,
          occurred!!,
          productId!!,
        )
      } else {
        null
      }
    }

    @JvmStatic
    fun Throwable.handleUncaughtException(context: CoroutineContext) {
      // Every registered handler is tried. Afterwards the thread's own uncaught handler receives
      // this throwable as well.
      for (handler in ExceptionHandlers.handlers) {
        try {
          handler.handleException(this, context)
        } catch (t: Throwable) {
          // If the handler rethrew this same throwable, it is reported as is. Otherwise it is
          // wrapped, with the original attached as suppressed.
          val cause =
            if (this === t) this else RuntimeException("Exception while trying to handle coroutine exception", t).also {
              ThrowableSuppressor.addSuppressed(
                it,
                this,
              )
            }
          val thread = Thread.currentThread()
          val uncaughtHandler = thread.uncaughtExceptionHandler
          // Errors while reporting are swallowed so the remaining handlers still run.
          try {
            uncaughtHandler.uncaughtException(thread, cause)
          } catch (_: Throwable) {
          }
        }
      }

      // Context details are attached as suppressed before the final report; a failure to attach
      // does not stop the report.
      try {
        ThrowableSuppressor.addSuppressed(this, ContextInfoException(context))
      } catch (_: Throwable) {
      }
      val thread = Thread.currentThread()
      val uncaughtHandler = thread.uncaughtExceptionHandler
      try {
        uncaughtHandler.uncaughtException(thread, this)
      } catch (_: Throwable) {
      }
    }

    @JvmStatic
    fun Modifier.withTracing(
      traceContext: ActionHandler,
    ): Modifier = this.then(SuspendingTrace(traceContext))

    /**
     * Parses the directives of the 'Cache-Control' and 'Pragma' headers.
     *
     * @param headers The headers to read.
     * @return The parsed cache directives.
     */
    @JvmStatic
    fun obtainHeadersCacheControl(headers: HeaderSet): CacheDirectives {
      var noCache = false
      var noStore = false
      // -1 means the directive was not seen.
      var maxAgeSeconds = -1
      var sMaxAgeSeconds = -1
      var isPrivate = false
      var isPublic = false
      var mustRevalidate = false
      var maxStaleSeconds = -1
      var minFreshSeconds = -1
      var onlyIfCached = false
      var noTransform = false
      var immutable = false

      var canUseHeaderValue = true
      var headerValue: String? = null

      var i = 0
      val size = headers.size
      while (i < size) {
        val name = HeaderAccess.nameAt(headers, i)
        val value = HeaderAccess.valueAt(headers, i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
          if (headerValue != null) {
            // Multiple cache-control headers means we can't use the raw value.
            canUseHeaderValue = false
          } else {
            headerValue = value
          }
        } else if (name.equals("Pragma", ignoreCase = true)) {
          // A Pragma header also rules out the raw value.
          canUseHeaderValue = false
        } else {
          // Not a cache-related header.
          i++
          continue
        }

        var pos = 0
        while (pos < value.length) {
          val tokenStart = pos
          while (pos < value.length && !"=,;".contains(value[pos], ignoreCase = false)) {
            pos++
          }

          val directive = value.substring(tokenStart, pos).trim()
          val parameter: String?

          if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
            // At the end of the text this steps past the last character, which ends the loop.
            pos++ // consume ',' or ';' (if necessary)
            parameter = null
          } else {
            pos++ // consume '='
            val emptyBytes = HttpUtil.EMPTY_BYTES
            // Spaces and tabs after '=' are skipped before the value.
            while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
              pos++
            }

            if (pos < value.length && value[pos] == '\"') {
              // Quoted string
              pos++ // consume '"' open quote
              val parameterStart = pos
              pos = value.indexOf('"', pos)
              parameter = value.substring(parameterStart, pos)
              pos++ // consume '"' close quote (if necessary)
            } else {
              // Unquoted string
              val parameterStart = pos
              while (pos < value.length && !",;".contains(value[pos], ignoreCase = false)) {
                pos++
              }
              // Unquoted values are trimmed; quoted ones keep their inner whitespace.
              parameter = value.substring(parameterStart, pos).trim()
            }
          }

          when {
            "no-cache".equals(directive, ignoreCase = true) -> {
              noCache = true
            }

            "no-store".equals(directive, ignoreCase = true) -> {
              noStore = true
            }

            "max-age".equals(directive, ignoreCase = true) -> {
              // A later occurrence of a seconds directive overwrites an earlier one, while boolean
              // flags only ever turn on. Directive names match case-insensitively, and unknown
              // ones are ignored.
              maxAgeSeconds = HttpUtil.parseSeconds(-1, parameter)
            }

            "s-maxage".equals(directive, ignoreCase = true) -> {
              sMaxAgeSeconds = HttpUtil.parseSeconds(-1, parameter)
            }

            "private".equals(directive, ignoreCase = true) -> {
              isPrivate = true
            }

            "public".equals(directive, ignoreCase = true) -> {
              isPublic = true
            }

            "must-revalidate".equals(directive, ignoreCase = true) -> {
              mustRevalidate = true
            }

            "max-stale".equals(directive, ignoreCase = true) -> {
              maxStaleSeconds = HttpUtil.parseSeconds(Int.MAX_VALUE, parameter)
            }

            "min-fresh".equals(directive, ignoreCase = true) -> {
              minFreshSeconds = HttpUtil.parseSeconds(-1, parameter)
            }

            "only-if-cached".equals(directive, ignoreCase = true) -> {
              onlyIfCached = true
            }

            "no-transform".equals(directive, ignoreCase = true) -> {
              noTransform = true
            }

            "immutable".equals(directive, ignoreCase = true) -> {
              immutable = true
            }
          }
        }
        i++
      }

      return CacheDirectives(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds = maxAgeSeconds,
        sMaxAgeSeconds = sMaxAgeSeconds,
        isPrivate = isPrivate,
        isPublic = isPublic,
        mustRevalidate = mustRevalidate,
        maxStaleSeconds = maxStaleSeconds,
        minFreshSeconds = minFreshSeconds,
        onlyIfCached = onlyIfCached,
        noTransform = noTransform,
        immutable = immutable,
        headerValue = if (canUseHeaderValue) headerValue else null,
      )
    }

    @JvmStatic
    fun observeWithTag(
      bag: FragmentBinding,
      fragment: androidx.fragment.app.Fragment,
      tag: String,
    ) {
      val managerProvider = FragmentManagerLambda(fragment, 6.toByte())
      val lifecycle = fragment.lifecycle
      addFragmentIfAbsent(
        bag,
        tag,
        managerProvider,
        lifecycle,
        fragment.lifecycle.coroutineScope,
      )
    }

    @JvmStatic
    fun observeWithAutoTag(
      bag: FragmentBinding,
      fragment: androidx.fragment.app.Fragment,
    ) {
      // The tag is the binding's simple class name, so two bindings of the same class share one
      // tag.
      observeWithTag(bag, fragment, bag.javaClass.simpleName)
    }

    @JvmStatic
    fun observeFragment(
      bag: FragmentBinding,
      activity: androidx.fragment.app.FragmentActivity,
    ) {
      val simpleName = bag.javaClass.simpleName
      addFragmentIfAbsent(
        bag,
        simpleName,
        FragmentManagerLambda(activity, 7.toByte()),
        activity.lifecycle,
        activity.lifecycle.coroutineScope,
      )
    }

    @JvmStatic
    fun addFragmentIfAbsent(
      bag: FragmentBinding,
      tag: String,
      getSafeFragmentManager: Function0<*>,
      lifecycle: LifecycleHandle,
      job: LifecycleJobScope,
    ) {
      // The provider is called here for the check and also passed on to the launched block.
      val fragmentManager = getSafeFragmentManager.invoke() as androidx.fragment.app.FragmentManager
      if (!fragmentManager.isDestroyed && fragmentManager.findFragmentByTag(tag) == null) {
        CoroutineLaunchers.launch(
          job,
          null,
          null,
          AddFragmentBlock(lifecycle, getSafeFragmentManager, tag, bag, null, 21.toByte()),
          3,
        )
      }
    }

    @JvmStatic
    fun removeConsecutiveDuplicates(des: Array<Point3>): Array<Point3> {
      // Returns the same array when no two neighbours are equal, so that case allocates nothing.
      // Only adjacent runs collapse: [a, a, b, a] becomes [a, b, a]. Arrays of size 0 or 1 come
      // back unchanged.
      for (i in 1 until des.size) {
        if (des[i - 1] == des[i]) {
          val ne = Point3List().also {
            it.ensureCapacity(des.size)
          }
          for (de in des) {
            if (ne.size < 1 || !(ne[ne.size - 1] as Point3).matches(de)) {
              ne.add(de)
            }
          }
          @Suppress("UNCHECKED_CAST")
          return ne.toArray(Point3List.EMPTY) as Array<Point3>
        }
      }
      return des
    }

    @JvmStatic
    fun decodeRestorePair(value: Any): SplitState {
      // Expects the two-entry list built by encodeRestorePair: the shared state or null, then the
      // local value. The local value must be non-null.
      val restoreList = value as List<*>
      val sharedValue = restoreList[0]
      val localValue = restoreList[1]
      val shared = if (sharedValue != null) SharedSnapshot.SAVER.restore(sharedValue) as SharedSnapshot? else null
      val local = VALUE_SAVER.restore(localValue!!) as LocalValue
      return SplitState(shared, local)
    }

    @JvmStatic
    fun encodeRestorePair(scope: SaveScope, state: SplitState): List<*> {
      val value = (state.sharedState as SnapshotState).value as SharedSnapshot?
      val sharedList: List<*>?
      if (value != null) {
        // Shared state is flattened to eight entries: three values, the start and end of both
        // ranges, then extra.
        val os = arrayOfNulls<Any>(8)
        os[0] = value.firstValue
        os[1] = value.secondValue
        os[2] = value.thirdValue
        // Each range is two ints packed into a long.
        val firstRange = value.firstRange
        val emptyRange = PackedRanges.EMPTY
        // Start sits in the high 32 bits and end in the low 32 bits; e.g. 0x0000000300000007 is
        // start 3, end 7.
        val firstStart = (firstRange shr 32).toInt()
        val firstEnd = (firstRange and 0xFFFFFFFFL).toInt()
        val secondRange = value.secondRange
        val secondStart = (secondRange shr 32).toInt()
        val secondEnd = (secondRange and 0xFFFFFFFFL).toInt()
        val extra = value.extra
        os[3] = firstStart
        os[4] = firstEnd
        os[5] = secondStart
        os[6] = secondEnd
        os[7] = extra
        sharedList = ListFactory.listOf(*os)
      } else {
        sharedList = null
      }
      val result = arrayOfNulls<Any>(2)
      result[0] = sharedList
      val local = state.localState as LocalValue
      result[1] = VALUE_SAVER.save(scope, local)
      return ListFactory.listOf(*result)
    }

    @JvmStatic
    fun Modifier.applyScrollDirection(
      state: ScrollTarget,
      orientation: ScrollAxis,
      overscroll: OverscrollHandler,
      reverseDirection: Boolean,
      fling: FlingHandler,
      interactions: InteractionSourceHandle,
      viewSpec: ViewSpec,
    ): Modifier {
      val vertical = ScrollAxis.Vertical
      val base = BaseModifier.INSTANCE
      // The axis shape follows orientation and is applied before the scroll modifier.
      return then(
        if (orientation == vertical) {
          ModifierOps.applyShape(base, AxisShapes.VERTICAL)
        } else {
          ModifierOps.applyShape(base, AxisShapes.HORIZONTAL)
        },
      ).then(
        ScrollModifier(viewSpec, fling, interactions, orientation, overscroll, state, reverseDirection, false),
      )
    }
  }
}
