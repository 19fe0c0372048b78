/*
 * A full-screen dialog that shows a survey of reasons for upgrading to Pro as a list. The view
 * model owns all state: `items` fills the list through the adapter, `submitEnabled` sets the
 * submit button's look, and `navigation` events pop the navigation stack. The adapter field
 * outlives each view and is reattached in `onViewCreated`. The theme must be set in `onCreate`,
 * before the dialog is built.
 */
package com.brinefen.tour.feature.billing.ui.survey

import adapter.ItemAdapter
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProUpgradeReasonSurveyBinding
import decoration.ItemDividerDecoration
import insets.applyBottomWindowInsets
import survey.Hilt_ProUpgradeReasonSurveyFragment
import theme.dimens
import utils.allowScreenshots
import utils.launchAndCollectIn
import utils.launchAndCollectLatestIn
import utils.setNormalWindow

@AndroidEntryPoint
class ProUpgradeReasonSurveyFragment :
    Hilt_ProUpgradeReasonSurveyFragment(R.layout.fragment_pro_upgrade_reason_survey) {

    private val viewModel: ProUpgradeReasonSurveyViewModel by viewModels()

    private val adapter = ItemAdapter<ProUpgradeReasonSurveyViewModel.Item>(0)

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before `onCreateDialog` runs, because the dialog takes its
        // theme when it is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeBrinefen_Tours_DayNight_Billing)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setNormalWindow()
        dialog.allowScreenshots()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentProUpgradeReasonSurveyBinding.bind(view).apply {
            submit.setOnClickListener { dismiss() }

            viewModel.submitEnabled.launchAndCollectLatestIn(this@ProUpgradeReasonSurveyFragment) { enabled ->
                submit.isEnabled = enabled
                // Dim the button while no reason can be submitted
                submit.alpha = if (enabled) 1f else 0.6f
            }

            cancel.setOnClickListener { dismiss() }

            recyclerView.adapter = adapter
            // The window's bottom inset becomes bottom padding on the fragment's root view, not on
            // the list itself.
            recyclerView.applyBottomWindowInsets { bottomInset ->
                view.updatePadding(bottom = bottomInset)
            }
            recyclerView.addItemDecoration(
                ItemDividerDecoration(dimens().itemSpacing, 0, Color.parseColor("#0EADFE"))
            )

            // `root` is the same view passed to `bind`, so this fixed padding and the inset
            // callback both write that view's bottom padding.
            root.updatePadding(bottom = dimens().bottomSpacing)
        }

        // Each new list is diffed against the previous one using the two comparison methods below.
        viewModel.items.launchAndCollectLatestIn(this) { items ->
            adapter.submitItems(items, ::areItemsTheSame, ::areItemContentsTheSame)
        }

        viewModel.navigation.launchAndCollectIn(this) { event ->
            when (event) {
                ProUpgradeReasonSurveyViewModel.Event.NavigateUp -> findNavController().navigateUp()
            }
        }
    }

    /**
     * Rows match by runtime class alone, so two items of the same class count as the same row and
     * only their contents are compared.
     */
    private fun areItemsTheSame(
        oldItem: ProUpgradeReasonSurveyViewModel.Item,
        newItem: ProUpgradeReasonSurveyViewModel.Item
    ): Boolean = oldItem.javaClass == newItem.javaClass

    /**
     * Uses the items' `equals`, so any changed property makes the row rebind.
     */
    private fun areItemContentsTheSame(
        oldItem: ProUpgradeReasonSurveyViewModel.Item,
        newItem: ProUpgradeReasonSurveyViewModel.Item
    ): Boolean = oldItem == newItem
}
