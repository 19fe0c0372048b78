/*
 * Shows the photo URIs from the navigation arguments as a three-column grid of selectable tiles,
 * and returns the chosen tiles when the user finishes. Each URI string is parsed, wrapped in a
 * Tile and handed to a SelectionAdapter. setItemSelected turns a requested state into a select or
 * deselect action on that adapter. Finish passes the adapter's current selection up under
 * photo_select_result, while cancel passes nothing.
 */
package com.brinefen.tour.app.screen.shared

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import ec.TileTouchListener
import fc.afterLayout
import gc.DeselectItemAction
import gc.NotifyDataChangedAction
import gc.SelectItemAction
import gc.SelectionAdapter
import gz.dpToPx
import kj.PhotoSelectBinding
import on.PhotoSelectFragmentArgs
import on.SelectionCallback

class PhotoSelectFragment : DialogFragment(R.layout.fragment_photo_select) {
    private val navArgs: PhotoSelectFragmentArgs by navArgs()

    data class Tile(val uri: Uri)

    private val adapter = SelectionAdapter<Tile>(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeBrinefen_Tours_DayNight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PhotoSelectBinding.bind(view)

        binding.cancel.setOnClickListener { navigateUp() }
        binding.finish.setOnClickListener {
            // The result holds the adapter's selection at the moment of the tap, so it reflects
            // every action executed before then.
            navigateUp("photo_select_result" to adapter.uiStateValue.getSelectedItems())
        }

        val touchListener = TileTouchListener(view.context, this)
        binding.list.afterLayout {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@PhotoSelectFragment.adapter
            // The enter transition waits until the grid has its layout manager and adapter, and it
            // starts one message later, so the first frame already shows tiles.
            postponeEnterTransition()
            post { startPostponedEnterTransition() }
        }

        binding.list.addOnItemTouchListener(touchListener)
        binding.list.addItemDecoration(GridSpacingDecoration())

        val photoUris = navArgs.photoUris.map { Uri.parse(it) }

        adapter.callback = SelectionCallback(binding)
        adapter.submitItems(photoUris.map { uri -> Tile(uri) }, null, null)
        adapter.execute(NotifyDataChangedAction(adapter))
    }

    // Positions outside the current items are ignored
    fun setItemSelected(position: Int, selected: Boolean) {
        // A request that matches the current state returns here, so no action runs for a repeated
        // select or deselect.
        if (adapter.isSelected(position) == selected) return
        if (selected) {
            if (position !in 0 until adapter.items.size) return
            adapter.execute(SelectItemAction(adapter, position))
            return
        }
        if (position !in 0 until adapter.items.size) return
        adapter.execute(DeselectItemAction(adapter, position))
    }

    class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    object ViewHolderFactory : (View) -> TileViewHolder {
        override fun invoke(view: View) = TileViewHolder(view)
    }

    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val columns = 3
            val position = parent.getChildAdapterPosition(view)
            val dpAmount = 3

            val amount = dpToPx(dpAmount)
            val column = position % columns

            // With a spacing of 9 px, columns 0, 1 and 2 get left/right offsets of 0/6, 3/3 and
            // 6/0. Each tile loses 6 px, and the gap between neighbours is 9 px.
            outRect.left = column * amount / columns
            outRect.right = amount - (column + 1) * amount / columns

            // Only rows after the first get top spacing, so the first row sits flush with the top
            // of the list.
            if (position >= columns) {
                outRect.top = amount
            }
        }
    }
}
