/*
 * Shows five feeling images as a single-choice row and reports taps as an index from 0 to 4. The
 * constructor inflates the layout, adds it as a child, and binds the five ImageViews, failing if
 * any is missing. Turning editable on attaches one shared click listener that maps the tapped
 * image to its index and passes it to feelingChangedListener. Taps do not change the highlight
 * themselves; the owner must call setFeeling, which enlarges and tints the matching image and
 * resets the rest.
 */
package com.brinefen.tour.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import bindings.FeelingSelectionBinding
import com.brinefen.tour.R
import ui.ColorSpec
import ui.applyTint
import viewlookup.ChildViews

class FeelingSelectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * attachToRoot is false, so inflate returns the layout itself rather than this view, and it is
     * added as a child before the lookups run.
     */
    private val binding: FeelingSelectionBinding = LayoutInflater.from(context).inflate(R.layout.view_feeling_selection, this, false).also {
        addView(it)
    }.let { view ->
        // The id of the child looked up last is reported if that child is missing
        var missingId = R.id.feeling1
        val feeling1 = ChildViews.find(R.id.feeling1, view) as ImageView?
        if (feeling1 != null) {
            missingId = R.id.feeling2
            val feeling2 = ChildViews.find(R.id.feeling2, view) as ImageView?
            if (feeling2 != null) {
                missingId = R.id.feeling3
                val feeling3 = ChildViews.find(R.id.feeling3, view) as ImageView?
                if (feeling3 != null) {
                    missingId = R.id.feeling4
                    val feeling4 = ChildViews.find(R.id.feeling4, view) as ImageView?
                    if (feeling4 != null) {
                        missingId = R.id.feeling5
                        val feeling5 = ChildViews.find(R.id.feeling5, view) as ImageView?
                        if (feeling5 != null) {
                            return@let FeelingSelectionBinding(view as LinearLayout, feeling1, feeling2, feeling3, feeling4, feeling5)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if feeling3 is absent, missingId was last set
        // to feeling3, so that resource name is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The value starts false, so the row is read-only until set; setting false removes the
     * listeners so taps are ignored again.
     */
    var editable: Boolean = false
        set(value) {
            field = value

            if (value) {
                binding.feeling1.setOnClickListener(clickListener)
                binding.feeling2.setOnClickListener(clickListener)
                binding.feeling3.setOnClickListener(clickListener)
                binding.feeling4.setOnClickListener(clickListener)
                binding.feeling5.setOnClickListener(clickListener)
            } else {
                binding.feeling1.setOnClickListener(null)
                binding.feeling2.setOnClickListener(null)
                binding.feeling3.setOnClickListener(null)
                binding.feeling4.setOnClickListener(null)
                binding.feeling5.setOnClickListener(null)
            }
        }

    private val selectedTint: ColorSpec.Resource by lazy {
        ColorSpec.Resource(R.color.blue)
    }
    private val notSelectedTint: ColorSpec.Resource by lazy {
        ColorSpec.Resource(R.color.gray_3)
    }

    /**
     * Lazy, so it is built on first use in the editable setter after binding exists; one instance
     * is shared by all five images.
     */
    private val clickListener: OnClickListener by lazy {
        OnClickListener {
            val feeling = when (it) {
                binding.feeling1 -> 0
                binding.feeling2 -> 1
                binding.feeling3 -> 2
                binding.feeling4 -> 3
                binding.feeling5 -> 4
                else -> null
            }
            // A view that is none of the five falls back to DEFAULT_VALUE, which is also the first
            // image's index.
            feelingChangedListener?.invoke(feeling ?: DEFAULT_VALUE)
        }
    }

    /**
     * Receives the tapped index; while it is null, taps have no effect even when editable.
     */
    var feelingChangedListener: ((newFeelingValue: Int) -> Unit)? = null

    /**
     * Scale and tint are always set together, so a repeated call with the same flag gives the same
     * result.
     */
    fun updateFeelingView(view: ImageView, selected: Boolean) {
        if (selected) {
            view.scaleX = 1.2f
            view.scaleY = 1.2f
            view.applyTint(selectedTint)
        } else {
            view.scaleX = 1f
            view.scaleY = 1f
            view.applyTint(notSelectedTint)
        }
    }

    /**
     * Any value outside 0 to 4, including null, leaves every image unselected; setFeeling(2)
     * enlarges feeling3 to 1.2 with the selected tint while the others return to scale 1 and the
     * not-selected tint.
     */
    fun setFeeling(feeling: Int?) {
        updateFeelingView(binding.feeling1, feeling == 0)
        updateFeelingView(binding.feeling2, feeling == 1)
        updateFeelingView(binding.feeling3, feeling == 2)
        updateFeelingView(binding.feeling4, feeling == 3)
        updateFeelingView(binding.feeling5, feeling == 4)
    }
}
