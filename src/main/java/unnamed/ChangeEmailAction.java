/*
 * Immutable account action carrying a new email address; equality, hash code and text form all
 * come from that one string.
 */
package unnamed;

public final class ChangeEmailAction implements AccountAction {
    public final String email;

    /**
     * Email is not null-checked here, and equals and hashCode call it directly, so a null email
     * makes them throw NullPointerException.
     */
    public ChangeEmailAction(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            return object instanceof ChangeEmailAction ? this.email.equals(((ChangeEmailAction)object).email) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeEmail(email=" + this.email + ")";
    }
}
