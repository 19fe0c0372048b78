/*
 * Lets the user type a coordinate into one of several input sections (dd, dms, ddm, utm), with a
 * clipboard-paste row, a submit button and a dismiss button. The fragment keeps no state of its
 * own: CoordinatesInputViewModel owns every field's text, each section's visibility, the shared
 * error state per section and the submit-enabled flag as flows, and onViewCreated binds each of
 * them to its view. User actions such as paste, submit and focus changes go to the view model. The
 * view model answers through its events flow, asking the fragment to focus an input by index, read
 * the clipboard or dismiss. CoordinatesInputResult carries a finished latitude/longitude pair
 * through a Parcel.
 */
package com.brinefen.tour.ui.coordinatesInput

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import coordinates.BaseCoordinatesInputDialogFragment
import databinding.FragmentCoordinatesInputBinding
import extensions.RemoveLayoutListenerOnDetach
import extensions.ViewLayoutListener
import extensions.bindText
import extensions.launchAndRepeatWithViewLifecycle
import insets.systemBarInsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import textinput.ValidatingTextWatcher
import validation.bindErrorState

class CoordinatesInputDialogFragment : BaseCoordinatesInputDialogFragment() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and the same instance outlives
     * view re-creation, which is why all field text lives there and not in the views.
     */
    val viewModel: CoordinatesInputViewModel by viewModels()

    /**
     * A latitude/longitude pair with hand-written Parcelable code; the write order and the read
     * order must stay the same, because Parcel stores the doubles without their names.
     */
    @Keep
    data class CoordinatesInputResult(
        val latitude: Double,
        val longitude: Double,
    ) : Parcelable {
        // Zero declares that the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Latitude is written first and longitude second, matching the argument order in
        // createFromParcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CoordinatesInputResult> = object : Parcelable.Creator<CoordinatesInputResult> {
                override fun createFromParcel(parcel: Parcel): CoordinatesInputResult {
                    // Named arguments are evaluated in the order written, so the first double read
                    // becomes latitude, as writeToParcel wrote it.
                    return CoordinatesInputResult(
                        latitude = parcel.readDouble(),
                        longitude = parcel.readDouble(),
                    )
                }

                // Required by Parcelable.Creator; the array starts with every slot null.
                override fun newArray(size: Int): Array<CoordinatesInputResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentCoordinatesInputBinding.bind(view)

        binding.dismissButton.setOnClickListener { dismiss() }
        binding.clipboardPaste.setOnClickListener {
            viewModel.paste()
        }

        // Each flow is read into a local first, so the collecting block captures the flow itself
        // rather than reading viewModel again on each restart.
        val isClipboardVisible = viewModel.isClipboardVisible
        // The visibility collectors are started through the helper with STARTED as the state,
        // unlike the direction flows below, which use launchIn on the view lifecycle scope.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isClipboardVisible.collect {
                binding.clipboard.isVisible = it
            }
        }

        val isDecimalDegreesVisible = viewModel.isDecimalDegreesVisible
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isDecimalDegreesVisible.collect {
                binding.dd.isVisible = it
            }
        }

        // The two integer-part fields and the two fraction fields of this section all bind the
        // same ddErrorState, so every field in the section shows one shared error state.
        binding.ddLatNumerator.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddLatNumerator)
        binding.ddLatNumerator.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddErrorState)
        binding.ddLatFraction.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddLatFraction)
        binding.ddLatFraction.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddErrorState)
        binding.ddLonNumerator.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddLonNumerator)
        binding.ddLonNumerator.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddErrorState)
        binding.ddLonFraction.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddLonFraction)
        binding.ddLonFraction.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddErrorState)

        val isDmsVisible = viewModel.isDmsVisible
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isDmsVisible.collect {
                binding.dms.isVisible = it
            }
        }

        val dmsLatDir = binding.dmsLatDir
        // Collected with launchIn on the view lifecycle scope, so this runs until the view is
        // destroyed and is not tied to the STARTED state; each emitted value is passed to check on
        // the direction view.
        viewModel.dmsLatDirection
            .onEach { dmsLatDir.check(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Degrees, minutes, seconds and the seconds fraction of each axis all share dmsErrorState.
        binding.dmsLatDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLatDeg)
        binding.dmsLatDeg.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        binding.dmsLatMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLatMin)
        binding.dmsLatMin.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        binding.dmsLatSec.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLatSec)
        binding.dmsLatSec.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        binding.dmsLatSecFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLatSecFrac)
        binding.dmsLatSecFrac.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        val dmsLonDir = binding.dmsLonDir
        viewModel.dmsLonDirection
            .onEach { dmsLonDir.check(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.dmsLonDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLonDeg)
        binding.dmsLonDeg.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        binding.dmsLonSec.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLonSec)
        binding.dmsLonSec.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        binding.dmsLonMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLonMin)
        binding.dmsLonMin.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)
        binding.dmsLonSecFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsLonSecFrac)
        binding.dmsLonSecFrac.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.dmsErrorState)

        val isDdmVisible = viewModel.isDdmVisible
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isDdmVisible.collect {
                binding.ddm.isVisible = it
            }
        }
        val ddmLatDir = binding.ddmLatDir
        viewModel.ddmLatDirection
            .onEach { ddmLatDir.check(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The same pattern for the ddm section: per-axis direction, degree, minute and
        // minute-fraction fields, all sharing ddmErrorState.
        binding.ddmLatDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLatDeg)
        binding.ddmLatDeg.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddmErrorState)
        binding.ddmLatMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLatMin)
        binding.ddmLatMin.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddmErrorState)
        binding.ddmLatMinFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLatMinFrac)
        binding.ddmLatMinFrac.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddmErrorState)
        val ddmLonDir = binding.ddmLonDir
        viewModel.ddmLonDirection
            .onEach { ddmLonDir.check(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.ddmLonDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLonDeg)
        binding.ddmLonDeg.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddmErrorState)
        binding.ddmLonMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLonMin)
        binding.ddmLonMin.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddmErrorState)
        binding.ddmLonMinFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLonMinFrac)
        binding.ddmLonMinFrac.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.ddmErrorState)

        val isUtmVisible = viewModel.isUtmVisible
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isUtmVisible.collect {
                binding.utm.isVisible = it
            }
        }
        // Zone, easting and northing share utmErrorState.
        binding.utmZone.bindText(viewLifecycleOwner.lifecycleScope, viewModel.utmZone)
        binding.utmZone.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.utmErrorState)
        binding.utmEasting.bindText(viewLifecycleOwner.lifecycleScope, viewModel.utmEasting)
        binding.utmEasting.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.utmErrorState)
        binding.utmNorthing.bindText(viewLifecycleOwner.lifecycleScope, viewModel.utmNorthing)
        binding.utmNorthing.bindErrorState(viewLifecycleOwner.lifecycleScope, viewModel.utmErrorState)

        binding.submit.setOnClickListener {
            viewModel.submit()
        }
        // The button is only enabled while the view model emits true, so submit() is called only
        // while the view model allows it.
        val isSubmitEnabled = viewModel.isSubmitEnabled
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            isSubmitEnabled.collect {
                binding.submit.isEnabled = it
            }
        }

        // An optional callToAction string argument replaces the submit button's label; without it
        // the layout's own text stays.
        arguments?.getString("callToAction")?.let {
            binding.submit.text = it
        }

        // Listens to layout changes of the root until it is detached from the window
        val root = binding.root
        // The listener is given 0 and the root view.
        val layoutListener = ViewLayoutListener(0, root)
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        root.addOnAttachStateChangeListener(RemoveLayoutListenerOnDetach(root, layoutListener))

        // Adds the bottom system bar inset to the margin already set in the layout, keeping the
        // button above the navigation bar; for example a 16 px margin with a 48 px inset becomes
        // 64 px.
        binding.submit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = binding.submit.marginBottom + systemBarInsets().bottom
        }

        // May be null, which is why each clipboard read below starts with a safe call.
        val clipboardManager = view.context.getSystemService(ClipboardManager::class.java)

        // The position of each view in this list is the index used by FocusInput events: 0 to 3
        // are the dd fields, 4 to 11 dms, 12 to 17 ddm and 18 to 20 utm. The view model's indices
        // must follow this order, and an index outside 0..20 throws from the list lookup.
        val inputs = listOf(
            binding.ddLatNumerator,
            binding.ddLatFraction,
            binding.ddLonNumerator,
            binding.ddLonFraction,

            binding.dmsLatDeg,
            binding.dmsLatMin,
            binding.dmsLatSec,
            binding.dmsLatSecFrac,
            binding.dmsLonDeg,
            binding.dmsLonMin,
            binding.dmsLonSec,
            binding.dmsLonSecFrac,

            binding.ddmLatDeg,
            binding.ddmLatMin,
            binding.ddmLatMinFrac,
            binding.ddmLonDeg,
            binding.ddmLonMin,
            binding.ddmLonMinFrac,

            binding.utmZone,
            binding.utmEasting,
            binding.utmNorthing,
        )
        val events = viewModel.events
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            events.collect { event ->
                when (event) {
                    is CoordinatesInputViewModel.Event.FocusInput -> inputs[event.index].requestFocus()
                    CoordinatesInputViewModel.Event.PasteFromClipboard -> {
                        // A null clip, an empty clip (itemCount 0, where getItemAt(0) would throw)
                        // or a missing manager all end as null, and onClipboardText is then called
                        // with null.
                        val clipboardText = clipboardManager?.primaryClip
                            ?.takeIf { it.itemCount > 0 }
                            ?.getItemAt(0)
                            ?.coerceToText(view.context)
                        viewModel.onClipboardText(clipboardText?.toString())
                    }
                    CoordinatesInputViewModel.Event.Dismiss -> dismiss()
                }
            }
        }

        // Integer parts are checked against their range as the text changes: signed ranges for the
        // dd section, and unsigned degrees for dms and ddm, where the hemisphere comes from the
        // separate direction control. Minutes and seconds take 0 to 59. The fraction fields,
        // utmEasting and utmNorthing get no watcher here.
        binding.ddLatNumerator.addTextChangedListener(ValidatingTextWatcher.forInt { it in -90..90 })
        binding.ddLonNumerator.addTextChangedListener(ValidatingTextWatcher.forInt { it in -180..180 })
        binding.dmsLatDeg.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..90 })
        binding.dmsLatMin.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..59 })
        binding.dmsLatSec.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..59 })
        binding.dmsLonDeg.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..180 })
        binding.dmsLonMin.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..59 })
        binding.dmsLonSec.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..59 })
        binding.ddmLatDeg.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..90 })
        binding.ddmLatMin.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..59 })
        binding.ddmLonDeg.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..180 })
        binding.ddmLonMin.addTextChangedListener(ValidatingTextWatcher.forInt { it in 0..59 })

        // UTM zone: one or two digits, optionally followed by a latitude band letter
        val utmZoneRegex = Regex("(\\d{1,2}|\\d{1,2}[A-Z])")
        // matches() must cover the whole text, so "33" and "33U" pass while "333" and "33u" fail.
        binding.utmZone.addTextChangedListener(ValidatingTextWatcher { utmZoneRegex.matches(it) })

        listOf(
            binding.ddLatNumerator,
            binding.ddLatFraction,
            binding.ddLonNumerator,
            binding.ddLonFraction,
        ).forEach {
            // Fires on both gaining and losing focus and always passes false, so any manual focus
            // change clears the view model's request to focus the first invalid field.
            it.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> viewModel.setRequestFirstInvalid(false) }
        }

        listOf(
            binding.dmsLatDeg,
            binding.dmsLatMin,
            binding.dmsLatSec,
            binding.dmsLatSecFrac,
            binding.dmsLonDeg,
            binding.dmsLonMin,
            binding.dmsLonSec,
            binding.dmsLonSecFrac,
        ).forEach {
            // The same listener for the dms fields.
            it.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> viewModel.setRequestFirstInvalid(false) }
        }

        listOf(
            binding.ddmLatDeg,
            binding.ddmLatMin,
            binding.ddmLatMinFrac,
            binding.ddmLonDeg,
            binding.ddmLonMin,
            binding.ddmLonMinFrac,
        ).forEach {
            // The same listener for the ddm fields.
            it.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> viewModel.setRequestFirstInvalid(false) }
        }

        listOf(
            binding.utmZone,
            binding.utmEasting,
            binding.utmNorthing,
        ).forEach {
            // The same listener for the utm fields.
            it.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> viewModel.setRequestFirstInvalid(false) }
        }

        // Focus starts in the first dd field; requestFocus here triggers that field's focus
        // listener above.
        binding.ddLatNumerator.requestFocus()
        // Posting defers the clipboard check until the queued work after view creation has run.
        // The soft keyboard is requested only when no clipboard text could be read; when clipboard
        // text is present the keyboard is not shown.
        binding.ddLatNumerator.post {
            val clipboardText = clipboardManager?.primaryClip
                ?.takeIf { it.itemCount > 0 }
                ?.getItemAt(0)
                ?.coerceToText(requireContext())
            if (clipboardText == null) {
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(binding.ddLatNumerator, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
