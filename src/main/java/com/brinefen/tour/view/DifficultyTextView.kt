/*
 * Text view that shows a tour difficulty as a colored label. The init block sets the padding,
 * centered 13sp text, the text color and a background drawable. Assigning difficulty then tints
 * that background and sets the matching string. Both values come from private getters that read
 * the stored field.
 */
package com.brinefen.tour.view

import T8.TourDetails.Difficulty
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.brinefen.tour.R
import q6.dp

class DifficultyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var difficulty: Difficulty? = null
        set(value) {
            if (value == field) return
            // The field must be stored before the getters below run, because they read it rather
            // than the new value.
            field = value
            if (value != null) {
                backgroundTintList = backgroundColorFromDifficulty
                setText(textFromDifficulty)
            } else {
                // Clearing to null empties the text but keeps the last tint.
                text = ""
            }
        }

    init {
        setPadding(13.dp, 2.dp, 13.dp, 4.dp)
        gravity = Gravity.CENTER
        // The float overload of setTextSize takes scaled pixels, so this is 13sp.
        textSize = 13f
        setTextColor(context.getColor(R.color.text_high))
        setBackgroundResource(R.drawable.difficulty_text_background)
    }

    private val backgroundColorFromDifficulty: ColorStateList
        get() {
            // Values other than the three listed fall back to the Easy color, and
            // textFromDifficulty falls back to the Easy string the same way.
            val color = when (difficulty) {
                Difficulty.Easy -> R.color.avalanche_rating_icon_background_1
                Difficulty.Medium -> R.color.popup_title_text
                Difficulty.Hard -> R.color.difficulty_red
                else -> R.color.avalanche_rating_icon_background_1
            }
            return ColorStateList.valueOf(context.getColor(color))
        }

    private val textFromDifficulty: Int
        get() =
            when (difficulty) {
                Difficulty.Easy -> R.string.tour_difficulty_easy
                Difficulty.Medium -> R.string.tour_difficulty_medium
                Difficulty.Hard -> R.string.tour_difficulty_hard
                else -> R.string.tour_difficulty_easy
            }
}
