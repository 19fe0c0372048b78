// Written from its caller (NotificationCenterFragment composes it with its view model and a close action): the
// notification centre's content, in its plainest form: a title with a close button, and the view model's notifications,
// each with the user it comes from and its text (unread ones in bold); a tap goes to the state's event sink.
package com.brinefen.tour.userProfile.ui.notificationCenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brinefen.tour.R
import unnamed.NotificationClicked
import unnamed.NotificationController

@Composable
fun NotificationCenterView(closeNotificationCenter: () -> Unit, viewModel: NotificationController) {
    val state by viewModel.state.collectAsState()
    val notifications by state.notifications.collectAsState(emptyList())
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.notification_center_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = closeNotificationCenter) { Text(stringResource(R.string.notification_center_close)) }
        }
        if (notifications.isEmpty()) {
            Text(stringResource(R.string.notification_center_empty), Modifier.padding(vertical = 16.dp))
        }
        LazyColumn {
            items(notifications, key = { it.id }) { notification ->
                val weight = if (notification.read) FontWeight.Normal else FontWeight.Bold
                Column(Modifier.fillMaxWidth().clickable { state.eventSink(NotificationClicked(notification)) }.padding(vertical = 8.dp)) {
                    notification.user?.let { Text(it.displayname, fontWeight = weight, style = MaterialTheme.typography.titleSmall) }
                    Text(notification.text, fontWeight = weight)
                }
            }
        }
    }
}
