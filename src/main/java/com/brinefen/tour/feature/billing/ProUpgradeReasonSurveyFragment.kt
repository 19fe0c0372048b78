/*
 * A full-screen bottom-sheet dialog lists survey items from the view model above a submit button.
 * Three view-model flows drive the screen: an enabled flag sets the button's state, item lists are
 * diffed into the adapter, and deep-link events close the screen by navigating up. Tapping the
 * toolbar title cancels the dialog, and tapping submit calls the view model's submit.
 */
package com.brinefen.tour.feature.billing

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.FullScreenBottomSheetDialogFragment
import d.o_2
import databinding.FragmentProUpgradeReasonSurveyBinding
import decoration.ListDividerDecoration
import extensions.applyInsetsFrom
import extensions.applyOnDismiss
import extensions.launchAndCollectIn
import extensions.launchAndCollectLatestIn
import list.ItemListAdapter
import theme.spacing
import ui.setup

class ProUpgradeReasonSurveyFragment : FullScreenBottomSheetDialogFragment(R.layout.fragment_pro_upgrade_reason_survey) {

    private val viewModel: ProUpgradeReasonSurveyViewModel by viewModels()

    private val adapter = ItemListAdapter<ProUpgradeReasonSurveyViewModel.Item>(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog runs, so the dialog is built with the
        // full-screen style.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast lets the next two calls receive the dialog as o_2; any other dialog type
            // throws ClassCastException.
            this as o_2
            applyInsetsFrom(this)
            applyOnDismiss(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentProUpgradeReasonSurveyBinding.bind(view)
        binding.toolbarTitle.setOnClickListener {
            requireDialog().cancel()
        }

        // Latest-collection drops an unfinished update when a newer value arrives; a disabled
        // button is shown at 60% opacity.
        viewModel.enabled.launchAndCollectLatestIn(this) { enabled ->
            binding.submitButton.isEnabled = enabled
            binding.submitButton.alpha = if (enabled) 1.0f else 0.6f
        }
        binding.submitButton.setOnClickListener {
            viewModel.submit()
        }

        binding.recyclerView.setup {
            layoutManager = LinearLayoutManager(view.context)
            // The qualified name picks the fragment's field, because a plain adapter here is the
            // receiver property being assigned.
            adapter = this@ProUpgradeReasonSurveyFragment.adapter
        }

        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(spacing.itemSpacing, 0, Color.parseColor("#0EADFE")),
        )

        binding.root.updatePadding(bottom = spacing.outerListSpacingVertical)

        viewModel.items.launchAndCollectLatestIn(this) { items ->
            adapter.submitList(items, ::areItemsTheSame, ::areItemContentsTheSame)
        }

        // Plain collection handles each emitted deep link in turn rather than only the latest.
        viewModel.deepLinkNavigator.launchAndCollectIn(this) { deepLink ->
            when (deepLink) {
                ProUpgradeReasonSurveyViewModel.DeepLink.Close -> findNavController().navigateUp()
            }
        }
    }

    // Items of the same type are treated as the same entry.
    private fun areItemsTheSame(
        oldItem: ProUpgradeReasonSurveyViewModel.Item,
        newItem: ProUpgradeReasonSurveyViewModel.Item,
    ): Boolean = oldItem.javaClass == newItem.javaClass

    /**
     * Uses equals, so an item whose equals result changes is rebound even when areItemsTheSame
     * still matches it.
     */
    private fun areItemContentsTheSame(
        oldItem: ProUpgradeReasonSurveyViewModel.Item,
        newItem: ProUpgradeReasonSurveyViewModel.Item,
    ): Boolean = oldItem == newItem

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
