package unnamed

import android.util.Log
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * Hands Timber's log calls to the slf4j root logger, which LoggingInitializer routes to the
 * rolling log files.
 */
class FileLogTree(val config: Any? = null) : Timber.Tree() {
    private val logger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE -> logger.trace(message, t)
            Log.DEBUG -> logger.debug(message, t)
            Log.INFO -> logger.info(message, t)
            Log.WARN -> logger.warn(message, t)
            else -> logger.error(message, t)
        }
    }
}
