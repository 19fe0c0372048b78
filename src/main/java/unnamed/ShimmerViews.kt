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

/** The header's tags, one text a tag (BindAction). */
fun bindChips(view: android.view.ViewGroup, tags: List<UiText>) {
    view.removeAllViews()
    tags.forEach { tag -> view.addView(android.widget.TextView(view.context).apply { text = tag.resolve(view.context) }) }
}
