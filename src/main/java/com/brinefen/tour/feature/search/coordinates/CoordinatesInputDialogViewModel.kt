/*
 * Derives coordinate-input state from text and flag holders on the view model. Three Flow wrappers
 * turn each text value into a Boolean, ModeFlagsCombiner reduces four flags to one
 * CoordinateFormat, and ModeStateUpdater stores it in pointResult. ModeSyncCoroutine raises a
 * discard alert and resets four per-format flags. The alert compares against pointResult, so sync
 * must run before the updater writes the new format.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CoordinatesInputDialogViewModel {

    // Maps each text value to whether it is neither null nor blank.
    private class NotBlankFlow(
        private val source: MutableStateFlow<String?>
    ) : Flow<Boolean> {
        /**
         * Each collection wraps the downstream collector afresh, so every collector gets the
         * source's current value first and then each change.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(NotBlankFlowCollector(collector))
        }

        private class NotBlankFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                collector.emit(!value.isNullOrBlank())
            }
        }
    }

    /**
     * Same mapping as NotBlankFlow: null, "" and "  " give false, while " 5" gives true.
     */
    private class NonEmptyFlow(
        private val source: MutableStateFlow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(NonEmptyFlowCollector(collector))
        }

        private class NonEmptyFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                collector.emit(!value.isNullOrBlank())
            }
        }
    }

    /**
     * Same mapping again, so whitespace-only text also gives false here.
     */
    private class BlankCheckFlow(
        private val source: MutableStateFlow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(BlankCheckFlowCollector(collector))
        }

        private class BlankCheckFlowCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                collector.emit(!value.isNullOrBlank())
            }
        }
    }

    private object ModeFlagsCombiner {
        /**
         * Earlier flags win: with a and c both true the result is DD, and all false gives null.
         */
        fun combine(a: Boolean, b: Boolean, c: Boolean, d: Boolean): CoordinateFormat? {
            return when {
                a -> CoordinateFormat.DD
                b -> CoordinateFormat.DMS
                c -> CoordinateFormat.DDM
                d -> CoordinateFormat.UTM
                else -> null
            }
        }
    }

    private class ModeStateUpdater(
        private val model: CoordinatesInputDialogViewModel
    ) {
        fun update(format: CoordinateFormat?) {
            // Overwrites pointResult without comparing, so a null format clears the stored one.
            model.pointResult.value = format
        }
    }

    private object ModeSyncCoroutine {
        suspend fun sync(
            model: CoordinatesInputDialogViewModel,
            format: CoordinateFormat
        ) {
            // Going from DD to DD sends nothing, DD to UTM sends DiscardAlert(DD, UTM), and a
            // first choice with pointResult null sends nothing.
            val previous = model.pointResult.value
            if (previous != null && model.pointResult.value != format) {
                model.eventChannel.send(DialogEvent.DiscardAlert(previous, format))
            }

            // Exactly one of these four flags becomes true, the one matching format, and
            // pointResult itself is left unchanged here.
            model.lonValid.value = format == CoordinateFormat.DD
            model.altValid.value = format == CoordinateFormat.DMS
            model.showLatError.value = format == CoordinateFormat.DDM
            model.showLonError.value = format == CoordinateFormat.UTM
        }
    }
}
