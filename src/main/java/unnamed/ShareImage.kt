package unnamed

/**
 * Base of the image wrappers handed to sharing; ShareImageRegular holds a bitmap.
 */
abstract class ShareImage
