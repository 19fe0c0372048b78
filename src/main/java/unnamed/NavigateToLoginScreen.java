/*
 * UI action that carries the arguments for opening the login screen. Two actions are equal, and
 * hash alike, exactly when their args are equal.
 */
package unnamed;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;

public final class NavigateToLoginScreen extends PermissionUiAction {
    public final AuthenticationArgs args;

    static {
        // Reading the companion forces the arguments class to initialize when this class loads.
        AuthenticationArgsCompanion companion = AuthenticationArgs.Companion;
    }

    public NavigateToLoginScreen(AuthenticationArgs args) {
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToLoginScreen)) return false;
        return this.args.equals(((NavigateToLoginScreen) other).args);
    }

    @Override
    public int hashCode() {
        return args.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateToLoginScreen(args=" + args + ")";
    }
}
