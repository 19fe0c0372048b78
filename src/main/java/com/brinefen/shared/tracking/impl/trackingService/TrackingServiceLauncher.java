/*
 * Sends one command to TrackingService through startService, under the "KEY_COMMAND" extra. Any
 * throwable from the start is caught and logged as a warning naming the command, so callers never
 * receive it.
 */
package com.brinefen.shared.tracking.impl.trackingService;

import unnamed.ResultBoxing;
import android.content.Context;
import android.content.Intent;

import kotlin.Result;

import timber.log.Timber;

import unnamed.StringConcat;

public abstract class TrackingServiceLauncher {
    public static void sendCommand(Context context, TrackingService.Command command) {
        final Intent intent = new Intent(context, TrackingService.class)
                .putExtra("KEY_COMMAND", command);
        // startService's return value is discarded; only a failure is inspected.
        Object startResult;
        try {
            startResult = context.startService(intent);
        } catch (Throwable e) {
            startResult = kotlin.ResultKt.createFailure(e);
        }
        Throwable th = ResultBoxing.resultExceptionOrNull(startResult);
        if (th != null) {
            Timber.Forest.w(th, "Failed to start TrackingService with command " + command);
        }
    }
}
