package unnamed;

public final class PasswordResetRequested implements AuthEvent {
    public final String email;

    public PasswordResetRequested(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PasswordResetRequested && this.email.equals(((PasswordResetRequested) other).email)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPasswordResetRequested(email=" + this.email + ")";
    }
}
