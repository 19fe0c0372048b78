/*
 * Coroutine body with two modes, chosen by kind, that update a shared PeriodicSyncController. Kind
 * 0 takes a track, resets the controller's tracking state and inserts points into gaps of 40 m or
 * more. It stores the result as items and the first 50 as the search window previousItems. Kind 1
 * takes a batch of location fixes and matches each one against the window, and if that fails
 * against the whole track, while counting consecutive misses. Five misses pause tracking and post
 * a leave notification with a cooldown; the third consecutive hit while paused cancels it and may
 * launch a resume task. create has to store input before invokeSuspend reads it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TrackLeaveNotifier extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set by create. It holds a Titled2 track for kind 0 and a List of locations for kind 1.
     */
    public Object input;
    /**
     * 0 selects loading a track; any other value selects processing locations.
     */
    public final byte kind;
    public final PeriodicSyncController controller;

    public TrackLeaveNotifier(PeriodicSyncController controller, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 produces a copy with kind 1, so the two modes are kept apart.
        switch (this.kind) {
            case 0:
                TrackLeaveNotifier routeTask = new TrackLeaveNotifier(this.controller, continuation, (byte) 0);
                routeTask.input = obj;
                return routeTask;
            default:
                TrackLeaveNotifier locationsTask = new TrackLeaveNotifier(this.controller, continuation, (byte) 1);
                locationsTask.input = obj;
                return locationsTask;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The argument is cast to the type this mode expects, so a value of the other type
                // fails here with a ClassCastException.
                return ((TrackLeaveNotifier) create((Titled2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TrackLeaveNotifier) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GeoLocation previous = null;
        List list = null;
        PeriodicSyncController controller = this.controller;
        switch (this.kind) {
            case 0:
                {
                    Titled2 track = (Titled2) this.input;
                    // The body has no suspension points, so one call runs it to the end. This line
                    // only rethrows a failed resume result.
                    ResultKt.throwOnFailure(result);
                    // A new track starts with no hit latched, not paused, counters at zero and no
                    // notification cooldown.
                    controller.isRefreshing = false;
                    controller.isPaused = false;
                    controller.retryCount = 0;
                    controller.visibleIndex = 0;
                    controller.lastUpdateTime = 0L;
                    if (track != null) {
                        List points = track.getItems();
                        if (points != null) {
                            // With fewer than two points there is no gap to fill, so the list is
                            // used as it is.
                            if (points.size() < 2) {
                                list = points;
                            } else {
                                // Insert intermediate points so that neighbouring points are at most about 40 m apart
                                ArrayList densified = new ArrayList<>();
                                for (GeoLocation point : (List<GeoLocation>) points) {
                                    if (previous == null) {
                                        densified.add(point);
                                    } else {
                                        double distance = GeoMath.INSTANCE.distanceBetween(previous, point);
                                        // Worked example: a 50 m gap gives round(1.25) = 1 segment
                                        // and no inserted point. A 100 m gap gives round(2.5) = 3
                                        // segments of about 33.3 m, so two points are inserted
                                        // before the original.
                                        if (distance < 40.0) {
                                            densified.add(point);
                                        } else {
                                            int segments = kotlin.math.MathKt.roundToInt(distance / 40.0);
                                            double step = distance / segments;
                                            int insertCount = segments - 1;
                                            double latitude;
                                            double longitude;
                                            // pair holds the coordinates of the last point
                                            // emitted, so each step starts from the previous
                                            // inserted point and not from the original.
                                            Pair pair = new Pair<>(latitude = previous.getLatitude(),
                                                    longitude = previous.getLongitude());
                                            double nextLatitude = point.getLatitude();
                                            double deltaLongitude = (point.getLongitude() - longitude) * 3.141592653589793 / 180.0;
                                            double startLatitude = latitude * 3.141592653589793 / 180.0;
                                            double endLatitude = nextLatitude * 3.141592653589793 / 180.0;
                                            double sinDeltaLongitude = Math.sin(deltaLongitude);
                                            double bearingY = Math.cos(endLatitude) * sinDeltaLongitude;
                                            double cosStartLatitude = Math.cos(startLatitude);
                                            double bearingX1 = Math.sin(endLatitude) * cosStartLatitude;
                                            double sinStartLatitude = Math.sin(startLatitude);
                                            double bearingX2 = Math.cos(endLatitude) * sinStartLatitude;
                                            // Initial bearing from the previous point to the next one, in degrees
                                            double bearing = (Math.atan2(bearingY, bearingX1 - Math.cos(deltaLongitude) * bearingX2) * 180.0
                                                    / 3.141592653589793 + 360.0) % 360.0;
                                            // insertCount is segments minus 1, because the last
                                            // segment ends at the original point, which is added
                                            // after the loop.
                                            for (int index = 0; index < insertCount; index++) {
                                                double currentLatitude = ((Number) pair.getFirst()).doubleValue();
                                                double currentLongitude = ((Number) pair.getSecond()).doubleValue();
                                                double bearingRadians = bearing * 3.141592653589793 / 180.0;
                                                double latitudeRadians = currentLatitude * 3.141592653589793 / 180.0;
                                                // Angular distance on a sphere with the Earth's mean radius in meters
                                                double angularDistance = step / 6.371E06;
                                                double sinLatitude = Math.sin(latitudeRadians);
                                                double latitudeTerm1 = Math.cos(angularDistance) * sinLatitude;
                                                double cosLatitude = Math.cos(latitudeRadians);
                                                double latitudeTerm2 = Math.sin(angularDistance) * cosLatitude;
                                                // Standard spherical destination-point formula: new
                                                // latitude from the start latitude, the angular
                                                // distance and the bearing.
                                                double newLatitudeRadians = Math.asin(Math.cos(bearingRadians) * latitudeTerm2 + latitudeTerm1);
                                                double sinBearing = Math.sin(bearingRadians);
                                                double longitudeTerm1 = Math.sin(angularDistance) * sinBearing;
                                                double longitudeTerm2 = Math.cos(latitudeRadians) * longitudeTerm1;
                                                double cosAngularDistance = Math.cos(angularDistance);
                                                double sinLatitude2 = Math.sin(latitudeRadians);
                                                // The longitude offset is added to the start
                                                // longitude. The result is not normalised into the
                                                // -180 to 180 range.
                                                double newLongitudeRadians = Math.atan2(longitudeTerm2, cosAngularDistance - Math.sin(newLatitudeRadians) * sinLatitude2)
                                                        + currentLongitude * 3.141592653589793 / 180.0;
                                                double newLongitude = newLongitudeRadians * 180.0 / 3.141592653589793;
                                                double newLatitude;
                                                pair = new Pair<>(newLatitude = newLatitudeRadians * 180.0 / 3.141592653589793, newLongitude);
                                                // Inserted points are new LatLng2 objects; the
                                                // original points are added unchanged.
                                                densified.add(new LatLng2(newLatitude, newLongitude, null));
                                            }
                                            densified.add(point);
                                        }
                                    }
                                    // previous always advances to the original point, never to an
                                    // inserted one, so the next gap is measured between originals.
                                    previous = point;
                                }
                                list = densified;
                            }
                        }
                    }
                    // A null track or a null item list leaves list unset, and it becomes an empty
                    // list.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    controller.items = list;
                    // The first search window covers at most the first 50 points.
                    controller.previousItems = CollectionsKt.take(list, 50);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Iterable locations = (List) this.input;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = controller.scope;
                    for (GeoLocation location : (Iterable<GeoLocation>) locations) {
                        int initialCount = PeriodicSyncController.INITIAL_COUNT;
                        kotlin.coroutines.CoroutineContext stateStore = controller.stateStore;
                        Context context = controller.context;
                        // The first value of the returned pair says whether the fix is on the
                        // track. The matched index from this window search is discarded.
                        Pair pair = controller.findNearestIndex(location, controller.previousItems);
                        boolean onTrack = (Boolean) pair.getFirst();
                        ((Number) pair.getSecond()).intValue();
                        if (!onTrack) {
                            // Not near the current window: search the whole track and move the window there
                            Pair fullMatch = controller.findNearestIndex(location, controller.items);
                            onTrack = (Boolean) fullMatch.getFirst();
                            // Example: a best match at index 120 in a 300-point track moves the
                            // window to positions 115 up to 165, which keeps five points behind
                            // the match.
                            int start = Math.max(0, ((Number) fullMatch.getSecond()).intValue() - 5);
                            int lastIndex = controller.items.size() - 1;
                            // An empty track gives lastIndex -1, which is raised to 0 so that end
                            // is never negative.
                            if (lastIndex < 0) {
                                lastIndex = 0;
                            }
                            int end = Math.min(lastIndex, start + 50);
                            controller.previousItems = controller.items.subList(start, end);
                        }
                        // isRefreshing acts as a latch. It stays false until the first hit after a
                        // track load, so misses before the user ever reaches the track are
                        // ignored.
                        if (onTrack) {
                            controller.isRefreshing = true;
                        }
                        if (!controller.isRefreshing) {
                            continue;
                        }
                        int retryCount;
                        // A miss adds to the consecutive-miss count and resets the run of hits.
                        if (!onTrack) {
                            retryCount = controller.retryCount + 1;
                            controller.retryCount = retryCount;
                            controller.visibleIndex = 0;
                        } else {
                            // visibleIndex counts consecutive hits before this one, so resuming
                            // happens on the third hit in a row. Hits one and two only raise it
                            // from 0 to 2.
                            if (controller.isPaused && controller.visibleIndex >= 2) {
                                controller.isPaused = false;
                                Timber.Forest.d("onDidResumeTrack");
                                Object systemService = context.getSystemService("notification");
                                systemService.getClass();
                                ((NotificationManager) systemService).cancel(3425);
                                // Clearing the cooldown lets the next leave post a notification
                                // right away.
                                controller.lastUpdateTime = 0L;
                                // The resume task is launched only when itemsState.check returns
                                // true.
                                if ((Boolean) controller.itemsState.check.invoke()) {
                                    TrackControllerTask resumeTask = new TrackControllerTask(controller, null, (byte) 1);
                                    BuildersKt.launch(scope, stateStore, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) resumeTask);
                                }
                            }
                            controller.retryCount = 0;
                            controller.visibleIndex++;
                            retryCount = 0;
                        }
                        // Reached on the fifth consecutive miss and on every later miss, because
                        // the count keeps rising until a hit resets it.
                        if (retryCount >= 5) {
                            controller.isPaused = true;
                            Timber.Forest.d("onDidLeaveTrack");
                            // While the cooldown is running, the pause stays in effect but no new
                            // notification is built.
                            if (controller.lastUpdateTime > System.currentTimeMillis()) {
                                continue;
                            }
                            // The channel id matches the one the channel is created with below.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), "default");
                            builder.setContentTitle(context.getString(2132018276));
                            builder.setContentText(context.getString(2132018274));
                            builder.setSmallIcon(2131231468);
                            // 16: auto cancel
                            builder.setAutoCancel(true);
                            builder.setSilent(true);
                            // 8: only alert once
                            builder.setOnlyAlertOnce(true);
                            Notification notification = builder.build();
                            notification.getClass();
                            Intent launchIntentForPackage = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                            int sdkInt = Build.VERSION.SDK_INT;
                            // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 31
                            notification.contentIntent = PendingIntent.getActivity(context, 3425, launchIntentForPackage,
                                    sdkInt >= 31 ? 335544320 : 268435456);
                            NotificationManagerCompat poster = NotificationManagerCompat.from(context);
                            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                            AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                            String channelName = context.getString(2132017388);
                            NotificationChannel channel;
                            // Channel objects are only built from API 26, so on older versions
                            // posting goes ahead without one.
                            if (sdkInt < 26) {
                                channel = null;
                            } else {
                                channel = new NotificationChannel("default", channelName, 3);
                                channel.setDescription(null);
                                channel.setGroup(null);
                                channel.setShowBadge(true);
                                channel.setSound(uri, attributes);
                                channel.enableLights(false);
                                channel.setLightColor(0);
                                channel.setVibrationPattern(null);
                                channel.enableVibration(false);
                            }
                            if (channel != null) poster.createNotificationChannel(channel);
                            try {
                                poster.notify(3425, notification);
                            } catch (SecurityException e) {
                                // A failed post is only logged. The cooldown and follow-up task
                                // below still run.
                                Timber.Forest.w(e, "Unable to show notification");
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            // The cooldown lasts the controller's TIMEOUT from now, so at most one
                            // leave notification is posted per timeout period.
                            controller.lastUpdateTime = Durations.toMillis(PeriodicSyncController.TIMEOUT) + currentTimeMillis;
                            // A follow-up task is launched after each leave notification is built.
                            SharedSuspendLambda followUpTask = new SharedSuspendLambda(controller, null, (byte) 15);
                            BuildersKt.launch(scope, stateStore, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) followUpTask);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
