// Written from its caller (ContwisePoiFragment; no file holds the screen): the partner POI's name, description, address
// and opening hours in plain Material 3, its photos (a tap opens them), with its actions as the older version's fragment started them: mail
// (ACTION_SENDTO to its address), website (ACTION_VIEW) and share (a chooser over ACTION_SEND with its link).
package com.brinefen.tour.poi.ui.contwise

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.navigation.findNavController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.tour.R
import unnamed.NavigationExtensions
import unnamed.OpenContwisePoiPhotos

@Composable
fun ContwisePoiScreen(viewModel: ContwisePoiViewModel) {
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // With no app for the mail or web link, the tap does nothing.
    fun open(intent: Intent) = try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
    val poi = state.poiList ?: return
    Column(Modifier.padding(16.dp)) {
        Text(poi.title, style = MaterialTheme.typography.headlineSmall)
        if (state.note.isNotEmpty()) Text(state.note)
        state.contactSection?.address?.let { Text(it) }
        state.detailList?.openingInfo?.forEach { row ->
            Text(listOf(row.season, row.monday, row.tuesday, row.wednesday, row.thursday, row.friday, row.saturday, row.sunday)
                .filter { it.isNotEmpty() }.joinToString(" · "))
        }
        if (state.photoItemList.isNotEmpty()) {
            val view = LocalView.current
            val count = state.photoItemList.size
            TextButton(onClick = {
                NavigationExtensions.navigateSafe(view.findNavController(), OpenContwisePoiPhotos(viewModel.poiId, viewModel.externalId, 0), null)
            }) { Text(pluralStringResource(R.plurals.poi_detail_photos, count, count)) }
        }
        Row {
            state.contactSection?.email?.let { email ->
                TextButton(onClick = { open(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:$email"))) }) {
                    Text(stringResource(R.string.auth_email))
                }
            }
            state.website?.let { website ->
                TextButton(onClick = { open(Intent(Intent.ACTION_VIEW, Uri.parse(website))) }) {
                    Text(stringResource(R.string.website))
                }
                TextButton(onClick = {
                    val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, website).setType("text/plain")
                    context.startActivity(Intent.createChooser(share, context.getString(R.string.menu_share_via)))
                }) { Text(stringResource(R.string.share_label)) }
            }
        }
    }
}
