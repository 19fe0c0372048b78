/*
 * Lets a host react when an AuthenticationDialogFragment asks for authentication.
 */
package unnamed;

import com.brinefen.shared.authentication.ui.login.AuthenticationDialogFragment;

/**
 * Callback for [AuthenticationDialogFragment]
 */
public interface AuthenticationCallback {

    void onAuthenticationRequested(AuthenticationDialogFragment dialog);
}
