/*
 * Puts a non-null value, converted by the stored ae3, into requestBuilder.k. A null value or an
 * IOException from the conversion is turned into an exception built by zdn from the stored Method
 * and int.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class s6d extends pe5 {
    public final Method i;
    public final int j;
    public final ae3 k;

    public s6d(Method i, int j, ae3 k) {
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public final void c(mmf requestBuilder, Object value) {
        if (value == null) {
            throw zdn.I(this.i, this.j, "Body parameter value must not be null.");
        } else {
            kmf body;
            try {
                body = (kmf)this.k.k(value);
            } catch (IOException e) {
                // The message of the thrown exception includes the value's string form.
                throw zdn.J(this.i, e, this.j, "Unable to convert " + value + " to RequestBody");
            }

            requestBuilder.k = body;
        }
    }
}
