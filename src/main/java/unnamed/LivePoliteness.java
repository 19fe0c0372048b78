/*
 * Two-valued politeness setting built from an int: zero gives Polite, and any other value, such as
 * 2 or -1, gives Assertive. Equality and hashing use only that flag, so 2 and -1 build equal
 * objects with hash 1.
 */
package unnamed;

public final class LivePoliteness {

    public final boolean assertive;

    public LivePoliteness(int value) {
        this.assertive = value != 0;
    }

    @Override
    public String toString() {
        String str;
        boolean z = this.assertive;
        if (!z) {
            str = "Polite";
        } else {
            str = z ? "Assertive" : "Unknown";
        }
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LivePoliteness && this.assertive == ((LivePoliteness) obj).assertive;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

}
