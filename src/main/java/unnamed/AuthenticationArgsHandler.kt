/*
 * Single-method callback that receives AuthenticationArgs; being a fun interface, a lambda can
 * implement it.
 */
package unnamed

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs

fun interface AuthenticationArgsHandler {
    fun launch(args: AuthenticationArgs)
}
