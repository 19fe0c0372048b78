/*
 * Builds each item's modifier from the item's position in the list. It wraps every item in the
 * body text style, so items do not have to set their own style.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Shows the items of [list] as one section with rounded outer corners, dividers between
 * the items and an optional upper-cased [title].
 */
@Composable
fun sectionedList(
	list: List<@Composable () -> Unit>,
	modifier: Modifier = Modifier,
	title: String? = null,
	isLast: Boolean = false
) {
	// An empty list emits nothing, not even the title.
	if (list.isNotEmpty()) {
		// When isLast is true, the highlighted background applies to every item in this section.
		val backgroundColor = if (isLast) appColors().backgroundHighlighted else appColors().background
		Column(
			modifier = modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			if (title != null) {
				Text(
					text = title.uppercase(Locale.ROOT),
					modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
					color = appColors().sectionTitle,
					style = TextDefaults.styles.sectionTitle
				)
			}

			for (item in list) {

				// Position is decided by equality with the first and last elements, so a
				// single-item list gets all four corners rounded and no divider. A lambda instance
				// that occurs more than once is treated as first or last wherever it occurs.
				var list_item: Modifier =
					if (item == list.first()) Modifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)) else Modifier

				// Clipping comes before the background, so the background is drawn inside the
				// rounded shape.
				list_item = list_item
					.then(
						if (item == list.last()) Modifier.clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
						else Modifier
					)
					.background(backgroundColor, RectangleShape)

				Column(modifier = list_item) {
					CompositionLocalProvider(LocalTextStyle provides TextDefaults.styles.body) {
						item()
					}
					if (item != list.last()) {
						HorizontalDivider(modifier = Modifier.padding(start = 16.dp), thickness = Dp.Hairline)
					}
				}
			}
		}
	}
}
