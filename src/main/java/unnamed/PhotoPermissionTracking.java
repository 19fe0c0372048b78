/*
 * Two suspend lambdas in one class, selected by kind: kind 0 takes an OrientationMode setting and
 * kind 1 a PermissionStatus. Both report analytics through the tracker's UsageTracker. create
 * builds a fresh instance with the same tracker and kind that holds the argument. invoke creates
 * that instance and runs invokeSuspend at once. Each branch maps its input to a label, sends its
 * events and finishes in one step with Unit.
 */
package unnamed;

import com.google.accompanist.permissions.PermissionStatus;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class PhotoPermissionTracking extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Filled by create before invokeSuspend reads it; it is null on the instance that create is
     * called on.
     */
    public Object argument;
    public final byte kind;
    public final PhotoPermissionTracker tracker;

    public PhotoPermissionTracking(PhotoPermissionTracker tracker, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 produces a kind-1 instance.
        switch (this.kind) {
            case 0:
                PhotoPermissionTracking settingTracking = new PhotoPermissionTracking(this.tracker, continuation, (byte) 0);
                settingTracking.argument = obj;
                return settingTracking;
            default:
                PhotoPermissionTracking statusTracking = new PhotoPermissionTracking(this.tracker, continuation, (byte) 1);
                statusTracking.argument = obj;
                return statusTracking;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((PhotoPermissionTracking) create((OrientationMode) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PhotoPermissionTracking) create((PermissionStatus) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = "undetermined";
        PhotoPermissionTracker photoPermissionTracker = this.tracker;
        Object input = this.argument;
        switch (this.kind) {
            case 0:
                OrientationMode orientationMode = (OrientationMode) input;
                // Rethrows if the resumed result is a failure, before any tracking is sent.
                ResultKt.throwOnFailure(result);
                UsageTracker usageTracker = photoPermissionTracker.analytics;
                // Ordinal 0 keeps "undetermined", 1 becomes "automatic", 2 "ask" and 3 "denied";
                // any other ordinal throws. For example, the constant with ordinal 2 is sent as
                // setting=ask.
                int ordinal = orientationMode.ordinal();
                if (ordinal == 1) {
                    str = "automatic";
                } else if (ordinal == 2) {
                    str = "ask";
                } else if (ordinal == 3) {
                    str = "denied";
                } else if (ordinal != 0) {
                    Unreachable.throwUnsupported();
                    return null;
                }
                ParamBuilder paramBuilder = new ParamBuilder();
                paramBuilder.put("setting", str);
                ParamBuilder build = paramBuilder.build();
                // Copies the built parameters into a list presized to their count, one addEntry
                // call per entry.
                ArrayList arrayList = new ArrayList(build.size);
                for (Map.Entry entry : (Iterable<Map.Entry>) (ParamEntrySet) build.entrySet()) {
                    TrackingParameters.addEntry(entry, (String) entry.getKey(), arrayList);
                }
                // Two events go out in order: the settings-change event carrying the label, then
                // the status event built by PhotoPermissionMapper from the same mode.
                usageTracker.track(new UsageTrackingEventSettings("settings_photos_permission_changed", arrayList));
                // Only a null check on settings; its value is not otherwise used.
                photoPermissionTracker.settings.getClass();
                usageTracker.track(PhotoPermissionMapper.toStatus(orientationMode));
                return Unit.INSTANCE;
            default:
                PermissionStatus permissionStatus = (PermissionStatus) input;
                ResultKt.throwOnFailure(result);
                UsageTracker eventTracker = photoPermissionTracker.analytics;
                photoPermissionTracker.settings.getClass();
                // A null status becomes -1 and keeps "undetermined". Otherwise the status ordinal
                // indexes the switch table: 1 gives "all", 2 or 3 gives "denied", and any other
                // value throws.
                switch (permissionStatus == null ? -1 : UninitializedProperty.$SwitchMap$unnamed$OrientationMode[permissionStatus.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        str = "all";
                        break;
                    case 2:
                    case 3:
                        str = "denied";
                        break;
                    default:
                        Unreachable.throwUnsupported();
                        return null;
                }
                // A single event carrying the chosen label.
                eventTracker.track(new PhotoPermissionEvent("permission_photos", str));
                return Unit.INSTANCE;
        }
    }
}
