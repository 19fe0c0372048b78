package unnamed

/** What a yearly review card shows with its image: the image alone, or the image with its text. */
enum class ImageSupportType { IMAGE_ONLY, IMAGE_WITH_TEXT }
