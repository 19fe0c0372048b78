/*
 * Packs many small callbacks into one Function0. Each instance stores two captured values and a
 * kind byte; invoke casts the values to the types that kind expects and runs the matching branch.
 * Most branches forward a UI event to a callback, view model, navigation delegate or state and
 * return Unit. Some return a computed value instead: a sign-flipped product, a packed magnifier
 * center, a transformed field value or a NumberFormat. A value that does not match its kind throws
 * at the first cast.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.textclassifier.TextClassification
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userProfile.ui.UserProfileFragment
import java.text.NumberFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

// Runs one of several bound actions, selected by [kind], on the two captured values.
class LambdaDispatcher3(public val first: Any?, public val second: Any?, public val kind: Byte) : Function0<Any?> {

  /**
   * Binds the link range and the URI handler to kind 9, the link-click branch.
   */
  constructor(host: LinkHost, range: Range2, uriHandler: wck) : this(range, uriHandler, 9)

  override fun invoke(): Any? {
    when (this.kind.toInt()) {
      // Clears the holder's state before releasing the resource, then chooses how to release it
      // from the resource's runtime type.
      0 -> {
        val self = this.first as CloseableHolder
        val value: Any? = this.second as ManagedResource?
        self.stateHolder.value = null
        when (value) {
          is AutoCloseable -> value.close()
          is ExecutorService -> {
            // The shared common pool is left running.
            if (value !== ForkJoinPool.commonPool()) {
              var terminated = value.isTerminated
              if (!terminated) {
                // Stops new tasks, then waits in one-day slices until termination. The first
                // interrupt escalates to shutdownNow, but the wait continues.
                value.shutdown()
                var interrupted = false

                while (!terminated) {
                  try {
                    terminated = value.awaitTermination(1L, TimeUnit.DAYS)
                  } catch (e: InterruptedException) {
                    if (!interrupted) {
                      value.shutdownNow()
                      interrupted = true
                    }
                  }
                }

                // Restores the interrupt flag that was swallowed while waiting, so callers still
                // see it.
                if (interrupted) {
                  Thread.currentThread().interrupt()
                }
              }
            }
          }
          is TypedArray -> {
            value.recycle()
          }
          is MediaMetadataRetriever -> {
            value.release()
          }
          is MediaDrm -> {
            value.release()
          }
          else -> {
            // A null value and any type not listed above end up here.
            Unreachable.throwIllegalArgument()
            return null
          }
        }

        return Unit
      }
      1 -> {
        (this.first as SyncRepository3).removeListener((this.second as DeferredListDispatch))
        return Unit
      }
      2 -> {
        (this.first as SensorSettingsState).onAction.invoke(SensorClicked(this.second as Sensor))
        return Unit
      }
      3 -> {
        val self = this.first as PopupController
        val state = this.second as PopupState
        // Acts only when this controller is not already the state's current one; it then also
        // invalidates the state's scope if one exists.
        if (self != state.current) {
          Popups.update(state.owner, PopupUpdateLambda(self, 19))
          val scope = state.scope
          if (scope != null) {
            scope.invalidate()
          }
        }

        return Unit
      }
      4 -> {
        (this.first as Function1<Any?, Any?>).invoke(EntryClicked((this.second as ListEntry)))
        return Unit
      }
      5 -> {
        BitmapDecoder.launchAction(this.first as Context, this.second as TextClassification)
        return Unit
      }
      6 -> {
        val node = this.first as AlternatingNode
        val self = this.second as CounterHolder
        node.tracker.tick()
        val multiplier = if (node.enabled && (Booleans.currentValueOf(node, yy2.u) as FlagProvider).isEnabled()) 1 else 2

        // Returns the multiplier times the stored sign and flips the sign for the next call. With
        // sign 1 and multiplier 2 this returns 2 and leaves -1, so the next call returns -2.
        val it = self.sign
        self.sign = it * -1
        return multiplier * it
      }
      7 -> {
        val self = this.first as EditorController
        val presenter = this.second as Presenter2
        if (!self.dismissed) {
          val overlay = presenter.overlay
          if (overlay.visible) {
            overlay.callback.onEvent(7)
          }
        }

        return Unit
      }
      8 -> {
        val self = this.first as ComposeTabHolder
        val size = ((this.second as MutableState<Any?>).value as SizeValue).packed
        // This initial value is returned unchanged when any lookup below is missing, the text is
        // empty, no handle is dragged or the drag strays too far from the line.
        var center: Long = 9205357640488583168L
        val dragPosition = self.currentDragPosition()
        if (dragPosition != null) {
          val position = dragPosition.a
          val transformed = self.transformedText()
          if (transformed != null && transformed.text.length != 0) {
            val handle = self.draggingHandle.value as CursorKind?
            val mapped = if (handle == null) -1 else CursorTypeMapping.switchMap[handle.ordinal]
            if (mapped != -1) {
              val bounds: Long
              // Mapped values 1 and 2 take the high 32 bits of the packed selection, and 3 takes
              // the low 32 bits. For example, selection (5 shl 32) or 9 gives 5 or 9. Any other
              // value goes to Unreachable.throwUnsupported.
              if (mapped != 1 && mapped != 2) {
                if (mapped != 3) {
                  Unreachable.throwUnsupported()
                  return null
                }

                bounds = self.value().selection and 0xFFFFFFFFL
              } else {
                bounds = self.value().selection shr 32
              }

              val offset = bounds.toInt()
              val state = self.state
              if (state != null) {
                val layoutResult = state.layoutResult()
                if (layoutResult != null) {
                  val currentState = self.state
                  if (currentState != null) {
                    val annotated = currentState.textDelegate.text as AnnotatedString?
                    if (annotated != null) {
                      // The original offset is mapped into the transformed text and clamped to its
                      // length, so lineForOffset receives a valid index.
                      val transformedOffset = self.offsetMapping.originalToTransformed(offset).coerceIn(0, annotated.text.length)
                      // The high 32 bits of the inner drag position hold x as raw float bits.
                      val dragX = java.lang.Float.intBitsToFloat((layoutResult.toInnerPosition(position) shr 32).toInt())
                      val layout = layoutResult.layout
                      val paragraphs = layout.paragraphs
                      val line = paragraphs.lineForOffset(transformedOffset)
                      val left = layout.lineLeft(line)
                      val right = layout.lineRight(line)
                      // Clamps x to the line's horizontal extent, ordering left and right first.
                      // For example, left 10, right 110 and dragX 130 give 110. If the size's high
                      // half is 40, the distance 20 is not above 20, so the center is kept; dragX
                      // 131 would be rejected.
                      val centerX = dragX.coerceIn(minOf(left, right), maxOf(left, right))
                      // Only follow the drag while it stays within half the magnifier width of the line.
                      if (SizeValue.packedEquals(size, 0L) || !(Math.abs(dragX - centerX) > (size shr 32).toInt() / 2)) {
                        val top = paragraphs.lineTop(line)
                        val centerY = (paragraphs.lineBottom(line) - top) / 2.0F + top
                        // Packs the raw float bits of centerX into the high half and centerY into
                        // the low half of one Long.
                        center = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xFFFFFFFFL)
                      }
                    }
                  }
                }
              }
            }
          }
        }

        return tlc(center)
      }
      9 -> {
        val range = this.first as Range2
        val uriHandler = this.second as wck
        val link = range.item as LinkTarget
        // A purchase link prefers its own listener and otherwise passes its url to uriHandler.a,
        // ignoring IllegalArgumentException. Option links only notify a listener if one is set,
        // and other link types do nothing.
        if (link is PurchaseUrl) {
          val listener = link.listener
          if (listener != null) {
            listener.onClick(link)
          } else {
            try {
              uriHandler.a(link.url)
            } catch (e: IllegalArgumentException) {
            }
          }
        } else if (link is OptionUrl) {
          val listener = link.listener
          listener?.onClick(link)
        }

        return Unit
      }
      10 -> {
        val fragment = this.first as ThreeDMapFragment
        (this.second as MutableState<Any?>).value = null
        val delegate = fragment.billingNavigationDelegate
        BillingNavigationDelegate.openPaywall(delegate, PurchaseTrackingOptions("3d_map", "3D_tour_map_preview"))
        return Unit
      }
      11 -> {
        val self = this.first as TourDetailCallbacks
        val innerAdapter = this.second as RatingsKey
        val fragment: TourDetailFragment = self.fragment
        fragment.viewModel().onRatingClicked(innerAdapter.id)
        return Unit
      }
      12 -> {
        (this.first as TourFilterBottomSheetState).onEvent.invoke(FilterSelected((this.second as FilterOption).value))
        return Unit
      }
      13 -> {
        (this.first as Function1<Any?, Any?>).invoke(TourItemClicked((this.second as TourListItem)))
        return Unit
      }
      14 -> {
        val vm = this.first as TourDetailViewModel
        // Hands the action to a TourDetailActionLambda launched in the view model's scope.
        Coroutines.launch(vm.viewModelScope, null, null, TourDetailActionLambda(vm, (this.second as TourDetailAction), null, 10), 3)
        return Unit
      }
      15 -> {
        val self = this.first as TransformedFieldState
        val inner = this.second as IndexTransform
        val transformedState = self.transformedState
        // Starts from the last transformed text when one exists, otherwise from the source's
        // current text.
        val current: TransformedValue? = if (transformedState != null) transformedState.value as TransformedValue? else null
        val source: FieldText = if (current != null) current.text else self.source.currentText()
        val affinity = self.affinity()
        val calculator = OffsetCalculator(2)
        val builder = StringBuilder()
        var changed = false
        var index = 0

        // Walks the text by code point so surrogate pairs stay whole. Each changed code point
        // records an edit at the output position built so far: if 'b' in "ab" maps to a two-char
        // code point, recordEdit(1, 2, 2) is recorded.
        while (index < source.chars.length) {
          val codePoint = Character.codePointAt(source, index)
          val mapped = inner.transform(codePoint)
          val charCount = Character.charCount(codePoint)
          if (mapped != codePoint) {
            val mappedCount = Character.charCount(mapped)
            calculator.recordEdit(builder.length, builder.length + charCount, mappedCount)
            changed = true
          }

          builder.appendCodePoint(mapped)
          index += charCount
        }

        val result = builder.toString()
        val sequence: CharSequence = if (changed) result else source
        // Returns null when nothing changed. Otherwise the selection and any composition range are
        // passed through mag.y with the calculator and affinity, then returned with the new text.
        if (sequence !== source) {
          val selection = mag.y(source.selection, calculator, affinity)
          val composition = source.composition
          var mappedComposition: PackedRange? = null
          if (composition != null) {
            val mappedRange = mag.y(composition.packed, calculator, affinity)
            mappedComposition = PackedRange(mappedRange)
          }

          val text = FieldText(sequence, selection, mappedComposition)
          return TransformedValue(text, calculator)
        }

        return null
      }
      16 -> {
        val self = this.first as UnitFormatter2
        val action = this.second as Function1<Any?, Any?>
        val numberFormat = NumberFormat.getNumberInstance(self.locale)
        action.invoke(numberFormat)
        // Returns the locale's number format after the action has configured it.
        return numberFormat
      }
      17 -> {
        val self = this.first as UserActivityDetailAdapter
        val v = this.second as ActivityTourRef
        val fragment: UserActivityDetailFragment = self.fragment
        val tourId = v.tourId
        val delegate = fragment.tourDetailNavigationDelegate
        delegate.navigate(TourDetailDestination(tourId), DefaultNavOptions.DEFAULT)

        return Unit
      }
      18 -> {
        val self = this.first as UserActivityDetailFragment
        val v = this.second as MapPoi
        self.openPoi(v.id)
        // This branch returns true instead of Unit.
        return true
      }
      19 -> {
        val action = this.first as Function1<Any?, Any?>
        val arg = this.second as ActivityPhotosHandler
        action.invoke(ActivityPhotosEvent(arg))
        return Unit
      }
      20 -> {
        val self = this.first as UserProfileFragment
        val v = this.second as Int?
        self.viewModel().selectTab(v)
        return Unit
      }
      21 -> {
        val v = this.first as MutableState<Any?>
        val v1 = this.second as MutableState<Any?>
        v.value = true
        v1.value = false
        return Unit
      }
      22 -> {
        val action = this.first as Function2<Any?, Any?, Any?>
        val keys = this.second as ValuePair
        action.invoke(keys.first, keys.second)
        return Unit
      }
      23 -> {
        val self = this.first as TourMapController
        val v = this.second as MapClick
        // Returns the predicate's answer for the clicked feature, which may be null.
        return (self.predicate as FeaturePredicate).invoke(v.feature) as Boolean?
      }
      else -> {
        // Any kind outside 0 to 23 lands here and selects the page at the pager's current index.
        val action = this.first as Function1<Any?, Any?>
        val pagesList = this.second as PagesSuccess
        action.invoke(PageSelected(pagesList.pages.get(pagesList.pager.currentPage()) as Page))
        return Unit
      }
    }
  }
}
