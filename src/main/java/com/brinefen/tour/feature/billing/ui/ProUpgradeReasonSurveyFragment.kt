/*
 * Shows a bottom sheet that lists upgrade reasons and passes submit and cancel taps to
 * ProUpgradeReasonSurveyViewModel. The view model holds all state: its items flow feeds the
 * ReasonAdapter, submitEnabled drives the submit button, and navigationEvents closes the sheet.
 * Items and button state are collected only while the fragment is at least STARTED.
 */
package com.brinefen.tour.feature.billing.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import base.BaseBottomSheetDialogFragment
import com.brinefen.tour.R
import databinding.FragmentProUpgradeReasonSurveyBinding
import decoration.DividerDecoration
import recycler.ReasonAdapter
import theme.insets
import util.DialogHelper
import util.launchAndCollectIn
import util.launchAndCollectLatestIn
import widget.attachInsets

class ProUpgradeReasonSurveyFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_pro_upgrade_reason_survey) {
    /**
     * Scoped to this fragment, so survey state survives configuration changes.
     */
    private val viewModel by viewModels<ProUpgradeReasonSurveyViewModel>()

    private val adapter = ReasonAdapter<ProUpgradeReasonSurveyViewModel.Item>(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the billing theme is in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.ThemeBrinefen_Tours_DayNight_Billing)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).also { dialog ->
        DialogHelper.setupWindow(dialog)
        DialogHelper.setupDialog(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentProUpgradeReasonSurveyBinding.bind(view)
        val cancelButton = binding.cancel
        val recyclerView = binding.recyclerView
        val submitButton = binding.submit

        view.apply {
            submitButton.setOnClickListener {
                viewModel.submit()
            }

            viewModel.submitEnabled.launchAndCollectLatestIn(this@ProUpgradeReasonSurveyFragment, Lifecycle.State.STARTED) { isEnabled ->
                submitButton.isEnabled = isEnabled
                // A disabled button stays visible but is dimmed to 0.6 alpha.
                submitButton.alpha = if (isEnabled) 1f else 0.6f
            }

            cancelButton.setOnClickListener {
                viewModel.cancel()
            }

            // Keeps the recycler's bottom padding equal to the reported bottom inset, leaving the
            // other sides unchanged.
            recyclerView.attachInsets { insets ->
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    insets.bottom,
                )
            }

            recyclerView.addItemDecoration(
                DividerDecoration(
                    this@ProUpgradeReasonSurveyFragment.insets.top,
                    dividerStartMarginDp = 0,
                    dividerColor = Color.parseColor("#0EADFE"),
                ),
            )

            // The root view's bottom padding is taken once from the fragment's current insets,
            // unlike the recycler's, which follows inset updates.
            val newMargin = this@ProUpgradeReasonSurveyFragment.insets.bottom

            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                newMargin
            )

            // Each new list is diffed against the current one using the two comparators below.
            viewModel.items.launchAndCollectLatestIn(this@ProUpgradeReasonSurveyFragment, Lifecycle.State.STARTED) { items ->
                adapter.submit(items, ::areItemsTheSame, ::areItemContentsTheSame)
            }
        }

        // Collected without a lifecycle state, unlike the flows above; Close is the only event and
        // pops the back stack.
        viewModel.navigationEvents.launchAndCollectIn(this) {
            when (it) {
                ProUpgradeReasonSurveyViewModel.NavigationEvent.Close -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Items match by concrete class alone, so replacing an item with another of the same class
     * counts as a content change, not a removal plus insert.
     */
    private fun areItemsTheSame(
        old: ProUpgradeReasonSurveyViewModel.Item,
        new: ProUpgradeReasonSurveyViewModel.Item,
    ): Boolean {
        return old.javaClass == new.javaClass
    }

    /**
     * Relies on the item type's equals.
     */
    private fun areItemContentsTheSame(
        old: ProUpgradeReasonSurveyViewModel.Item,
        new: ProUpgradeReasonSurveyViewModel.Item,
    ): Boolean {
        return old == new
    }

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
