/*
 * One-method contract: intercept takes a ResultCallback2, returns an Object, and may throw ae4 or
 * f52.
 */
package unnamed;

public interface Interceptor<T> {
    Object intercept(ResultCallback2 callback) throws ae4, f52;
}
