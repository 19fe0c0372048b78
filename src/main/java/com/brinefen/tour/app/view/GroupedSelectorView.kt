/*
 * Presents three labelled buttons with a shared highlight panel that moves onto whichever button
 * is chosen. The constructor inflates the layout, adds it as a child and binds the three buttons
 * and the highlight FrameLayout, throwing if any is missing. setData sets the labels and routes
 * each button's clicks to selectButton, which re-anchors the highlight to the clicked button
 * inside an animated transition, recolours it by button and switches text colours. A listener
 * passed to setOnClickListener is stored instead of installed, and selectButton hands it the
 * clicked button, so callers tell the choice apart by view id.
 */
package com.brinefen.tour.app.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import bindings.GroupedSelectorBinding
import com.brinefen.tour.R
import compat.ColorCompat
import timber.log.Timber
import transitions.DefaultTransition
import transitions.DelayedTransitions
import transitions.ViewTransition
import ui.ColorSpec
import ui.TextValue
import ui.bindText
import ui.toColorInt
import viewlookup.ChildViews

class GroupedSelectorView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    /**
     * The inflated view is cast to ConstraintLayout when the binding is built, so the layout's
     * root must be one.
     */
    private val binding: GroupedSelectorBinding = LayoutInflater.from(context)
        .inflate(R.layout.view_grouped_selector_layout, this, false)
        .also {
            addView(it)
        }
        .let { view ->
            // The id of the child looked up last is reported if that child is missing
            var missingId = R.id.grouped_selector_button_1
            val button1 = ChildViews.find(R.id.grouped_selector_button_1, view) as AppCompatTextView?
            if (button1 != null) {
                missingId = R.id.grouped_selector_button_2
                val button2 = ChildViews.find(R.id.grouped_selector_button_2, view) as AppCompatTextView?
                if (button2 != null) {
                    missingId = R.id.grouped_selector_button_3
                    val button3 = ChildViews.find(R.id.grouped_selector_button_3, view) as AppCompatTextView?
                    if (button3 != null) {
                        missingId = R.id.grouped_selector_selected_background
                        val selectedBackground = ChildViews.find(R.id.grouped_selector_selected_background, view) as FrameLayout?
                        if (selectedBackground != null) {
                            return@let GroupedSelectorBinding(view as ConstraintLayout, button1, button2, button3, selectedBackground)
                        }
                    }
                }
            }
            // Reached when a lookup returns null; the id set just before that lookup is the one
            // named.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

    data class State(
        val button1: TextValue.Label,
        val button2: TextValue.Label,
        val button3: TextValue.Label,
    )

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Does nothing when the drawable or context is null, or when the drawable is none of the
         * three handled types; color is a colour resource id, not a colour value.
         */
        fun tintDrawable(drawable: Drawable?, color: Int, context: Context?) {
            drawable?.let {
                context?.let {
                    if (drawable is ShapeDrawable) {
                        drawable.paint.color = context.getColor(color)
                    } else if (drawable is GradientDrawable) {
                        val resolvedColor = ColorCompat.resolve(context, color)
                        drawable.setColor(resolvedColor)
                    } else if (drawable is ColorDrawable) {
                        drawable.color = context.getColor(color)
                    }
                }
            }
        }
    }

    /**
     * Listeners are replaced on each call; no button is selected here, so the highlight keeps its
     * layout position until the first click.
     */
    fun setData(state: State) {
        binding.groupedSelectorButton1.setOnClickListener { selectButton(it) }
        bindText(binding.groupedSelectorButton1, state.button1)
        binding.groupedSelectorButton2.setOnClickListener { selectButton(it) }
        bindText(binding.groupedSelectorButton2, state.button2)
        binding.groupedSelectorButton3.setOnClickListener { selectButton(it) }
        bindText(binding.groupedSelectorButton3, state.button3)
    }

    private var clickListener: View.OnClickListener? = null

    /**
     * The listener is kept for selectButton rather than attached to this view, so it fires only
     * through button clicks.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun selectButton(view: View) {
        val constraintSet = ConstraintSet()
        val parentConstraint = binding.root
        // Cloning copies the current constraints, so only the highlight's four edges differ when
        // the set is applied below.
        constraintSet.clone(parentConstraint)

        val backgroundId = binding.groupedSelectorSelectedBackground.id
        val targetId = view.id

        try {
            // Tying all four edges to the clicked view makes the highlight take that button's
            // bounds; clicking button 2 connects the highlight's TOP to button 2's TOP, and
            // likewise for START, END and BOTTOM.
            constraintSet.connect(
                backgroundId,
                ConstraintSet.TOP,
                targetId,
                ConstraintSet.TOP,
            )
            constraintSet.connect(
                backgroundId,
                ConstraintSet.START,
                targetId,
                ConstraintSet.START,
            )
            constraintSet.connect(
                backgroundId,
                ConstraintSet.END,
                targetId,
                ConstraintSet.END,
            )
            constraintSet.connect(
                backgroundId,
                ConstraintSet.BOTTOM,
                targetId,
                ConstraintSet.BOTTOM,
            )
            // Button 2 gives red, button 3 green, and button 1 or any other view blue.
            when (view.id) {
                R.id.grouped_selector_button_2 -> tintDrawable(binding.groupedSelectorSelectedBackground.background, R.color.red, context)
                R.id.grouped_selector_button_3 -> tintDrawable(binding.groupedSelectorSelectedBackground.background, R.color.green, context)
                else -> tintDrawable(binding.groupedSelectorSelectedBackground.background, R.color.blue, context)
            }

            // Only TextView children are recoloured, so the FrameLayout highlight is skipped; the
            // clicked one fades from the default title colour to white over 150 ms while the rest
            // switch straight to the default.
            for (i in 0 until parentConstraint.childCount) {
                val child = parentConstraint.getChildAt(i)

                if (child is TextView) {
                    val defaultColor = ColorSpec.Attribute(R.attr.colorTextTitleDefault)
                    val color = defaultColor.toColorInt(context)

                    if (child.id == view.id) {
                        val colorAnim = ObjectAnimator.ofInt(child, "textColor", color, context.getColor(R.color.white))
                        colorAnim.duration = 150
                        // ArgbEvaluator interpolates each colour channel separately; stepping
                        // through the raw packed ints would pass through unrelated colours.
                        colorAnim.setEvaluator(ArgbEvaluator())
                        colorAnim.start()
                    } else {
                        child.setTextColor(color)
                    }
                }
            }

            val transition: ViewTransition = DefaultTransition()
            transition.setInterpolator(AccelerateDecelerateInterpolator())
            transition.setDuration(150)
            // The transition is begun before applyTo, so the constraint change that follows is the
            // one it animates, over 150 ms like the colour fade.
            DelayedTransitions.begin(
                parentConstraint,
                transition,
            )

            constraintSet.applyTo(parentConstraint)
        } catch (e: Exception) {
            // A failure is only logged; the stored listener below still runs, so the caller is
            // notified even if the highlight did not move.
            Timber.e(e)
        }

        clickListener?.onClick(view)
    }
}
