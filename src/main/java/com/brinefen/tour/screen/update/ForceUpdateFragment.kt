/*
 * Shows an app-update prompt as a bottom sheet whose look and behaviour depend on the Mode passed
 * in the navigation arguments. onCreate sets the sheet's starting state. onViewCreated binds the
 * views, adapts the close button, title and update button constraints to the mode, and reports a
 * show event. The close and update buttons route to close() and update(), which either pop the
 * sheet off the navigation stack or open the store listing for this app's package, each recording
 * a usage event.
 */
package com.brinefen.tour.screen.update

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import ev.BottomSheetFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import mj.BottomSheetSettings.BottomSheetOptions
import mk.UsageTracker
import nk.UsageEvent
import p30.MapUtils
import qh.SyncResult
import ra.ParamUtils
import rs.DimensionUtils
import timber.log.Timber
import uk.PlayStoreLauncher

@Keep
class ForceUpdateFragment : BottomSheetFragment(R.layout.fragment_force_update) {
    /**
     * With fitToContents, the expanded sheet takes the height of its content.
     */
    override val bottomSheetConfig: (BottomSheetOptions.() -> Unit) = {
        fitToContents = true
    }
    private val navArgs by navArgs<ForceUpdateFragmentArgs>()

    @Inject
    lateinit var usageTracker: UsageTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Soft starts collapsed at a peek height, so only part of the sheet shows at first; Hard
        // opens fully expanded.
        when (navArgs.mode) {
            Mode.Soft -> bottomSheet {
                val unit = DimensionUtils.dp(312)
                peekHeight = unit
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            Mode.Hard -> bottomSheet {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required child lookup; a missing view fails the same way a view binding does.
        fun <T : View> bindView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnUpdate = bindView<MaterialButton>(R.id.button)
        val btnClose = bindView<ImageButton>(R.id.close)
        bindView<TextView>(R.id.description)
        bindView<CardView>(R.id.icon)
        val tvTitle = bindView<TextView>(R.id.title)
        btnClose.setOnClickListener { close() }
        btnUpdate.setOnClickListener { update() }
        when (navArgs.mode) {
            Mode.Soft -> {
                // Only Soft offers the close button; Hard hides it with GONE, which also removes
                // it from the layout.
                btnClose.visibility = View.VISIBLE
                tvTitle.text = getString(R.string.update_soft_title)
                (btnUpdate.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = -1
                    topToBottom = R.id.description
                }.let { btnUpdate.layoutParams = it }
            }
            Mode.Hard -> {
                btnClose.visibility = View.GONE
                tvTitle.text = getString(R.string.update_hard_title)
                (btnUpdate.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Here 0 is the parent id, so the button is pinned to the sheet's bottom and
                    // detached from the description.
                    bottomToBottom = 0
                    topToBottom = -1
                }.let { btnUpdate.layoutParams = it }
            }
        }
        val type = when (navArgs.mode) {
            Mode.Soft -> UsageEvent.Type.Soft
            Mode.Hard -> UsageEvent.Type.Hard
        }
        // The event parameters start as a single type entry; each converted entry is appended to
        // list through ParamUtils before the show event is tracked.
        val map = LinkedHashMap<String, Any>()
        map["type"] = type.label
        val hashMap = MapUtils.toMap(map)
        val list = ArrayList<Any>(hashMap.size)
        for (entry in hashMap.entries) {
            ParamUtils.addEntry(entry, entry.key, list)
        }
        usageTracker.track(
            UsageEvent(
                4, "update_request_show", list
            )
        )
    }

    fun close() {
        // Navigation pops first, then the close event is recorded with no parameters.
        findNavController().popBackStack()
        usageTracker.track(
            UsageEvent(
                6, "update_request_close", null
            )
        )
    }

    fun update() {
        val result = PlayStoreLauncher.launch(requireActivity(), requireContext().packageName)
        // Only a successful launch is tracked; a failure is just logged, and in neither case does
        // this method dismiss the sheet.
        when (result) {
            is SyncResult.Success -> {
                usageTracker.track(
                    UsageEvent(
                        6, "update_request_open", null
                    )
                )
            }
            is SyncResult.Failure -> {
                Timber.e(result.error, "Unable to open play store")
            }
        }
    }

    @Keep
    sealed class Mode : Parcelable {
        @Parcelize
        data object Soft : Mode()

        @Parcelize
        data object Hard : Mode()
    }
}
