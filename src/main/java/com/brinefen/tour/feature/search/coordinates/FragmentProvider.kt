/*
 * Returns the same held dialog fragment instance on every invoke call.
 */
package com.brinefen.tour.feature.search.coordinates

class FragmentProvider(
    private val fragment: CoordinatesInputDialogFragment
) : Function0<CoordinatesInputDialogFragment> {
    override fun invoke(): CoordinatesInputDialogFragment = fragment
}
