// Written from its caller (UserActivityDetailAdapter): an adapter whose rows at some positions are sticky headers.
package com.brinefen.tour.common.ui.view.recyclerview.sticky_headers

interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean
}
