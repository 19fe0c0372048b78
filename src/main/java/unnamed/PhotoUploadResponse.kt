package unnamed

interface PhotoUploadResponse
