/*
 * Sets up app logging at startup. It replaces the Logback configuration with a DEBUG root logger
 * that writes through an async appender to a rolling file in the app's logs folder, then plants
 * Timber trees and logs a startup line with device details. Each Logback piece is given the
 * context and started before it is attached to the next, so the encoder and rolling policy are
 * ready before the file appender starts. It declares no dependencies, so other initializers can
 * list it to get logging first.
 */
package com.brinefen.shared.diagnostics.impl

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import ch.qos.logback.classic.AsyncAppender
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors
import unnamed.FileLogTree
import unnamed.FileLoggingComponentSource
import java.io.File

class LoggingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext

        // Clears any appenders or configuration already loaded, so only the setup below is active.
        loggerContext.reset()

        val logsFolder = File(context.filesDir, "logs").apply {
            mkdirs()
        }

        val encoder = PatternLayoutEncoder().apply {
            this.context = loggerContext
            pattern = "%d{HH:mm:ss.SSS} %.-1level - %msg%n"
            start()
        }

        val rollingPolicy = SizeAndTimeBasedRollingPolicy<ILoggingEvent>().apply {
            this.context = loggerContext
            fileNamePattern = File(logsFolder, "timeBasedlogFile.%d{yyyy-MM-dd}.%i.log").absolutePath
            // Files are named by day plus an index. The 16MB total cap holds about four full 4MB
            // files across all days, and files older than 21 days are removed.
            maxHistory = 21 // Keep files for 21 max days
            setTotalSizeCap(FileSize.valueOf("16MB")) // Keep up to 16mb of logs
            setMaxFileSize(FileSize.valueOf("4MB")) // Roll once logfile hits 4mb
        }

        val appFileAppender = RollingFileAppender<ILoggingEvent>().apply {
            this.context = loggerContext
            file = File(logsFolder, "latest.log").absolutePath
            this.encoder = encoder

            this.rollingPolicy = rollingPolicy
            rollingPolicy.setParent(this)
            rollingPolicy.start()

            start()
        }

        // Writes go through a background queue, so logging calls don't block on file I/O.
        val asyncAppender = AsyncAppender().apply {
            this.context = loggerContext
            addAppender(appFileAppender)
            start()
        }

        val root = loggerContext.getLogger(Logger.ROOT_LOGGER_NAME).apply {
            this.level = Level.DEBUG
            addAppender(asyncAppender)
        }

        Timber.plant(FileLogTree())

        val componentSource = EntryPointAccessors.fromApplication(context, FileLoggingComponentSource::class.java)
        val fileLoggingFlag = componentSource.fileLoggingFlag()
        // A second tree is planted only while the flag is enabled
        if (fileLoggingFlag.isEnabled()) {
            Timber.plant(FileLogTree(componentSource.fileLoggingConfig().value))
        }
        Timber.v(
            "App Started [Version %s %s] Manufacturer: [%s; %s] Android: [%s - %s]",
            "4.56.4",
            5066,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
        )
        componentSource.applicationScope().launch {}
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> = emptyList()
}
