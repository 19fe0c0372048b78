/*
 * Pushes a progress value to the routing progress bar, clamped to 0..1, so 1.3 becomes 1.0 and
 * -0.2 becomes 0.0.
 */
package com.brinefen.tour.screen.main.routing

import databinding.FragmentRoutingBinding

suspend fun ProgressCollector(
    binding: FragmentRoutingBinding,
    progress: Float
) = binding.progressBar.setProgress(
    progress.coerceIn(
        minimumValue = 0.0f,
        maximumValue = 1.0f
    )
)
