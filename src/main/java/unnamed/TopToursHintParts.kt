// Written from their callers (TopToursHintBottomSheet; DispatchFunction4's case 5, the sheet's button, which
// does not compile): the sheet's injector, its startup step and its content, which no file holds.
// Assumed: the hint's texts (the content is in no file) and its plain column of title, text and button.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.tour.R
import com.brinefen.tour.search.ui.TopToursHintBottomSheet

/** The fragment component's injection of the hint sheet. */
interface HintSheetInjector {
    fun inject(sheet: TopToursHintBottomSheet)
}

/** The startup's next step once the hint is read (TopToursHintBottomSheet.startupNavigationDelegate). */
fun interface InjectedService {
    fun proceed()
}

/** The hint sheet's view (TopToursHintBottomSheet.onCreateView). */
class HintSheetContent(private val sheet: TopToursHintBottomSheet, private val mode: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { TopToursHint(sheet) }
}

/** The hint; its button marks the hint shown, lets the startup go on and closes the sheet (DispatchFunction4, 5). */
@Composable
private fun TopToursHint(sheet: TopToursHintBottomSheet) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.top_tours_hint_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.top_tours_hint_text), Modifier.padding(vertical = 16.dp))
        Button(onClick = {
            sheet.userSettingsRepository.setTopToursHintShown()
            sheet.startupNavigationDelegate.proceed()
            sheet.dismiss()
        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.top_tours_hint_ok)) }
    }
}
