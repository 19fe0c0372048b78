/*
 * Immutable UI state for a visibility selector: whether saving is enabled, a loading flag and the
 * selected Option, with equals, hashCode and toString over all three.
 */
package unnamed;

public final class UserActivityVisibilitySelectorState {

    public final boolean isSaveButtonEnabled;
    public final boolean isLoading;
    /**
     * May be null; hashCode maps null to 0, and equals treats two nulls as equal.
     */
    public final Option selectedVisibility;

    public UserActivityVisibilitySelectorState(boolean isSaveButtonEnabled, boolean isLoading, Option selectedVisibility) {
        this.isSaveButtonEnabled = isSaveButtonEnabled;
        this.isLoading = isLoading;
        this.selectedVisibility = selectedVisibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserActivityVisibilitySelectorState)) {
            return false;
        }
        UserActivityVisibilitySelectorState userActivityVisibilitySelectorState = (UserActivityVisibilitySelectorState) obj;
        if (this.isSaveButtonEnabled != userActivityVisibilitySelectorState.isSaveButtonEnabled) {
            return false;
        }
        if (this.isLoading != userActivityVisibilitySelectorState.isLoading) {
            return false;
        }
        // selectedVisibility is compared with ==, so two states are equal only when they hold the
        // same Option instance or both hold null.
        return this.selectedVisibility == userActivityVisibilitySelectorState.selectedVisibility;
    }

    @Override
    public final int hashCode() {
        // Multiplies the save flag's hash by 31, passes that with 31 and isLoading to
        // HashUtil.addBoolean, then adds the option's hash.
        int i = HashUtil.addBoolean(Boolean.hashCode(this.isSaveButtonEnabled) * 31, 31, this.isLoading);
        Option option = this.selectedVisibility;
        return i + (option == null ? 0 : option.hashCode());
    }

    @Override
    public final String toString() {
        return "UserActivityVisibilitySelectorState(isSaveButtonEnabled=" + this.isSaveButtonEnabled + ", isLoading=" + this.isLoading + ", selectedVisibility=" + this.selectedVisibility + ')';
    }
}
