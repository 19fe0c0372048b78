package unnamed;

import io.sentry.metrics.MetricType;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;

/**
 * Rebuilds and posts the whole ongoing tracking notification from the current status, activity
 * set, sport type and signal quality on every invocation.
 */
public final class TrackingNotificationCoroutine extends SuspendLambdaBase implements kotlin.jvm.functions.Function6 {
   public TrackingStatus sport;
   public Set activities;
   public LocationSearchResult sportType;
   public SignalQuality statistics;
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
      ValueEncoder.throwIfFailure(result);
      // An active session cancels notification id 43. The tracking notification itself is posted
      // under id 42.
      boolean active = status instanceof ActiveStatus;
      if (active) {
         (new NotificationHelper(context)).cancel(43);
      }

      StartTime startTime = null;
      // The first StartTime in the set is used. If none is found, or the set changes during
      // iteration, startTime stays null and the start falls back to now.
      try {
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
         // Seconds are scaled to milliseconds before conversion, for example 12.5 s becomes
         // 12500.0.
         long millis = g2b.c(startTime.seconds * 1000.0);
         date = new Date(millis);
      } else {
         date = new Date();
      }

      // Elapsed time is now minus start. A start in the future gives a negative value, which is
      // clamped to zero below.
      long elapsed = DurationKt.toDuration(kotlinx.datetime.Clock.System.INSTANCE.now().toEpochMilliseconds() - date.getTime(), cb5.MILLISECONDS);
      wa5 duration = new wa5(elapsed);
      wa5 zero = new wa5(0L);
      // negative durations are clamped to zero
      long elapsedDuration = (duration.compareTo(zero) < 0 ? zero : duration).a;
      MetricRequest request = new MetricRequest(activities, elapsedDuration, signalQuality);
      CaptureSessionBase formatter = notifier.sessionCache;
      NotificationHelper notificationHelper = new NotificationHelper(context);
      boolean paused = status instanceof PausedStatus;
      String title = context.getString(paused ? 2132020064 : 2132019941);
      NotificationBuilderCompat builder = new NotificationBuilderCompat(context, "tracking");
      builder.setFlag(2, true);
      builder.setFlag(8, true);
      long time = date.getTime();
      Notification notification = builder.notification;
      notification.when = time;
      // The chronometer runs only while not paused. A paused session shows a fixed time.
      builder.usesChronometer = !paused;
      builder.visibility = 1;
      builder.contentTitle = NotificationBuilderCompat.limitLength(title);
      notification.icon = 2131231468;
      builder.silent = true;
      DistanceMetric distance = null;

      // The first DistanceMetric is used. If none is found, or the set changes during iteration,
      // the distance becomes 0.
      try {
         Iterator iterator = ((Iterable)activities).iterator();
         while(true) {
            Object item;
            if (iterator.hasNext()) {
               item = iterator.next();
               if (!(item instanceof DistanceMetric)) {
                  continue;
               }
            } else {
               item = null;
            }

            distance = (DistanceMetric)(!(item instanceof DistanceMetric) ? null : item);
            break;
         }
      } catch (ConcurrentModificationException ignored) {
         // the set changed while iterating; fall back to an empty distance
      }

      DistanceMetric distanceMetric = distance == null ? new DistanceMetric(0) : distance;
      MetricType distanceType = MetricType.Distance;
      Set distanceSet = Singletons.setOf(distanceMetric);
      SignalQuality requestQuality = request.signalQuality;
      // Distance is formatted on its own, so the content reads like "label: 5.2 km". A blank unit
      // drops the space, and a null result leaves only "label: ".
      FormattedMetric formatted = formatter.format(distanceType, new MetricRequest(distanceSet, elapsedDuration, requestQuality));
      String label = formatter.label(distanceType);
      String value;
      if (formatted != null) {
         String unit = formatted.unit;
         boolean blank = StringsKt.isBlank(unit);
         value = formatted.value;
         if (!blank) {
            value = TextJoiner.join(value, " ", unit);
         }
      } else {
         value = null;
      }

      String text = value == null ? "" : value;
      builder.contentText = NotificationBuilderCompat.limitLength(new StringBuilder(label).append(": ").append(text).toString());
      // Only on SDK 37 and later is every metric of the sport type formatted into a metrics style,
      // and promotion as ongoing requested.
      if (Build.VERSION.SDK_INT >= 37) {
         Iterable metrics = sportType.metrics;
         // Capacity comes from the metrics size when known, otherwise 10.
         int capacity = CollectionUtils2.sizeOrDefault(metrics, 10);
         ArrayList readings = new ArrayList<>(capacity);

         for(MetricType metric : (Iterable<MetricType>)metrics) {
            String metricLabel = formatter.label(metric);
            FormattedMetric metricValue = formatter.format(metric, request);
            readings.add(new Reading(metric, metricLabel, metricValue));
         }

         MetricStyleCompat style = BitmapDecoder.metricsStyle(readings, date, elapsedDuration, paused);
         // A null style keeps the plain content text and requests no promotion.
         if (style != null) {
            builder.setStyle(style);
            Bundle extras = builder.extras;
            if (extras == null) {
               extras = new Bundle();
               builder.extras = extras;
            }

            extras.putBoolean("android.requestPromotedOngoing", true);
         }
      }

