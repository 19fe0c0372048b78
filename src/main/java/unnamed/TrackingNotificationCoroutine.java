/*
 * Suspend lambda that turns the tracking status, the set of recorded values, the sport's metric
 * list and signal quality into the ongoing notification with id 42 on the "tracking" channel.
 * invoke copies its arguments into a new instance and runs invokeSuspend at once, which has no
 * suspension points. The start time and distance are pulled from the value set, elapsed time is
 * measured against the system clock, and the status decides the title, chronometer and whether a
 * pause or resume action appears. On SDK 37 and above a per-metric style is added; stop and launch
 * intents are always attached.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TrackingNotificationCoroutine extends SuspendLambdaBase implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
   public TrackingStatus sport;
   public Set activities;
   public LocationSearchResult sportType;
   public SignalQuality statistics;
   /**
    * Holds the observer that supplies the context, the stat formatter and the intent builders.
    */
   public final com.brinefen.shared.tracking.impl.trackingService.TrackingNotificationObserver sportTypes;

   public TrackingNotificationCoroutine(com.brinefen.shared.tracking.impl.trackingService.TrackingNotificationObserver notifier, Continuation continuation) {
      super(6, continuation);
      this.sportTypes = notifier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.brinefen.shared.tracking.impl.trackingService.TrackingNotificationObserver notifier = this.sportTypes;
      Context context = notifier.context;
      TrackingStatus status = this.sport;
      Set activities = this.activities;
      LocationSearchResult sportType = this.sportType;
      SignalQuality signalQuality = this.statistics;
      // Rethrows if the lambda was resumed with a failure; everything after this runs
      // synchronously.
      kotlin.ResultKt.throwOnFailure(result);
      boolean active = status instanceof ActiveStatus;
      // An active status cancels notification 43 before notification 42 is posted.
      if (active) {
         (new NotificationHelper(context)).cancel(43);
      }

      StartTime startTime = null;
      try {
         // Takes the first StartTime the set yields; if there is none, or the set is modified
         // during iteration, startTime stays null and the current time is used.
         Iterator iterator = ((Iterable)activities).iterator();
         while(true) {
            Object item;
            if (iterator.hasNext()) {
               item = iterator.next();
               if (!(item instanceof StartTime)) {
                  continue;
               }
            } else {
               item = null;
            }

            startTime = (StartTime)(!(item instanceof StartTime) ? null : item);
            break;
         }
      } catch (ConcurrentModificationException ignored) {
         // the set changed while iterating; fall back to the current time
      }

      Date date;
      if (startTime != null) {
         // Seconds become epoch milliseconds, e.g. 12.3456 s becomes 12345.6 and rounds to 12346.
         long millis = MathKt.roundToLong(startTime.seconds * 1000.0);
         date = new Date(millis);
      } else {
         date = new Date();
      }

      // Example: a start 90000 ms before now gives 90000; a start in the future gives a negative
      // difference.
      long elapsed = kotlinx.datetime.Clock.System.INSTANCE.now().toEpochMilliseconds() - date.getTime();
      // negative durations are clamped to zero
      long elapsedDuration = DurationKt.toDuration(elapsed < 0L ? 0L : elapsed, DurationUnit.MILLISECONDS);
      // This snapshot with all values feeds the per-metric readings; the distance line builds its
      // own with only the distance.
      StatSnapshot request = new StatSnapshot(activities, elapsedDuration, signalQuality);
      TrackingStatFormatter formatter = notifier.sessionCache;
      NotificationHelper notificationHelper = new NotificationHelper(context);
      boolean paused = status instanceof PausedStatus;
      String title = context.getString(paused ? 2132020064 : 2132019941);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "tracking");
      builder.setOngoing(true);
      builder.setOnlyAlertOnce(true);
      long time = date.getTime();
      builder.setWhen(time);
      // The chronometer counts up from the start time set by setWhen only while tracking is not
      // paused.
      builder.setUsesChronometer(!paused);
      // 1 is NotificationCompat.VISIBILITY_PUBLIC, so the content shows on the lock screen.
      builder.setVisibility(1);
      builder.setContentTitle(title);
      builder.setSmallIcon(2131231468);
      builder.setSilent(true);
      DistanceValue distance = null;

      // The first DistanceValue is used. If none is found, or the set changes during iteration,
      // the distance becomes 0.
      try {
         Iterator iterator = ((Iterable)activities).iterator();
         while(true) {
            Object item;
            if (iterator.hasNext()) {
               item = iterator.next();
               if (!(item instanceof DistanceValue)) {
                  continue;
               }
            } else {
               item = null;
            }

            distance = (DistanceValue)(!(item instanceof DistanceValue) ? null : item);
            break;
         }
      } catch (ConcurrentModificationException ignored) {
         // the set changed while iterating; fall back to an empty distance
      }

      DistanceValue distanceMetric = distance == null ? new DistanceValue(0) : distance;
      MetricType distanceType = MetricType.Distance;
      Set distanceSet = kotlin.collections.SetsKt.setOf(distanceMetric);
      SignalQuality requestQuality = request.signalQuality;
      // Formatting only the distance keeps the content text to a single metric.
      FormattedValue formatted = formatter.format(distanceType, new StatSnapshot(distanceSet, elapsedDuration, requestQuality));
      String label = formatter.labelFor(distanceType);
      String value;
      // Example: value 5.2 with unit km gives "5.2 km"; a blank unit gives "5.2"; no formatted
      // value leaves the text after "label: " empty.
      if (formatted != null) {
         String unit = formatted.unit;
         boolean blank = StringsKt.isBlank(unit);
         value = formatted.value;
         if (!blank) {
            value = value + " " + unit;
         }
      } else {
         value = null;
      }

      String text = value == null ? "" : value;
      builder.setContentText(new StringBuilder(label).append(": ").append(text).toString());
      if (Build.VERSION.SDK_INT >= 37) {
         Iterable metrics = sportType.metrics;
         int capacity = CollectionUtils2.sizeOrDefault(metrics, 10);
         ArrayList readings = new ArrayList<>(capacity);

         // One Reading per metric of the sport type, each formatted from the full snapshot; a null
         // FormattedValue is kept as is.
         for(MetricType metric : (Iterable<MetricType>)metrics) {
            String metricLabel = formatter.labelFor(metric);
            FormattedValue metricValue = formatter.format(metric, request);
            readings.add(new Reading(metric, metricLabel, metricValue));
         }

         NotificationCompat.Style style = BitmapDecoder.metricsStyle(readings, date, elapsedDuration, paused);
         // The promoted-ongoing extra is set only when a metrics style was produced.
         if (style != null) {
            builder.setStyle(style);
            Bundle extras = builder.getExtras();
            extras.putBoolean("android.requestPromotedOngoing", true);
         }
      }

      // Paused offers a resume action with StartCommand and active a pause action with
      // PauseCommand; other statuses get neither, while the stop action below is always added.
      if (paused) {
         String actionTitle = context.getString(2132017525);
         PendingIntent intent = notifier.buildServiceIntent(com.brinefen.shared.tracking.impl.trackingService.StartCommand.INSTANCE);
         builder.addAction(new NotificationCompat.Action((IconCompat) null, actionTitle, intent));
      } else if (active) {
         String actionTitle = context.getString(2132017504);
         PendingIntent intent = notifier.buildServiceIntent(com.brinefen.shared.tracking.impl.trackingService.PauseCommand.INSTANCE);
         builder.addAction(new NotificationCompat.Action((IconCompat) null, actionTitle, intent));
      }

      String actionTitle = context.getString(2132017554);
      PendingIntent intent = notifier.buildLaunchIntent("com.brinefen.shared.tracking.action.STOP_TRACKING");
      builder.addAction(new NotificationCompat.Action((IconCompat) null, actionTitle, intent));
      // Tapping the notification body opens the launcher activity with no action.
      builder.setContentIntent(notifier.buildLaunchIntent(null));
      Notification built = builder.build();

      try {
         // A SecurityException from posting is logged as a warning and the coroutine still returns
         // Unit.
         notificationHelper.notify(42, built);
      } catch (SecurityException e) {
         Timber.Forest.w(e, "Unable to update notification");
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object status, Object activities, Object trigger, Object sportType, Object signalQuality, Object continuation) {
      TrackingStatus selection = (TrackingStatus)status;
      Set set = (Set)activities;
      LocationSearchResult searchResult = (LocationSearchResult)sportType;
      SignalQuality quality = (SignalQuality)signalQuality;
      Continuation cont = (Continuation)continuation;
      // A fresh instance per call keeps each emission's arguments in its own fields.
      TrackingNotificationCoroutine coroutine = new TrackingNotificationCoroutine(this.sportTypes, cont);
      coroutine.sport = selection;
      coroutine.activities = set;
      coroutine.sportType = searchResult;
      coroutine.statistics = quality;
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }
}
