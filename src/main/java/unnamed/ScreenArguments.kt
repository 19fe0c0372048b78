/*
 * Contract exposing an Int layoutId and a nullable arguments Bundle.
 */
package unnamed

import android.os.Bundle

public interface ScreenArguments {
    public val layoutId: Int
    public val arguments: Bundle?
}
