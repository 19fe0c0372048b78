package unnamed;

/**
 * @param dismissOnBackPress
 *   Whether pressing the back button dismisses the modal sheet container.
 * @param dismissOnClickOutside
 *   Whether clicking outside the sheet (but within the modal container)
 *   should dismiss the modal sheet container.
 */
public final class ModalSheetProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public ModalSheetProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    /**
     * Equal only when both flags match; null or any other type is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ModalSheetProperties) {
                ModalSheetProperties modalSheetProperties = (ModalSheetProperties) o;
                if (!(this.dismissOnBackPress == modalSheetProperties.dismissOnBackPress && this.dismissOnClickOutside == modalSheetProperties.dismissOnClickOutside)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(dismissOnBackPress) + hash(dismissOnClickOutside). For (true,
        // false) that is 1231 * 31 + 1237 = 39398, so swapping the two flags changes the hash.
        int i = Boolean.hashCode(this.dismissOnBackPress);
        return Boolean.hashCode(this.dismissOnClickOutside) + (i * 31);
    }

    @Override
    public final String toString() {
        return "ModalSheetProperties(dismissOnBackPress=" + this.dismissOnBackPress + ", dismissOnClickOutside=" + this.dismissOnClickOutside + ")";
    }
}
