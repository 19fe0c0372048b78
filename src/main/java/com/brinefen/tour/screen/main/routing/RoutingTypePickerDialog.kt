/*
 * Bottom sheet that lists every RoutingType and returns the tapped one to the caller through the
 * fragment result API. The list is built once in onViewCreated from RoutingType.entries, with the
 * navigation-argument type passed as highlight. Tapping a row calls onRoutingTypeSelected, which
 * publishes the choice under the requestKey from the arguments and then closes the sheet.
 */
package com.brinefen.tour.screen.main.routing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brinefen.tour.R
import databinding.RoutingTypePickerBinding
import dialog.BaseBottomSheetDialog
import dialog.RoutingTypePickerArgs
import ui.RoutingTypeViewHolder
import util.windowInsets

class RoutingTypePickerDialog : BaseBottomSheetDialog(R.layout.routing_type_picker) {
    /**
     * Holds navigation arguments, not a view model: it supplies the current routing type and the
     * request key the result is sent under.
     */
    private val viewModel: RoutingTypePickerArgs by navArgs()

    class RoutingTypeDiffCallback : DiffUtil.ItemCallback<RoutingType>() {
        override fun areItemsTheSame(oldItem: RoutingType, newItem: RoutingType) = oldItem == newItem
        override fun areContentsTheSame(oldItem: RoutingType, newItem: RoutingType) = oldItem.id == newItem.id
    }

    class RoutingTypeAdapter(
        initialList: List<RoutingType>,
        val highlight: RoutingType,
        val onItemSelected: (RoutingType) -> Unit
    ) : ListAdapter<RoutingType, RoutingTypeViewHolder>(RoutingTypeDiffCallback()) {
        /**
         * The list is submitted at construction, so rows can appear as soon as the adapter is
         * attached.
         */
        init {
            submitList(initialList)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutingTypeViewHolder {
            return RoutingTypeViewHolder.create(parent, routingTypeItemInflater)
        }

        override fun onBindViewHolder(holder: RoutingTypeViewHolder, position: Int) {
            val routingType = getItem(position)
            // bindRoutingType receives the adapter itself, which gives the row access to highlight
            // and onItemSelected.
            holder.bind {
                bindRoutingType(routingType, this@RoutingTypeAdapter)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val insets = windowInsets()
        // Keeps the existing left, top and right padding and replaces only the bottom with the
        // window inset, keeping the last rows clear of the system bar.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)

        val binding = RoutingTypePickerBinding.bind(view)

        binding.recyclerView.adapter = RoutingTypeAdapter(
            initialList = RoutingType.entries,
            highlight = viewModel.routingType,
            onItemSelected = this::onRoutingTypeSelected
        )
    }

    private fun onRoutingTypeSelected(routingType: RoutingType) {
        // The listener registered for requestKey receives the chosen type under the bundle key
        // routingType.
        setFragmentResult(
            requestKey = viewModel.requestKey,
            result = bundleOf(
                ("routingType" to routingType)
            )
        )
        // Dismissing only after setFragmentResult ensures the result is published before the sheet
        // closes.
        dismiss()
    }
}
