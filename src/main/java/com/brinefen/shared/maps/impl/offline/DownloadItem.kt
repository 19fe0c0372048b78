package com.brinefen.shared.maps.impl.offline

// Written from its caller (MapTileDownloadWorker): one queued offline map download; the worker reads no member of it.

interface DownloadItem
