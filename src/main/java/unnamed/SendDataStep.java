/*
 * Runs one step of a data-send sequence on DataSender, wrapped as a no-argument function whose
 * step byte picks the collaborator invoke() calls. Step 0 enqueues a background worker. Steps 1 to
 * 6 push device data, user data, interactions, events, app inbox statuses and recommendations. Any
 * other value pushes the deeplink. Each call logs what it does and returns Unit.
 */
package unnamed;

import com.reteno.core.data.workmanager.PushDataWorker;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendDataStep extends zd9 implements Function0 {
    /**
     * Fixed at construction; every value outside 0 to 6, negative bytes included, falls through to
     * the deeplink step.
     */
    public final byte step;
    public final DataSender owner;

    public SendDataStep(DataSender dataSender, byte step) {
        super(0);
        this.step = step;
        this.owner = dataSender;
    }

    @Override
    public final Object invoke() {
        Object outcome;
        Unit unit = Unit.INSTANCE;
        DataSender dataSender = this.owner;
        switch (this.step) {
            case 0:
                try {
                    Result.Companion companion = Result.Companion;
                    Object workerCompanion = PushDataWorker.e;
                    // A throwable from getting the request context or enqueuing the worker is
                    // caught and turned into a failure value by k11.g instead of propagating.
                    outcome = UiHelpers2.enqueueBackgroundWorker((WorkRequestContext) dataSender.workRequestSource.get());
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    outcome = k11.g(th);
                }
                // A failure is only logged under the wag tag; the step still returns Unit, so the
                // caller sees no error.
                Throwable error = ResultBoxing.resultExceptionOrNull(outcome);
                if (error != null) {
                    EventLogStore.logError("wag", "enqueueBackgroundWorker():", error);
                }
                return unit;
            case 1:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushDeviceData");
                DeviceDataSender deviceDataSender = dataSender.deviceSender;
                // getClass() throws NullPointerException if the sender field is null, before its
                // own log line and push call run.
                deviceDataSender.getClass();
                TourUtils2.logInfo("t83", "pushDeviceData(): ", "");
                // Each push step logs first under wag with the step name, then under the
                // collaborator's own tag, then calls one method on that collaborator's worker.
                deviceDataSender.worker.pushDeviceData();
                return unit;
            case 2:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushUserData");
                DeviceDataSender deviceDataSender2 = dataSender.deviceSender;
                deviceDataSender2.getClass();
                TourUtils2.logInfo("t83", "pushUserData(): ", "");
                deviceDataSender2.worker.pushUserData();
                return unit;
            case 3:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushInteractions");
                Recorder2 recorder2 = dataSender.recorder;
                recorder2.getClass();
                TourUtils2.logInfo("zs8", "pushInteractions(): ", "");
                recorder2.worker.pushInteractions();
                return unit;
            case 4:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushEvents");
                EventTracker eventTracker = dataSender.eventTracker;
                eventTracker.getClass();
                TourUtils2.logInfo("pv5", "pushEvents(): ", "");
                eventTracker.worker.pushEvents();
                return unit;
            case 5:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushAppInboxStatuses");
                AppInboxSender appInboxSender = dataSender.inboxSender;
                appInboxSender.getClass();
                TourUtils2.logInfo("h90", "pushAppInboxMessagesStatus(): ", "");
                appInboxSender.worker.pushAppInboxMessagesStatus();
                return unit;
            case 6:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushRecommendations");
                RecommendationSender recommendationSender = dataSender.recommendationSender;
                recommendationSender.getClass();
                TourUtils2.logInfo("w8f", "pushRecommendations(): ", "");
                recommendationSender.worker.pushRecommendations();
                return unit;
            default:
                TourUtils2.logInfo("wag", "sendData(): ", "step: pushDeeplink");
                StringPrefs stringPrefs = dataSender.prefs;
                stringPrefs.getClass();
                TourUtils2.logInfo("r94", "pushDeeplink(): ", "");
                stringPrefs.worker.pushDeeplink();
                return unit;
        }
    }
}
