package unnamed

/** The {"data": ...} request body of TourApi's uploads: the same wrapper the activity API sends to touren/activities. */
typealias RequestWrapper<T> = UploadContainer<T>
