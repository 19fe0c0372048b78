package unnamed

import android.util.Log
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * Hands Timber's log calls to the slf4j root logger, which LoggingInitializer routes to the
 * rolling log files. Timber has already put the throwable's stack trace into the message. Verbose
 * goes out as debug (assumed): the root logger drops trace, and the app's one verbose call is
 * LoggingInitializer's startup line, which it plants this tree for.
 */
class FileLogTree(val config: Any? = null) : Timber.Tree() {
    private val logger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE, Log.DEBUG -> logger.debug(message)
            Log.INFO -> logger.info(message)
            Log.WARN -> logger.warn(message)
            else -> logger.error(message)
        }
    }
}
