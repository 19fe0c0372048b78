/*
 * Routes several callback interfaces into one suspended caller. Each resuming callback ends by
 * resuming the stored Presenter with a value, with a failure from ResultKt.createFailure, or by
 * cancelling it. In the methods that switch on it, the variant byte picks the branch: for example,
 * variant 3 logs and parses a segment-check response, and variant 5 unwraps a typed HTTP body.
 * Methods without a switch behave the same for every variant. onResult and onErrorResult check
 * that the Presenter is still incomplete before they resume it; the other resuming paths do not
 * check.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.reteno.core.data.remote.model.iam.displayrules.async.AsyncRulesCheckResponse;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;

public final class ContinuationCallback implements RemoteCallback, HttpCallback, ErrorCallback, ResultCallback6, ResultCallback5, OnFailureListener, OnCompleteListener {
    /**
     * The switches key on 1, 3 and 5, and any other value takes each method's default branch.
     */
    public final byte variant;
    /**
     * The target of every resume or cancel in this class; it is not replaced after construction.
     */
    public final Presenter continuation;

    @Override
    public void onData(String type, Map headers) {
        switch (this.variant) {
            case 3:
                // Variant 3 passes this callback, the headers and the type to
                // UiHelpers2.completeWithResult.
                UiHelpers2.completeWithResult(this, headers, type);
                return;
            default:
                headers.getClass();
                type.getClass();
                // The version is the first value of the x-amz-meta-version header. A missing
                // header yields null, and an empty value list would throw
                // IndexOutOfBoundsException at get(0).
                List list = (List) headers.get("x-amz-meta-version");
                String str = list != null ? (String) list.get(0) : null;
                TourUtils2.logInfo("vb8", "getBaseHtmlVersionRemote(): onSuccess(): ", "version = [", str, "]");
                this.continuation.resumeWith(str);
                return;
        }
    }

    @Override
    public void onResponseBody(ApiCall call, ApiResponse response) {
        switch (this.variant) {
            case 5:
                // A successful raw response with a non-null body resumes the Presenter with the
                // body itself.
                if (response.raw.isSuccessful) {
                    Object obj = response.body;
                    // A null body on a successful response becomes a NullValueException. The
                    // InvocationInfo tag on the request supplies the service class and method
                    // named in the message, and a missing tag fails at cast.getClass().
                    if (obj == null) {
                        RequestData request = call.request();
                        request.getClass();
                        TypeKey tag = TypeKeys.of(InvocationInfo.class);
                        Object cast = ClassMapping.toJavaClass(tag).cast(request.tags.get(tag));
                        cast.getClass();
                        InvocationInfo invocation = (InvocationInfo) cast;
                        Class cls = invocation.serviceClass;
                        Method method = invocation.method;
                        NullValueException nullValueException = new NullValueException("Response from " + cls.getName() + "." + method.getName() + " was null but response body type was declared as non-null");
                        ResultCompanion companion = Result.Companion;
                        this.continuation.resumeWith(ResultKt.createFailure(nullValueException));
                        return;
                    }
                    this.continuation.resumeWith(obj);
                    return;
                }
                // An unsuccessful response resumes the Presenter with a ResponseException that
                // wraps the whole response.
                ResultCompanion companion2 = Result.Companion;
                ResponseException responseException = new ResponseException(response);
                this.continuation.resumeWith(ResultKt.createFailure(responseException));
                return;
            default:
                // Other variants resume with the response object as it is, whatever its status.
                this.continuation.resumeWith(response);
                return;
        }
    }

    @Override
    public void onErrorResult(Object obj) {
        // The BatchRequest itself is the failure passed to createFailure. The IncompleteState
        // check keeps a callback that arrives after completion from resuming the Presenter again.
        BatchRequest it = (BatchRequest) obj;
        it.getClass();
        Presenter presenter = this.continuation;
        if (presenter.getState() instanceof IncompleteState) {
            ResultCompanion companion = Result.Companion;
            presenter.resumeWith(ResultKt.createFailure(it));
        }
    }

    @Override
    public void onFailureWithThrowable(ApiCall call, Throwable throwable) {
        switch (this.variant) {
            case 5:
                ResultCompanion companion = Result.Companion;
                this.continuation.resumeWith(ResultKt.createFailure(throwable));
                return;
            default:
                ResultCompanion companion2 = Result.Companion;
                this.continuation.resumeWith(ResultKt.createFailure(throwable));
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // A non-null exception takes priority over cancellation and result. With no exception, a
        // cancelled task cancels the Presenter with a null cause; otherwise the task's result
        // resumes it.
        Exception exception = task.getException();
        Presenter presenter = this.continuation;
        if (exception == null) {
            if (task.isCanceled()) {
                presenter.cancel(null);
                return;
            }
            ResultCompanion companion = Result.Companion;
            presenter.resumeWith(task.getResult());
            return;
        }
        ResultCompanion companion2 = Result.Companion;
        presenter.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
        switch (this.variant) {
            case 1:
                ResultCompanion companion = Result.Companion;
                this.continuation.resumeWith(ResultKt.createFailure(iOException));
                return;
            default:
                ResultCompanion companion2 = Result.Companion;
                this.continuation.resumeWith(ResultKt.createFailure(iOException));
                return;
        }
    }

    @Override
    public void onResponse(HttpCall httpCall, CallResponse callResponse) {
        switch (this.variant) {
            case 1:
                // Variant 1 resumes with the response and CancelHandlers.NO_OP. Other variants
                // pass a ResponseCancelHandler built from the same response with variant 2.
                this.continuation.resume(callResponse, CancelHandlers.NO_OP);
                return;
            default:
                this.continuation.resume(callResponse, new ResponseCancelHandler(callResponse, (byte) 2));
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Uses the same incomplete-state guard as onErrorResult, but resumes with the SyncRequest
        // as a success value.
        SyncRequest productArguments = (SyncRequest) obj;
        productArguments.getClass();
        Presenter presenter = this.continuation;
        if (presenter.getState() instanceof IncompleteState) {
            presenter.resumeWith(productArguments);
        }
    }

    @Override
    public void onSuccess(String type) {
        byte b = this.variant;
        // type is null-checked for every variant. Only variant 3 resumes the Presenter; other
        // variants return without resuming it.
        type.getClass();
        switch (b) {
            case 3:
                TourUtils2.logInfo("vb8", "checkUserInSegments(): onSuccess(): ", "response = [", type, "]");
                // The body is parsed with Gson into AsyncRulesCheckResponse, and the Presenter
                // resumes with its checks rather than the whole response. Malformed JSON throws
                // from fromJson before any resume.
                Object constructor_impl = ((AsyncRulesCheckResponse) new com.google.gson.Gson().fromJson(type, AsyncRulesCheckResponse.class)).getChecks();
                this.continuation.resumeWith(constructor_impl);
                return;
            default:
                return;
        }
    }

    @Override
    public void onRequestFailed(Integer num, String type, Exception exl) {
        switch (this.variant) {
            case 3:
                TourUtils2.logInfo("vb8", "checkUserInSegments(): onFailure(): ", "statusCode = [", num, "], response = [", type, "], throwable = [", exl, "]");
                ResultCompanion companion = Result.Companion;
                // A failed segment check is logged, then resumes with EmptyResultList.INSTANCE as
                // a normal value, not as a failure.
                this.continuation.resumeWith(EmptyResultList.INSTANCE);
                return;
            default:
                TourUtils2.logInfo("vb8", "getBaseHtmlVersionRemote(): onFailure(): ", "statusCode = [", num, "], response = [", type, "], throwable = [", exl, "]");
                // A failed version lookup resumes with null, the same value a missing header gives
                // in onData.
                this.continuation.resumeWith(null);
                return;
        }
    }

    @Override
    public void onFailure(Exception exl) {
        // On the OnFailureListener path, the exception is null-checked and then resumes the
        // Presenter as a failure.
        exl.getClass();
        ResultCompanion companion = Result.Companion;
        Object constructor_impl = ResultKt.createFailure(exl);
        this.continuation.resumeWith(constructor_impl);
    }

    public ContinuationCallback(Presenter presenter, byte variant) {
        this.variant = variant;
        this.continuation = presenter;
    }
}
