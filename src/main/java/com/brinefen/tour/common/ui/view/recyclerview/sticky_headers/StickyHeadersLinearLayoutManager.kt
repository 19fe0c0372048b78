// Written from its caller (TourDetailFragment's list): the list's layout manager for items of type T. The detail's
// rows have no headers, so it lays them out as a vertical list.
package com.brinefen.tour.common.ui.view.recyclerview.sticky_headers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class StickyHeadersLinearLayoutManager<T>(context: Context) : LinearLayoutManager(context)
