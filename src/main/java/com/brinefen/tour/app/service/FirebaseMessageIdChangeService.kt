/*
 * Receives Firebase Cloud Messaging callbacks. Token changes are handed to PushTokenUploadWorker,
 * and incoming messages become a system notification that opens MainActivity. Each time the
 * service is created it fetches the current token and routes it through onNewToken, so an upload
 * is queued even when the token has not rotated. onMessageReceived builds the notification from
 * the message's notification payload and copies its data map into the launch intent's extras. The
 * injected PushNotifier supplies the Context for all of it.
 */
package com.brinefen.tour.app.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.app.worker.PushTokenUploadWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import push.PushNotifier
import scope.ServiceScope
import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessageIdChangeService : FirebaseMessagingService() {

    @Inject
    lateinit var serviceScope: ServiceScope

    @Inject
    lateinit var pushNotifier: PushNotifier

    override fun onCreate() {
        super.onCreate()
        // The token task completes asynchronously. On failure it logs the exception, when there is
        // one, and queues nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    Timber.Forest.e(it, "Failed to get firebase push token")
                }
                return@addOnCompleteListener
            }

            Timber.Forest.d("Firebase push token is: %s", task.result)
            onNewToken(task.result)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.Forest.b("onMessageReceived: %s", remoteMessage)
        val context = pushNotifier.context
        val notificationManager = NotificationManagerCompat.from(context)
        // The channel is created on every message so that posting works on API 26+, where a
        // notification needs an existing channel. Creating a channel again with the same id does
        // not add a second one.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder("default", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name_brinefen_tours))
                .build()
        )
        val notification = NotificationCompat.Builder(context, "default")
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body))
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .build()

        // The message data is handed to MainActivity as intent extras
        val intent = Intent(context, MainActivity::class.java)
        val bundle = Bundle()
        // Every data value is a String, so each pair becomes a string extra. replaceExtras then
        // drops any extras the intent already had.
        for ((key, value) in remoteMessage.data) {
            bundle.putString(key, value)
        }
        intent.replaceExtras(bundle)
        // Every message uses request code 0, so FLAG_UPDATE_CURRENT overwrites a still-pending
        // intent's extras with the latest message's data. FLAG_ONE_SHOT lets that intent be sent
        // only once.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a PendingIntent must declare its mutability, so the immutable
                // flag is added only there.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        notification.contentIntent = pendingIntent
        try {
            // The fixed id 10 makes a new message replace the notification already shown instead
            // of adding another one.
            notificationManager.notify(10, notification)
        } catch (e: SecurityException) {
            Timber.Forest.o("Unable to show notification", e)
        }
    }

    override fun onNewToken(token: String) {
        Timber.Forest.b("onNewToken: %s", token)
        // The upload is delegated to PushTokenUploadWorker rather than done inside this callback.
        PushTokenUploadWorker.Companion.enqueue(applicationContext, token)
    }
}
