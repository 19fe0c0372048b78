/*
 * Shows a tour difficulty as a small rounded label with white centred text on a tinted background.
 * Assigning difficulty swaps the tint and the string resource through two when-lookups, while the
 * init block fixes padding, size and background once.
 */
package com.brinefen.tour.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.brinefen.tour.R
import model.Difficulty
import util.dpToPx

class DifficultyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    var difficulty: Difficulty? = null
        set(value) {
            // Re-assigning the same value returns early, so nothing is redrawn; clearing to null
            // empties the text but leaves the last tint in place.
            if (field == value) return
            field = value
            if (value == null) {
                text = ""
                return
            }

            backgroundTintList = getBackgroundColorFromDifficulty()
            setText(getTextFromDifficulty())
        }

    init {
        // Horizontal padding is 13dp on both sides, with 2dp above and 4dp below.
        setPadding(
            13f.dpToPx(),
            2.dpToPx(),
            13f.dpToPx(),
            4.dpToPx()
        )
        gravity = Gravity.CENTER
        // TextView's float overload takes scaled pixels, so this is 13sp.
        textSize = 13.0f
        setTextColor(context.getColor(R.color.white))

        setBackgroundResource(R.drawable.background_round_corner_2dp_border)
    }

    private fun getBackgroundColorFromDifficulty(): ColorStateList {
        val colorId = when (difficulty) {
            Difficulty.Easy -> {
                R.color.blue
            }
            Difficulty.Medium -> {
                R.color.red
            }
            Difficulty.Hard -> {
                R.color.black
            }
            // The setter never calls this with null; the branch only keeps the when exhaustive.
            null -> R.color.blue
        }
        return ColorStateList.valueOf(context.getColor(colorId))
    }

    private fun getTextFromDifficulty(): Int {
        return when (difficulty) {
            Difficulty.Easy -> {
                R.string.difficulty_level_easy
            }
            Difficulty.Medium -> {
                // Medium maps to the "moderate" string and Hard to "difficult".
                R.string.difficulty_level_moderate
            }
            Difficulty.Hard -> {
                R.string.difficulty_level_difficult
            }
            null -> R.string.difficulty_level_easy
        }
    }
}
