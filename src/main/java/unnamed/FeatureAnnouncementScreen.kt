// Written from FeatureAnnouncementBottomSheetFragment's calls: the announcement sheet's content over its state (image,
// title, the description drawn by the fragment's content for its item, the button, a close control). Assumed: the
// styled dimension the fragment hands in is the space kept above the content (the tree gives it no other use).
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun FeatureAnnouncementScreen(
    topSpace: Float,
    uiState: FeatureAnnouncementUiState,
    content: @Composable (FeatureAnnouncementUiStateItem) -> Unit,
) {
    val model = uiState.screenModel
    Column(
        Modifier.fillMaxWidth().padding(top = with(LocalDensity.current) { topSpace.toDp() }).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        IconButton(onClick = model.onCloseClick, modifier = Modifier.align(Alignment.End)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(android.R.string.cancel))
        }
        Image(painterResource(model.imageRes), contentDescription = null, modifier = Modifier.fillMaxWidth().height(160.dp))
        Text(model.title, style = MaterialTheme.typography.headlineSmall)
        content(uiState.item)
        Button(onClick = model.onButtonClick, modifier = Modifier.fillMaxWidth()) {
            Text(model.buttonText)
        }
    }
}

/** The description's texts, one a line, in the layout's text style. */
@Composable
private fun DescriptionTexts(texts: List<String>, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        texts.forEach { Text(it, style = style) }
    }
}

@Composable
fun PrimaryDescriptionContent(item: PrimaryDescriptionItem, modifier: Modifier?) =
    DescriptionTexts(item.texts, modifier, MaterialTheme.typography.bodyLarge)

@Composable
fun SecondaryDescriptionContent(item: SecondaryDescriptionItem, modifier: Modifier?) =
    DescriptionTexts(item.texts, modifier, MaterialTheme.typography.bodyMedium)

@Composable
fun TertiaryDescriptionContent(item: TertiaryDescriptionItem, modifier: Modifier?) =
    DescriptionTexts(item.texts, modifier, MaterialTheme.typography.bodySmall)
