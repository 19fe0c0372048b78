/*
 * Shows a hint in the binding's hint text view, replacing a null, empty or whitespace-only value
 * with the fragment's error string.
 */
package com.brinefen.tour.screen.main.routing

import com.brinefen.tour.R
import databinding.FragmentRoutingBinding

class HintTextUpdate(
    private val binding: FragmentRoutingBinding,
    private val fragment: RoutingFragment
) {
    fun update(value: String?) {
        val displayText = if (value.isNullOrBlank()) {
            fragment.getString(R.string.error)
        } else {
            value
        }
        binding.hintText.text = displayText
    }
}
