// Written from its caller (WebcamArchiveDetailFragment; no file holds the screen): a day of the webcam's archive, its
// images with their times in plain Material 3, from the webcam repository (the fragment's component gives it).
package com.brinefen.tour.tour.ui.detail.webcams.archive.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import java.time.LocalDate
import unnamed.WebcamArchiveDetailFragmentComponent
import unnamed.WebcamArchiveImageDto

@Composable
fun WebcamArchiveDetailScreen(fragment: WebcamArchiveDetailFragment) {
    val webcamId = fragment.webcamIdLazy.value
    // The fragment's detail value is read as a count of days since 1970-01-01, so 0 is 1970-01-01
    // and 1 is the day after.
    val date = LocalDate.ofEpochDay(fragment.detailLazy.value.toLong())
    // The list starts empty and is loaded again whenever webcamId or date changes; a change
    // cancels a load still running, and its result never replaces the newer one.
    val images = produceState(emptyList<WebcamArchiveImageDto>(), webcamId, date) {
        value = (fragment.generatedComponent() as WebcamArchiveDetailFragmentComponent).webcamRepository().getArchiveImages(webcamId, date)
    }.value
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        // LocalDate.toString gives the ISO form, such as 2000-01-31.
        Text(date.toString(), style = MaterialTheme.typography.headlineSmall)
        images.forEach { image ->
            Text(image.sFileTime.orEmpty())
            // A gray box stands in while an image loads and when it fails to load, so each row
            // keeps its 160 dp height.
            AsyncImage(
                image.src, image.sFileTime, Modifier.fillMaxWidth().height(160.dp),
                placeholder = ColorPainter(Color.Gray), error = ColorPainter(Color.Gray),
            )
        }
    }
}
