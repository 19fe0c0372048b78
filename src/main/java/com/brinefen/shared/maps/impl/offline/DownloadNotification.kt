package com.brinefen.shared.maps.impl.offline

// Written from its caller (MapTileDownloadWorker's last retry): the foreground notification of a running download.

import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.brinefen.shared.maps.impl.R
import unnamed.DownloadStatus

/** The download's progress ([status]'s tiles) under the worker's notification id (4081). */
fun ListenableWorker.foregroundNotification(status: DownloadStatus): ForegroundInfo {
    val title = applicationContext.getString(R.string.offline_maps_download_manager)
    val notification = NotificationCompat.Builder(applicationContext, "regionDownload")
        .setContentTitle(title)
        .setSmallIcon(R.drawable.ic_offline_maps_notification)
        .setOngoing(true)
        .setProgress(status.totalTiles, status.doneTiles, status.totalTiles == 0)
        .build()
    return ForegroundInfo(4081, notification)
}
