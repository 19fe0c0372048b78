/*
 * Receives Firebase Cloud Messaging events and splits them into two paths. Messages whose data
 * holds es_interaction_id go to the Reteno handler once the analytics initializer reports ready.
 * All other messages become a local notification that opens MainActivity with the message data as
 * extras. The lateinit fields are filled from a component built on demand in generatedComponent.
 * New tokens go to the Reteno handler when the platform is supported and are then stored through
 * PushTokenStore.
 */
package com.brinefen.tour.app.push

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.brinefen.tour.app.screen.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

import unnamed.BrinefenPushHandler
import unnamed.ConfigurableSdkInitializer
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.MessagingServiceInjector
import unnamed.PlatformSupport
import unnamed.PushTokenStore
import unnamed.RetenoHandler
import unnamed.SdkLogger
import unnamed.ServiceComponentHolder
import unnamed.ServiceDependencyInitializer
import unnamed.TourenPushToken

class TourenFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any?> {
    /**
     * Set by inject(). Its isInitialized value decides whether interaction messages are handled or
     * dropped.
     */
    lateinit var retenoAnalyticsProvider: ConfigurableSdkInitializer

    lateinit var brinefenPushHandler: BrinefenPushHandler

    private val _reteno by lazy(ServiceDependencyInitializer(this, 1))

    /**
     * ServiceDependencyInitializer builds this with selector 0 on its first read. Every later use
     * casts it to RetenoHandler.
     */
    private val _retenoHandler by lazy(ServiceDependencyInitializer(this, 0))

    /**
     * inject() runs first so the lateinit fields are set before the rest of onCreate reads
     * brinefenPushHandler.
     */
    override fun onCreate() {
        inject()
        super.onCreate()
        if (PlatformSupport.isSupported()) {
            // Creates the Reteno handler before the first message arrives
            _retenoHandler
            SdkLogger.info("TourenFirebaseMessagingService", "onCreate(): ", "")
        }

        val tourenPushToken = TourenPushToken(brinefenPushHandler, 1)
        // The current token is requested on every service creation, and the result goes to a
        // listener built around brinefenPushHandler.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(tourenPushToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.containsKey("es_interaction_id")) {
            // Messages with an interaction id are handled by Reteno
            if (retenoAnalyticsProvider.isInitialized.value) {
                // super.onMessageReceived runs only for interaction messages. The Reteno call
                // below also needs PlatformSupport, and any failure it raises is logged, not
                // rethrown.
                super.onMessageReceived(remoteMessage)
                if (PlatformSupport.isSupported()) {
                    SdkLogger.info(
                        "TourenFirebaseMessagingService", "onMessageReceived(): ",
                        "context = [", application, "] message.data = [", remoteMessage.toString(), "]"
                    )
                    try {
                        (_retenoHandler as RetenoHandler).onPushReceived(remoteMessage)
                    } catch (th: Throwable) {
                        SdkLogger.error("TourenFirebaseMessagingService", "onNewPushReceived", th)
                    }
                }
            } else {
                // The message is not queued, so one that arrives before initialization is lost.
                Timber.Forest.d("Reteno not initialized yet, ignoring message")
            }
        } else {
            Timber.Forest.d("onMessageReceived: %s", remoteMessage)
            // The notification is built on the application context taken from the handler's
            // context holder.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(brinefenPushHandler.contextHolder)
            val notificationManager = NotificationManagerCompat.from(context)
            // The default channel is created for every message. Creating a channel whose id
            // already exists only refreshes its name.
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannelCompat.Builder("default", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(2132017388))
                    .build()
            )
            // Title and body come from the notification payload. They are null for data-only
            // messages, which then show no text.
            val builder = NotificationCompat.Builder(context, "default")
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body))
                .setSmallIcon(2131231468)
                .setAutoCancel(true)
            // Forward the message data to the activity
            val intent = Intent(context, MainActivity::class.java)
            // Every data entry is copied as a string extra, and replaceExtras drops any extras the
            // intent already had.
            val extras = Bundle(0)
            for ((key, value) in remoteMessage.data) {
                extras.putString(key, value)
            }
            intent.replaceExtras(extras)
            // API 31 and later require a PendingIntent to declare its mutability, so
            // FLAG_IMMUTABLE is added there. With request code 0 and the same target, all
            // notifications share one PendingIntent, and FLAG_UPDATE_CURRENT gives it the latest
            // message's extras.
            val flags = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            }
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
            val notification = builder.build()
            try {
                // The fixed id 10 makes each new notification replace the previous one. A
                // SecurityException is logged, not rethrown.
                notificationManager.notify(10, notification)
            } catch (e: SecurityException) {
                Timber.Forest.w(e, "Unable to show notification")
            }
        }
    }

    /**
     * The token is saved even after a Reteno failure, because that failure is caught and logged.
     */
    override fun onNewToken(str: String) {
        if (PlatformSupport.isSupported()) {
            SdkLogger.info(
                "TourenFirebaseMessagingService", "onNewToken(): ",
                "token received"
            )
            try {
                (_retenoHandler as RetenoHandler).onNewToken(str)
            } catch (th: Throwable) {
                SdkLogger.error("TourenFirebaseMessagingService", "onNewPushReceived", th)
            }
        }
        Timber.Forest.d("onNewToken")
        PushTokenStore.saveToken(brinefenPushHandler.appContext, str)
    }

    override fun generatedComponent(): Any? {
        // The check outside the lock avoids locking once the holder exists. The second check
        // inside the lock lets only one ServiceComponentHolder be created, and @Volatile makes
        // that write visible to other threads.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = ServiceComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()

    }

    @Volatile
    private var componentManager: ServiceComponentHolder? = null
    private val lock = Any()
    private var injected = false

    /**
     * Reading a lateinit field before this runs throws UninitializedPropertyAccessException.
     */
    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MessagingServiceInjector).injectService(this)
        }
    }

}
