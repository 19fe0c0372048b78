/*
 * Shows a bottom sheet asking the user to update, in Soft or Hard mode read from the "mode"
 * argument. onCreate sizes the sheet from the mode. onViewCreated finds the required views, wires
 * the close and update clicks, and sets the title, close button visibility and update button
 * constraints for the mode, then tracks a show event with the mode's type. close pops the back
 * stack and tracks a close event. update opens the store page for this app's package and tracks an
 * open event only when that succeeds.
 */
package com.brinefen.tour.config.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import com.google.android.material.button.MaterialButton
import timber.log.Timber
import androidx.core.os.BundleCompat as BundleUtils
import unnamed.DisplaySettings
import unnamed.ForceUpdateType
import unnamed.HiltBaseFragment
import javax.inject.Inject
import androidx.viewbinding.ViewBindings as LayoutUtils
import unnamed.UsageTrackingEventForceUpdate
import unnamed.UsageTracker
import unnamed.UtilityHelpers
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ViewLayoutParams
import unnamed.dpToPx as dpToPixel
import androidx.navigation.fragment.findNavController
import unnamed.openPlayStore

@AndroidEntryPoint
class ForceUpdateFragment : HiltBaseFragment() {

    @Inject
    lateinit var usageTracker: UsageTracker

    /**
     * Lets the sheet size itself to its content in both modes.
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {
        fitToContents = true
    }

    // Read from the arguments on every access; a missing or unreadable mode fails.
    private val mode: Mode
        get() {
            val parcelable = try {
                BundleUtils.getParcelable(requireArguments(), "mode", Mode::class.java)
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "mode")
                null
            }
            // A read that throws is logged and becomes null, so a missing or unreadable argument
            // ends in a NullPointerException here.
            return parcelable!!
        }

    sealed class Mode : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Soft and Hard are the only Mode subclasses, so this when covers every mode.
        when (mode) {
            Soft -> bottomSheet {
                // Soft starts at a 312 dp peek height, converted to pixels, with a different
                // initial state value than Hard.
                peekHeight = dpToPixel(312f)
                state = 4
            }
            Hard -> bottomSheet {
                state = 3
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A view missing from the layout fails with its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val updateButton = LayoutUtils.findChildViewById<MaterialButton>(view, R.id.updateButton)
            ?: throw missingView(R.id.updateButton)
        val closeButton = LayoutUtils.findChildViewById<ImageButton>(view, R.id.closeButton)
            ?: throw missingView(R.id.closeButton)
        // These two are looked up only so that a layout lacking them fails here, with its resource
        // name.
        LayoutUtils.findChildViewById<TextView>(view, R.id.contentText)
            ?: throw missingView(R.id.contentText)
        LayoutUtils.findChildViewById<CardView>(view, R.id.imageCard)
            ?: throw missingView(R.id.imageCard)
        val updateTitle = LayoutUtils.findChildViewById<TextView>(view, R.id.updateTitle)
            ?: throw missingView(R.id.updateTitle)
        // The root of the layout.
        view as ConstraintLayout

        // Listeners are set in both modes; in Hard mode the close button is hidden, so only update
        // is reachable.
        closeButton.setOnClickListener { close() }
        updateButton.setOnClickListener { update() }

        when (mode) {
            Soft -> {
                closeButton.visibility = View.VISIBLE
                updateTitle.text = getString(R.string.update_required_soft_message)

                // Soft ends the button at the start of contentText and clears endToEnd so the two
                // end constraints don't compete.
                val lp = updateButton.layoutParams as ViewLayoutParams
                lp.endToStart = R.id.contentText
                lp.endToEnd = ViewLayoutParams.UNSET

                // Assigning the params back makes the changed constraints take effect.
                updateButton.layoutParams = lp
            }

            Hard -> {
                closeButton.visibility = View.GONE
                updateTitle.text = getString(R.string.update_required_hard_message)

                val lp = updateButton.layoutParams as ViewLayoutParams
                lp.endToStart = ViewLayoutParams.UNSET
                // Hard clears the contentText anchor and ends the button at the parent instead.
                lp.endToEnd = ViewLayoutParams.PARENT_ID

                updateButton.layoutParams = lp
            }
        }

        val tracker = usageTracker
        val type = when (mode) {
            Soft -> ForceUpdateType.Soft
            Hard -> ForceUpdateType.Hard
        }
        // The one "type" entry is copied into a list through addParameter, and that list is passed
        // with the show event.
        val map = LinkedHashMap<String, Any?>()
        map["type"] = type.value
        val parameters = map.toMap()
        val list = ArrayList<Any?>(parameters.size)
        for (entry in parameters.entries) {
            UtilityHelpers.addParameter(entry, entry.key, list)
        }
        tracker.track(UsageTrackingEventForceUpdate("update_request_show", list))
    }

    fun close() {
        // The sheet is popped before the close event is tracked.
        findNavController().popBackStack()
        usageTracker.track(UsageTrackingEventForceUpdate("update_request_close", null))
    }

    fun update() {
        requireActivity().openPlayStore(requireContext().packageName)
            .onFailure {
                Timber.Forest.w(it, "Unable to open play store")
            }
            .onSuccess {
                usageTracker.track(UsageTrackingEventForceUpdate("update_request_open", null))
            }
    }
}
