/*
 * Shows a photo grid built from the URI strings in the "images" argument and tracks which photos
 * are picked in the selection field. onViewCreated first checks that every required child view
 * exists. It then wires two button listeners, window insets, a drag-select touch listener and a
 * grid decoration. The host overrides read and change the same selection by index, so drags and
 * the list callback share one state.
 */
package com.brinefen.tour.common.ui.photoSelect

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.dragselectrecyclerview.DragSelectTouchListener
import unnamed.InsetsListener
import unnamed.PhotoGridDecoration
import unnamed.PhotoItem
import unnamed.PhotoSelectClickListener
import unnamed.PhotoSelection
import unnamed.PhotoSelectionHost
import unnamed.RecyclerSetup
import unnamed.RecyclerViewGroup
import unnamed.RecyclerViews
import unnamed.SelectionCallback
import unnamed.SelectionSync
import unnamed.SelectionUpdate
import androidx.viewbinding.ViewBindings

class PhotoSelectFragment() : DialogFragment(2131558499), PhotoSelectionHost {

    /**
     * Shared state: the overrides below and the callback set in onViewCreated all use this one
     * instance.
     */
    @JvmField val selection = PhotoSelection()

    override fun isSelected(index: Int) = selection.isSelected(index)

    override fun isIndexSelectable(index: Int) = true

    override fun getItemCount() = selection.items.size

    /**
     * Does nothing if the position already has the wanted state or lies outside 0 until
     * items.size, e.g. position 5 with 5 items; otherwise it sends flag 1 to select or 0 to
     * deselect.
     */
    override fun setPhotoSelected(position: Int, selected: Boolean) {
        val selection = this.selection
        if (selection.isSelected(position) == selected) return
        if (selected) {
            if (position >= 0 && position < selection.items.size) {
                selection.modify(SelectionUpdate(selection, position, 1.toByte()))
            }
            return
        }
        if (position >= 0 && position < selection.items.size) {
            selection.modify(SelectionUpdate(selection, position, 0.toByte()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132083532)
    }

    /**
     * missingId is set before each lookup, so the exception names the first absent view; if the
     * recycler is missing, it holds 2131362617.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Id of the view being looked up, reported if it is missing
        var missingId = 2131362011
        val cancelButton = ViewBindings.findChildViewById<View>(view, 2131362011) as TextView?
        if (cancelButton != null) {
            missingId = 2131362138
            // This view only needs to exist; no reference to it is kept.
            if ((ViewBindings.findChildViewById<View>(view, 2131362138) as TextView?) != null) {
                missingId = 2131362364
                val doneButton = ViewBindings.findChildViewById<View>(view, 2131362364) as TextView?
                if (doneButton != null) {
                    missingId = 2131362617
                    val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362617) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131363252
                        if ((ViewBindings.findChildViewById<View>(view, 2131363252) as TextView?) != null) {
                            val binding = RecyclerViewGroup(view as LinearLayout, cancelButton, doneButton, recyclerView)
                            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(25, binding))

                            // Both buttons use this listener type; only the byte argument differs,
                            // 0 here and 1 below.
                            cancelButton.setOnClickListener(PhotoSelectClickListener(this, 0.toByte()))

                            doneButton.setOnClickListener(PhotoSelectClickListener(this, 1.toByte()))

                            // Uses this fragment as its host, and is both passed to the recycler
                            // setup and registered as a touch listener.
                            val adapter = DragSelectTouchListener.create(view.context, this)
                            RecyclerViews.configure(recyclerView, RecyclerSetup(view, this, adapter, 4.toByte()))
                            recyclerView.addOnItemTouchListener(adapter)
                            recyclerView.addItemDecoration(PhotoGridDecoration())

                            // A missing images array gives an empty list, not a failure.
                            val photos = (requireArguments().getStringArray("images") ?: emptyArray())
                                .map { Uri.parse(it) }

                            // Set before loading so the callback is in place for the update and
                            // sync below.
                            selection.listener = SelectionCallback(binding, 8.toByte())
                            selection.update(photos.map { PhotoItem(it) }, null, null)
                            selection.modify(SelectionSync(selection, 1.toByte()))
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
