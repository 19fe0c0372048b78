/*
 * Shows a dialog for entering one coordinate in any of four field groups (dd, dms, ddm, utm),
 * two-way bound to CoordinatesInputViewModel, which owns the text, direction, error and "active"
 * state of every field. onViewCreated wires everything in one pass: text and error bindings per
 * field, per-group highlight collectors, focus listeners that tell the view model which group is
 * being edited, and input predicates on the integer fields. Pasting is split between the two
 * sides: the view model emits on events, and the fragment then reads the system clipboard and
 * hands the text back through onClipboardText. CoordinatesInputResult is the Parcelable pair of
 * latitude and longitude.
 */
package com.brinefen.tour.core.ui.coordinatesInput

import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import coordinates.CoordinatesInputBaseDialogFragment
import databinding.FragmentCoordinatesInputBinding
import input.InputTextWatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import textinput.bindError
import util.bindText
import util.repeatOnViewLifecycle
import util.systemBarInsets

/**
 * Holds no state of its own beyond the view model; every listener and collector is created inside
 * onViewCreated, so a recreated view is wired afresh from the view model's current values.
 */
class CoordinatesInputDialogFragment : CoordinatesInputBaseDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so field contents survive configuration changes
     * while the view and its bindings are rebuilt.
     */
    val viewModel: CoordinatesInputViewModel by viewModels()

    @Keep
    data class CoordinatesInputResult(
        val latitude: Double,
        val longitude: Double,
    ) : Parcelable {
        // Returns 0 because only two doubles are written and no file descriptors are involved.
        override fun describeContents(): Int = 0

        // Field order is the wire format: latitude first, then longitude, and createFromParcel
        // must read them back in that same order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CoordinatesInputResult> = object : Parcelable.Creator<CoordinatesInputResult> {
                override fun createFromParcel(parcel: Parcel): CoordinatesInputResult {
                    // Kotlin evaluates arguments left to right, so the first readDouble fills
                    // latitude and the second longitude, matching writeToParcel.
                    return CoordinatesInputResult(parcel.readDouble(), parcel.readDouble())
                }

                override fun newArray(size: Int): Array<CoordinatesInputResult?> = arrayOfNulls(size)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentCoordinatesInputBinding.bind(view)

        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        binding.clipboardPaste.setOnClickListener {
            viewModel.onPasteClicked()
        }

        // The paste button's enabled state follows dataCollector and is refreshed each time the
        // view reaches STARTED again.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.dataCollector.collect { enabled ->
                binding.clipboardPaste.isEnabled = enabled
            }
        }

        // DD
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.ddActive.collect { active ->
                binding.dd.isActivated = active
            }
        }

        // Each field gets a text binding and an error binding; all four dd fields share
        // viewModel.status as their error source.
        binding.ddLatNumerator.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmNorthing)
        binding.ddLatNumerator.bindError(viewLifecycleOwner.lifecycleScope, viewModel.status)

        binding.ddLatFraction.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmNorthingFrac)
        binding.ddLatFraction.bindError(viewLifecycleOwner.lifecycleScope, viewModel.status)

        binding.ddLonNumerator.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddEasting)
        binding.ddLonNumerator.bindError(viewLifecycleOwner.lifecycleScope, viewModel.status)

        binding.ddLonFraction.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddEastingFrac)
        binding.ddLonFraction.bindError(viewLifecycleOwner.lifecycleScope, viewModel.status)

        // DMS
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.dmsActive.collect { active ->
                binding.dms.isActivated = active
            }
        }

        // launchIn on the view lifecycle scope keeps this running for the whole view lifetime
        // rather than only while started. True checks the group's first child and false its
        // second, so the group needs at least two children.
        viewModel.dmsLatDir.onEach { isChecked ->
            binding.dmsLatDir.check(binding.dmsLatDir.getChildAt(if (isChecked) 0 else 1).id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.dmsLatDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsNorthingDeg)
        binding.dmsLatDeg.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        binding.dmsLatMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsNorthingMin)
        binding.dmsLatMin.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        binding.dmsLatSec.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsNorthingSec)
        binding.dmsLatSec.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        binding.dmsLatSecFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsNorthingSecFrac)
        binding.dmsLatSecFrac.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        viewModel.dmsLonDir.onEach { isChecked ->
            binding.dmsLonDir.check(binding.dmsLonDir.getChildAt(if (isChecked) 0 else 1).id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.dmsLonDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsEastingDeg)
        binding.dmsLonDeg.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        binding.dmsLonSec.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsEastingSec)
        binding.dmsLonSec.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        binding.dmsLonMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsEastingMin)
        binding.dmsLonMin.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        binding.dmsLonSecFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.dmsEastingSecFrac)
        binding.dmsLonSecFrac.bindError(viewLifecycleOwner.lifecycleScope, viewModel.dmsStatus)

        // DDM
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.ddmActive.collect { active ->
                binding.ddm.isActivated = active
            }
        }

        // Same first-child/second-child mapping as the dms direction groups.
        viewModel.ddmLatDir.onEach { isChecked ->
            binding.ddmLatDir.check(binding.ddmLatDir.getChildAt(if (isChecked) 0 else 1).id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ddmLatDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLat)
        binding.ddmLatDeg.bindError(viewLifecycleOwner.lifecycleScope, viewModel.ddmStatus)

        binding.ddmLatMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLatMin)
        binding.ddmLatMin.bindError(viewLifecycleOwner.lifecycleScope, viewModel.ddmStatus)

        binding.ddmLatMinFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLatMinFrac)
        binding.ddmLatMinFrac.bindError(viewLifecycleOwner.lifecycleScope, viewModel.ddmStatus)

        viewModel.ddmLonDir.onEach { isChecked ->
            binding.ddmLonDir.check(binding.ddmLonDir.getChildAt(if (isChecked) 0 else 1).id)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.ddmLonDeg.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLon)
        binding.ddmLonDeg.bindError(viewLifecycleOwner.lifecycleScope, viewModel.ddmStatus)

        binding.ddmLonMin.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLonMin)
        binding.ddmLonMin.bindError(viewLifecycleOwner.lifecycleScope, viewModel.ddmStatus)

        binding.ddmLonMinFrac.bindText(viewLifecycleOwner.lifecycleScope, viewModel.ddmLonMinFrac)
        binding.ddmLonMinFrac.bindError(viewLifecycleOwner.lifecycleScope, viewModel.ddmStatus)

        // UTM
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.utmActive.collect { active ->
                binding.utm.isActivated = active
            }
        }

        binding.utmZone.bindText(viewLifecycleOwner.lifecycleScope, viewModel.utmZone)
        binding.utmZone.bindError(viewLifecycleOwner.lifecycleScope, viewModel.utmStatus)

        binding.utmEasting.bindText(viewLifecycleOwner.lifecycleScope, viewModel.utmEasting)
        binding.utmEasting.bindError(viewLifecycleOwner.lifecycleScope, viewModel.utmStatus)

        binding.utmNorthing.bindText(viewLifecycleOwner.lifecycleScope, viewModel.utmNorthing)
        binding.utmNorthing.bindError(viewLifecycleOwner.lifecycleScope, viewModel.utmStatus)

        binding.submit.setOnClickListener {
            viewModel.onSubmitClicked()
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.submitButtonEnabledState.collect { isEnabled ->
                binding.submit.isEnabled = isEnabled
            }
        }

        // When the caller passes "callToAction", it replaces the submit label; otherwise the label
        // from the layout stays.
        arguments?.getString("callToAction")?.let {
            binding.submit.text = it
        }

        // Keep the focused field visible whenever the layout changes, until the view is detached
        val root = binding.root
        // Runs on every layout pass, for example when the keyboard shrinks the window. Asking for
        // the focused field's own bounds, Rect(0, 0, width, height), makes the enclosing scroll
        // containers bring it into view.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            root.findFocus()?.let { focused ->
                focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height))
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            // Detaching removes both listeners, so neither keeps the old view tree alive or fires
            // twice after the view is rebuilt.
            override fun onViewDetachedFromWindow(v: View) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                root.removeOnAttachStateChangeListener(this)
            }
        })

        // Adds the bottom system bar inset to the margin from the layout. For example, a 16px
        // margin plus a 48px inset gives 64px, keeping the button clear of the navigation bar.
        binding.submit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = binding.submit.marginBottom + systemBarInsets().bottom
        }

        // Nullable because getSystemService can return null; every later use goes through a safe
        // call.
        val clipboardManager: ClipboardManager? = view.context.getSystemService(ClipboardManager::class.java)

        // Every editable field. Only the paste handler uses this list, to drop focus before new
        // values arrive.
        val coordinateScreenEditTextViews = listOf(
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

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // Each event clears focus from all fields, then reads the first clip item coerced to
            // text. clipText is null when there is no manager, no primary clip or an empty clip,
            // and it is passed on even then, so the view model decides what to do about it.
            viewModel.events.collect {
                coordinateScreenEditTextViews.forEach { edit -> edit.clearFocus() }
                val clipText = clipboardManager?.primaryClip
                    ?.takeIf { clipData -> clipData.itemCount > 0 }
                    ?.getItemAt(0)
                    ?.coerceToText(view.context)
                    ?.toString()
                viewModel.onClipboardText(clipText)
            }
        }

        // DD
        binding.ddLatNumerator.addTextChangedListener(InputTextWatcher.create { it in -90..90 })
        // Longitude integers are limited to -180..180 and latitude, on the line above, to -90..90.
        // The fraction fields get no watcher.
        binding.ddLonNumerator.addTextChangedListener(InputTextWatcher.create { it in -180..180 })

        // DMS
        binding.dmsLatDeg.addTextChangedListener(InputTextWatcher.create { it in 0..90 })
        // The dms and ddm degree fields start at 0 because the hemisphere comes from the direction
        // groups. Minutes and seconds are limited to 0..59.
        binding.dmsLatMin.addTextChangedListener(InputTextWatcher.create { it in 0..59 })
        binding.dmsLatSec.addTextChangedListener(InputTextWatcher.create { it in 0..59 })
        binding.dmsLonDeg.addTextChangedListener(InputTextWatcher.create { it in 0..180 })
        binding.dmsLonMin.addTextChangedListener(InputTextWatcher.create { it in 0..59 })
        binding.dmsLonSec.addTextChangedListener(InputTextWatcher.create { it in 0..59 })

        // DDM
        binding.ddmLatDeg.addTextChangedListener(InputTextWatcher.create { it in 0..90 })
        binding.ddmLatMin.addTextChangedListener(InputTextWatcher.create { it in 0..59 })
        binding.ddmLonDeg.addTextChangedListener(InputTextWatcher.create { it in 0..180 })
        binding.ddmLonMin.addTextChangedListener(InputTextWatcher.create { it in 0..59 })

        // UTM
        val utmZoneRegex = Regex("(\\d{1,2}|\\d{1,2}[A-Z])")
        // matches needs the whole text to fit: one or two digits, optionally followed by one
        // uppercase letter. "33" and "33T" pass, while "T", "333" and "33t" do not.
        binding.utmZone.addTextChangedListener(InputTextWatcher { utmZoneRegex.matches(it) })

        val decimalEdits = listOf(
            binding.ddLatNumerator,
            binding.ddLatFraction,
            binding.ddLonNumerator,
            binding.ddLonFraction
        )

        // setOnFocusChangeListener replaces any earlier listener, so each field reports only to
        // its own group's onXFocused. Losing focus, including the clearFocus calls in the paste
        // handler, reports nothing.
        decimalEdits.forEach { edit ->
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onDdFocused()
            }
        }

        val dmsEdits = listOf(
            binding.dmsLatDeg,
            binding.dmsLatMin,
            binding.dmsLatSec,
            binding.dmsLatSecFrac,
            binding.dmsLonDeg,
            binding.dmsLonMin,
            binding.dmsLonSec,
            binding.dmsLonSecFrac
        )

        dmsEdits.forEach { edit ->
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onDmsFocused()
            }
        }

        val ddmEdits = listOf(
            binding.ddmLatDeg,
            binding.ddmLatMin,
            binding.ddmLatMinFrac,
            binding.ddmLonDeg,
            binding.ddmLonMin,
            binding.ddmLonMinFrac
        )

        ddmEdits.forEach { edit ->
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onDdmFocused()
            }
        }

        val utmEdits = listOf(
            binding.utmZone,
            binding.utmEasting,
            binding.utmNorthing
        )

        utmEdits.forEach { edit ->
            edit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onUtmFocused()
            }
        }

        // Focus starts in the first dd field, so the dd group is the one being edited when the
        // dialog opens.
        binding.ddLatNumerator.requestFocus()
        binding.ddLatNumerator.post {
            // Posting defers the check until queued work has run. isAdded guards against the
            // fragment having been removed meanwhile, and "== true" treats a null manager as
            // having no clip, which keeps the clipboard row hidden.
            binding.clipboard.isVisible = isAdded && clipboardManager?.hasPrimaryClip() == true
        }
    }
}
