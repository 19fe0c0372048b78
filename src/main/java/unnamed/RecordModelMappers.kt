/*
 * Maps a stored RecordEntity to a RecordModel, passing the fields in constructor order. The
 * JvmName annotation lets Java call it as RecordModelMappers.toRecordModel.
 */
@file:JvmName("RecordModelMappers")
package unnamed

import android.content.Context
import android.graphics.Point
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import java.time.DateTimeException
import java.time.LocalDateTime

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Distance, duration, ascent and descent go through toLong, so any fraction is dropped if the
 * entity holds them as fractional numbers (1234.9 becomes 1234). The last argument is always
 * false, whatever the entity holds.
 */
fun toRecordModel(entity: RecordEntity): RecordModel =
    RecordModel(
        entity.id,
        entity.name,
        entity.start,
        entity.end,
        entity.kind,
        entity.ownerId,
        entity.distance.toLong(),
        entity.duration.toLong(),
        entity.ascent.toLong(),
        entity.descent.toLong(),
        entity.note,
        entity.tags,
        entity.source,
        entity.extra,
        false,
    )
