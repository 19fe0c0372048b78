// Written from its caller, the main DiscoveryFragment: the start page's header, a search field that opens the search,
// raised once the list is scrolled. Assumed: its look (no file holds it).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun DiscoveryHeader(isScrolled: Boolean, onSearchClicked: () -> Unit) {
    Surface(shadowElevation = if (isScrolled) 4.dp else 0.dp, modifier = Modifier.fillMaxWidth()) {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.padding(16.dp, 8.dp).fillMaxWidth().clickable(onClick = onSearchClicked),
        ) {
            Text(stringResource(R.string.discovery_search), modifier = Modifier.padding(16.dp, 12.dp))
        }
    }
}
