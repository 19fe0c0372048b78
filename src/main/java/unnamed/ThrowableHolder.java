/*
 * A view-type list item that carries a Throwable; a null cause throws NullPointerException in the
 * constructor.
 */
package unnamed;

public final class ThrowableHolder extends ViewTypeItem {
    public final Throwable cause;

    public ThrowableHolder(int viewType, Throwable cause) {
        super(viewType);
        cause.getClass();
        this.cause = cause;
    }
}
