// Written from its callers (the activity detail rows in ItemBinder2, StatisticItemView): a text's loading placeholder.
@file:JvmName("ShimmerViews")
package unnamed

import android.view.View

/**
 * While [loading], the view gets the placeholder background that the rows' other placeholders use
 * (drawable 2131230893); otherwise its background is cleared.
 */
fun setPlaceholder(view: View, loading: Boolean) {
    view.background = if (loading) view.context.getDrawable(2131230893) else null
}
