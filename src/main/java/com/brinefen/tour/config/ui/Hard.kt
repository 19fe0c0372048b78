/*
 * Hard mode marker, parcelable so it can travel in the fragment arguments.
 */
package com.brinefen.tour.config.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data object Hard : ForceUpdateFragment.Mode()
