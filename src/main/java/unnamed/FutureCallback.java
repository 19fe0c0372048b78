/*
 * Bridges a Retrofit asynchronous call into a CompletableFuture. Retrofit invokes onResponse or
 * onFailure for the call, and each of them completes the stored future. The mode byte picks
 * whether the future receives the body, with HTTP errors turned into exceptions, or the raw
 * Response.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class FutureCallback implements Callback {

    public final byte mode;
    public final CompletableFuture future;

    public FutureCallback(CompletableFuture requestBuilder, byte b) {
        this.mode = b;
        this.future = requestBuilder;
    }

    /**
     * Mode 0 completes with the body only on success and fails with HttpException otherwise.
     * Other modes pass the whole response through regardless of status.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                if (response.isSuccessful()) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            default:
                future.complete(response);
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // A transport failure fails the future with the original throwable in every mode; no
        // HttpException wrapping happens on this path.
        switch (mode) {
            case 0:
                future.completeExceptionally(error);
                return;
            default:
                future.completeExceptionally(error);
                return;
        }
    }
}
