// Written from its caller (TourNearbyUserPhotosFragment.ScreenContent): a nearby photo's user under the photo.
package com.brinefen.tour.tour.ui.detail.photos

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import unnamed.PhotoUserProfile
import unnamed.TourListItem

/** The user's avatar and name (the photo's author where the user has no name). */
@Composable
fun UserPhotoInfo(user: PhotoUserProfile?, item: TourListItem) {
    Row(Modifier.padding(start = 76.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        user?.url?.let { AsyncImage(it, user.name, Modifier.size(24.dp), placeholder = ColorPainter(Color.Gray), error = ColorPainter(Color.Gray)) }
        (user?.name ?: item.author)?.let { Text(it, Modifier.padding(start = 8.dp)) }
    }
}
