package unnamed;

public final class FutureCallback implements ResultCallback5 {

    public final byte mode;
    public final PendingRequest future;

    public FutureCallback(PendingRequest requestBuilder, byte b) {
        this.mode = b;
        this.future = requestBuilder;
    }

    /**
     * Mode 0 completes with the body only on success and fails with ResponseException otherwise.
     * Other modes pass the whole response through regardless of status.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                if (response.rawResponse.successful) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new ResponseException(response));
                }
                return;
            default:
                future.complete(response);
                return;
        }
    }

    /**
     * A failure fails the future in every mode.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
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
