/*
 * Receives either a failure Throwable or a success value, and the success value is typed Object
 * rather than V.
 */
package unnamed;

public interface ResultCallback<V> {
    void onFailure(Throwable throwable);

    void onSuccess(Object value);
}
