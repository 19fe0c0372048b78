/*
 * Shows a bottom sheet asking the user to update the app, in a Soft or Hard variant taken from the
 * navigation argument mode. onCreate sizes the sheet per mode, onViewCreated sets the close
 * button, title and button placement and then records a show event. close pops the sheet and
 * records a close event, while update opens the store page for this app's own package and records
 * an open event only when that call succeeds.
 */
package com.brinefen.tour.app.screen.update

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseBottomSheetFragment
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentForceUpdateBinding
import dimension.DimensionUtils
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import params.ParamsHelper
import playstore.PlayStoreUpdater
import timber.log.Timber
import usageevent.UsageEvent
import usagetracker.UsageTracker

@Keep
@AndroidEntryPoint
class ForceUpdateFragment : BaseBottomSheetFragment(R.layout.fragment_force_update) {

    private val navArgs: ForceUpdateFragmentArgs by navArgs()

    /**
     * The sheet is marked cancelable in Soft mode and not in Hard mode.
     */
    override val bottomSheetConfig: BottomSheet.BottomSheetConfig.() -> Unit = {
        cancelable = navArgs.mode != Mode.Hard
    }

    @Inject
    lateinit var usageTracker: UsageTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (navArgs.mode) {
            // Soft mode gives the sheet a 312 dp peek height along with its state value, while
            // Hard mode only sets a state.
            Mode.Soft -> bottomSheet {
                peekHeight = DimensionUtils.dp(312)
                state = 4
            }
            Mode.Hard -> bottomSheet {
                state = 3
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentForceUpdateBinding.bind(view)
        with(binding) {
            close.setOnClickListener { close() }
            button.setOnClickListener { update() }

            when (navArgs.mode) {
                Mode.Soft -> {
                    close.visibility = View.VISIBLE
                    title.text = getString(R.string.update_soft_title)
                    (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = R.id.description
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    }.let { button.layoutParams = it }
                }
                Mode.Hard -> {
                    close.visibility = View.GONE
                    title.text = getString(R.string.update_hard_title)
                    (button.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Hard mode clears the top anchor and pins the button to the parent's
                        // bottom, since the close button is gone.
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }.let { button.layoutParams = it }
                }
            }

            val type = when (navArgs.mode) {
                Mode.Hard -> UsageEvent.Type.Hard
                Mode.Soft -> UsageEvent.Type.Soft
            }

            // The show event carries one parameter, type, whose value is the analytics value of
            // the mode's event type.
            val params = LinkedHashMap<String, Any>()
            params["type"] = type.analyticsValue
            val hashMap = params.toMap()
            // Convert the parameter map into the event's parameter list
            val list = ArrayList<UsageEvent.Parameter>(hashMap.size)
            for (entry in hashMap.entries) {
                ParamsHelper.addEntry(entry, entry.key, list)
            }

            UsageEvent("update_request_show", list).also { usageTracker.track(it) }
        }
    }

    fun close() {
        // The close event is tracked after the sheet has been popped.
        findNavController().popBackStack()

        UsageEvent("update_request_close").also { usageTracker.track(it) }
    }

    fun update() {
        val result = PlayStoreUpdater.openStore(requireActivity(), requireContext().packageName)

        result.fold(
            onSuccess = {
                UsageEvent("update_request_open").also { usageTracker.track(it) }
            },
            onFailure = {
                Timber.e(it, "Unable to open play store")
            },
        )
    }

    @Keep
    sealed class Mode : Parcelable {
        @Parcelize
        data object Soft : Mode()

        @Parcelize
        data object Hard : Mode()
    }
}
