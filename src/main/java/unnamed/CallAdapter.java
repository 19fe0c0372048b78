package unnamed;

import retrofit2.Call;

import java.lang.reflect.Type;

/**
 * Adapts a call into the return type of a service method.
 *
 * @param <R> the response type
 * @param <T> the adapted return type
 */
public interface CallAdapter<R, T> {
    /**
     * Response type this adapter expects the call to produce before adapt wraps it.
     */
    Type responseType();

    /**
     * Adapts the given call.
     *
     * @param p0 the call to adapt
     * @return the adapted instance
     */
    Object adapt(Call p0);

}
