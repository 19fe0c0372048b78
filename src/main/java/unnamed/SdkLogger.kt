package unnamed

import timber.log.Timber

/**
 * Logger of the push-messaging SDK code: a tag, the method name and the message parts, joined.
 */
object SdkLogger {
    fun info(tag: String, method: String, vararg parts: Any?) {
        Timber.tag(tag).i(method + parts.joinToString(""))
    }

    fun debug(tag: String, method: String, vararg parts: Any?) {
        Timber.tag(tag).d(method + parts.joinToString(""))
    }

    fun error(tag: String, message: String, throwable: Throwable) {
        Timber.tag(tag).e(throwable, message)
    }
}