      // Action order is resume when paused or pause when active, then stop in every case. A status
      // that is neither paused nor active gets only stop.
      ArrayList actions = builder.actions;
      if (paused) {
         String actionTitle = context.getString(2132017525);
         PendingIntent intent = notifier.buildServiceIntent(com.brinefen.shared.tracking.impl.trackingService.StartCommand.INSTANCE);
         Bundle bundle = new Bundle();
         CharSequence sequence = NotificationBuilderCompat.limitLength(actionTitle);
         ArrayList inputs = new ArrayList<>();
         ArrayList dataInputs = new ArrayList<>();
         if (!inputs.isEmpty()) {
            RemoteInputSpec[] remoteInputs = (RemoteInputSpec[])inputs.toArray(new RemoteInputSpec[inputs.size()]);
         }

         RemoteInputSpec[] remoteInputs = dataInputs.isEmpty() ? null : (RemoteInputSpec[])dataInputs.toArray(new RemoteInputSpec[dataInputs.size()]);
         actions.add(new NotificationAction(null, sequence, intent, bundle, remoteInputs, true, true));
      } else if (active) {
         String actionTitle = context.getString(2132017504);
         PendingIntent intent = notifier.buildServiceIntent(com.brinefen.shared.tracking.impl.trackingService.PauseCommand.INSTANCE);
         Bundle bundle = new Bundle();
         CharSequence sequence = NotificationBuilderCompat.limitLength(actionTitle);
         ArrayList inputs = new ArrayList<>();
         ArrayList dataInputs = new ArrayList<>();
         if (!inputs.isEmpty()) {
            RemoteInputSpec[] remoteInputs = (RemoteInputSpec[])inputs.toArray(new RemoteInputSpec[inputs.size()]);
         }

         RemoteInputSpec[] remoteInputs = dataInputs.isEmpty() ? null : (RemoteInputSpec[])dataInputs.toArray(new RemoteInputSpec[dataInputs.size()]);
         actions.add(new NotificationAction(null, sequence, intent, bundle, remoteInputs, true, true));
      }

      String actionTitle = context.getString(2132017554);
      PendingIntent intent = notifier.buildLaunchIntent("com.brinefen.shared.tracking.action.STOP_TRACKING");
      Bundle bundle = new Bundle();
      CharSequence sequence = NotificationBuilderCompat.limitLength(actionTitle);
      ArrayList inputs = new ArrayList<>();
      ArrayList dataInputs = new ArrayList<>();
      if (!inputs.isEmpty()) {
         RemoteInputSpec[] remoteInputs = (RemoteInputSpec[])inputs.toArray(new RemoteInputSpec[inputs.size()]);
      }

      RemoteInputSpec[] remoteInputs = dataInputs.isEmpty() ? null : (RemoteInputSpec[])dataInputs.toArray(new RemoteInputSpec[dataInputs.size()]);
      actions.add(new NotificationAction(null, sequence, intent, bundle, remoteInputs, true, true));
      // Tapping the notification body sends the service intent with no action.
      builder.contentIntent = notifier.buildLaunchIntent(null);
      Notification built = builder.build();

      // A SecurityException while posting is logged, and this update is dropped instead of failing
      // the coroutine.
      try {
         notificationHelper.notify(42, built);
      } catch (SecurityException e) {
         Timber.Forest.w(e, "Unable to update notification");
      }

      return Unit.INSTANCE;
   }

   /**
    * Casts the five combined values and runs a fresh instance at once. The trigger value is not
    * used.
    */
   @Override
   public final Object invoke(Object status, Object activities, Object trigger, Object sportType, Object signalQuality, Object continuation) {
      TrackingStatus selection = (TrackingStatus)status;
      Set set = (Set)activities;
      LocationSearchResult searchResult = (LocationSearchResult)sportType;
      SignalQuality quality = (SignalQuality)signalQuality;
      Continuation cont = (Continuation)continuation;
      TrackingNotificationCoroutine coroutine = new TrackingNotificationCoroutine(this.sportTypes, cont);
      coroutine.sport = selection;
      coroutine.activities = set;
      coroutine.sportType = searchResult;
      coroutine.statistics = quality;
      return coroutine.invokeSuspend(Unit.INSTANCE);
   }
}
